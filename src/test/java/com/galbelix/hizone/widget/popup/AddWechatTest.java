package com.galbelix.hizone.widget.popup;

import static com.galbelix.hizone.TestHost.logIn;
import static com.galbelix.hizone.TestHost.post;
import static com.galbelix.hizone.TestHost.user;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.ui.mine.fragment.MineFragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** I2: the Me tab's WeChat row saves my WeChat id on the server; an id of the wrong form is refused here. */
@RunWith(RobolectricTestRunner.class)
public class AddWechatTest {

    @Test
    public void theWechatRowSavesMyWechatId() throws Exception {
        TestHost.start();
        String[] me = user("Kim");
        logIn(me);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment2 mine = new MineFragment2();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();

        mine.getView().findViewById(R.id.ll_fg_mine_wechat).performClick();
        TestHost.waitFor("the WeChat popup", () -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && p.getContentView().findViewById(R.id.et_pop_add_wechat) != null;
        });
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        EditText id = content.findViewById(R.id.et_pop_add_wechat);
        TextView button = content.findViewById(R.id.btn_pop_add_wechat);
        TestHost.waitFor("the saved id (none yet)", () -> host.getString(R.string.add_custom_label).contentEquals(button.getText()));

        id.setText("12");
        button.performClick();
        assertEquals(View.VISIBLE, content.findViewById(R.id.tv_pop_add_wechat_reason).getVisibility());
        assertEquals("", wechat(me));

        shadowOf(Looper.getMainLooper()).idle();
        id.setText("kim_2024");
        button.performClick();
        TestHost.waitFor("the id on the server", () -> "kim_2024".equals(wechat(me)));
    }

    private static String wechat(String[] me) {
        try {
            return post(me, "/hz/msg/vMsg/editPop").getAsJsonObject("data").get("vmessage").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
