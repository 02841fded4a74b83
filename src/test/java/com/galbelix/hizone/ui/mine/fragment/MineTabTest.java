/*
 * Tests the Me tab of MainActivity for a logged-in user. login creates an account through TestHost
 * with a bio and stores its sex locally. openMeTab builds MainActivity with the Me tab
 * preselected, and mine polls the fragment manager until MineFragment3 has a view. Tests wait for
 * the brief's name to appear before clicking, because the brief loads asynchronously. The last
 * test plants a session the host does not know and expects a redirect to SplashLoginActivity with
 * the session cleared.
 */
package com.galbelix.hizone.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Me tab of MainActivity, for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @Test
    public void meTabShowsTheBriefAndOpensItsEntries() throws Exception {
        String name = login();
        MainActivity main = openMeTab();
        MineFragment3 mine = mine(main);
        // The brief arrives from the host after the tab is shown; the name appearing is the sign
        // that it has been applied.
        TestHost.waitFor("the brief", () -> name.equals(mine.binding.tvFgMineName.getText().toString()));
        assertEquals("Bio of " + name, mine.binding.tvMyBio.getText().toString());

        // The two arrays are parallel: entry i must open screen i, so reorder both together.
        View[] entries = {mine.binding.llSetting, mine.binding.llWallet, mine.binding.llContactInfo, mine.binding.civFgMinePhoto, mine.binding.llPosts, mine.binding.ivFgMineRealVerify};
        String[] screens = {"SettingsActivity", "WalletActivity", "ContactInfoActivity", "EditInfoActivity", "MyMedalActivity", "VideoVerifyActivity"};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            // The regex strips everything up to the last dot, so
            // ".ui.mine.activity.SettingsActivity" becomes "SettingsActivity".
            assertEquals(screens[i], next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
    }

    @Test
    public void emailEntryShowsTheServiceEmailFromTheBrief() throws Exception {
        String name = login();
        MainActivity main = openMeTab();
        MineFragment3 mine = mine(main);
        TestHost.waitFor("the brief", () -> name.equals(mine.binding.tvFgMineName.getText().toString()));
        mine.binding.llFeedBack.performClick();
        TestHost.waitFor("the email popup", () -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // The email comes from the brief, and textShown searches the whole popup tree because
            // the test does not pick out the view that shows it.
            return p != null && p.isShowing() && textShown(p.getContentView(), "support@localhost");
        });
    }

    @Test
    public void anExpiredSessionSendsTheUserToLogin() throws Exception {
        login();
        // A session ID the host does not know, so the tab's requests are answered as expired.
        SPUtils.getInstance().put("key_login_sessionId", "expired", false);
        openMeTab();
        Intent[] next = new Intent[1];
        // The array keeps the first intent found across polls, and the || stops once it is set, so
        // later polls consume nothing. The intent is read from the application's shadow, not from
        // main's.
        TestHost.waitFor("the login screen", () -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(SplashLoginActivity.class.getName(), next[0].getComponent().getClassName());
        // The stored session is emptied as well as the user being redirected.
        assertEquals("", SPUtils.getInstance().getString("key_login_sessionId"));
    }

    /**
     * Depth-first search: a TextView matches when its text contains the string, a ViewGroup
     * recurses into each child, and any other view gives false.
     */
    private static boolean textShown(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (textShown(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private MainActivity openMeTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.TAG_DEFAULT_POSITION, MainActivity.TAB_MINE);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static MineFragment3 mine(MainActivity main) {
        // The one-element array lets the polling lambda hand its result out.
        MineFragment3[] m = new MineFragment3[1];
        TestHost.waitFor("the Me tab", () -> {
            // Fragments that have no view yet are skipped; if several match, the last one in the
            // list wins.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment3 && f.getView() != null) m[0] = (MineFragment3) f;
            return m[0] != null;
        });
        return m[0];
    }

    /** A logged-in account, with the sex LoginActivity.saveLoginUser stores. */
    private String login() throws Exception {
        String[] ids = TestHost.user("U");
        String name = "U" + ids[0];
        // The expected name is the prefix passed to TestHost.user followed by the account ID; the
        // bio set here is what the first test checks under the name.
        TestHost.post(ids, "/hz/zusr/update", "sex", "MALE", "personalSignature", "Bio of " + name);
        TestHost.logIn(ids);
        SPUtils.getInstance().put("key_login_account_sex", "MALE", false);
        return name;
    }
}
