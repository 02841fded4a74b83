/*
 * Exercises the moment lists in MyMedalActivity and OtherUserMedalActivity against the test
 * server. Each test publishes moments through the server as a user, logs in, builds the activity
 * and waits for its adapter to fill. Actions taken from a row are checked on the server through
 * topics, and paging is driven through the refresh layout. The last test clears the stored login
 * to show that tapping an avatar then starts the login page.
 */
package com.galbelix.hizone.ui.mine.activity;

import static com.galbelix.hizone.TestHost.row;
import static com.galbelix.hizone.TestHost.popup;
import static com.galbelix.hizone.TestHost.topics;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.ui.home.activity.UserProfileTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static com.galbelix.hizone.TestHost.logIn;
import static com.galbelix.hizone.TestHost.post;
import static com.galbelix.hizone.TestHost.user;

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

/** My moments (delete) and another user's moments (like). */
@RunWith(RobolectricTestRunner.class)
public class MyMomentsTest {
    private static final String PIC = "a.jpg";

    @Test
    public void myMomentsListsMineAndDeletesOne() throws Exception {
        TestHost.start();
        String[] me = user("Cat");
        // Two moments are published so the delete shows as a drop from two to one.
        post(me, "/hz/tocz/publish", "content", "first", "tags", "Food", "images", PIC);
        post(me, "/hz/tocz/publish", "content", "second", "tags", "Food", "images", PIC);
        logIn(me);
        MyMedalActivity activity = Robolectric.buildActivity(MyMedalActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rlv_act_medal);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        TestHost.waitFor("my moments", () -> adapter.getData().size() == 2);
        row(list, 0).findViewById(R.id.iv_item_moving_more).performClick();
        // The ensure entry of the popup confirms the delete.
        popup().findViewById(R.id.tv_pop_permission_ensure).performClick();
        // The server count is checked before the adapter, so a row removed only on screen cannot
        // pass.
        TestHost.waitFor("the delete", () -> topics(me, "/hz/zusr/topics").size() == 1);
        TestHost.waitFor("the list after the delete", () -> adapter.getData().size() == 1);
    }

    @Test
    public void loadingMoreAppendsTheNextPageOfMyMoments() throws Exception {
        TestHost.start();
        String[] me = user("Fay");
        // Twenty-one moments make one full page of 20 and a second page holding one.
        for (int i = 0; i < 21; i++) {
            post(me, "/hz/tocz/publish", "content", "m" + i, "tags", "Food", "images", PIC);
        }
        logIn(me);
        MyMedalActivity activity = Robolectric.buildActivity(MyMedalActivity.class).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rlv_act_medal)).getAdapter();
        TestHost.waitFor("the first page", () -> adapter.getData().size() == 20);
        ((SmartRefreshLayout) activity.findViewById(R.id.refresh_act_medal)).autoLoadMore();
        // A count of 21 shows the second page was appended to the first 20 and did not replace
        // them.
        TestHost.waitFor("the second page", () -> adapter.getData().size() == 21);
    }

    @Test
    public void otherUsersMomentsLikeAndLoginGate() throws Exception {
        TestHost.start();
        String[] author = user("Dee");
        post(author, "/hz/tocz/publish", "content", "hello", "tags", "Music", "images", PIC);
        String[] me = user("Eve");
        logIn(me);
        OtherUserMedalActivity activity = UserProfileTest.openMoments(author[0]);
        RecyclerView list = activity.findViewById(R.id.rlv_act_medal);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        TestHost.waitFor("her moments", () -> adapter.getData().size() == 1);
        row(list, 0).findViewById(R.id.iv_item_moving_zan).performClick();
        TestHost.waitFor("the like", () -> topics(author, "/hz/zusr/topics").get(0).getAsJsonObject().get("likeNum").getAsInt() == 1);

        // Emptying both stored ids makes the next tap behave as if the viewer were logged out.
        SPUtils.getInstance().put("key_login_sessionId", "");
        SPUtils.getInstance().put("key_login_accountId", "");
        row(list, 0).findViewById(R.id.iv_item_moving_head).performClick();
        // With no login, the head tap starts SplashLoginActivity instead of a profile.
        assertEquals(SplashLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
