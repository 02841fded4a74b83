package com.galbelix.hizone.widget.popup;

import static com.galbelix.hizone.TestHost.post;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.nimkit.ChatTest;
import com.galbelix.hizone.nimkit.fragment.NimMessageFragment;
import com.galbelix.hizone.ui.home.activity.UserProfileTest;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * E3: the chat's "Send WeChat" saves my WeChat id on the server (an id of the wrong form is refused
 * here) and sends it to the partner, which takes a membership.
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
        chat.actionContian.getChildAt(7).performClick();
        TestHost.waitFor("the WeChat popup", () -> UserProfileTest.popup(AddWechatPopup.class) != null);
        View content = UserProfileTest.popup(AddWechatPopup.class).getContentView();
        EditText id = content.findViewById(R.id.et_pop_add_wechat);
        TextView button = content.findViewById(R.id.btn_pop_add_wechat);
        TestHost.waitFor("the saved id (none yet)", () -> chat.getString(R.string.add_custom_label).contentEquals(button.getText()));

        id.setText("12");
        button.performClick();
        assertEquals(View.VISIBLE, content.findViewById(R.id.tv_pop_add_wechat_reason).getVisibility());
        assertEquals("", wechat(me));

        shadowOf(Looper.getMainLooper()).idle();
        id.setText("kim_2024");
        button.performClick();
        TestHost.waitFor("the id on the server", () -> "kim_2024".equals(wechat(me)));
        TestHost.waitFor("the membership popup", () -> UserProfileTest.popup(BuyVipPopupWindow.class) != null);
    }

    private static String wechat(String[] me) {
        return post(me, "/hz/msg/vMsg/editPop").getAsJsonObject("data").get("vmessage").getAsString();
    }
}
