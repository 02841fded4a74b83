package com.galbelix.hizone.widget.popup;

import static com.galbelix.hizone.nimkit.ChatTest.popupView;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.nimkit.ChatTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import asset.UrlRouter;

/** E8: the message bomb, a members' broadcast greeting, from its route through both popups. */
@RunWith(RobolectricTestRunner.class)
public class MessageBombTest {

    @Test
    public void aMemberSendsTheBombAFreeUserIsSentBackToTheOffer() {
        ChatTest.host();
        String[] me = ChatTest.account("Tom", "MALE");
        ChatTest.loginAs(me);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        sendBomb(from);
        TestHost.waitFor("the offer again", () -> popupView(R.id.tv_message_boom_age_num) != null);
        assertEquals("OFF", bombState(me));

        ChatTest.buy(me, "vip_week");
        sendBomb(from);
        TestHost.waitFor("the bomb to start", () -> "ON".equals(bombState(me)));
    }

    /** Opens the route, keeps the offered opener and filters, and confirms in the second popup. */
    private static void sendBomb(Activity from) {
        UrlRouter.openUrl(from, "sjapp://bombmsg.buy.pop.html", false);
        TestHost.waitFor("the bomb popup", () -> popupView(R.id.tv_message_boom_age_num) != null);
        popupView(R.id.tv_btn_message_boom).performClick();
        TestHost.waitFor("the confirmation", () -> popupView(R.id.tv_message_boom_use_title) != null);
        popupView(R.id.tv_btn_message_boom).performClick();
    }

    private static String bombState(String[] me) {
        return ChatTest.post("hz/bmz/info", "accountId=" + me[0] + "&sessionId=" + me[1]).getAsJsonObject("data").get("type").getAsString();
    }
}
