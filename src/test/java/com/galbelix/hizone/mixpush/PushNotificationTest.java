/*
 * Exercises the main screen's handling of the server's pushes. Each push is an IM custom
 * notification fed into LocalIM, and the tests check the popup, banner, stored count or opened
 * chat it leads to. Each test starts the host, makes accounts through the server replacement and
 * logs one in before it builds MainActivity. The host start clears the IM replacement's observers,
 * so the main screen built after it is the one that hears the push. The last test calls
 * AppPushContentProvider and MixPushMessageHandler directly, with no screen.
 */
package com.galbelix.hizone.mixpush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.common.JsonUtil;

import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.model.GuideChatObjBean;
import com.galbelix.hizone.nimkit.ChatTest;
import com.galbelix.hizone.nimkit.InAppBannerTest;
import com.galbelix.hizone.nimkit.activity.NimP2PMessageActivity;
import com.galbelix.hizone.ui.home.activity.UserProfileTest;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.widget.popup.ChatGuideEPopup;
import com.galbelix.hizone.widget.popup.ChatGuideFPopup;
import com.galbelix.hizone.widget.popup.GreetPopup;
import com.galbelix.hizone.widget.popup.MessageNewPopup;
import com.netease.nimlib.LocalIM;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashMap;
import java.util.Map;



