/*
 * Drives the Messages tab of the main screen against the local chat stub. messagesTab delivers an
 * incoming P2P text through LocalIM before MainActivity is built on that tab, so the conversation
 * list has a row to show. row then polls until the list, measured and laid out by hand, shows that
 * row with the expected name. Each test calls ChatTest.host, creates accounts and logs in before
 * messagesTab. After tapping the row, a test checks either the started chat intent and its screen
 * or, for an account the server does not know, a toast with no started activity.
 */
package com.galbelix.hizone.ui.chats.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import org.robolectric.shadows.ShadowToast;

/**
 * The Messages tab lists the conversations with their partners and unread counts; a tap on a
 * row passes the server's pre-check and opens the chat under the partner's name.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @Test
    public void aReceivedMessageIsListedUnreadAndOpensTheChat() {
        ChatTest.host();
        // account returns an array whose first element is the account id, as the later [0] uses
        // show; loginAs takes the whole array.
        String[] me = ChatTest.account("Tom", "MALE");
        String partner = ChatTest.account("Lena", "FEMALE")[0];
        ChatTest.loginAs(me);
        MainActivity main = messagesTab(me[0], partner);
        View row = row(main, "Lena");
        // Both the row's own badge and the tab bar's total read "1": one unread text from one
        // partner.
        assertEquals("1", ((TextView) row.findViewById(R.id.unread_chats_list_count)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_act_main_msg_count_show)).getText().toString());

        row.performClick();
        // The start may come only after the server pre-check answers, so the test polls with
        // peekNextStartedActivity, which leaves the intent in place, before taking it.
        TestHost.waitFor("the chat screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(partner, open.getStringExtra("account"));
        // Building the chat from the captured intent checks that the partner's name reaches the
        // opened screen, not only that the account extra was sent.
        NimP2PMessageActivity chat = Robolectric.buildActivity(NimP2PMessageActivity.class, open).setup().get();
        assertEquals("Lena", ((TextView) chat.findViewById(R.id.tv_nick)).getText().toString());
    }

    @Test
    public void aConversationWithAnAccountTheServerDoesNotKnowDoesNotOpen() {
        ChatTest.host();
        String[] me = ChatTest.account("Tom", "MALE");
        ChatTest.loginAs(me);
        // This partner id was never created through ChatTest.account, so its row shows an empty
        // name and row is asked to match "".
        MainActivity main = messagesTab(me[0], "999999999");
        row(main, "").performClick();
        TestHost.waitFor("the error toast", () -> ShadowToast.getLatestToast() != null);
        // The toast alone is not enough: nothing may have been started after the failed check
        // either.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The Messages tab after a text from the partner came in. */
    private static MainActivity messagesTab(String me, String partner) {
        // The text is addressed by session to the logged-in account and marked as coming from the
        // partner.
        IMMessage hi = MessageBuilder.createTextMessage(me, SessionTypeEnum.P2P, "Hi Tom");
        hi.setFromAccount(partner);
        // Delivered before the activity exists, so the list already holds the conversation when
        // the tab first loads.
        LocalIM.INSTANCE.receiveMessage(hi);
        return Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.TAG_DEFAULT_POSITION, MainActivity.TAB_MESSAGE)).setup().get();
    }

    /** The first conversation row, laid out, once it shows that partner's name. */
    private static View row(MainActivity main, String name) {
        TestHost.waitFor("the conversation row of " + name, () -> {
            RecyclerView list = main.findViewById(R.id.rlv_chats_recent);
            // While the recent list is still loading, the adapter may be missing or empty;
            // returning false keeps polling.
            if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0) return false;
            // Without an explicit measure and layout, the RecyclerView has no child views to
            // inspect; 1080 wide and at most 1920 tall gives it room for its first rows.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            // Child 0 is a header row, so at least two children are needed and child 1 is the
            // first conversation.
            return list.getChildCount() > 1 && name.equals(((TextView) list.getChildAt(1).findViewById(R.id.tv_chats_list_name)).getText().toString());
        });
        return ((RecyclerView) main.findViewById(R.id.rlv_chats_recent)).getChildAt(1); // under the notices/visitors header
    }
}
