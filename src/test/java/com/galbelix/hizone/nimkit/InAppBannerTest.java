/*
 * Robolectric tests of the in-app message banner. Each test logs one test account in, opens
 * MainActivity, and then feeds a peer-to-peer message from a second account through
 * LocalIM.INSTANCE.receiveMessage. It then polls for a MessageNewPopup through
 * UserProfileTest.popup. The first test checks that a text message raises a banner that hides on
 * its own, and that with the sender's chat open no banner appears within two seconds. The second
 * checks that a burn-after-reading video shows the video row with a loaded preview. banner() is
 * public static so other tests can look for the same banner text.
 */
package com.galbelix.hizone.nimkit;

import static org.junit.Assert.assertFalse;

import android.net.Uri;

import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.mixpush.PushNotificationTest;
import com.galbelix.hizone.nimkit.extension.SnapChatVideoAttachment;
import com.galbelix.hizone.ui.home.activity.UserProfileTest;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.widget.popup.MessageNewPopup;
import com.netease.nimlib.LocalIM;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A message received outside the chat shows the in-app banner; none over the chat. */
@RunWith(RobolectricTestRunner.class)
public class InAppBannerTest {

    @Test
    public void aMessageShowsTheBannerOutsideTheChatOnly() {
        ChatTest.host();
        String[] me = ChatTest.account("Tom", "MALE");
        String lena = ChatTest.account("Lena", "FEMALE")[0];
        ChatTest.loginAs(me);
        SPUtils.getInstance().put("message_count", 2, false); // past the reply prompts of the first two messages
        // setup() drives create, start and resume, so messages are received only while the main
        // screen is in the foreground.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();

        receive(me, lena, "Hi Tom");
        TestHost.waitFor("the banner", () -> banner("Hi Tom"));
        // The test does nothing to the banner, so this wait only passes if the popup removes
        // itself.
        TestHost.waitFor("the banner to hide itself", () -> UserProfileTest.popup(MessageNewPopup.class) == null);

        // The sender's chat is opened before the second message, so that message arrives into the
        // open conversation.
        ChatTest.openChat(lena);
        receive(me, lena, "Still there?");
        // Waits until the message has reached the open conversation, so the banner check that
        // follows is not made before the message is even handled.
        TestHost.waitFor("the message in the chat", () -> "Still there?".equals(ChatTest.lastSent(lena).getContent()));
        // Two-second window in which a banner would have to show up for the test to fail.
        long until = System.currentTimeMillis() + 2000;
        // A one-element array because the lambda can only capture effectively final locals.
        boolean[] shown = {false};
        // The |= latches a banner seen at any poll, so a banner that showed and then hid inside
        // the window still fails the assertion. The wait ends early only on a banner, and
        // otherwise ends once the deadline passes.
        TestHost.waitFor("a moment", () -> (shown[0] |= banner("Still there?")) || System.currentTimeMillis() > until);
        assertFalse(shown[0]);
        screen.destroy();
    }

    @Test
    public void aBurnVideoShowsTheBannerWithItsPicture() throws Exception {
        ChatTest.host();
        String[] me = ChatTest.account("Tom", "MALE");
        String lena = ChatTest.account("Lena", "FEMALE")[0];
        ChatTest.loginAs(me);
        SPUtils.getInstance().put("message_count", 2, false);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();

        SnapChatVideoAttachment video = new SnapChatVideoAttachment();
        // The attachment points at a file Uri of a generated PNG, so the banner has a real picture
        // to load as its preview.
        video.setUrl(Uri.fromFile(SnapChatPictureTest.png()).toString());
        // Session id is the receiving account's id; the sender is set on the next line, as in
        // receive().
        IMMessage m = MessageBuilder.createCustomMessage(me[0], SessionTypeEnum.P2P, "snap video", video);
        m.setFromAccount(lena);
        LocalIM.INSTANCE.receiveMessage(m);
        TestHost.waitFor("the video banner with the picture", () -> {
            MessageNewPopup banner = UserProfileTest.popup(MessageNewPopup.class);
            // All three must hold: a popup exists, its video container is shown, and its preview
            // ImageView has a drawable.
            return banner != null && banner.binding.ctPopMessageVideo.isShown() && banner.binding.ivPopSwitchContentVideo.getDrawable() != null;
        });
        screen.destroy();
    }

    /** A banner of the message or push with this text is shown. */
    public static boolean banner(String text) {
        // Null when no MessageNewPopup is showing, which makes the method return false.
        MessageNewPopup banner = UserProfileTest.popup(MessageNewPopup.class);
        // Exact, case-sensitive match on the banner's content text; a truncated or decorated text
        // would not match.
        return banner != null && text.equals(banner.binding.tvPopSwitchContent.getText().toString());
    }

    private static void receive(String[] me, String from, String text) {
        // A P2P text message whose session is the receiving account; setFromAccount makes it
        // arrive as sent by the other account.
        IMMessage m = MessageBuilder.createTextMessage(me[0], SessionTypeEnum.P2P, text);
        m.setFromAccount(from);
        LocalIM.INSTANCE.receiveMessage(m);
    }
}
