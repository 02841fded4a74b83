package com.galbelix.hizone.ui.splash.activity;

import static com.galbelix.hizone.TestHost.post;
import static com.galbelix.hizone.TestHost.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.ui.account.activity.LoginActivity;
import com.galbelix.hizone.ui.home.fragment.AuditHomeFragment;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.mvvm.onlineaudit.fragment.HiAuditFragment;
import com.galbelix.hizone.ui.mvvm.onlineaudit.fragment.SeeinMedalFragment1;
import com.galbelix.hizone.ui.mvvm.onlineaudit.fragment.UserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import hizone.server.HizoneServer;

/** K: the store-review ("online audit") mode, which the server's pageType 1 switches on. */
@RunWith(RobolectricTestRunner.class)
public class AuditModeLoginTest {

    @Test
    public void phoneLoginInAuditModeAsksForTheAgreementAndOpensTheAuditTabs() throws Exception {
        HizoneServer server = TestHost.start();
        String[] ann = user("Ann");
        // Ann gets a photo and a moment before audit mode is on; each audit tab below is waited on
        // until she appears.
        post(ann, "/hz/zusr/update", "userPhoto", server.baseUrl() + "files/ann.jpg");
        post(ann, "/hz/tocz/publish", "content", "rain", "tags", "Weekend", "images", "a.jpg");
        // An account of this phone whose profile is finished.
        String phone = "2025550166";
        // The code is requested first so the server holds one for this phone, which smsCode reads
        // back.
        post(null, "/hz/zuc/sms/code", "mobile", phone);
        com.google.gson.JsonObject u = post(null, "/hz/zuc/loginMobile", "mobile", phone, "areaCode", "1", "code", server.smsCode(phone)).getAsJsonObject("data");
        String me = u.get("accountId").getAsString();
        // With nickname, sex and birthday filled in, this account's login should lead to Main
        // rather than registration.
        post(new String[]{me, u.get("sessionId").getAsString()}, "/hz/zusr/update", "nickName", "Zed", "sex", "MALE", "birthday", "1990-01-01");
        // Audit mode is switched on only after the data is ready, and switched off in finally so a
        // failure cannot leave it on.
        server.setAuditMode(true);
        try {
            SplashLoginActivity login = openLogin();
            assertTrue(MyApplication.isOnlineAudit());
            clickPhoneLogin(login);
            // In audit mode the phone login waits on the agreement dialog, so nothing starts
            // before consent.
            assertNull(shadowOf(login).getNextStartedActivity());
            login.agreeDialog.consentView.performClick();
            // The consent's effect is posted, so the main looper is idled before the started
            // activity is read.
            shadowOf(Looper.getMainLooper()).idle();
            LoginActivity phoneLogin = Robolectric.buildActivity(LoginActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
            phoneLogin.binding.etActLoginPhone.setText(phone);
            TestHost.waitFor("the SMS code", () -> server.smsCode(phone) != null);
            phoneLogin.binding.inputActLoginCode.editText.setText(server.smsCode(phone));
            // Entering the code completes the login, and the screen finishes once the server
            // answers.
            TestHost.waitFor("the login", phoneLogin::isFinishing);

            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(phoneLogin).getNextStartedActivity()).setup().get();
            AuditHomeFragment home = tab(main, MainActivity.TAB_HOME, AuditHomeFragment.class);
            // Each tab's list loads on its own, so each one waits until Ann is in it.
            TestHost.waitFor("the cards", () -> home.cardStackAdapter.getData().stream().anyMatch(b -> ann[0].equals(b.getAccountId())));
            HiAuditFragment hi = tab(main, MainActivity.TAB_MESSAGE, HiAuditFragment.class);
            TestHost.waitFor("the users to greet", () -> hi.adapter.getData().stream().anyMatch(b -> ann[0].equals(b.getAccountId())));
            SeeinMedalFragment1 moments = tab(main, MainActivity.TAB_MOMENTS, SeeinMedalFragment1.class);
            TestHost.waitFor("the moments", () -> moments.adapter.getData().stream().anyMatch(b -> ann[0].equals(b.getAccountId())));
            UserFragment mine = tab(main, MainActivity.TAB_MINE, UserFragment.class);
            // In audit mode the Me tab's signature line shows "UID:" followed by the account id.
            TestHost.waitFor("my brief", () -> ("UID:" + me).contentEquals(((TextView) mine.getView().findViewById(R.id.tv_signature)).getText()));
        } finally {
            server.setAuditMode(false);
        }
    }

    /** A tap on the bottom navigation's item, and the fragment the pager shows there. */
    private static <T extends Fragment> T tab(MainActivity main, int index, Class<T> type) {
        // The TAB_* values serve as the ids of the bottom navigation's items.
        main.findViewById(R.id.bottomNavigation).findViewById(index).performClick();
        // The page switch is posted, so the main looper is idled before the new fragment can be
        // resumed.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Other tabs' fragments stay in the manager, so only the resumed one is the shown tab.
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " on tab " + index);
    }

    /** The launcher on a first run, which goes on to the login screen with the server's login types. */
    private static SplashLoginActivity openLogin() {
        // A fresh process: the double-tap guard's last tap (a static kept by the host between
        // tests, whose clock restarts with each test).
        org.robolectric.util.ReflectionHelpers.setStaticField(click.FastClickUtils.class, "lastClickTime", 0L);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).create().start().postCreate(null).resume().get();
        SplashLoginActivity login = Robolectric.buildActivity(SplashLoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // The login types come from the server, and clickPhoneLogin reads that list.
        TestHost.waitFor("the login types", () -> login.loginTypes != null);
        // A device's clock is well past the app's double-tap guard; the host's starts near zero.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        return login;
    }

    private static void clickPhoneLogin(SplashLoginActivity login) {
        // This test expects the phone type first in the server's list.
        assertTrue(login.loginTypeList.get(0).isMobile());
        TestHost.tapLoginType(login, "mobile");
        // In audit mode the tap shows the agreement dialog instead of opening the phone login.
        assertTrue(login.agreeDialog.getDialog().isShowing());
    }
}
