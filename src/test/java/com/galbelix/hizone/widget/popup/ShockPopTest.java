/*
 * Lena sits on the main screen when Tom's account calls the vibrate endpoint directly. The popup
 * that appears must show the popText it carries, and a tap on its content must open the P2P chat
 * with Tom's account as the "account" extra.
 */
package com.galbelix.hizone.widget.popup;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.nimkit.ChatTest;
import com.galbelix.hizone.nimkit.activity.NimP2PMessageActivity;
import com.galbelix.hizone.ui.home.activity.UserProfileTest;
import com.galbelix.hizone.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A vibration that comes in outside the chat shows the vibration popup; a tap on it opens the chat with the sender. */
@RunWith(RobolectricTestRunner.class)
public class ShockPopTest {

    @Test
    public void aVibrationOnTheMainScreenOpensTheChatWithItsSender() {
        ChatTest.host();
        String[] lena = ChatTest.account("Lena", "FEMALE"), tom = ChatTest.account("Tom", "MALE");
        ChatTest.loginAs(lena);
        // Without media info, ShadowMediaPlayer cannot play a data source. Every source is given a
        // 1000 ms length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0)); // the popup's ring
        Robolectric.buildActivity(MainActivity.class).setup();
        ChatTest.post("hz/msz/send/vibrate", "accountId=" + tom[0] + "&sessionId=" + tom[1] + "&toAccountId=" + lena[0]);
        TestHost.waitFor("the vibration popup", () -> UserProfileTest.popup(ShockPop.class) != null);
        ShockPop pop = UserProfileTest.popup(ShockPop.class);
        // The label is compared with the popup's own popBean, so the assertion holds whatever text
        // the server sends.
        assertEquals(pop.popBean.getPopText(), ((TextView) pop.findViewById(R.id.tv_pop_shock_text)).getText().toString());

        pop.binding.contentLayout.performClick();
        assertEquals(tom[0], TestHost.started(NimP2PMessageActivity.class).getStringExtra("account"));
    }
}
