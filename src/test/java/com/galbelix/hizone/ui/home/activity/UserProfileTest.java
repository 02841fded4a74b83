/*
 * Tests another user's profile screen by calling UserHomePinNewActivity.openProfile from a plain
 * host activity and then building the started intent under Robolectric. The effects of like, block
 * and report are read back from the server through post(). openProfile, openMoments and popup are
 * public and shared with other tests; HomeCardsTest finds its BuyVipPopupWindow through popup().
 * popup() reads the process-wide window list by reflection, because these popups are added as
 * windows of their own and are not found among the activity's views.
 */
package com.galbelix.hizone.ui.home.activity;

import static com.galbelix.hizone.TestHost.logIn;
import static com.galbelix.hizone.TestHost.post;
import static com.galbelix.hizone.TestHost.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.ui.medal.OtherUserMedalActivity;
import com.galbelix.hizone.nimkit.activity.NimP2PMessageActivity;
import com.galbelix.hizone.ui.chats.activity.ReportActivity;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.google.gson.JsonObject;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;


import razerdp.basepopup.BasePopupWindow;

/** Another user's profile, its view pre-check, like, gift chat, block and report (the WeChat contact: ChatActionsTest). */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {
    @Test
    public void openedProfileShowsTheUserTakesALikeAndOpensTheGiftChat() throws Exception {
        TestHost.start();
        String[] other = user("Ann");
        logIn(user("Bob"));
        UserHomePinNewActivity profile = openProfile(other[0]);
        TextView name = profile.findViewById(R.id.tv_name);
        // The name view shows the user's name followed directly by the account id, with no
        // separator.
        TestHost.waitFor("the profile", () -> name.getText().toString().equals("Ann" + other[0]));

        profile.findViewById(R.id.iv_act_home_like_heart).performClick();
        // likeNum is read as a string and must be "1", the single like from this viewer.
        TestHost.waitFor("the like", () -> "1".equals(post(other, "/hz/user/info").getAsJsonObject("data").get("likeNum").getAsString()));
        // The heart's tag holds the drawable id, and the test uses it to tell the liked state.
        TestHost.waitFor("the liked heart", () -> Integer.valueOf(R.mipmap.icon_heart_other).equals(profile.findViewById(R.id.iv_act_home_like_heart).getTag()));

        profile.findViewById(R.id.iv_act_home_give_gift).performClick();
        Intent[] chat = new Intent[1];
        // Takes the first started activity; the short-circuit keeps it once found.
        TestHost.waitFor("the chat", () -> chat[0] != null || (chat[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(NimP2PMessageActivity.class.getName(), chat[0].getComponent().getClassName());
        assertEquals(other[0], chat[0].getStringExtra("account"));
        assertTrue(chat[0].getBooleanExtra("gift_pop_immediately", false));
    }

    @Test
    public void blockFromTheMenuBlocksAndReturnsTheId() throws Exception {
        TestHost.start();
        String[] other = user("Cid");
        String[] me = user("Dee");
        logIn(me);
        UserHomePinNewActivity profile = openProfile(other[0]);
        // otherUser turns non-null once the profile data has arrived; the menu is only used after
        // that.
        TestHost.waitFor("the profile", () -> profile.otherUser != null);
        profile.findViewById(R.id.fl_headerview_right_logo_container).performClick();
        TestHost.popup().findViewById(R.id.tv_pop_report_drop_block).performClick();
        TestHost.waitFor("the block", profile::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        // The result intent carries the blocked id under loatheAccountId for the caller.
        assertEquals(other[0], shadowOf(profile).getResultIntent().getStringExtra("loatheAccountId"));
        assertTrue(post(me, "/hz/zusr/loathes").get("data").toString().contains(other[0]));
    }

    @Test
    public void reportFromTheMenuFilesItAndBlocksTheUser() throws Exception {
        TestHost.start();
        String[] other = user("Gus");
        String[] me = user("Hal");
        logIn(me);
        UserHomePinNewActivity profile = openProfile(other[0]);
        TestHost.waitFor("the profile", () -> profile.otherUser != null);
        profile.findViewById(R.id.fl_headerview_right_logo_container).performClick();
        TestHost.popup().findViewById(R.id.tv_pop_report_drop_report).performClick();
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ReportActivity page = Robolectric.buildActivity(ReportActivity.class, report).setup().get();
        page.findViewById(R.id.tv_act_report_btn).performClick();
        // Submitting before choosing a type only shows a toast, and the block list is still empty.
        assertEquals(page.getString(R.string.select_report_type), ShadowToast.getTextOfLatestToast());
        assertTrue(post(me, "/hz/zusr/loathes").get("data").getAsJsonArray().isEmpty());

        page.findViewById(R.id.ll_act_report_top_container).performClick();
        page.typePicker.setSelectOptions(1); // the wheel turned to the second type
        // Confirms the picker by its OK button, found through its text.
        TestHost.withText(page.getWindow().getDecorView(), "OK").performClick();
        ((TextView) page.findViewById(R.id.et_act_report_detail)).setText("fake photos");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again after a posted reset
        page.findViewById(R.id.tv_act_report_btn).performClick();
        TestHost.waitFor("the report", page::isFinishing);
        // On success the page finishes with the custom code 9991, not RESULT_OK.
        assertEquals(9991, shadowOf(page).getResultCode());
        assertTrue(post(me, "/hz/zusr/loathes").get("data").toString().contains(other[0]));
    }

    @Test
    public void viewsPastTheFreeQuotaOpenThePurchasePopupNotTheProfile() throws Exception {
        TestHost.start();
        String[] other = user("Eve");
        String[] me = user("Fay");
        // Thirty views of fresh users, made before login, spend the free quota; the test only
        // needs that quota to be 30 or less.
        for (int i = 0; i < 30; i++) post(me, "/hz/zusr/view", "viewAccountIds", user("V")[0]);
        logIn(me);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserHomePinNewActivity.openProfile(host, other[0], 1);
        TestHost.waitFor("the purchase popup", () -> popup(BuyVipPopupWindow.class) != null);
        // No activity is started at all; the popup stands in the way of the profile.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    public static UserHomePinNewActivity openProfile(String accountId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserHomePinNewActivity.openProfile(host, accountId, 1);
        Intent next = TestHost.started(UserHomePinNewActivity.class);
        // The id must travel under KEY_OTHER_ACCOUNT_ID before the activity is built from that
        // intent.
        assertEquals(accountId, next.getStringExtra(UserHomePinNewActivity.KEY_OTHER_ACCOUNT_ID));
        return Robolectric.buildActivity(UserHomePinNewActivity.class, next).setup().get();
    }

    /** Someone's moments as a user opens them: the moments title on that user's profile. */
    public static OtherUserMedalActivity openMoments(String accountId) {
        UserHomePinNewActivity profile = openProfile(accountId);
        // Waits for the profile's topic list to fill, so the moments row has something to open.
        TestHost.waitFor("the moments on the profile", () -> profile.userTopics != null && !profile.userTopics.isEmpty());
        profile.findViewById(R.id.rl_dynamic).performClick();
        return Robolectric.buildActivity(OtherUserMedalActivity.class, TestHost.started(OtherUserMedalActivity.class)).setup().get();
    }

    /** The showing popup of that class (found through the window BasePopup adds for it), or null. */
    public static <T extends BasePopupWindow> T popup(Class<T> popup) {
        try {
            // WindowManagerGlobal.mViews holds every root view added to a window manager in the
            // process, and BasePopup's decor proxy is one of them.
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field views = g.getDeclaredField("mViews");
            views.setAccessible(true);
            for (View v : (List<View>) views.get(g.getMethod("getInstance").invoke(null))) {
                if (!v.getClass().getName().equals("razerdp.basepopup.PopupDecorViewProxy")) continue;
                // The proxy's mHelper, and that helper's mPopupWindow, lead back to the popup
                // object.
                java.lang.reflect.Field helper = v.getClass().getDeclaredField("mHelper");
                helper.setAccessible(true);
                java.lang.reflect.Field window = helper.getType().getDeclaredField("mPopupWindow");
                window.setAccessible(true);
                Object w = window.get(helper.get(v));
                // Only a showing popup of the requested class counts, and the first match in
                // window order is returned.
                if (popup.isInstance(w) && ((BasePopupWindow) w).isShowing()) return popup.cast(w);
            }
            return null;
        } catch (ReflectiveOperationException e) {
            // A reflection failure fails the test loudly instead of looking like "no popup".
            throw new IllegalStateException(e);
        }
    }
}
