/*
 * Exercises the chat screen end to end: opening it from a profile through the server's pre-check,
 * sending text, and the free-chat limit. It also covers bought chat credits, a locked chat opened
 * with coins or gifts, and a custom attachment's parsing. The tests start the host first, which
 * fills the static server the helpers use. They then make accounts through a real SMS login on the
 * server replacement and store one as the logged-in user before any screen opens. Sending goes
 * through the keyboard's Send action. Results are read from the IM replacement's stored messages
 * and from views found across all windows, popups included.
 */
package com.galbelix.hizone.nimkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.nimkit.activity.NimP2PMessageActivity;
import com.galbelix.hizone.nimkit.extension.OpenVipAttachment;
import com.galbelix.hizone.nimkit.fragment.NimMessageFragment;
import com.galbelix.hizone.ui.home.activity.UserHomePinNewActivity;
import com.galbelix.hizone.ui.home.activity.UserProfileTest;
import com.galbelix.hizone.ui.vip.adapter.GiftAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.LocalIM;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import hizone.server.HizoneServer;

/** Opening a chat through the server's pre-check, and sending text after the message check. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Set by host(); buy() and account() use it, so each test calls host() first.
     */
    private static HizoneServer server;
    /**
     * A random base between 7000000000 and 7099999999, incremented per account, gives each new
     * account its own mobile number.
     */
    private static final AtomicLong PHONES = new AtomicLong(7000000000L + new java.util.Random().nextInt(100000000));

    @Test
    public void twoTextsTypedInAPlainChatAreTwoMessages() {
        host();
        String partner = account("Lena", "FEMALE")[0];
        loginAs(account("Tom", "MALE"));
        NimMessageFragment chat = openChat(partner);

        // The first text is waited for before the second is typed, so the two are not sent over
        // one another.
        send(chat, "Hello Lena");
        TestHost.waitFor("the first text", () -> lastSent(partner) != null);
        send(chat, "Still there?");
        TestHost.waitFor("the second text", () -> "Still there?".equals(lastSent(partner).getContent()));
        // Two rows, one per text, and an input field cleared after sending.
        assertEquals(2, chat.rlvMsgList.getAdapter().getItemCount());
        assertEquals("Hello Lena", text(chat, 0));
        assertEquals("Still there?", text(chat, 1));
        assertEquals("", chat.editText.getText().toString());
    }

    @Test
    public void aReplyToAMomentWithoutPicturesIsSent() {
        host();
        String partner = account("Lena", "FEMALE")[0];
        loginAs(account("Tom", "MALE"));
        UserHomePinNewActivity profile = UserProfileTest.openProfile(partner);
        TestHost.waitFor("the profile", () -> profile.otherUser != null);
        // The tap starts the chat screen; TestHost.started() picks up its intent.
        profile.findViewById(R.id.iv_act_home_go_chat).performClick();
        // the chat opened from her text-only moment
        DynamicBean moment = new DynamicBean();
        // A moment with an empty picture list, passed as the "topic_bean" extra the chat reads.
        moment.setAccountId(partner);
        moment.setContent("Sunny day");
        moment.setImgList(new ArrayList<>());
        moment.setCreateTimeMillis(System.currentTimeMillis());
        Intent open = TestHost.started(NimP2PMessageActivity.class).putExtra("topic_bean", moment);
        // Robolectric does not launch started intents, so the chat is built from the intent with
        // the extra added.
        NimP2PMessageActivity page = Robolectric.buildActivity(NimP2PMessageActivity.class, open).setup().get();
        NimMessageFragment chat = (NimMessageFragment) page.getSupportFragmentManager().findFragmentByTag("NimMessageFragment");
        send(chat, "Nice one");
        TestHost.waitFor("the text", () -> lastSent(partner) != null && "Nice one".equals(lastSent(partner).getContent()));
    }

    @Test
    public void pastTheDailyFreeChatsAFreeUserGetsTheMembershipOffer() {
        host();
        loginAs(account("Tom", "MALE"));
        // Uses five free chats; the sixth partner below gets the membership offer instead.
        useFreeChats();
        String sixth = account("Sixth", "FEMALE")[0];
        NimMessageFragment chat = openChat(sixth);
        send(chat, "Hi");
        TestHost.waitFor("the membership offer", () -> chat.vipPopup != null && chat.vipPopup.isShowing());
        // Nothing reaches the sixth partner while the offer shows.
        assertNull(lastSent(sixth));
    }

    @Test
    public void pastTheFreeChatsBoughtChatCreditsUnlockTheChat() {
        host();
        String[] me = account("Tom", "MALE");
        loginAs(me);
        useFreeChats();
        // Bought after the free chats are used up, so the sixth chat asks for credits.
        buy(me, "chat_5");
        String partner = account("Sixth", "FEMALE")[0];
        NimMessageFragment chat = openChat(partner);
        send(chat, "Hi there");
        TestHost.waitFor("the chat credits offer", () -> popupView(R.id.ct_pop_left_times_btn) != null);
        assertNull(lastSent(partner));

        // Tapping the credits button sends the held text.
        popupView(R.id.ct_pop_left_times_btn).performClick();
        TestHost.waitFor("the unlocked chat", () -> lastSent(partner) != null);
        assertEquals("Hi there", text(chat, chat.rlvMsgList.getAdapter().getItemCount() - 1));
        // The confirm answer's content starts with a digit; charAt(0) - '0' turns, say, '4' into
        // 4.
        assertEquals(4, post("hz/zodr/accostchat/confirm", "accountId=" + me[0] + "&sessionId=" + me[1] + "&toAccountId=" + partner)
                .getAsJsonObject("data").get("content").getAsString().charAt(0) - '0');
    }

    @Test
    public void aLockedChatNeedsCoinsToUnlock() {
        host();
        String[] her = account("Lena", "FEMALE"), me = account("Tom", "MALE");
        NimMessageFragment chat = writeToLockedChat(her, me);

        popupView(R.id.ct_pop_chat_lock_btn).performClick();
        // Without coins, the unlock tap only gives a toast and sends nothing.
        TestHost.waitFor("the no-coins answer", () -> ShadowToast.getLatestToast() != null);
        assertNull(lastSent(her[0]));

        buy(me, "coins_100");
        // Sends the same text again, since the field still holds "Hi" after the failed unlock.
        chat.editText.onEditorAction(EditorInfo.IME_ACTION_SEND);
        TestHost.waitFor("the chat lock again", () -> popupView(R.id.ct_pop_chat_lock_btn) != null);
        popupView(R.id.ct_pop_chat_lock_btn).performClick();
        TestHost.waitFor("the unlocked chat", () -> lastSent(her[0]) != null && "Hi".equals(lastSent(her[0]).getContent()));
        // The held text shows as one row after both tries.
        assertEquals(1, chat.rlvMsgList.getAdapter().getItemCount());
    }

    @Test
    public void aLockedChatOpensOnceTheGiftsReachWhatTheLockAsks() {
        host();
        String[] her = account("Lena", "FEMALE"), me = account("Tom", "MALE");
        buy(me, "coins_100");
        writeToLockedChat(her, me);
        // Opens the gift panel from the lock popup.
        popupView(R.id.tv_pop_chat_lock_btn).performClick();
        // a rose (10 coins), then a teddy bear (50): together past the 50 the lock asks
        for (int gift : new int[]{0, 2}) {
            // Polled each round until the panel lists its four gifts.
            TestHost.waitFor("the gifts", () -> popupView(R.id.rv_pop_send_gift) != null
                    && ((RecyclerView) popupView(R.id.rv_pop_send_gift)).getAdapter().getItemCount() == 4);
            GiftAdapter gifts = (GiftAdapter) ((RecyclerView) popupView(R.id.rv_pop_send_gift)).getAdapter();
            // Indexes 0 and 2 are the rose and the teddy bear named above.
            TestHost.row((RecyclerView) popupView(R.id.rv_pop_send_gift), gift).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            popupView(R.id.tv_pop_send_gift_send).performClick();
            // After the first gift, the selection is cleared once the server counts it; waiting
            // for that keeps the second tap from hitting the old state.
            if (gift == 0) TestHost.waitFor("the gift counted", () -> gifts.getCheckedPosition() == -1);
        }
        TestHost.waitFor("the unlocked panel", () -> popupView(R.id.tv_pop_send_gift_success_btn) != null);
        popupView(R.id.tv_pop_send_gift_success_btn).performClick();
        TestHost.waitFor("the held text", () -> lastSent(her[0]) != null && "Hi".equals(lastSent(her[0]).getContent()));
        // Code 100 from limitCheck once the gifts have opened the chat.
        assertEquals(100, post("hz/msz/limitCheck", "accountId=" + me[0] + "&sessionId=" + me[1] + "&toAccountId=" + her[0]).get("code").getAsInt());
    }

    @Test
    public void aReceivedOpenVipMessageIsReadWithItsText() {
        host();
        OpenVipAttachment vip = new OpenVipAttachment();
        vip.setContent("Your membership is open");
        // what the registered parser makes of the message as it arrives
        Object read = LocalIM.INSTANCE.getAttachmentParser().parse(vip.toJson(false));
        assertTrue(read instanceof OpenVipAttachment);
        assertEquals("Your membership is open", ((OpenVipAttachment) read).getContent());
    }

    /** Tom (me) writes "Hi" to Lena (her), a member who locks her chat: the lock popup shows. */
    private static NimMessageFragment writeToLockedChat(String[] her, String[] me) {
        // The membership is bought before the lock is set, so her CHAT_LOCK setting takes effect.
        buy(her, "vip_week");
        // configType CHAT_LOCK with value 1 locks her chat.
        post("user/setUserConfig", "accountId=" + her[0] + "&sessionId=" + her[1] + "&configType=CHAT_LOCK&value=1");
        loginAs(me);
        NimMessageFragment chat = openChat(her[0]);
        send(chat, "Hi");
        TestHost.waitFor("the chat lock", () -> popupView(R.id.ct_pop_chat_lock_btn) != null);
        return chat;
    }

    // ---- setup: accounts made by a real login through the server replacement ----

    /** The logged-in user writes to as many new partners as a free user may in a day. */
    static void useFreeChats() {
        // Five partners, each waited for until the text reaches them, so every chat counts before
        // the next one opens.
        for (int i = 0; i < 5; i++) {
            String partner = account("Free" + i, "FEMALE")[0];
            send(openChat(partner), "Hi");
            TestHost.waitFor("free chat " + i, () -> lastSent(partner) != null);
        }
    }

    /** The test's own purchase: an order as the app places it, paid through the server's hook. */
    public static void buy(String[] a, String productId) {
        // Places the order as the app does, then pays it through the server's hook; the assertion
        // fails if the server rejects the payment.
        String order = post("hz/zodr/add", "accountId=" + a[0] + "&sessionId=" + a[1] + "&productId=" + productId)
                .getAsJsonObject("data").get("orderId").getAsString();
        assertTrue(server.payOrder(order));
    }

    /** A shown view with this id in the newest window that has it (popups are windows of their own, searched child by child). */
    static View find(View v, int id) {
        // Depth first, the first match wins, hidden or not; popupView() checks isShown.
        if (v.getId() == id) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View r = find(((ViewGroup) v).getChildAt(i), id);
            if (r != null) return r;
        }
        return null;
    }

    /**
     * Finds a shown view with this id across every window, dialogs and popups included.
     */
    public static View popupView(int id) {
        try {
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Object global = g.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            List<?> views = (List<?>) f.get(global);
            // Searched from the end of the window list, so the newest window with a shown match
            // wins.
            for (int i = views.size() - 1; i >= 0; i--) {
                View v = find((View) views.get(i), id);
                if (v != null && v.isShown()) return v;
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * TestHost.start() for the top of a test; the helpers below use the server it gives (starting
     * the host again later would start the manifest's providers over a logged-in state).
     */
    public static HizoneServer host() {
        // Stores the server for the helpers and returns it.
        return server = TestHost.start();
    }

    /** Registers an account with a finished profile; returns {accountId, sessionId, sex}. */
    public static String[] account(String name, String sex) {
        // Each call takes the next number, so no two accounts share a mobile.
        String mobile = String.valueOf(PHONES.incrementAndGet());
        post("hz/zuc/sms/code", "mobile=" + mobile + "&areaCode=1");
        // The code is the one the server issued for this mobile, read from the server replacement.
        JsonObject u = post("hz/zuc/loginMobile", "mobile=" + mobile + "&areaCode=1&code=" + server.smsCode(mobile)).getAsJsonObject("data");
        String id = u.get("accountId").getAsString(), session = u.get("sessionId").getAsString();
        // A finished profile, with name, sex and birthday, lets the app treat the account as fully
        // registered.
        post("hz/zusr/update", "accountId=" + id + "&sessionId=" + session + "&nickName=" + name + "&sex=" + sex + "&birthday=1995-05-05");
        return new String[]{id, session, sex};
    }

    /** What the app's login code stores for the logged-in user, and its IM login. */
    public static void loginAs(String[] a) {
        // The false flag makes SPUtils apply rather than commit.
        SPUtils.getInstance().put("key_login_accountId", a[0], false);
        SPUtils.getInstance().put("key_login_sessionId", a[1], false);
        // Also stores the sex, which TestHost.logIn does not.
        SPUtils.getInstance().put("key_login_account_sex", a[2], false);
        SPUtils.getInstance().put("key_login_user_data_finish", true, false);
        // The IM replacement logs in as the same account and session.
        LocalIM.INSTANCE.login(new com.netease.nimlib.sdk.auth.LoginInfo(a[0], a[1]));
        // Runs the main looper so the login's callbacks have run before a screen is built.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static JsonObject post(String path, String form) {
        try {
            // Uses the base URL that TestHost.start() set, and does not check the answer's code,
            // so tests can assert it.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("hizone.baseUrl") + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream o = c.getOutputStream()) {
                o.write(form.getBytes(StandardCharsets.UTF_8));
            }
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The chat screen as a user opens it: the chat button on the partner's profile, past the server's pre-check. */
    public static NimMessageFragment openChat(String partner) {
        UserHomePinNewActivity profile = UserProfileTest.openProfile(partner);
        TestHost.waitFor("the profile", () -> profile.otherUser != null);
        profile.findViewById(R.id.iv_act_home_go_chat).performClick();
        // Builds the chat screen from the intent the profile's button started.
        NimP2PMessageActivity chat = Robolectric.buildActivity(NimP2PMessageActivity.class, TestHost.started(NimP2PMessageActivity.class)).setup().get();
        NimMessageFragment f = (NimMessageFragment) chat.getSupportFragmentManager().findFragmentByTag("NimMessageFragment");
        assertNotNull(f);
        return f;
    }

    /** Types the text and sends it with the keyboard's Send key. */
    public static void send(NimMessageFragment chat, String text) {
        chat.editText.setText(text);
        // The Send action, not a button, as the keyboard sends it.
        chat.editText.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    /** The text of the chat's i-th message row. */
    static String text(NimMessageFragment chat, int i) {
        // Each row is laid out first by TestHost.row().
        return ((android.widget.TextView) TestHost.row(chat.rlvMsgList, i).findViewById(R.id.nim_message_item_text_body)).getText().toString();
    }

    public static IMMessage lastSent(String partner) {
        // Up to 100 stored messages of the P2P session with the partner, taken from the IM
        // replacement.
        List<IMMessage> l = LocalIM.INSTANCE.queryMessageListExBlock(MessageBuilder.createEmptyMessage(partner, SessionTypeEnum.P2P, 0),
                QueryDirectionEnum.QUERY_OLD, 100, true);
        // Null when the session has none; otherwise the last element, which the tests treat as the
        // newest.
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }
}
