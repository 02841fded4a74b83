/*
 * Publishes two moments with different tags and logs in another user. It opens the Moments tab
 * through MomentsFeedTest.momentsTab and taps the tag on the author's newest moment. The test then
 * checks that MedalAcitvity lists only that tag's moments, that a like reaches the server, and
 * that with the session cleared the author's avatar leads to the login screen. mine() and likes()
 * are public so other moments tests can reuse them.
 */
package com.galbelix.hizone.ui.medal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.ui.medal.fragment.MomentsFeedTest;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;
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
import java.util.List;

/** A tag's moments feed, opened from a moment's tag in the Moments tab, its like and the login gate. */
@RunWith(RobolectricTestRunner.class)
public class TopicFeedTest {
    private static final String PIC = "a.jpg";

    @Test
    public void tagFeedShowsTheTagsMomentsAndLikesOne() throws Exception {
        TestHost.start();
        String[] author = user("Ann");
        post(author, "/hz/tocz/publish", "content", "dinner", "tags", "Food", "images", PIC);
        // Travel is published last, so it is the author's newest moment.
        post(author, "/hz/tocz/publish", "content", "by the sea", "tags", "Travel", "images", PIC);
        String[] me = user("Bob");
        logIn(me);
        // her newest moment's tag, tapped in the Moments tab's feed, opens that tag's feed
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        RecyclerView feed = MomentsFeedTest.momentsTab().findViewById(R.id.rlv_fg_dynamic_content);
        BaseQuickAdapter<?, ?> moments = (BaseQuickAdapter<?, ?>) feed.getAdapter();
        TestHost.waitFor("her moment in the feed", () -> mine(moments, author[0]) >= 0);
        // mine() returns the author's first row, and it must be the Travel moment, so the feed
        // shows newest first.
        assertEquals(List.of("Travel"), ((DynamicBean) moments.getData().get(mine(moments, author[0]))).getTags());
        // Adapter positions count the header rows, so the header count is added to the data index.
        View row = TestHost.row(feed, mine(moments, author[0]) + moments.getHeaderLayoutCount());
        ((ViewGroup) row.findViewById(R.id.cf_item_moving)).getChildAt(0).performClick();
        MedalAcitvity activity = Robolectric.buildActivity(MedalAcitvity.class, TestHost.started(MedalAcitvity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rlv_medal_one_content);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        TestHost.waitFor("the tag's moments", () -> mine(adapter, author[0]) >= 0);
        // Every row, not only the author's, must carry the tag.
        for (Object m : adapter.getData()) assertTrue(((DynamicBean) m).getTags().contains("Travel"));
        // Idles so that the list binds its holders before one is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Here the data index is used directly as the adapter position.
        row = list.findViewHolderForAdapterPosition(mine(adapter, author[0])).itemView;
        row.findViewById(R.id.iv_item_moving_zan).performClick();
        // Polled on the server until the author's first moment shows one like.
        TestHost.waitFor("the like", () -> likes(author) == 1);

        // Logged out, the author's avatar leads to the login screen.
        SPUtils.getInstance().put("key_login_sessionId", "");
        SPUtils.getInstance().put("key_login_accountId", "");
        row.findViewById(R.id.iv_item_moving_head).performClick();
        assertEquals(SplashLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The row of the author's moment in a moments list, or -1. */
    public static int mine(BaseQuickAdapter<?, ?> adapter, String accountId) {
        // A linear scan of the adapter data that returns the first row whose account id matches.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (accountId.equals(((DynamicBean) adapter.getData().get(i)).getAccountId())) return i;
        }
        return -1;
    }

    /** The likes of the author's first moment, on the server. */
    public static int likes(String[] author) {
        // Reads likeNum from the first entry of the author's topic list, in the order the server
        // returns it.
        return post(author, "/hz/zusr/topics").getAsJsonArray("data").get(0).getAsJsonObject().get("likeNum").getAsInt();
    }
}
