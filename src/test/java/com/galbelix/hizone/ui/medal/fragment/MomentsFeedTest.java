/*
 * Drives the Moments tab of the main screen under Robolectric against the TestHost server. Each
 * test starts the host, creates users and publishes moments through its endpoints, then logs in as
 * another user. It sets the shadow LocationManager before the tab opens, because that setting
 * decides whether the feed loads or the relocation overlay shows. momentsTab opens the tab, and
 * position finds the author's moment in the adapter data so its row can be clicked. Results are
 * checked against the server's answers or against the activity that gets started.
 */
package com.galbelix.hizone.ui.medal.fragment;

import static com.galbelix.hizone.TestHost.row;
import static com.galbelix.hizone.TestHost.topics;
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
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.model.TopicWallBean;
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
import java.util.ArrayList;
import java.util.List;
import android.content.Context;
import android.location.LocationManager;

import com.galbelix.hizone.ui.main.activity.MainActivity;

/** The moments tab: the feed, a like, and the location overlay that holds the feed back. */
@RunWith(RobolectricTestRunner.class)
public class MomentsFeedTest {
    /**
     * Image name for single-photo moments; the tests never read it back.
     */
    private static final String PIC = "a.jpg";

    @Test
    public void feedShowsMomentsAndLikesOne() throws Exception {
        TestHost.start();
        String[] author = user("Pam");
        post(author, "/hz/tocz/publish", "content", "hike", "tags", "Travel", "images", PIC);
        String[] me = user("Quin");
        logIn(me);
        // Location has to be enabled before the tab is created; with it off the overlay holds the
        // feed back, and the feed wait below would run out.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        RecyclerView list = momentsTab().findViewById(R.id.rlv_fg_dynamic_content);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        TestHost.waitFor("the feed", () -> adapter.getData().size() >= 1);
        // position is an index into the adapter's data, while rows also count header views, so the
        // header count is added to reach the right row.
        int position = position(adapter, author[0]);
        row(list, position + adapter.getHeaderLayoutCount()).findViewById(R.id.iv_item_moving_zan).performClick();
        // The like is checked on the server: the author's first topic must report likeNum 1, and
        // waitFor keeps polling until the click's request has landed.
        TestHost.waitFor("the like", () -> topics(author, "/hz/zusr/topics").get(0).getAsJsonObject().get("likeNum").getAsInt() == 1);
    }

    @Test
    public void fourPhotosKeepTheirOrderInTheGrid() throws Exception {
        TestHost.start();
        String[] author = user("Vera");
        // Four comma-separated image names give the moment its two-by-two grid layout.
        post(author, "/hz/tocz/publish", "content", "dunes", "tags", "Travel", "images", "a.jpg,b.jpg,c.jpg,d.jpg");
        logIn(user("Wes"));
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        RecyclerView list = momentsTab().findViewById(R.id.rlv_fg_dynamic_content);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        TestHost.waitFor("the feed", () -> adapter.getData().size() >= 1);
        // The lower right photo of the two-by-two grid is the fourth one.
        row(list, position(adapter, author[0]) + adapter.getHeaderLayoutCount()).findViewById(R.id.iv_item_moving_four_4).performClick();
        Intent preview = TestHost.started(com.galbelix.hizone.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity.class);
        // The preview position is zero-based, so the fourth photo is 3; the -1 default makes a
        // missing extra fail the assertion.
        assertEquals(3, preview.getIntExtra(com.galbelix.hizone.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity.EXTRA_CURRENT_POSITION, -1));
    }

    @Test
    public void postInTheHeaderOpensPublishing() throws Exception {
        TestHost.start();
        String[] author = user("Tess");
        post(author, "/hz/tocz/publish", "content", "lake", "tags", "Travel", "images", PIC);
        logIn(user("Uma"));
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        MainActivity main = momentsTab();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(R.id.rlv_fg_dynamic_content)).getAdapter();
        TestHost.waitFor("the feed", () -> adapter.getData().size() >= 1);
        // Runs pending main-looper work so the header is laid out before the tap is aimed at it.
        shadowOf(Looper.getMainLooper()).idle();
        // The test passes once TestHost.started finds the publishing activity; its intent is not
        // inspected.
        TestHost.fingerTap(main, main.findViewById(R.id.tv_headerview_right_txt));
        TestHost.started(com.galbelix.hizone.ui.dynamic.activity.DynamicIssueActivity.class);
    }

    @Test
    public void locationOffShowsTheOverlayAndLoadsNothing() throws Exception {
        TestHost.start();
        logIn(user("Rae"));
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        MainActivity main = momentsTab();
        // With location off, one second of looper time is run before checking that the overlay is
        // visible and that the adapter is still empty.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_fg_medal_reloc_root).getVisibility());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(R.id.rlv_fg_dynamic_content)).getAdapter()).getData().size());
    }

    @Test
    public void aLaterPageWithFooterTextAddsItsMoments() throws Exception {
        TestHost.start();
        post(user("Ivy"), "/hz/tocz/publish", "content", "lake", "tags", "Travel", "images", PIC);
        logIn(user("Jon"));
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        MainActivity main = momentsTab();
        // The feed fragment is picked out of the activity's fragments by type; get throws if none
        // is attached.
        MedalFragment2 feed = (MedalFragment2) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MedalFragment2).findFirst().get();
        TestHost.waitFor("the first page", () -> feed.movingAdapter.getData().size() > 0);
        int shown = feed.movingAdapter.getData().size();
        TopicWallBean page = new TopicWallBean();
        page.setTopics(new ArrayList<>(List.of(new DynamicBean())));
        page.setText("See more nearby");
        // The load-more callback is called directly with a page of one empty DynamicBean plus
        // footer text; the assertion requires that bean to be appended despite the text.
        feed.onLoadMoreResult(100, "", page);
        assertEquals(shown + 1, feed.movingAdapter.getData().size());
    }

    /** The main screen with its Moments tab tapped in the bottom navigation. */
    public static MainActivity momentsTab() {
        // setup takes the activity through create, start and resume and makes it visible before
        // the bottom-navigation tab is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bottomNavigation).findViewById(MainActivity.TAB_MOMENTS).performClick();
        // The feed list only exists once the tab's fragment has inflated its view, so this wait is
        // what makes findViewById safe for callers.
        TestHost.waitFor("the Moments tab", () -> main.findViewById(R.id.rlv_fg_dynamic_content) != null);
        return main;
    }

    /**
     * Scans the data in order and returns the first index whose DynamicBean account id matches;
     * each item is cast to DynamicBean, and no match fails the test with the id.
     */
    private static int position(BaseQuickAdapter<?, ?> adapter, String accountId) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (accountId.equals(((com.galbelix.hizone.model.DynamicBean) adapter.getData().get(i)).getAccountId())) return i;
        }
        throw new AssertionError("no moment of " + accountId);
    }
}
