package com.galbelix.hizone.mixpush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.nimkit.ChatTest;
import com.galbelix.hizone.nimkit.activity.NimP2PMessageActivity;
import com.galbelix.hizone.ui.home.activity.UserProfileTest;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.widget.popup.ChatGuideEPopup;
import com.netease.nimlib.LocalIM;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import io.reactivex.observers.DefaultObserver;

/** E7 and F5: the server's pushes (IM custom notifications) reaching the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void aChatGuidePushShowsItsPopupWhichOpensTheChat() {
        ChatTest.host();
        String[] me = ChatTest.account("Tom", "MALE");
        String lena = ChatTest.account("Lena", "FEMALE")[0];
        ChatTest.loginAs(me);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0)); // the popup's ring
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();

        push(me, "{\"type\":\"TEXT_CHAT_E_GUIDE\",\"data\":{\"accountId\":\"" + lena + "\",\"nickName\":\"Lena\",\"actionType\":2,\"btnFrom\":\"guide\"}}");
        TestHost.waitFor("the guide popup", () -> UserProfileTest.popup(ChatGuideEPopup.class) != null);
        ChatGuideEPopup guide = UserProfileTest.popup(ChatGuideEPopup.class);
        assertEquals("Lena", ((TextView) guide.findViewById(R.id.tv_pop_chat_guide_e_name)).getText().toString());

        guide.findViewById(R.id.rl_pop_guide_e_btn).performClick();
        Intent[] chat = {null};
        TestHost.waitFor("the chat screen", () -> isChat(chat[0]) || isChat(chat[0] = shadowOf(main).getNextStartedActivity()));
        assertEquals(lena, chat[0].getStringExtra("account"));
        screen.destroy();
    }

    @Test
    public void visitAndSavedSystemPushesAreStoredAndCountedUnread() {
        ChatTest.host();
        String[] me = ChatTest.account("Tom", "MALE");
        ChatTest.loginAs(me);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();

        push(me, "{\"type\":\"VISIT\",\"title\":\"Lena\",\"messageBody\":\"visited you\"}");
        push(me, "{\"type\":\"SYSTEM\",\"title\":\"Welcome\",\"messageBody\":\"hello\",\"saveFlag\":true}");
        push(me, "{\"type\":\"SYSTEM\",\"title\":\"Not kept\",\"messageBody\":\"hello\"}");
        TestHost.waitFor("the stored pushes", () -> count(true) == 1 && count(false) == 1);
        screen.destroy();
    }

    static boolean isChat(Intent i) {
        return i != null && i.getComponent() != null && NimP2PMessageActivity.class.getName().equals(i.getComponent().getClassName());
    }

    private static void push(String[] me, String content) {
        CustomNotification n = new CustomNotification();
        n.setSessionId(me[0]);
        n.setFromAccount("system");
        n.setContent(content);
        LocalIM.INSTANCE.receiveCustomNotification(n);
    }

    /** The unread visit notices (pending), or the other unread notices. */
    private static int count(boolean visits) {
        int[] into = {-1};
        DefaultObserver<Integer> counter = new DefaultObserver<Integer>() {
            @Override
            public void onNext(Integer count) {
                into[0] = count;
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        if (visits) PushBadgeHelper.countPendingNotifications(counter);
        else PushBadgeHelper.countUnreadNotifications(counter);
        TestHost.waitFor("the count", () -> into[0] >= 0);
        return into[0];
    }
}
