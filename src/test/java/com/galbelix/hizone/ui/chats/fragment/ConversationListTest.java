package com.galbelix.hizone.ui.chats.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.nimkit.ChatTest;
import com.galbelix.hizone.nimkit.activity.NimP2PMessageActivity;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.netease.nimlib.LocalIM;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** E1: the Messages tab lists the conversations with their unread counts; a tap opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @Test
    public void aReceivedMessageIsListedUnreadAndOpensTheChat() {
        ChatTest.host();
        String[] me = ChatTest.account("Tom", "MALE");
        String partner = ChatTest.account("Lena", "FEMALE")[0];
        ChatTest.loginAs(me);
        IMMessage hi = MessageBuilder.createTextMessage(me[0], SessionTypeEnum.P2P, "Hi Tom");
        hi.setFromAccount(partner);
        LocalIM.INSTANCE.receiveMessage(hi);

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.TAG_DEFAULT_POSITION, MainActivity.TAB_MESSAGE)).setup().get();
        TestHost.waitFor("the conversation row", () -> {
            RecyclerView list = main.findViewById(R.id.rlv_chats_recent);
            if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0) return false;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.getChildCount() > 1;
        });
        View row = ((RecyclerView) main.findViewById(R.id.rlv_chats_recent)).getChildAt(1); // under the notices/visitors header
        assertEquals("1", ((TextView) row.findViewById(R.id.unread_chats_list_count)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_act_main_msg_count_show)).getText().toString());

        row.findViewById(R.id.biv_chats_list_head).performClick();
        TestHost.waitFor("the chat screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(NimP2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(partner, chat.getStringExtra("account"));
    }
}
