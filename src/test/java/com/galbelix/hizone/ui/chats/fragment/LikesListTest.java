package com.galbelix.hizone.ui.chats.fragment;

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
import androidx.fragment.app.FragmentActivity;

/** F2: the list of who liked me, a trial unlock, then the VIP paywall once no trial is left. */
@RunWith(RobolectricTestRunner.class)
public class LikesListTest {

    @Test
    public void trialUnlocksOneLikerThenLockedLikersOpenTheVipPopup() throws Exception {
        TestHost.start();
        String[] me = user("Ivy");
        for (String name : new String[]{"Jon", "Kit"}) {
            post(user(name), "/hz/zusr/like", "likedAccountId", me[0]);
        }
        logIn(me);
        // Not made visible: the online likers' rows run endless heart and wave animations.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        SeeMeChatsFragment fragment = new SeeMeChatsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = host.findViewById(R.id.rlv_fg_see_me);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        TestHost.waitFor("the likers", () -> adapter.getData().size() == 2);
        assertEquals(1, SPUtils.getInstance().getInt("key_visit_times"));

        tapChat(adapter, 0);
        TestHost.waitFor("the trial unlock", () -> likers(me).get(0).getAsJsonObject().get("checkVisited").getAsBoolean());
        assertTrue(!likers(me).get(1).getAsJsonObject().get("checkVisited").getAsBoolean());

        fragment.onResume();
        TestHost.waitFor("the list without trials", () -> SPUtils.getInstance().getInt("key_visit_times") == 0);
        // A tap on a locked liker with no trial left opens the VIP purchase popup for visitors.
        adapter.getOnItemClickListener().onItemClick(adapter, new View(host), 1);
        TestHost.waitFor("the VIP popup's offer", () -> fragment.vipPopup != null && fragment.vipPopup.vipPopData != null);
        assertEquals(host.getResources().getStringArray(R.array.VipForm)[10], fragment.vipPopup.from);
    }

    /** What a tap on a row's chat button does (the listener the fragment sets on the adapter). */
    private static void tapChat(BaseQuickAdapter<?, ?> adapter, int position) {
        View chat = new View(RuntimeEnvironment.getApplication());
        chat.setId(R.id.iv_item_see_me_chat);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, chat, position);
    }

    private static JsonArray likers(String[] me) {
        try {
            return post(me, "/hz/zvis/likes").getAsJsonObject("data").getAsJsonArray("details");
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
