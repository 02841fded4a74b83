package com.galbelix.hizone.ui.chats.activity;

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

/** F1: the recent visitors notice list ("SEEME"): a locked visitor opens the visit purchase popup. */
@RunWith(RobolectricTestRunner.class)
public class RecentVisitorsTest {

    @Test
    public void lockedVisitorOpensTheVisitPurchasePopup() throws Exception {
        TestHost.start();
        String[] me = user("Lea");
        post(user("Max"), "/hz/zusr/view", "viewAccountIds", me[0]);
        logIn(me);
        SystemNotifyActivity activity = Robolectric.buildActivity(SystemNotifyActivity.class,
                new Intent().putExtra("type", "SEEME")).setup().get();
        RecyclerView list = activity.findViewById(R.id.rlv_act_system_notify);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        TestHost.waitFor("the visitors", () -> adapter.getData().size() == 1);

        row(list, 0).performClick();
        TestHost.waitFor("the visit purchase popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && popup().findViewById(R.id.cl_root) != null);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
    private static View row(RecyclerView list, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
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
