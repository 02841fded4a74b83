/*
 * Drives each button of the chat's action row by its child index in actionContainer. It then
 * checks what reached the partner's session, read back through ChatTest.lastSent, or which screen
 * or popup the tap opened. Every test starts the host, logs a user in through ChatTest's helpers
 * and opens the chat from the partner's profile, so the shared chat field holds the fragment of
 * the current conversation. Photo actions go through pick, which plays both the in-app picker
 * screen and the system picker it launches, then hands the result back to the chat's activity. The
 * gift helpers are public so other tests can open the gift panel and send from it the same way.
 */
package com.galbelix.hizone.nimkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.model.GiftVoBean;
import com.galbelix.hizone.nimkit.activity.WatchSnapChatPictureActivity;
import com.galbelix.hizone.nimkit.extension.SnapChatAttachment;
import com.galbelix.hizone.nimkit.fragment.NimMessageFragment;
import com.galbelix.hizone.ui.home.activity.UserProfileTest;
import com.galbelix.hizone.ui.location.LocationActivity;
import com.galbelix.hizone.ui.mine.activity.VideoVerifyActivity;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.galbelix.hizone.ui.vip.popup.GiftPopupNew;
import com.galbelix.hizone.widget.popup.CheckWeChatPop;
import com.galbelix.hizone.widget.popup.CopyWechatPopup;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.config2.AppKeys;

import java.io.File;
import java.io.FileOutputStream;

/** The chat's input-panel actions (album photo, camera photo, burn-after-reading photo, vibrate, verification, gift, WeChat, location). */
@RunWith(RobolectricTestRunner.class)
public class ChatActionsTest {
    /**
     * Positions of the action buttons among actionContainer's children. The tests and pick tap
     * getChildAt with these, so they have to match the order in which the chat lays out its
     * actions.
     */
    private static final int ALBUM = 0, CAMERA = 1, SNAP_CHAT = 2, SHOCK = 4, VIDEO_AUTH = 5, CHECK_WX = 6, SEND_WX = 7, ASK_WX = 8, LOCATION = 9;

    @Test
    public void aPhotoPickedFromTheAlbumGoesOutAsAnImage() throws Exception {
        String lena = openChatWithLena();
        // The album choice is the popup's tv_pop_top view. The reply carries the file URI of the
        // 40 by 30 PNG from png(), which is where the expected width of 40 comes from.
        pick(chat, ALBUM, R.id.tv_pop_top, new Intent().setData(Uri.fromFile(png())));
        // The image goes out asynchronously and the session stays empty until then, so the test
        // polls instead of reading at once.
        TestHost.waitFor("the image to go out", () -> ChatTest.lastSent(lena) != null);
        IMMessage sent = ChatTest.lastSent(lena);
        assertEquals(MsgTypeEnum.image, sent.getMsgType());
        assertEquals(40, ((ImageAttachment) sent.getAttachment()).getWidth());
        // The newest row sits at itemCount - 1. Its thumbnail is filled in later, so the drawable
        // is polled rather than asserted directly.
        android.widget.ImageView thumb = TestHost.row(chat.rlvMsgList, chat.rlvMsgList.getAdapter().getItemCount() - 1).findViewById(R.id.message_item_thumb_thumbnail);
        TestHost.waitFor("the thumbnail", () -> thumb.getDrawable() != null);
    }

    @Test
    public void aPhotoToALockedChatWaitsForTheUnlock() throws Exception {
        // Same setup as ChatTest.writeToLockedChat, except that the first thing written is a
        // photo. Lena becomes a member and turns CHAT_LOCK on through the server, and Tom holds
        // coins for the unlock.
        ChatTest.host();
        String[] her = ChatTest.account("Lena", "FEMALE"), me = ChatTest.account("Tom", "MALE");
        ChatTest.buy(her, "vip_week");
        ChatTest.post("user/setUserConfig", "accountId=" + her[0] + "&sessionId=" + her[1] + "&configType=CHAT_LOCK&value=1");
        ChatTest.buy(me, "coins_100");
        ChatTest.loginAs(me);
        chat = ChatTest.openChat(her[0]);
        pick(chat, ALBUM, R.id.tv_pop_top, new Intent().setData(Uri.fromFile(png())));
        // The photo is held while the lock popup shows, and nothing is in Lena's session until its
        // button is tapped.
        TestHost.waitFor("the chat lock", () -> ChatTest.popupView(R.id.ct_pop_chat_lock_btn) != null);
        assertNull(ChatTest.lastSent(her[0]));

        ChatTest.popupView(R.id.ct_pop_chat_lock_btn).performClick();
        TestHost.waitFor("the photo to go out", () -> ChatTest.lastSent(her[0]) != null);
        assertEquals(MsgTypeEnum.image, ChatTest.lastSent(her[0]).getMsgType());
    }

