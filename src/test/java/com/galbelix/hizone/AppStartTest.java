package com.galbelix.hizone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galbelix.hizone.model.SplashResult;
import com.galbelix.hizone.ui.splash.activity.SplashActivity;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The start command: MyApplication, then the launcher, with the server replacement on loopback. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void firstLaunchShowsTheLoginTypesTheServerSends() throws Exception {
        // Called before the splash is built so that hizone.baseUrl already points at the server
        // replacement and the last test's preferences are cleared.
        TestHost.start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Not made visible: the system splash it installs is kept on screen (a pre-draw listener
        // that asks for the next frame) until the activity finishes, which the host's frame clock
        // would follow forever.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch)
                .create().start().postCreate(null).resume().get();
        TestHost.screenshot(splash, "1-splash");

        // Robolectric only records the splash's start request, so the next screen is built by hand
        // from that intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SplashLoginActivity.class.getName(), next.getComponent().getClassName());
        SplashLoginActivity login = Robolectric.buildActivity(SplashLoginActivity.class, next).setup().get();
        // The login types arrive on a network thread. The final idle lets the list bind them
        // before loginTypeList is read.
        TestHost.waitFor("the login types", () -> login.loginTypes != null);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        List<String> types = new ArrayList<>();
        for (SplashResult.LoginTypesNewBean bean : login.loginTypeList) {
            types.add(bean.getLoginType());
        }
        // The order is part of the check: the rows follow the server's order.
        assertEquals(List.of("mobile", "facebook", "google"), types);
        TestHost.screenshot(login, "2-splash-login");
    }
}
