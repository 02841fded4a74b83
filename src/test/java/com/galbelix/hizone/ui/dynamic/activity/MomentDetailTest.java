/*
 * Follows one moment from the Moments feed into DynamicDetailActivity and back. Another user's
 * moment is loaded into the feed, and tapping its row starts the detail for a result, which the
 * test builds from the captured intent. A like there is checked on the server, on the detail's
 * count, in the feed's data and on the feed row's text and heart. A second like must leave the
 * server count at one while a LikeListener hears exactly one answer. After a logged-out avatar tap
 * leads to login, the user logs in again and hides the moment from the report popup. The detail's
 * result is then handed back to the main activity so the feed drops the moment.
 */
package com.galbelix.hizone.ui.dynamic.activity;

import static com.galbelix.hizone.TestHost.logIn;
import static com.galbelix.hizone.TestHost.post;
import static com.galbelix.hizone.TestHost.row;
import static com.galbelix.hizone.TestHost.topics;
import static com.galbelix.hizone.TestHost.user;
import static com.galbelix.hizone.ui.medal.TopicFeedTest.mine;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.ui.medal.fragment.MomentsFeedTest;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;

import event.EventBusHelper;
import event.LikeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** A moment of the Moments tab opens its detail; a like (shown on its feed row) or a hide there comes back to the feed. */
@RunWith(RobolectricTestRunner.class)
public class MomentDetailTest {

    @Test
    public void aTappedMomentsDetailLikesItAndHidingItThereTakesItOffTheFeed() throws Exception {
        TestHost.start();
        String[] author = user("Ned");
        post(author, "/hz/tocz/publish", "content", "rain", "tags", "Weekend", "images", "a.jpg");
        String[] me = user("Ola");
        logIn(me);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        MainActivity main = MomentsFeedTest.momentsTab();
        RecyclerView list = main.findViewById(R.id.rlv_fg_dynamic_content);
        BaseQuickAdapter<?, ?> feed = (BaseQuickAdapter<?, ?>) list.getAdapter();
        TestHost.waitFor("the feed", () -> mine(feed, author[0]) >= 0);
        // row takes an adapter position, so the header count is added to the data index from mine.
        row(list, mine(feed, author[0]) + feed.getHeaderLayoutCount()).performClick();

        // The for-result variant keeps the started intent, which receiveResult needs at the end to
        // route the detail's result back.
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(DynamicDetailActivity.class.getName(), opened.intent.getComponent().getClassName());
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, opened.intent).setup().get();
        detail.findViewById(R.id.iv_act_dynamic_detail_like).performClick();
        // Index 0 of the author's topics is the only moment published in this test.
        TestHost.waitFor("the like", () -> topics(author, "/hz/zusr/topics").get(0).getAsJsonObject().get("likeNum").getAsInt() == 1);
        TestHost.waitFor("the like count", () -> "1".contentEquals(((TextView) detail.findViewById(R.id.tv_act_dynamic_detail_like_num)).getText()));
        // The feed's own bean carries the like as well, not only the detail screen.
        assertEquals(1, ((DynamicBean) feed.getData().get(mine(feed, author[0]))).getLikeNum());
        // Back on the feed, the moment's own row shows the like: "1" and the liked heart.
        Bitmap liked = BitmapFactory.decodeResource(main.getResources(), R.mipmap.icon_zan);
        TestHost.waitFor("the like on the feed row", () -> {
            // The row is fetched again on every poll, because the view bound at that position can
            // change after the like.
            View back = row(list, mine(feed, author[0]) + feed.getHeaderLayoutCount());
            Drawable heart = ((ImageView) back.findViewById(R.id.iv_item_moving_zan)).getDrawable();
            return "1".contentEquals(((TextView) back.findViewById(R.id.tv_item_moving_num)).getText())
                    && heart instanceof BitmapDrawable && ((BitmapDrawable) heart).getBitmap().sameAs(liked);
        });
        // A second tap: the server answers it as a like again (the screen is told), and the moment stays liked.
        int[] answers = {0};
        LikeListener told = (id, n) -> answers[0]++;
        EventBusHelper.register(told);
        detail.findViewById(R.id.iv_act_dynamic_detail_like).performClick();
        TestHost.waitFor("the second like's answer", () -> answers[0] == 1);
        // Unregistering right after the answer keeps later events from being counted.
        EventBusHelper.unregister(told);
        // After two taps the server still counts one like.
        assertEquals(1, topics(author, "/hz/zusr/topics").get(0).getAsJsonObject().get("likeNum").getAsInt());

        // Logged out, the author's avatar leads to the login screen.
        SPUtils.getInstance().put("key_login_sessionId", "");
        // With both the session id and the account id emptied, the avatar tap starts
        // SplashLoginActivity instead of the profile.
        SPUtils.getInstance().put("key_login_accountId", "");
        detail.findViewById(R.id.iv_act_dynamic_detail_head).performClick();
        assertEquals(SplashLoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Logging back in and idling the looper restore the session before the report popup needs
        // it.
        logIn(me);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        detail.findViewById(R.id.iv_act_dynamic_detail_report).performClick();
        // The hide choice is taken from the popup shown last, which the report tap has just
        // opened.
        TestHost.popup().findViewById(R.id.tv_pop_report_topic_block).performClick();
        TestHost.waitFor("the hide", detail::isFinishing);
        // The finished detail's result code and data are delivered to main by hand, matched to the
        // intent it was started with; the feed's removal hangs on this step.
        shadowOf(main).receiveResult(opened.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // mine turns negative once the moment is gone from the feed's data.
        TestHost.waitFor("the feed without it", () -> mine(feed, author[0]) < 0);
    }
}
