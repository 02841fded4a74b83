/*
 * Robolectric tests of a received burn-after-reading picture. receivedPicture() logs one account
 * in and delivers a picture from a second account, then each test opens that chat and taps the
 * picture bubble. The viewer is a WatchSnapChatPictureFragment placed in R.id.container_snapshot,
 * and viewer() returns it or null. Leaving the viewer by its own back button or by the system back
 * must mark the message read. After the first view, a second tap must not open it again. png()
 * writes the test image and is shared with InAppBannerTest.
 */
package com.galbelix.hizone.nimkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.nimkit.activity.WatchSnapChatPictureFragment;
import com.galbelix.hizone.nimkit.extension.SnapChatAttachment;
import com.galbelix.hizone.nimkit.fragment.NimMessageFragment;
import com.netease.nimlib.LocalIM;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** A received burn-after-reading picture is seen once in its viewer (my own sent one: ChatActionsTest). */
@RunWith(RobolectricTestRunner.class)
public class SnapChatPictureTest {

    @Test
    public void aReceivedPictureIsSeenOnceThenBurned() throws Exception {
        String lena = receivedPicture();

        NimMessageFragment chat = ChatTest.openChat(lena);
        // ContactCardTest.row finds the chat row of the snap-picture item type; its content view
        // is the bubble that reacts to taps.
        View bubble = ContactCardTest.row(chat, R.id.message_item_snap_chat_image).findViewById(R.id.message_item_content);
        bubble.performClick();
        // The viewer is added asynchronously, so the test polls rather than checking right after
        // the click.
        TestHost.waitFor("the picture viewer", () -> viewer(chat) != null);

        // Closes through the viewer's own back view, as opposed to the system back used in the
        // next test.
        viewer(chat).getView().findViewById(R.id.iv_watch_back).performClick();
        TestHost.waitFor("the viewer to close", () -> viewer(chat) == null);
        // Once closed, the conversation's last message, the picture, must have the read status.
        assertEquals(MsgStatusEnum.read, ChatTest.lastSent(lena).getStatus());
        bubble.performClick();
        // Runs every pending main-looper task, so a viewer the second tap might add would already
        // be in place before the null check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(viewer(chat));
    }

    @Test
    public void aPictureLeftByTheSystemBackIsBurned() throws Exception {
        String lena = receivedPicture();

        NimMessageFragment chat = ChatTest.openChat(lena);
        ContactCardTest.row(chat, R.id.message_item_snap_chat_image).findViewById(R.id.message_item_content).performClick();
        TestHost.waitFor("the picture viewer", () -> viewer(chat) != null);
        // The system back goes through the activity; the wait below checks that it closes the
        // viewer fragment.
        chat.getActivity().onBackPressed();
        TestHost.waitFor("the viewer to close", () -> viewer(chat) == null);
        // Leaving by the system back must burn the picture just as the viewer's back button does.
        assertEquals(MsgStatusEnum.read, ChatTest.lastSent(lena).getStatus());
    }

    /** Tom, logged in, has received Lena's burn-after-reading picture; her account id. */
    private static String receivedPicture() throws Exception {
        ChatTest.host();
        String[] me = ChatTest.account("Tom", "MALE");
        String lena = ChatTest.account("Lena", "FEMALE")[0];
        ChatTest.loginAs(me);
        SnapChatAttachment picture = new SnapChatAttachment();
        // The attachment's url is a file Uri of the local PNG, so opening it needs no network.
        picture.setUrl(android.net.Uri.fromFile(png()).toString());
        // The custom message is addressed to the logged-in account's session and then stamped with
        // the sender's account, as a received message.
        IMMessage m = MessageBuilder.createCustomMessage(me[0], SessionTypeEnum.P2P, "snap", picture);
        m.setFromAccount(lena);
        LocalIM.INSTANCE.receiveMessage(m);
        return lena;
    }

    private static Fragment viewer(NimMessageFragment chat) {
        // Looks up whatever fragment fills the snapshot container of the chat's activity.
        Fragment f = chat.getActivity().getSupportFragmentManager().findFragmentById(R.id.container_snapshot);
        // Null both when the container is empty and when it holds any other fragment type.
        return f instanceof WatchSnapChatPictureFragment ? f : null;
    }

    static File png() throws Exception {
        // The same file name in the cache dir each time, so each call overwrites the previous
        // picture.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "snap.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A blank 40 x 30 ARGB_8888 bitmap; PNG is lossless, so the quality argument 100 has
            // no effect on the output.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
