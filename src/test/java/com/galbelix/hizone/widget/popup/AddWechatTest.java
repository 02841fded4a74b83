/*
 * Both tests log in as Kim, open a chat with Lena and tap action buttons by their place in
 * actionContainer: 7 is Send WeChat, 8 is Ask for WeChat. Each step then waits on
 * TestHost.waitFor, because the popups and server calls finish asynchronously. wechat() reads
 * Kim's saved id back from the server's edit-popup endpoint. The first test uses it to check that
 * a refused id saves nothing and an accepted one is stored. The second gives Kim a week's
 * membership and sends both messages. It then logs in as Lena and checks her Messages tab.
 */
package com.galbelix.hizone.widget.popup;

import static com.galbelix.hizone.TestHost.post;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.nimkit.ChatTest;
import com.galbelix.hizone.nimkit.extension.RequestWxAttachment;
import com.galbelix.hizone.nimkit.extension.SendWeChatAttachment;
import com.galbelix.hizone.nimkit.fragment.NimMessageFragment;
import com.galbelix.hizone.ui.home.activity.UserProfileTest;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.netease.nimlib.LocalIM;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat's "Send WeChat" saves my WeChat id on the server (an id of the wrong form is refused
 * here) and sends it to the partner, which takes a membership; a member's Ask and Send WeChat reach the
 * partner's conversations.
 */
@RunWith(RobolectricTestRunner.class)
public class AddWechatTest {

    @Test
    public void sendWechatSavesMyIdAndOffersTheMembershipToSendIt() {
        ChatTest.host();
        String lena = ChatTest.account("Lena", "FEMALE")[0];
        String[] me = ChatTest.account("Kim", "MALE");
        ChatTest.loginAs(me);
        NimMessageFragment chat = ChatTest.openChat(lena);
        // Buttons are found by index, so adding or reordering chat actions changes which button
        // this clicks.
        chat.actionContainer.getChildAt(7).performClick();
        TestHost.waitFor("the WeChat popup", () -> UserProfileTest.popup(AddWechatPopup.class) != null);
        View content = UserProfileTest.popup(AddWechatPopup.class).getContentView();
        EditText id = content.findViewById(R.id.et_pop_add_wechat);
        TextView button = content.findViewById(R.id.btn_pop_add_wechat);
        // The button shows the "add" label while no id is saved. Waiting for it means the popup's
        // load of the saved id has finished before anything is typed.
        TestHost.waitFor("the saved id (none yet)", () -> chat.getString(R.string.add_custom_label).contentEquals(button.getText()));

        // A two-digit id is refused. The reason line becomes visible and the server still holds an
        // empty id.
        id.setText("12");
        button.performClick();
        assertEquals(View.VISIBLE, content.findViewById(R.id.tv_pop_add_wechat_reason).getVisibility());
        assertEquals("", wechat(me));

        // Runs the main looper's pending tasks from the refused attempt before the second try.
        shadowOf(Looper.getMainLooper()).idle();
        id.setText("kim_2024");
        button.performClick();
        // The id is saved on the server even though Kim is not a member. Only then does the
        // membership popup appear, since sending the id needs one.
        TestHost.waitFor("the id on the server", () -> "kim_2024".equals(wechat(me)));
        TestHost.waitFor("the membership popup", () -> UserProfileTest.popup(BuyVipPopupWindow.class) != null);
    }

    @Test
    public void aMembersAskAndSendWechatReachThePartnersConversations() {
        ChatTest.host();
        String[] lena = ChatTest.account("Lena", "FEMALE"), me = ChatTest.account("Kim", "MALE");
        // The membership lets both the request and the card through.
        ChatTest.buy(me, "vip_week");
        ChatTest.loginAs(me);
        NimMessageFragment chat = ChatTest.openChat(lena[0]);
        // The IM of this process now stands for Lena's phone: what the server delivers to her comes in here.
        LocalIM.INSTANCE.login(new LoginInfo(lena[0], lena[1]));
        // Lets the IM login for Lena take effect before anything is sent to her.
        shadowOf(Looper.getMainLooper()).idle();
        chat.actionContainer.getChildAt(8).performClick(); // Ask for WeChat
        // lastSent is null until Kim has sent something, so it is checked before its attachment is
        // read.
        TestHost.waitFor("the request with Lena", () -> ChatTest.lastSent(me[0]) != null && ChatTest.lastSent(me[0]).getAttachment() instanceof RequestWxAttachment);
        chat.actionContainer.getChildAt(7).performClick(); // Send WeChat
        TestHost.waitFor("the WeChat popup", () -> UserProfileTest.popup(AddWechatPopup.class) != null);
        View content = UserProfileTest.popup(AddWechatPopup.class).getContentView();
        TestHost.waitFor("the saved id (none yet)", () -> chat.getString(R.string.add_custom_label).contentEquals(((TextView) content.findViewById(R.id.btn_pop_add_wechat)).getText()));
        ((EditText) content.findViewById(R.id.et_pop_add_wechat)).setText("kim_2024");
        content.findViewById(R.id.btn_pop_add_wechat).performClick();
        // The request already sent makes lastSent non-null here; the wait ends when the newest
        // message is the WeChat card.
        TestHost.waitFor("the WeChat card with Lena", () -> ChatTest.lastSent(me[0]).getAttachment() instanceof SendWeChatAttachment);
        assertEquals("kim_2024", ((SendWeChatAttachment) ChatTest.lastSent(me[0]).getAttachment()).getvMsgNum());

        // Lena's Messages tab: Kim's row, two unread, the card's icon
        ChatTest.loginAs(lena);
        // MainActivity opens straight on the Messages tab through its default-position extra.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra(MainActivity.TAG_DEFAULT_POSITION, MainActivity.TAB_MESSAGE)).setup().get();
        TestHost.waitFor("Kim's row", () -> {
            RecyclerView list = main.findViewById(R.id.rlv_chats_recent);
            // Kim's row is read at position 1, so a list with fewer than two items is not ready
            // yet.
            if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() < 2) return false;
            // The RecyclerView has no child views until it is measured and laid out. Here it gets
            // a 1080-pixel width and at most 1920 pixels of height, so getChildAt(1) can return a
            // row.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return "Kim".contentEquals(((TextView) list.getChildAt(1).findViewById(R.id.tv_chats_list_name)).getText());
        });
        View row = ((RecyclerView) main.findViewById(R.id.rlv_chats_recent)).getChildAt(1);
        // The two unread messages are Kim's WeChat request and his WeChat card.
        assertEquals("2", ((TextView) row.findViewById(R.id.unread_chats_list_count)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_chats_list_present).getVisibility());
    }

    /**
     * Asks the server as the given account. "vmessage" is an empty string while no id is saved.
     */
    private static String wechat(String[] me) {
        return post(me, "/hz/msg/vMsg/editPop").getAsJsonObject("data").get("vmessage").getAsString();
    }
}
