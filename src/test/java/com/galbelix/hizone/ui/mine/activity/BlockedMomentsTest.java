/*
 * Hides another user's moment and then restores it. The author publishes through the server, the
 * viewer logs in and opens the author's moments through UserProfileTest.openMoments, and the
 * moment is blocked from its row menu. The server's topics list, fetched as the viewer with
 * viewAccountId, confirms each step, while LoatheActivity lists the blocked moment and its button
 * unhides it.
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

/** Hiding a moment from its menu, then the blocked list and unblocking. */
@RunWith(RobolectricTestRunner.class)
public class BlockedMomentsTest {
    private static final String PIC = "a.jpg";

    @Test
    public void hiddenMomentIsListedAndCanBeUnhidden() throws Exception {
        TestHost.start();
        String[] author = user("Fay");
        post(author, "/hz/tocz/publish", "content", "noise", "tags", "Bored", "images", PIC);
        String[] me = user("Gil");
        logIn(me);
        OtherUserMedalActivity other = UserProfileTest.openMoments(author[0]);
        RecyclerView feed = other.findViewById(R.id.rlv_act_medal);
        BaseQuickAdapter<?, ?> feedAdapter = (BaseQuickAdapter<?, ?>) feed.getAdapter();
        // The author has published exactly one moment, so exactly one row is expected.
        TestHost.waitFor("her moments", () -> feedAdapter.getData().size() == 1);
        row(feed, 0).findViewById(R.id.iv_item_moving_more).performClick();
        // The block entry is looked up in the popup that the more button opened.
        popup().findViewById(R.id.tv_pop_report_topic_block).performClick();
        TestHost.waitFor("the hidden moment gone", () -> feedAdapter.getData().isEmpty());
        // Fetching the author's topics as the viewer shows that the hide was stored on the server,
        // not only removed from the adapter.
        assertEquals(0, topics(me, "/hz/zusr/topics", "viewAccountId", author[0]).size());

        LoatheActivity loathe = Robolectric.buildActivity(LoatheActivity.class).setup().get();
        // A new LoatheActivity loads the blocked list on its own, so the one hidden moment should
        // appear.
        TestHost.waitFor("the blocked list", () -> loathe.adapter.getData().size() == 1);
        row(loathe.findViewById(R.id.rlv_act_loathe), 0).findViewById(R.id.tv_item_loathe_btn).performClick();
        // After the unhide the viewer sees the author's single topic again; the blocked list
        // empties separately once the page updates.
        TestHost.waitFor("the unhide", () -> topics(me, "/hz/zusr/topics", "viewAccountId", author[0]).size() == 1);
        TestHost.waitFor("the blocked list emptied", () -> loathe.adapter.getData().isEmpty());
    }
}
