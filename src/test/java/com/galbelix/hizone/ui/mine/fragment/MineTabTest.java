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
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** I1: the Me tab of MainActivity, for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private String baseUrl;

    @Test
    public void meTabShowsTheBriefAndOpensItsEntries() throws Exception {
        String name = login();
        MainActivity main = openMeTab();
        MineFragment3 mine = mine(main);
        TestHost.waitFor("the brief", () -> name.equals(mine.binding.tvFgMineName.getText().toString()));
        assertEquals("Bio of " + name, mine.binding.tvMyBio.getText().toString());

        View[] entries = {mine.binding.llSetting, mine.binding.llWallet, mine.binding.llContactInfo, mine.binding.civFgMinePhoto, mine.binding.llPosts, mine.binding.ivFgMineRealVerify};
        String[] screens = {"SettingsActivity", "WalletActivity", "ContactInfoActivity", "EditInfoActivity", "MyMedalActivity", "VideoVerifyActivity"};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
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
            return p != null && p.isShowing() && textShown(p.getContentView(), "support@localhost");
        });
    }

    @Test
    public void anExpiredSessionSendsTheUserToLogin() throws Exception {
        login();
        SPUtils.getInstance().put("key_login_sessionId", "expired", false);
        openMeTab();
        Intent[] next = new Intent[1];
        TestHost.waitFor("the login screen", () -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(SplashLoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("", SPUtils.getInstance().getString("key_login_sessionId"));
    }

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
        MineFragment3[] m = new MineFragment3[1];
        TestHost.waitFor("the Me tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment3 && f.getView() != null) m[0] = (MineFragment3) f;
            return m[0] != null;
        });
        return m[0];
    }

    /** A phone login through the server replacement, stored under the keys LoginActivity.saveLoginUser writes. */
    private String login() throws Exception {
        baseUrl = TestHost.start().baseUrl();
        String mobile = "7700" + System.nanoTime() % 1000000;
        post("hz/zuc/sms/code", "mobile=" + mobile);
        JsonObject u = post("hz/zuc/loginMobile", "mobile=" + mobile + "&areaCode=44&code=" + TestHost.start().smsCode(mobile)).getAsJsonObject("data");
        String id = u.get("accountId").getAsString(), session = u.get("sessionId").getAsString(), name = "U" + mobile;
        post("hz/zusr/update", "accountId=" + id + "&sessionId=" + session + "&nickName=" + name + "&sex=MALE&birthday=1995-05-05&personalSignature=Bio%20of%20" + name);
        SPUtils.getInstance().put("key_login_accountId", id, false);
        SPUtils.getInstance().put("key_login_sessionId", session, false);
        SPUtils.getInstance().put("key_login_user_data_finish", true, false);
        SPUtils.getInstance().put("key_login_account_sex", "MALE", false);
        return name;
    }

    private JsonObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