/** The server's pushes (IM custom notifications) reaching the main screen, and their top banner. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void aChatGuidePushShowsItsPopupWhichOpensTheChat() {
        // Starts the host and keeps its server in ChatTest; account() needs that server for the
        // SMS code.
        ChatTest.host();
        String[] me = ChatTest.account("Tom", "MALE");
        String lena = ChatTest.account("Lena", "FEMALE")[0];
        ChatTest.loginAs(me);
        // The guide popup plays a ring; ShadowMediaPlayer needs media info for any source it is
        // given, here a 1000 ms length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0)); // the popup's ring
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();

        // A push of type TEXT_CHAT_E_GUIDE naming Lena as the account to chat with.
        push(me, "{\"type\":\"TEXT_CHAT_E_GUIDE\",\"data\":{\"accountId\":\"" + lena + "\",\"nickName\":\"Lena\",\"actionType\":2,\"btnFrom\":\"guide\"}}");
        // The notification is handled away from this call, so the popup is polled for.
        TestHost.waitFor("the guide popup", () -> UserProfileTest.popup(ChatGuideEPopup.class) != null);
        ChatGuideEPopup guide = UserProfileTest.popup(ChatGuideEPopup.class);
        assertEquals("Lena", ((TextView) guide.findViewById(R.id.tv_pop_chat_guide_e_name)).getText().toString());

        guide.findViewById(R.id.rl_pop_guide_e_btn).performClick();
        Intent[] chat = {null};
        // Each poll takes one started intent; the first isChat keeps a match found earlier, and
        // intents of other screens are passed over.
        TestHost.waitFor("the chat screen", () -> isChat(chat[0]) || isChat(chat[0] = shadowOf(main).getNextStartedActivity()));
        // The chat opens with Lena's account id in the "account" extra.
        assertEquals(lena, chat[0].getStringExtra("account"));
        screen.destroy();
    }

    @Test
    public void aChatGuideFPopupWithoutCloseIconClosesOnBack() {
        ChatTest.host();
        String[] me = ChatTest.account("Tom", "MALE");
        String lena = ChatTest.account("Lena", "FEMALE")[0];
        ChatTest.loginAs(me);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();

        push(me, "{\"type\":\"TEXT_CHAT_F_GUIDE\",\"data\":{\"accountId\":\"" + lena + "\",\"nickName\":\"Lena\",\"avatarGif\":\"\",\"actionType\":2}}");
        TestHost.waitFor("the guide popup", () -> UserProfileTest.popup(ChatGuideFPopup.class) != null);
        ChatGuideFPopup guide = UserProfileTest.popup(ChatGuideFPopup.class);
        // This F guide push shows no close icon, so back is the only way out.
        assertEquals(View.GONE, guide.closeImage.getVisibility());

        View window = guide.getContentView().getRootView();
        // A full back press, down then up, sent to the popup window's root view.
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        TestHost.waitFor("the guide popup to close", () -> !guide.isShowing());
        screen.destroy();
    }

    @Test
    public void aGreetPopupWithItsCloseIconClosesByIt() {
        // Action type 1 gives the greet popup its close icon; action type 2 in the next test shows
        // it without one.
        ActivityController<MainActivity> screen = showGreet(1);
        GreetPopup greet = UserProfileTest.popup(GreetPopup.class);
        // The content field of the greet data is the popup's text.
        assertEquals("Say hi", greet.binding.tvContentC.getText().toString());
        greet.binding.ivClose.performClick();
        TestHost.waitFor("the greet popup to close", () -> !greet.isShowing());
        screen.destroy();
    }

    @Test
    public void aGreetPopupWithoutCloseIconClosesOnBack() {
        ActivityController<MainActivity> screen = showGreet(2);
        GreetPopup greet = UserProfileTest.popup(GreetPopup.class);
        View window = greet.getContentView().getRootView();
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        TestHost.waitFor("the greet popup to close", () -> !greet.isShowing());
        screen.destroy();
    }

    /** The main screen with a greet popup of the plain layout (guide type 3) and this action type. */
    private static ActivityController<MainActivity> showGreet(int actionType) {
        ChatTest.host();
        String[] me = ChatTest.account("Tom", "MALE");
        String lena = ChatTest.account("Lena", "FEMALE")[0];
        ChatTest.loginAs(me);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        GuideChatObjBean greet = JsonUtil.getInstance().fromJson("{\"data\":{\"accountId\":\"" + lena
                + "\",\"actionType\":" + actionType + ",\"btnName\":\"Chat\",\"content\":\"Say hi\"}}", GuideChatObjBean.class);
        // Set after parsing, since the JSON above carries no guide type.
        greet.setGuideTypeInt(3);
        PushBadgeHelper.showGreetPopup(screen.get(), greet);
        // Also waits until the content is attached to a window, so the clicks and key events reach
        // a shown popup.
        TestHost.waitFor("the greet popup", () -> UserProfileTest.popup(GreetPopup.class) != null
                && UserProfileTest.popup(GreetPopup.class).getContentView().isAttachedToWindow());
        return screen;
    }

    @Test
    public void visitAndSavedSystemPushesAreStoredAndCountedUnread() {
        ChatTest.host();
        String[] me = ChatTest.account("Tom", "MALE");
        ChatTest.loginAs(me);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();

        // A VISITED push is counted on the visitors row.
        push(me, "{\"type\":\"VISITED\",\"title\":\"Lena\",\"messageBody\":\"visited you\"}");
        // With saveFlag true the system push is stored and counted.
        push(me, "{\"type\":\"SYSTEM\",\"title\":\"Welcome\",\"messageBody\":\"hello\",\"saveFlag\":true}");
        // Without saveFlag this one is not kept, so the notices row shows 1, not 2.
        push(me, "{\"type\":\"SYSTEM\",\"title\":\"Not kept\",\"messageBody\":\"hello\"}");
        MainActivity main = screen.get();
        TestHost.waitFor("the counts on the Messages tab's notices and visitors rows", () -> {
            // the pushes are stored in the background; the tab's rows load their counts each time it shows
            main.findViewById(R.id.bottomNavigation).findViewById(MainActivity.TAB_HOME).performClick();
            main.findViewById(R.id.bottomNavigation).findViewById(MainActivity.TAB_MESSAGE).performClick();
            // Both rows must show "1"; count() gives null for a hidden row.
            return "1".equals(count(main, R.id.unread_chats_system_count)) && "1".equals(count(main, R.id.unread_chats_see_count));
        });
        screen.destroy();
    }

    @Test
    public void aVisitPushShowsItsBannerWhichOpensWhatItNames() {
        ChatTest.host();
        String[] me = ChatTest.account("Tom", "MALE");
        String lena = ChatTest.account("Lena", "FEMALE")[0];
        ChatTest.loginAs(me);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();

        // The gotoUrl is an sjapp chat link carrying Lena's id; the banner opens what it names.
        push(me, "{\"type\":\"VISITED\",\"title\":\"Lena visited you\",\"nickName\":\"Lena\",\"fromAccountId\":\"" + lena
                + "\",\"gotoUrl\":\"sjapp://chat.p2p.html?accountId=" + lena + "\"}");
        // banner() waits for the banner with this title before the tap.
        banner("Lena visited you").binding.ctPopMessage.performClick();
        Intent[] chat = {null};
        TestHost.waitFor("the chat screen", () -> isChat(chat[0]) || isChat(chat[0] = shadowOf(main).getNextStartedActivity()));
        assertEquals(lena, chat[0].getStringExtra("account"));
        screen.destroy();
    }

    @Test
    public void aTappedThirdPartyPushOfAChatMessageGivesTheSplashTheSendersChat() {
        // A P2P text to "tom" from "lena", the sender whose chat the push should open.
        IMMessage m = MessageBuilder.createTextMessage("tom", SessionTypeEnum.P2P, "hi");
        m.setFromAccount("lena");
        Map<String, String> payload = new HashMap<>();
        // The payload map takes only strings, so each value is turned into its text.
        new AppPushContentProvider().getPushPayload(m).forEach((k, v) -> payload.put(k, String.valueOf(v)));
        // The handler copies gotoUrl from the top level of the payload, or from the fcmField JSON
        // when the top level has none.
        new MixPushMessageHandler().onNotificationClicked(RuntimeEnvironment.getApplication(), payload);
        // The handler starts the splash on the application, so the started intent is read from
        // there.
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("sjapp://chat.p2p.html?accountId=lena", splash.getStringExtra("gotoUrl"));
    }

    /** The top banner of the push with this text, once shown. */
    public static MessageNewPopup banner(String text) {
        TestHost.waitFor("the banner", () -> InAppBannerTest.banner(text));
        return UserProfileTest.popup(MessageNewPopup.class);
    }

    /**
     * Matched by class name, since the intent names its screen by component.
     */
    static boolean isChat(Intent i) {
        return i != null && i.getComponent() != null && NimP2PMessageActivity.class.getName().equals(i.getComponent().getClassName());
    }

    public static void push(String[] me, String content) {
        // Addressed to the user's own account and sent from "system", as the server's pushes are.
        CustomNotification n = new CustomNotification();
        n.setSessionId(me[0]);
        n.setFromAccount("system");
        n.setContent(content);
        // Delivered through the IM replacement as if received, so the observers registered by the
        // main screen hear it.
        LocalIM.INSTANCE.receiveCustomNotification(n);
    }

    /** The shown count of that header row, or null. */
    private static String count(MainActivity main, int id) {
        TextView v = main.findViewById(id);
        // A view that is missing or not shown counts as no count.
        return v == null || !v.isShown() ? null : v.getText().toString();
    }
}
