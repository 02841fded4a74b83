package com.galbelix.hizone.mixpush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.nimkit.ChatTest;
import com.galbelix.hizone.ui.home.activity.UserProfileTest;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.vip.popup.BuyVisitPGPopup;
import com.galbelix.hizone.widget.popup.VisitedPopup;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** F4: the "someone visited you" push popup; its button spends a visit trial or offers the purchase. */
@RunWith(RobolectricTestRunner.class)
public class VisitedPushTest {

    @Test
    public void aTrialUnlocksTheVisitorAndOpensTheChat() {
        ChatTest.host();
        String[] me = ChatTest.account("Tom", "MALE");
        String lena = ChatTest.account("Lena", "FEMALE")[0];
        ChatTest.loginAs(me);
        int trials = trials(me);
        SPUtils.getInstance().put("key_visit_times", trials, false); // as the likes list stores it
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();

        VisitedPopup popup = showVisitedPopup(screen.get(), lena);
        popup.findViewById(R.id.tv_pop_visited_btn).performClick();
        Intent[] chat = {null};
        TestHost.waitFor("the chat with the visitor", () -> PushNotificationTest.isChat(chat[0])
                || PushNotificationTest.isChat(chat[0] = shadowOf(screen.get()).getNextStartedActivity()));
        assertEquals(lena, chat[0].getStringExtra("account"));
        assertEquals(trials - 1, trials(me));
        screen.destroy();
    }

    @Test
    public void withoutTrialsTheButtonOffersTheVisitPurchase() {
        ChatTest.host();
        String[] me = ChatTest.account("Tom", "MALE");
        String lena = ChatTest.account("Lena", "FEMALE")[0];
        ChatTest.loginAs(me);
        SPUtils.getInstance().put("key_visit_times", 0, false);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        int trials = trials(me);

        showVisitedPopup(screen.get(), lena).findViewById(R.id.tv_pop_visited_btn).performClick();
        TestHost.waitFor("the visit purchase", () -> UserProfileTest.popup(BuyVisitPGPopup.class) != null);
        assertEquals(trials, trials(me));
        screen.destroy();
    }

    /** The popup as PushBadgeHelper shows it for a visit push (its type is dispatched nowhere yet). */
    private static VisitedPopup showVisitedPopup(MainActivity main, String visitor) {
        CustomNotification n = new CustomNotification();
        n.setContent("{\"data\":{\"actionType\":1,\"otherAccountId\":\"" + visitor + "\",\"avatarGif\":\"\",\"from\":\"VISITED\"}}");
        PushBadgeHelper.showVisitedPopup(main, n, "c");
        TestHost.waitFor("the visited popup", () -> UserProfileTest.popup(VisitedPopup.class) != null);
        return UserProfileTest.popup(VisitedPopup.class);
    }

    /** The visit trials the server has left for the user. */
    private static int trials(String[] me) {
        return ChatTest.post("hz/zvis/trial/give", "accountId=" + me[0] + "&sessionId=" + me[1]).getAsJsonObject("data").get("times").getAsInt();
    }
}
