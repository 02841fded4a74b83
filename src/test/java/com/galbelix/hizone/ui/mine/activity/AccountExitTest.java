/*
 * Checks three ways a session ends: logout from settings, closing the account through the delete
 * page, and a close request sent with a session that has been replaced. signIn resets the stored
 * preferences, logs in through ServerApi and stores the account and session ids. sessionCode asks
 * the server about that pair, so a test can check the account's state afterwards.
 * assertLoggedOutTo checks for the login page intent and for cleared ids. The steps run in order:
 * signIn, then a SettingsActivity, then openDeletePage and typeAndGo.
 */
package com.galbelix.hizone.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.model.User;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import api2.ServerApi;

/** Log out, close the account, and a session the server no longer knows. */
@RunWith(RobolectricTestRunner.class)
public class AccountExitTest {

    /** A Google sign-in through the server replacement, stored as the login code stores it. */
    private User signIn(String token) {
        TestHost.start();
        // Clearing all preferences first keeps ids left by an earlier test out of this one.
        SPUtils.getInstance().clear(true);
        try {
            // ButterKnife's tap guard re-opens through a main-looper post, which the host drops
            // at the end of each test.
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            // The field is static, hence the null target; setting it to true lets this test's
            // first click through the guard.
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        HashMap<String, String> p = new HashMap<>();
        p.put("token", token);
        // The same value is sent as token and as userId, so two sign-ins with one token reach one
        // account, which expiredSessionAnswerLogsOut relies on.
        p.put("userId", token);
        // blockingFirst waits for the first reply, so the ids are stored before any activity is
        // built.
        User user = ServerApi.getInstance().loginWithGoogle(ServerApi.toFormBody(p)).blockingFirst().data;
        SPUtils.getInstance().put("key_login_accountId", user.getAccountId());
        SPUtils.getInstance().put("key_login_sessionId", user.getSessionId());
        return user;
    }

    private int sessionCode(User user) {
        HashMap<String, String> p = new HashMap<>();
        p.put("accountId", user.getAccountId());
        p.put("sessionId", user.getSessionId());
        p.put("login", "false");
        // Only the answer code is returned; the tests expect 100 after logout and before the
        // confirmation, and 101 once the account is closed.
        return ServerApi.getInstance().checkSession(ServerApi.toFormBody(p)).blockingFirst().code;
    }

    private void assertLoggedOutTo(Intent next) {
        assertNotNull(next);
        assertEquals(SplashLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SPUtils.getInstance().getString("key_login_accountId").isEmpty());
        assertTrue(SPUtils.getInstance().getString("key_login_sessionId").isEmpty());
    }

    private static void click(android.view.View v) {
        v.performClick();
        // Idling after the click runs whatever the click posted to the main looper, such as
        // showing the popup or starting the next screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private UnLoginActivity openDeletePage(SettingsActivity settings) {
        click(settings.findViewById(R.id.tv_act_set_logout_accound));
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(UnLoginActivity.class.getName(), next.getComponent().getClassName());
        // The page is built from the captured intent, so it gets whatever extras the settings
        // screen put on it.
        return Robolectric.buildActivity(UnLoginActivity.class, next).setup().get();
    }

    private void typeAndGo(UnLoginActivity page, String text) {
        page.tvActUnloginPhone.setText(text);
        click(page.btnActUnloginJump);
    }

    @Test
    public void logoutClearsTheLoginAndOpensLoginPage() {
        User user = signIn("exit-4001");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings.findViewById(R.id.tv_act_set_logout));
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertLoggedOutTo(next);
        // Both flags are masked out and compared, so any other flags on the intent do not affect
        // the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(settings.isFinishing());
        // Logging out leaves the account itself alone.
        assertEquals(100, sessionCode(user));
    }

    @Test
    public void closingTheAccountNeedsTheWordAndTheConfirmation() {
        User user = signIn("exit-4002");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        UnLoginActivity page = openDeletePage(settings);
        // The word check is case-sensitive: "Delete" leaves the popup hidden and "delete" shows
        // it.
        typeAndGo(page, "Delete");
        assertFalse(page.agreeClosePopup.isShowing());
        typeAndGo(page, "delete");
        assertTrue(page.agreeClosePopup.isShowing());
        // The popup's other button only closes it.
        click(page.agreeClosePopup.findViewById(R.id.tv_popup_closeaccount_consent));
        assertEquals(100, sessionCode(user));

        // The word is entered again to bring the popup back before the button that closes the
        // account is pressed.
        typeAndGo(page, "delete");
        click(page.agreeClosePopup.findViewById(R.id.tv_popup_closeaccount_cancel));
        TestHost.waitFor("the closed account", page::isFinishing);
        assertLoggedOutTo(shadowOf(page).getNextStartedActivity());
        // The same query that answered 100 before the close now answers 101.
        assertEquals(101, sessionCode(user));
    }

    @Test
    public void expiredSessionAnswerLogsOut() {
        User user = signIn("exit-4003");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        UnLoginActivity page = openDeletePage(settings);
        // Signed in again elsewhere: this device's session is no longer valid.
        signIn("exit-4003");
        // Putting the first sign-in's ids back makes this device send the replaced session with
        // its close request.
        SPUtils.getInstance().put("key_login_accountId", user.getAccountId());
        SPUtils.getInstance().put("key_login_sessionId", user.getSessionId());
        typeAndGo(page, "delete");
        click(page.agreeClosePopup.findViewById(R.id.tv_popup_closeaccount_cancel));
        TestHost.waitFor("the logout", () -> SPUtils.getInstance().getString("key_login_accountId").isEmpty());
        // The login page intent is read from the application's shadow instead of from the page.
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertLoggedOutTo(next);
    }
}
