package com.galbelix.hizone.ui.dynamic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.google.gson.JsonArray;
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
import android.widget.TextView;

import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;
import com.google.gson.Gson;

/** D4: one moment's detail screen: like it, and the author's page needs a login. */
@RunWith(RobolectricTestRunner.class)
public class MomentDetailTest {
    private static final String PIC = "a.jpg";

    @Test
    public void likesTheMomentAndSendsALoggedOutUserToLogin() throws Exception {
        TestHost.start();
        String[] author = user("Ned");
        post(author, "/hz/tocz/publish", "content", "rain", "tags", "Weekend", "images", PIC);
        String[] me = user("Ola");
        logIn(me);
        DynamicBean bean = new Gson().fromJson(post(me, "/hz/zusr/topics", "viewAccountId", author[0])
                .getAsJsonArray("data").get(0), DynamicBean.class);
        DynamicDetailActivity activity = Robolectric.buildActivity(DynamicDetailActivity.class,
                new Intent().putExtra(DynamicDetailActivity.EXTRA_DYNAMIC_BEAN, bean)).setup().get();

        activity.findViewById(R.id.iv_act_dynamic_detail_like).performClick();
        TestHost.waitFor("the like", () -> topics(author, "/hz/zusr/topics").get(0).getAsJsonObject().get("likeNum").getAsInt() == 1);
        TestHost.waitFor("the like count", () -> "1".contentEquals(((TextView) activity.findViewById(R.id.tv_act_dynamic_detail_like_num)).getText()));

        SPUtils.getInstance().put("key_login_sessionId", "");
        SPUtils.getInstance().put("key_login_accountId", "");
        activity.findViewById(R.id.iv_act_dynamic_detail_head).performClick();
        assertEquals(SplashLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static JsonArray topics(String[] viewer, String path, String... kv) {
        try {
            return post(viewer, path, kv).getAsJsonArray("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String[] user(String name) throws Exception {
        String mobile = String.valueOf(System.nanoTime() % 1000000000L);
        post(null, "/hz/zuc/sms/code", "mobile", mobile);
        JsonObject u = post(null, "/hz/zuc/loginMobile", "mobile", mobile, "areaCode", "1",
                "code", TestHost.start().smsCode(mobile)).getAsJsonObject("data");
        String[] ids = {u.get("accountId").getAsString(), u.get("sessionId").getAsString()};
        post(ids, "/hz/zusr/update", "nickName", name + ids[0], "sex", "FEMALE", "birthday", "1995-01-01");
        return ids;
    }

    private static void logIn(String[] ids) {
        SPUtils.getInstance().put("key_login_accountId", ids[0]);
        SPUtils.getInstance().put("key_login_sessionId", ids[1]);
        SPUtils.getInstance().put("key_login_user_data_finish", true);
    }

    private static JsonObject post(String[] ids, String path, String... kv) throws Exception {
        StringBuilder b = new StringBuilder();
        if (ids != null) b.append("accountId=").append(ids[0]).append("&sessionId=").append(ids[1]);
        for (int i = 0; i < kv.length; i += 2) b.append('&').append(kv[i]).append('=').append(java.net.URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(TestHost.start().baseUrl() + path.substring(1)).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) {
            o.write(b.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject r = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(r.toString(), 100, r.get("code").getAsInt());
        return r;
    }
}
