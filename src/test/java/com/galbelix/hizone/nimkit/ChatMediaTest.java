/*
 * Puts a plain video and a burn-after-reading video into Tom's local message store as if Lena had
 * sent them. It then opens the chat and checks each row's label and the player screen its tap
 * starts. Both messages arrive before the chat opens, so the rows come from what is already
 * stored.
 */
package com.galbelix.hizone.nimkit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.nimkit.activity.WatchSnapChatVideoActivity;
import com.galbelix.hizone.nimkit.extension.SnapChatVideoAttachment;
import com.galbelix.hizone.nimkit.fragment.NimMessageFragment;
import com.netease.nim.uikit.session.activity.WatchVideoActivity;
import com.netease.nimlib.LocalIM;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Videos in the chat: received videos show and open their players. */
@RunWith(RobolectricTestRunner.class)
public class ChatMediaTest {

    @Test
    public void receivedVideoAndBurnVideoShowAndOpenTheirPlayers() throws Exception {
        ChatTest.host();
        String[] me = ChatTest.account("Tom", "MALE");
        String lena = ChatTest.account("Lena", "FEMALE")[0];
        ChatTest.loginAs(me);
        // A text message is turned into a video by changing its type and attachment. The
        // attachment points at a local file URL, and only its URL and duration matter here.
        IMMessageImpl video = (IMMessageImpl) MessageBuilder.createTextMessage(me[0], SessionTypeEnum.P2P, null);
        video.setMsgType(MsgTypeEnum.video.getValue());
        VideoAttachment clip = new VideoAttachment();
        clip.setUrl(Uri.fromFile(SnapChatPictureTest.png()).toString());
        // 65000 ms is 65 seconds, one minute and five, so the row shows "01:05".
        clip.setDuration(65000);
        video.setAttachment(clip);
        receive(lena, video);
        SnapChatVideoAttachment burning = new SnapChatVideoAttachment();
        burning.setUrl(Uri.fromFile(SnapChatPictureTest.png()).toString());
        // The burn video travels as a custom message carrying a SnapChatVideoAttachment.
        receive(lena, MessageBuilder.createCustomMessage(me[0], SessionTypeEnum.P2P, "snap video", burning));

        NimMessageFragment chat = ChatTest.openChat(lena);
        // Each row is found by a view that only its kind of row contains, and its content view is
        // tapped to start the player.
        View videoRow = ContactCardTest.row(chat, R.id.ll_videPatBtn);
        assertEquals("01:05", ((TextView) videoRow.findViewById(R.id.tv_videoTime)).getText().toString());
        videoRow.findViewById(R.id.message_item_content).performClick();
        assertEquals(WatchVideoActivity.class.getName(), shadowOf(chat.getActivity()).getNextStartedActivity().getComponent().getClassName());

        View burnRow = ContactCardTest.row(chat, R.id.message_item_video_play);
        assertEquals(chat.getString(R.string.burn_after_reading), ((TextView) burnRow.findViewById(R.id.tv_message_item_snap_chat)).getText().toString());
        burnRow.findViewById(R.id.message_item_content).performClick();
        assertEquals(WatchSnapChatVideoActivity.class.getName(), shadowOf(chat.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Stamps the sender before LocalIM receives the message, so it reads as coming from that
     * account.
     */
    private static void receive(String from, IMMessage message) {
        message.setFromAccount(from);
        LocalIM.INSTANCE.receiveMessage(message);
    }
}
