/*
 * Drives the photo viewer end to end against the test server. The first test has one user publish
 * a one-image moment and has a second user open that photo from the moments feed. It then checks
 * that a like reaches the server and that the first quick reply starts a chat with the author that
 * carries the reply's name. The second test opens a bare preview and checks that a refused upload
 * shows the server's message and leaves the photo list as it was. It also checks that a network
 * failure shows the network error and does not leave the loading dialog up.
 */
package com.galbelix.hizone.ui.dynamic;

import static com.galbelix.hizone.ui.medal.TopicFeedTest.likes;
import static com.galbelix.hizone.ui.medal.TopicFeedTest.mine;
import static com.galbelix.hizone.TestHost.logIn;
import static com.galbelix.hizone.TestHost.post;
import static com.galbelix.hizone.TestHost.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.nimkit.activity.NimP2PMessageActivity;
import com.galbelix.hizone.ui.medal.fragment.MomentsFeedTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A moment's photo opens the viewer; its like and its quick replies go through the server. */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewerTest {

    @Test
    public void aMomentPhotoOpensTheViewerWhereALikeAndAQuickReplyReachTheServer() throws Exception {
        TestHost.start();
        String[] author = user("Ivy");
        // One image in the publish call, so the viewer opened from this moment later has exactly
        // one page.
        post(author, "/hz/tocz/publish", "content", "lake", "tags", "Travel", "images", "a.jpg");
        logIn(user("Jon"));
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        RecyclerView list = MomentsFeedTest.momentsTab().findViewById(R.id.rlv_fg_dynamic_content);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The feed loads asynchronously, so the author's row must be in the adapter before its
        // view holder is looked up.
        TestHost.waitFor("the author's moment", () -> mine(adapter, author[0]) >= 0);
        // Idling the main looper lets the list lay out, so the row's view holder exists.
        shadowOf(Looper.getMainLooper()).idle();
        // Holder positions count the adapter's header rows, so the header count is added to the
        // data index returned by mine.
        list.findViewHolderForAdapterPosition(mine(adapter, author[0]) + adapter.getHeaderLayoutCount())
                .itemView.findViewById(R.id.iv_item_moving_one).performClick();

        // The viewer is rebuilt from the intent the feed click started, so it gets the same extras
        // the app passed.
        BGAPhotoPreviewActivity viewer = Robolectric.buildActivity(BGAPhotoPreviewActivity.class, TestHost.started(BGAPhotoPreviewActivity.class)).setup().get();
        assertEquals(View.VISIBLE, viewer.bottomLayout.getVisibility());
        assertEquals(1, viewer.pageAdapter.getItemCount());

        viewer.likeIcon.performClick();
        // The like counts only once the server's count for the author's moment reads 1.
        TestHost.waitFor("the like", () -> likes(author) == 1);

        // The quick replies load separately, and the later check reads the first of them.
        TestHost.waitFor("the quick replies", () -> viewer.quickReplies != null && !viewer.quickReplies.isEmpty());
        viewer.inputText.performClick();
        RecyclerView[] chips = new RecyclerView[1];
        TestHost.waitFor("the reply bar", () -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // The chip list is stored from inside the condition, because the popup holding it is
            // only reachable while it shows.
            return p != null && p.isShowing() && (chips[0] = p.getContentView().findViewById(R.id.rv_chat_edit)) != null;
        });
        TestHost.row(chips[0], 0).performClick();
        Intent chat = TestHost.started(NimP2PMessageActivity.class);
        assertEquals(author[0], chat.getStringExtra("account"));
        // The chat gets the name of the first quick reply as its topic text, and the author's
        // account id as its peer.
        assertEquals(viewer.quickReplies.get(0).getName(), chat.getStringExtra("topic_content"));
    }

    @Test
    public void aReplacementWhoseUploadFailsIsToldAndKeepsThePhotos() throws Exception {
        hizone.server.HizoneServer server = TestHost.start();
        logIn(user("Kay"));
        // A mutable copy, because List.of gives a list that cannot be changed.
        java.util.ArrayList<String> photos = new java.util.ArrayList<>(java.util.List.of("a.jpg", "b.jpg"));
        // The profile editor's preview, whose Replace uploads the picked file.
        BGAPhotoPreviewActivity viewer = Robolectric.buildActivity(BGAPhotoPreviewActivity.class,
                new BGAPhotoPreviewActivity.PhotoPreviewBuilder(RuntimeEnvironment.getApplication()).withPhotos(photos).withFrom("").intent).setup().get();
        java.io.File picked = java.io.File.createTempFile("picked", ".jpg");
        // The picked temp file, given as a chosen file with width and height 10.
        viewer.chosenFile = new com.galbelix.hizone.model.ChooseFileInfo(picked.getAbsolutePath(), 10, 10);
        // Only the next call to the batch upload path is refused, with this message as the
        // server's answer.
        server.refuseNext("/hz/zcm/file/batch/upload", "Photo refused");
        viewer.uploadChosenFiles(java.util.List.of(viewer.chosenFile));
        TestHost.waitFor("the refusal", () -> TestHost.toasted("Photo refused"));
        // After the failure the selector still holds the two original photos in their order.
        assertEquals(java.util.List.of("a.jpg", "b.jpg"), selector.PhotoSelector.getInstance().getPhotos());
        // A picked video and its cover, when the network is down.
        TestHost.withServerDown(() -> {
            // The same temp file stands for both the video and its cover.
            viewer.savePhotoAndThumbnail(picked.getAbsolutePath(), picked.getAbsolutePath());
            TestHost.waitFor("the network error", () -> TestHost.toasted(viewer.getString(R.string.net_error)));
            // The loading dialog must be gone once the failure toast shows.
            assertFalse(app.common.LoadingDialog.isShowing());
        });
    }

}
