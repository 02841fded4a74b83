package com.galbelix.hizone.ui.medal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** D2: a tag's moments feed, its like and the login gate. */
@RunWith(RobolectricTestRunner.class)
public class TopicFeedTest {
    private static final String PIC = "a.jpg";

    @Test
    public void tagFeedShowsTheTagsMomentsAndLikesOne() throws Exception {
        TestHost.start();
        String[] author = user("Ann");
        post(author, "/hz/tocz/publish", "content", "dinner", "tags", "Food", "images", PIC);
        post(author, "/hz/tocz/publish", "content", "by the sea", "tags", "Travel", "images", PIC);
        String[] me = user("Bob");
        logIn(me);
        MedalAcitvity activity = Robolectric.buildActivity(MedalAcitvity.class,
                new Intent().putExtra("tag", "Travel")).setup().get();
        RecyclerView list = activity.findViewById(R.id.rlv_medal_one_content);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        TestHost.waitFor("the tag's moments", () -> mine(adapter, author[0]) >= 0);
        for (Object m : adapter.getData()) assertTrue(((DynamicBean) m).getTags().contains("Travel"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View row = list.findViewHolderForAdapterPosition(mine(adapter, author[0])).itemView;
        row.findViewById(R.id.iv_item_moving_zan).performClick();
        TestHost.waitFor("the like", () -> likes(author) == 1);

        // Logged out, the author's avatar leads to the login screen.
        SPUtils.getInstance().put("key_login_sessionId", "");
        SPUtils.getInstance().put("key_login_accountId", "");
        row.findViewById(R.id.iv_item_moving_head).performClick();
        assertEquals(SplashLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static int mine(BaseQuickAdapter<?, ?> adapter, String accountId) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (accountId.equals(((DynamicBean) adapter.getData().get(i)).getAccountId())) return i;
        }
        return -1;
    }

    private static int likes(String[] author) {
        try {
            return post(author, "/hz/zusr/topics").getAsJsonArray("data").get(0).getAsJsonObject().get("likeNum").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static String[] user(String name) throws Exception {
        String mobile = String.valueOf(System.nanoTime() % 1000000000L);
        post(null, "/hz/zuc/sms/code", "mobile", mobile);
        JsonObject u = post(null, "/hz/zuc/loginMobile", "mobile", mobile, "areaCode", "1",
                "code", TestHost.start().smsCode(mobile)).getAsJsonObject("data");
        String[] ids = {u.get("accountId").getAsString(), u.get("sessionId").getAsString()};
        post(ids, "/hz/zusr/update", "nickName", name + ids[0], "sex", "FEMALE", "birthday", "1995-01-01");
        return ids;
    }

    static void logIn(String[] ids) {
        SPUtils.getInstance().put("key_login_accountId", ids[0]);
        SPUtils.getInstance().put("key_login_sessionId", ids[1]);
        SPUtils.getInstance().put("key_login_user_data_finish", true);
    }

    static JsonObject post(String[] ids, String path, String... kv) throws Exception {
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
