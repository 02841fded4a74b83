/*
 * Both tests log in as Tom and open MainActivity on the Messages tab. They wait until the bomb
 * icon is both visible and clickable, because it gets its listener only after the tab has loaded.
 * sendBomb passes through the offer popup, recognised by its age field, then the confirmation
 * popup, recognised by its title. bombState reads the bomb's ON or OFF type back from the server.
 * The first test checks both outcomes in order: as a free user, then after buying vip_week.
 */
package com.galbelix.hizone.widget.popup;

import static com.galbelix.hizone.nimkit.ChatTest.popupView;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.nimkit.ChatTest;
import com.galbelix.hizone.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The message bomb, a members' broadcast greeting, from the Messages tab's bomb icon through both popups. */
@RunWith(RobolectricTestRunner.class)
public class MessageBombTest {

    @Test
    public void aMemberSendsTheBombAFreeUserIsSentBackToTheOffer() {
        ChatTest.host();
        String[] me = ChatTest.account("Tom", "MALE");
        ChatTest.loginAs(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.TAG_DEFAULT_POSITION, MainActivity.TAB_MESSAGE)).setup().get();

        sendBomb(main);
        // A free user's confirmation leads back to the offer popup, and the server still reports
        // OFF.
        TestHost.waitFor("the offer again", () -> popupView(R.id.tv_message_boom_age_num) != null);
        assertEquals("OFF", bombState(me));

        ChatTest.buy(me, "vip_week");
        sendBomb(main);
        // The save is asynchronous, so the test waits for ON instead of asserting it at once.
        TestHost.waitFor("the bomb to start", () -> "ON".equals(bombState(me)));
    }

    @Test
    public void theBombPopupShowsTheOfferedOpener() {
        ChatTest.host();
        String[] me = ChatTest.account("Tom", "MALE");
        ChatTest.loginAs(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.TAG_DEFAULT_POSITION, MainActivity.TAB_MESSAGE)).setup().get();

        View bomb = main.findViewById(R.id.iv_chat_card_message_boom);
        // The icon can be visible before it has a click listener, so both conditions are awaited.
        TestHost.waitFor("the bomb icon", () -> bomb.getVisibility() == View.VISIBLE && bomb.hasOnClickListeners());
        bomb.performClick();
        TestHost.waitFor("the bomb popup", () -> popupView(R.id.tv_message_boom_age_num) != null);
        // the server offers openers and no relationship types, so its first opener is shown
        assertEquals("Hi, want to chat?", ((TextView) popupView(R.id.tv_messag_boom_content)).getText().toString());
    }

    /** Taps the bomb icon, keeps the offered opener and filters, and confirms in the second popup. */
    private static void sendBomb(MainActivity main) {
        View bomb = main.findViewById(R.id.iv_chat_card_message_boom);
        TestHost.waitFor("the bomb icon", () -> bomb.getVisibility() == View.VISIBLE && bomb.hasOnClickListeners());
        bomb.performClick();
        TestHost.waitFor("the bomb popup", () -> popupView(R.id.tv_message_boom_age_num) != null);
        // The send button has the same id in both popups, so the same lookup presses the offer's
        // button here and the confirmation's button two lines below.
        popupView(R.id.tv_btn_message_boom).performClick();
        TestHost.waitFor("the confirmation", () -> popupView(R.id.tv_message_boom_use_title) != null);
        popupView(R.id.tv_btn_message_boom).performClick();
    }

    private static String bombState(String[] me) {
        // The "type" field of the bomb info endpoint, asked as this account.
        return ChatTest.post("hz/bmz/info", "accountId=" + me[0] + "&sessionId=" + me[1]).getAsJsonObject("data").get("type").getAsString();
    }
}
