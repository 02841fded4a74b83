/*
 * Walks the app from a launcher start through splash, login type, phone and SMS code login and
 * sign-up, then the main tabs, the home filter dialog, a message row and two further screens,
 * checking each with LayoutProbe. Each step builds the next activity from the intent the previous
 * one started, so the steps must run in this order against the server from TestHost.start.
 * check(Activity) runs the main looper 500 ms forward, calls TestHost.screenshot, then asserts the
 * decor view has no faults; check(View) is used directly for a popup or a list row. Native
 * graphics and the w360dp-h740dp qualifier give measured layout at phone size.
 */
package com.galbelix.hizone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.hizone.ui.account.activity.LoginActivity;
import com.galbelix.hizone.ui.account.activity.SexAgeAndNameActivity;
import com.galbelix.hizone.ui.chats.activity.SystemNotifyActivity;
import com.galbelix.hizone.ui.home.HomeCardsTest;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.mine.activity.SettingsActivity;
import com.galbelix.hizone.ui.splash.activity.SplashActivity;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import hizone.server.HizoneServer;

/** A user's walk on a 360 x 740 dp phone, by touch from the launcher: each screen's shown controls and texts have a size, lie on the screen and take their taps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @Test
    public void eachScreenFromTheStartCanBeSeenAndTapped() throws Exception {
        HizoneServer server = TestHost.start();
        // The splash gets a launcher intent and runs through resume; the intent it starts next is
        // fed to the login chooser.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
                .create().start().postCreate(null).resume().get();
        SplashLoginActivity page = Robolectric.buildActivity(SplashLoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // loginTypes is filled later than setup, so the chooser is only checked after it is set.
        TestHost.waitFor("the login types", () -> page.loginTypes != null);
        check(page);

        TestHost.tapLoginType(page, "mobile");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, TestHost.started(LoginActivity.class)).setup().get();
        check(login);
        String phone = "2025550121";
        login.binding.etActLoginPhone.setText(phone);
        // Entering the number should make the server record a code for it; polling waits until it
        // does.
        TestHost.waitFor("the SMS code", () -> server.smsCode(phone) != null);
        check(login);
        // The next step expects the code entry to have started SexAgeAndNameActivity.
        login.binding.inputActLoginCode.editText.setText(server.smsCode(phone));
        SexAgeAndNameActivity signUp = Robolectric.buildActivity(SexAgeAndNameActivity.class, TestHost.started(SexAgeAndNameActivity.class)).setup().get();
        check(signUp);
        // Taps go through TestHost.fingerTap rather than performClick, so the sign-up screen is
        // used by touch.
        TestHost.fingerTap(signUp, signUp.binding.maleSexLayout);
        TestHost.fingerTap(signUp, signUp.binding.loginJumpButton);
        check(signUp);

        // Other gets a photo before Walker logs in; the walk later waits until at least one card
        // is shown.
        TestHost.post(TestHost.user("Other"), "/hz/zusr/update", "userPhoto", server.baseUrl() + "files/a.jpg");
        TestHost.logIn(TestHost.user("Walker"));
        // Permission and an enabled network provider are needed so the location request that
        // HomeCardsTest.fix waits for is made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled("network", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        HomeCardsTest.fix();
        ViewGroup cards = main.findViewById(R.id.csv_fg_home_content);
        TestHost.waitFor("the cards", () -> cards.getChildCount() > 0);
        ViewGroup tabs = main.findViewById(R.id.bottomNavigation);
        // Each tab is tapped in turn and the whole window is checked after each.
        for (int tab : new int[]{MainActivity.TAB_HOME, MainActivity.TAB_MESSAGE, MainActivity.TAB_MOMENTS, MainActivity.TAB_MINE}) {
            TestHost.fingerTap(main, tabs.findViewById(tab));
            check(main);
        }
        // a dialog: the home bar's filter
        TestHost.fingerTap(main, tabs.findViewById(MainActivity.TAB_HOME));
        View filter = main.findViewById(R.id.iv_fg_home_filter);
        // Waiting for a click listener keeps the tap from landing before the filter is wired.
        TestHost.waitFor("the filter", filter::hasOnClickListeners);
        TestHost.fingerTap(main, filter);
        // The popup's own root view is checked, since it is not part of the activity window.
        check(TestHost.popup().getRootView());
        // a list: the notices row of the Messages tab; a screen: the Me tab's settings
        TestHost.fingerTap(main, tabs.findViewById(MainActivity.TAB_MESSAGE));
        RecyclerView chats = main.findViewById(R.id.rlv_chats_recent);
        // The row is checked only once the adapter exists and has at least one item.
        TestHost.waitFor("the notices row", () -> chats.getAdapter() != null && chats.getAdapter().getItemCount() > 0);
        check(TestHost.row(chats, 0));
        // Tapping the notices container of row 0 should start SystemNotifyActivity, which is then
        // built and checked.
        TestHost.fingerTap(main, TestHost.row(chats, 0).findViewById(R.id.ctl_chats_system_notify_container));
        check(Robolectric.buildActivity(SystemNotifyActivity.class, TestHost.started(SystemNotifyActivity.class)).setup().get());
        TestHost.fingerTap(main, tabs.findViewById(MainActivity.TAB_MINE));
        // ll_setting may be absent or hidden until the Me tab's content is up, so both are
        // checked.
        TestHost.waitFor("the settings entry", () -> main.findViewById(R.id.ll_setting) != null && main.findViewById(R.id.ll_setting).isShown());
        TestHost.fingerTap(main, main.findViewById(R.id.ll_setting));
        check(Robolectric.buildActivity(SettingsActivity.class, TestHost.started(SettingsActivity.class)).setup().get());
    }

    /** No fault on the activity's window after its answers and animations have come. */
    private static void check(Activity activity) throws Exception {
        // Only callbacks and animations due within 500 ms run; longer ones may still be pending
        // when the window is probed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        TestHost.screenshot(activity, "walk-" + activity.getClass().getSimpleName());
        check(activity.getWindow().getDecorView());
    }

    private static void check(View root) {
        // The class name is the assert message, and comparing with an empty list prints the fault
        // strings on failure.
        assertEquals(root.getClass().getSimpleName(), List.of(), LayoutProbe.faults(root));
    }
}
