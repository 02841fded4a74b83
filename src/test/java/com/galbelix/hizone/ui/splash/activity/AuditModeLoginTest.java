package com.galbelix.hizone.ui.splash.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.ui.account.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** K: the store-review ("online audit") login, which asks for the agreement before phone login. */
@RunWith(RobolectricTestRunner.class)
public class AuditModeLoginTest {

    @Test
    public void inAuditModePhoneLoginAsksForTheAgreementFirst() {
        // The server's init answers pageType 0: no audit, the phone login opens at once.
        SplashLoginActivity plain = openLogin();
        assertFalse(MyApplication.isOnlineAudit());
        clickPhoneLogin(plain);
        assertNull(plain.agreeDialog);
        assertEquals(LoginActivity.class.getName(), shadowOf(plain).getNextStartedActivity().getComponent().getClassName());

        SplashLoginActivity login = openLogin();
        // What the app stores when the server's init answers pageType 1.
        MyApplication.setOnlineAudit(true);
        clickPhoneLogin(login);
        assertTrue(login.agreeDialog.getDialog().isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());

        login.agreeDialog.consentView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SPUtils.getInstance().getBoolean("key_is_agree", false));
        assertEquals(LoginActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** The launcher on a first run, which goes on to the login screen with the server's login types. */
    private static SplashLoginActivity openLogin() {
        TestHost.start();
        // A fresh process: the double-tap guard's last tap (a static kept by the host between
        // tests, whose clock restarts with each test).
        org.robolectric.util.ReflectionHelpers.setStaticField(click.FastClickUtils.class, "lastClickTime", 0L);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).create().start().postCreate(null).resume().get();
        SplashLoginActivity login = Robolectric.buildActivity(SplashLoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        TestHost.waitFor("the login types", () -> login.loginTypes != null);
        // A device's clock is well past the app's double-tap guard; the host's starts near zero.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        return login;
    }

    private static void clickPhoneLogin(SplashLoginActivity login) {
        assertTrue(login.loginTypeList.get(0).isMobile());
        RecyclerView list = findList(login.getWindow().getDecorView());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertFalse(list.getChildCount() == 0);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView findList(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) return (RecyclerView) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = findList(((android.view.ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }
}
