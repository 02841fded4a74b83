package com.galbelix.hizone.widget.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import asset.UrlRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** B6: the boost status link (sjapp://boost.status.pop.html) that the app opens from server links. */
@RunWith(RobolectricTestRunner.class)
public class BoostStatusTest {
    private String baseUrl;
    private String account;
    private String session;

    @Test
    public void anUnboostedUserSeesTheFinishedPopup() throws Exception {
        login();
        TextView content = openStatus(R.id.tv_pop_boost_content);
        assertEquals("Boost your profile", content.getText().toString());
    }

    /** Opens the link from the shown Me tab, as MainActivity does with a notification's gotoUrl, and returns the view of the popup shown. */
    private TextView openStatus(int viewId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.TAG_DEFAULT_POSITION, MainActivity.TAB_MINE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(UrlRouter.openUrl(main, "sjapp://boost.status.pop.html", true));
        TextView[] v = new TextView[1];
        TestHost.waitFor("the boost popup", () -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && (v[0] = p.getContentView().findViewById(viewId)) != null;
        });
        return v[0];
    }

    private void login() throws Exception {
        baseUrl = TestHost.start().baseUrl();
        String mobile = "7701" + System.nanoTime() % 1000000;
        post("hz/zuc/sms/code", "mobile=" + mobile);
        JsonObject u = post("hz/zuc/loginMobile", "mobile=" + mobile + "&areaCode=44&code=" + TestHost.start().smsCode(mobile)).getAsJsonObject("data");
        account = u.get("accountId").getAsString();
        session = u.get("sessionId").getAsString();
        post("hz/zusr/update", "nickName=B" + mobile + "&sex=MALE&birthday=1995-05-05");
        SPUtils.getInstance().put("key_login_accountId", account, false);
        SPUtils.getInstance().put("key_login_sessionId", session, false);
        SPUtils.getInstance().put("key_login_user_data_finish", true, false);
    }

    private JsonObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(((account == null ? "" : "accountId=" + account + "&sessionId=" + session + "&") + form).getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
