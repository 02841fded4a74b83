package com.galbelix.hizone.ui.mine.activity;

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
import com.galbelix.hizone.ui.medal.OtherUserMedalActivity;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;

/** D6 (my moments, delete) and D7 (another user's moments, like). */
@RunWith(RobolectricTestRunner.class)
public class MyMomentsTest {
    private static final String PIC = "a.jpg";

    @Test
    public void myMomentsListsMineAndDeletesOne() throws Exception {
        TestHost.start();
        String[] me = user("Cat");
        post(me, "/hz/tocz/publish", "content", "first", "tags", "Food", "images", PIC);
        post(me, "/hz/tocz/publish", "content", "second", "tags", "Food", "images", PIC);
        logIn(me);
        MyMedalActivity activity = Robolectric.buildActivity(MyMedalActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rlv_act_medal);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        TestHost.waitFor("my moments", () -> adapter.getData().size() == 2);
        row(list, 0).findViewById(R.id.iv_item_moving_more).performClick();
        popup().findViewById(R.id.tv_pop_permission_ensure).performClick();
        TestHost.waitFor("the delete", () -> topics(me, "/hz/zusr/topics").size() == 1);
        TestHost.waitFor("the list after the delete", () -> adapter.getData().size() == 1);
    }

    @Test
    public void otherUsersMomentsLikeAndLoginGate() throws Exception {
        TestHost.start();
        String[] author = user("Dee");
        post(author, "/hz/tocz/publish", "content", "hello", "tags", "Music", "images", PIC);
        String[] me = user("Eve");
        logIn(me);
        OtherUserMedalActivity activity = Robolectric.buildActivity(OtherUserMedalActivity.class, new Intent()
                .putExtra("viewAccountId", author[0]).putExtra("name", "Dee").putExtra("sex", "FEMALE")).setup().get();
        RecyclerView list = activity.findViewById(R.id.rlv_act_medal);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        TestHost.waitFor("her moments", () -> adapter.getData().size() == 1);
        row(list, 0).findViewById(R.id.iv_item_moving_zan).performClick();
        TestHost.waitFor("the like", () -> topics(author, "/hz/zusr/topics").get(0).getAsJsonObject().get("likeNum").getAsInt() == 1);

        SPUtils.getInstance().put("key_login_sessionId", "");
        SPUtils.getInstance().put("key_login_accountId", "");
        row(list, 0).findViewById(R.id.iv_item_moving_head).performClick();
        assertEquals(SplashLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static View row(RecyclerView list, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static JsonArray topics(String[] viewer, String path, String... kv) {
        try {
            return post(viewer, path, kv).getAsJsonArray("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The popup window shown last (BasePopup draws into a PopupWindow). */
    private static View popup() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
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
