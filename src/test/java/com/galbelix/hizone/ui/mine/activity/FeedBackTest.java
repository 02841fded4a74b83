/*
 * Sends the feedback form in FeedBackActivity to the test server and checks both answers. On
 * success a toast shows and the screen finishes; with a rejected session the login is cleared and
 * SplashLoginActivity starts. login sets up a real signed-in state without the UI: it clears
 * SPUtils' cache, fetches init data, requests an SMS code and reads it back, logs in by mobile and
 * stores the returned ids. post sends each form to the host's base URL and parses the JSON reply.
 */
package com.galbelix.hizone.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.SplashResult;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Settings → feedback: the form goes to the server, which answers success or a lapsed session. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {

    @Test
    public void sendingFeedbackShowsSuccessAndCloses() throws Exception {
        TestHost.start();
        login("5550101");
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        TextView btn = a.findViewById(R.id.tv_act_feedback_btn);
        // The send button stays disabled while the input is empty and turns on once text is set.
        assertFalse(btn.isEnabled());
        ((EditText) a.findViewById(R.id.et_act_feedback_input)).setText("The map does not load");
        assertTrue(btn.isEnabled());
        btn.performClick();
        String ok = a.getString(R.string.commit_successfully);
        // The toast is compared with the string resource, polled until the server's answer has
        // been shown.
        TestHost.waitFor("the feedback answer", () -> ok.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        TestHost.waitFor("the screen to close", a::isFinishing);
        // No type is picked in this test, so feedbackType holds the others string.
        assertEquals(a.getString(R.string.others), a.feedbackType);
    }

    @Test
    public void aLapsedSessionOpensLogin() throws Exception {
        TestHost.start();
        login("5550102");
        // Only the session id is replaced, so the request carries a real account id with a session
        // the server does not hold; false writes with apply instead of commit.
        SPUtils.getInstance().put("key_login_sessionId", "stale", false);
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_act_feedback_input)).setText("Hello");
        a.findViewById(R.id.tv_act_feedback_btn).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so getNextStartedActivity can
        // still take it afterwards.
        TestHost.waitFor("the login page", () -> peekStarted() != null);
        Intent next = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals(SplashLoginActivity.class.getName(), next.getComponent().getClassName());
        // The stored account id is emptied as part of the logout.
        assertEquals("", SPUtils.getInstance().getString("key_login_accountId"));
    }

    private static Intent peekStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /**
     * The start-up init (kept by the app's own saveInitInfo), then a real mobile login through the
     * server replacement, storing what LoginActivity.saveLoginUser stores.
     */
    public static void login(String mobile) throws Exception {
        // SPUtils caches the preferences of an earlier test's app; start from this test's.
        java.lang.reflect.Field f = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        f.setAccessible(true);
        ((java.util.Map<?, ?>) f.get(null)).clear();
        OkHttpClient http = new OkHttpClient();
        JsonObject init = post(http, "hz/zuc/init", new FormBody.Builder().build()).getAsJsonObject("data");
        ((MyApplication) RuntimeEnvironment.getApplication()).saveInitInfo(100, new Gson().fromJson(init, SplashResult.class));
        post(http, "hz/zuc/sms/code", new FormBody.Builder().add("mobile", mobile).build());
        // The code is read back from the host after the request above made the server issue one.
        String code = TestHost.start().smsCode(mobile);
        JsonObject user = post(http, "hz/zuc/loginMobile", new FormBody.Builder().add("mobile", mobile)
                .add("areaCode", "1").add("code", code).build()).getAsJsonObject("data");
        assertNotNull(user);
        // accountId and sessionId come from the loginMobile reply; if either field were missing,
        // getAsString would throw here.
        SPUtils.getInstance().put("key_login_accountId", user.get("accountId").getAsString(), false);
        SPUtils.getInstance().put("key_login_sessionId", user.get("sessionId").getAsString(), false);
        SPUtils.getInstance().put("key_login_telephone", mobile, false);
    }

    private static JsonObject post(OkHttpClient http, String path, FormBody body) throws Exception {
        Request req = new Request.Builder().url(TestHost.start().baseUrl() + path).post(body).build();
        // try-with-resources closes the response and frees its connection; the body is read whole
        // and must parse as a JSON object.
        try (okhttp3.Response r = http.newCall(req).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }
}