    @Test
    public void pastTheFreeChatsAPhotoWaitsForAChatCredit() throws Exception {
        ChatTest.host();
        String[] me = ChatTest.account("Tom", "MALE");
        ChatTest.loginAs(me);
        // The five free chats are used and a chat_5 pack is bought, so this new partner triggers
        // the credits offer; here a burn-after-reading photo is what waits.
        ChatTest.useFreeChats();
        ChatTest.buy(me, "chat_5");
        String sixth = ChatTest.account("Sixth", "FEMALE")[0];
        chat = ChatTest.openChat(sixth);
        pick(chat, SNAP_CHAT, R.id.tv_pop_top, new Intent().setData(Uri.fromFile(png())));
        TestHost.waitFor("the chat credits offer", () -> ChatTest.popupView(R.id.ct_pop_left_times_btn) != null);
        assertNull(ChatTest.lastSent(sixth));

        ChatTest.popupView(R.id.ct_pop_left_times_btn).performClick();
        TestHost.waitFor("the photo to go out", () -> ChatTest.lastSent(sixth) != null);
        // The photo keeps its burn-after-reading attachment after the credit unlocks it.
        assertTrue(ChatTest.lastSent(sixth).getAttachment() instanceof SnapChatAttachment);
    }

    @Test
    public void aCameraPhotoGoesOutAsAnImage() throws Exception {
        String lena = openChatWithLena();
        // Choice 0 skips the album/camera popup. The camera's reply carries a bitmap in the "data"
        // extra instead of a file URI.
        pick(chat, CAMERA, 0, new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        TestHost.waitFor("the image to go out", () -> ChatTest.lastSent(lena) != null);
        assertEquals(MsgTypeEnum.image, ChatTest.lastSent(lena).getMsgType());
    }

    @Test
    public void aBurnAfterReadingPhotoGoesOutWithoutCloudHistory() throws Exception {
        String lena = openChatWithLena();
        pick(chat, SNAP_CHAT, R.id.tv_pop_top, new Intent().setData(Uri.fromFile(png())));
        TestHost.waitFor("the photo to go out", () -> ChatTest.lastSent(lena) != null);
        IMMessage sent = ChatTest.lastSent(lena);
        // 30 is the height of the PNG from png(). The burn photo is sent with history turned off
        // in its message config.
        assertEquals(30, ((SnapChatAttachment) sent.getAttachment()).getHeight());
        assertFalse(sent.getConfig().enableHistory);
        // my own burn photo opens full screen
        ContactCardTest.row(chat, R.id.message_item_snap_chat_image).findViewById(R.id.message_item_content).performClick();
        // The viewer is built from the intent the row's tap started, and the check is that the
        // image arrives in that screen.
        WatchSnapChatPictureActivity shown = Robolectric.buildActivity(WatchSnapChatPictureActivity.class, TestHost.started(WatchSnapChatPictureActivity.class)).setup().get();
        assertNotNull(shown.imageView.getDrawable());
    }

    @Test
    public void aVibrationShowsInTheChatOnBothSides() {
        ChatTest.host();
        String[] lena = ChatTest.account("Lena", "FEMALE"), tom = ChatTest.account("Tom", "MALE");
        ChatTest.loginAs(tom);
        chat = ChatTest.openChat(lena[0]);
        // Tom's tap adds a shock row to his own chat, and the test waits until the last row shows
        // you_send_vibration.
        chat.actionContainer.getChildAt(SHOCK).performClick();
        TestHost.waitFor("the vibration in Tom's chat", () -> chat.getString(R.string.you_send_vibration).equals(lastShock(chat)));

        // Lena's side: the server's shock message comes in from Tom
        ChatTest.loginAs(lena);
        chat = ChatTest.openChat(tom[0]);
        // The server's vibrate endpoint, called with Tom's session, delivers the shock to Lena.
        // The lambda reads the chat field through this on every poll, so after the reassignment
        // above it checks Lena's fragment.
        ChatTest.post("hz/msz/send/vibrate", "accountId=" + tom[0] + "&sessionId=" + tom[1] + "&toAccountId=" + lena[0]);
        TestHost.waitFor("the vibration in Lena's chat", () -> chat.getString(R.string.he_send_a_shock).equals(lastShock(chat)));
    }

    /** The text of the chat's last row when it is a shock message. */
    private static String lastShock(NimMessageFragment chat) {
        // findViewHolderForAdapterPosition gives null while the last row isn't laid out, and
        // findViewById gives null when that row has no shock body. Either way the result is null,
        // so waitFor keeps polling.
        RecyclerView.ViewHolder h = chat.rlvMsgList.findViewHolderForAdapterPosition(chat.rlvMsgList.getAdapter().getItemCount() - 1);
        TextView t = h == null ? null : h.itemView.findViewById(R.id.nim_message_item_text_body_shock);
        return t == null ? null : t.getText().toString();
    }

    @Test
    public void theVerificationActionOpensVideoVerification() {
        openChatWithLena();
        chat.actionContainer.getChildAt(VIDEO_AUTH).performClick();
        // getNextStartedActivity returns the next intent Robolectric recorded for that activity.
        // Only its target class is checked; the verification screen is never built.
        assertEquals(VideoVerifyActivity.class.getName(), shadowOf(chat.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGiftFromTheGiftButtonShowsInItsBubble() {
        ChatTest.host();
        String lena = ChatTest.account("Lena", "FEMALE")[0];
        String[] me = ChatTest.account("Tom", "MALE");
        // Tom starts with a balance of 100 coins, which the final balance check subtracts from.
        ChatTest.buy(me, "coins_100");
        ChatTest.loginAs(me);
        chat = ChatTest.openChat(lena);
        GiftPopupNew panel = giftPanel(chat);
        // The first gift's name and price are read before sending, to compare with the bubble
        // afterwards.
        GiftVoBean gift = panel.giftAdapter.getData().get(0);
        sendGift(panel, 0);
        TestHost.waitFor("the gift to go out", () -> ChatTest.lastSent(lena) != null);
        // Row 0 is the gift bubble because the chat held no messages before.
        View bubble = TestHost.row(chat.rlvMsgList, 0);
        assertEquals(gift.getName(), ((TextView) bubble.findViewById(R.id.tv_nim_gift_name)).getText().toString());
        assertEquals(gift.getCoinAmount() + " coins", ((TextView) bubble.findViewById(R.id.tv_nim_gift_amount)).getText().toString());
        assertFalse(panel.isShowing());
        // Sending closed the panel. Reopening it with giftPanel reloads the balance, which must
        // read 100 minus the gift's price, e.g. "90" after a gift of 10 coins.
        assertEquals(String.valueOf(100 - Integer.parseInt(gift.getCoinAmount())), giftPanel(chat).binding.remain.getText().toString());
    }

    /** Taps the chat's gift button; the panel once its gifts and my balance are shown. */
    public static GiftPopupNew giftPanel(NimMessageFragment chat) {
        chat.giftButton.performClick();
        // A one-element array lets the lambda keep the popup it found. The wait ends only when the
        // popup is up and its adapter has loaded at least one gift.
        GiftPopupNew[] panel = new GiftPopupNew[1];
        TestHost.waitFor("the gifts", () -> (panel[0] = UserProfileTest.popup(GiftPopupNew.class)) != null && !panel[0].giftAdapter.getData().isEmpty());
        return panel[0];
    }

    /** Taps the gift at that place on the panel's first page, then Send. */
    public static void sendGift(GiftPopupNew panel, int position) {
        // The viewPager's first child is treated as the RecyclerView of page one. The row tap
        // selects that gift before Send is pressed.
        TestHost.row((RecyclerView) ((ViewGroup) panel.binding.viewPager).getChildAt(0), position).performClick();
        panel.binding.sendButton.performClick();
    }

    @Test
    public void wechatActionsNeedMembershipThenShowTheContact() {
        ChatTest.host();
        String[] ola = ChatTest.account("Ola", "FEMALE");
        // Ola saves "ola_wx" as her WeChat contact on the server, so it can be shown to Pat later.
        TestHost.post(ola, "/hz/zcnt/add", "type", "wechat", "value", "ola_wx");
        String[] me = ChatTest.account("Pat", "MALE");
        ChatTest.loginAs(me);
        chat = ChatTest.openChat(ola[0]);
        // Pat is not a member, so asking for WeChat brings up the membership popup, which is then
        // dismissed.
        chat.actionContainer.getChildAt(ASK_WX).performClick();
        TestHost.waitFor("the membership popup", () -> UserProfileTest.popup(BuyVipPopupWindow.class) != null);
        UserProfileTest.popup(BuyVipPopupWindow.class).dismiss();

        ChatTest.buy(me, "vip_week");
        // With a week's membership bought, the check action leads to CheckWeChatPop, and its
        // button opens CopyWechatPopup with the saved contact.
        chat.actionContainer.getChildAt(CHECK_WX).performClick();
        TestHost.waitFor("the unlock popup", () -> UserProfileTest.popup(CheckWeChatPop.class) != null);
        UserProfileTest.popup(CheckWeChatPop.class).getContentView().findViewById(R.id.btn_pop_check_wechat).performClick();
        TestHost.waitFor("the contact", () -> UserProfileTest.popup(CopyWechatPopup.class) != null);
        assertEquals("ola_wx", ((TextView) UserProfileTest.popup(CopyWechatPopup.class).getContentView().findViewById(R.id.et_pop_copy_wechat)).getText().toString());
        // Once the contact has been shown, the check action is hidden from the action row.
        assertEquals(View.GONE, chat.actionContainer.getChildAt(CHECK_WX).getVisibility());
    }

    @Test
    public void theLocationActionAsksTheAppsLocationProvider() {
        openChatWithLena();
        // Robolectric grants the location permissions up front, so the tap passes the permission
        // check and the start of LocationActivity can be observed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppKeys.LOCATION_PERMISSION_LIST);
        chat.actionContainer.getChildAt(LOCATION).performClick();
        assertEquals(LocationActivity.class.getName(), shadowOf(chat.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Set by openChatWithLena or directly by a test. JUnit makes a new instance for each test, so
     * a fragment never carries over from one test to the next.
     */
    private NimMessageFragment chat;

    /**
     * Starts the host, registers Lena and Tom, logs Tom in and opens his chat with Lena. It
     * returns Lena's accountId, which lastSent takes.
     */
    private String openChatWithLena() {
        ChatTest.host();
        String lena = ChatTest.account("Lena", "FEMALE")[0];
        ChatTest.loginAs(ChatTest.account("Tom", "MALE"));
        chat = ChatTest.openChat(lena);
        return lena;
    }

    /**
     * Taps the action (and the album/camera choice of its popup when choice isn't 0); the picker
     * screen it opens gets reply from the system picker, and its result goes back to the chat.
     */
    private static void pick(NimMessageFragment chat, int action, int choice, Intent reply) throws Exception {
        chat.actionContainer.getChildAt(action).performClick();
        // Choice 0 means there is no popup to tap. Android resource ids are never 0, so every real
        // choice enters this branch.
        if (choice != 0) {
            TestHost.waitFor("the album/camera choice", () -> ChatTest.popupView(choice) != null);
            ChatTest.popupView(choice).performClick();
        }
        // The fragment starts the picker through its hosting activity, so the recorded request is
        // read from that activity's shadow.
        Activity screen = chat.getActivity();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertTrue(started.requestCode > 0xff);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started.intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(type, started.intent).create().get();
        // The picker screen receives reply with RESULT_OK as the answer to the intent it started.
        // Whatever result code and intent it then set are handed to the chat's activity as the
        // answer to the original request.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, reply);
        shadowOf(screen).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static File png() throws Exception {
        // Writes a 40 by 30 PNG to photo.png in the cache directory, replacing it on each call.
        // Its size gives the width and height the image tests assert.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
