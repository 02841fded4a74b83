/*
 * Tests the moment publish screen that the My moments screen opens. The first test presses Post
 * early and checks the messages in the order the screen gives them: the topic first, then the
 * text. It then feeds one picked JPEG through the media picker's result, waits for its upload, and
 * checks that the server's topic list holds the text, the chosen tag and a .jpg image. The second
 * test recreates the screen and checks that it does not finish.
 */
package com.galbelix.hizone.ui.dynamic.activity;

import static com.galbelix.hizone.TestHost.row;
import static com.galbelix.hizone.TestHost.topics;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import static com.galbelix.hizone.TestHost.logIn;
import static com.galbelix.hizone.TestHost.post;
import static com.galbelix.hizone.TestHost.user;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import android.Manifest;
import android.app.Activity;
import android.view.ViewGroup;

import com.galbelix.hizone.ui.mine.activity.MyMedalActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Publish a moment from My moments: a photo from the picker, a topic tag, text. */
@RunWith(RobolectricTestRunner.class)
public class PublishMomentTest {

    @Test
    public void publishesPhotoTagAndTextAfterTheRequiredFieldChecks() throws Exception {
        TestHost.start();
        String[] me = user("Hal");
        logIn(me);
        MyMedalActivity mine = Robolectric.buildActivity(MyMedalActivity.class).setup().get();
        // This button on My moments starts the publish screen; the started intent is then used to
        // build that screen.
        mine.findViewById(R.id.tv_act_medal_btn).performClick();
        TestHost.waitFor("the publish screen", () -> shadowOf(mine).peekNextStartedActivity() != null);
        DynamicIssueActivity issue = Robolectric.buildActivity(DynamicIssueActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        // The third child of the top bar is used as the Post button.
        View post = ((ViewGroup) issue.findViewById(R.id.tb_fg_home_top)).getChildAt(2);

        post.performClick();
        // With no topic and no text, the topic message comes first.
        assertEquals(issue.getString(R.string.please_select_at_least_one_topic), ShadowToast.getTextOfLatestToast());
        ((ViewGroup) issue.findViewById(R.id.rl_moment_label)).getChildAt(0).performClick();
        post.performClick();
        // With a topic chosen, the missing text is the next message.
        assertEquals(issue.getString(R.string.please_edit_your_mood_at_the_moment), ShadowToast.getTextOfLatestToast());

        // Media read permissions are granted first, so tapping the add-photos row goes on to start
        // the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        row(issue.findViewById(R.id.rlv_moment_add_photos), 0).performClick();
        // Idling the main looper lets the click's posted work start the picker before its intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(issue).getNextStartedActivity();
        // a post is pictures or one video: the picker takes no video along with pictures
        assertFalse(PictureSelectionConfig.getInstance().isWithVideoImage);
        File photo = File.createTempFile("moment", ".jpg");
        // Three bytes, so the temp photo is not empty when it is uploaded.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // The same path is given as both the path and the Android Q copy path, so either one leads
        // to the file.
        media.setAndroidQToPath(photo.getPath());
        media.setMimeType("image/jpeg");
        // The picker's result is delivered to the exact intent the screen started, with one JPEG
        // in the list.
        shadowOf(issue).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(List.of(media))));
        // The photo counts as attached only once its upload has added one URL.
        TestHost.waitFor("the upload", () -> issue.imageUrls.size() == 1);

        ((android.widget.EditText) issue.findViewById(R.id.et_dynamic_issue_input)).setText("sunset");
        post.performClick();
        // The screen finishes after a successful post, and only then is the server read.
        TestHost.waitFor("the post", issue::isFinishing);
        // The newest moment is expected first in my topic list.
        JsonObject moment = topics(me, "/hz/zusr/topics").get(0).getAsJsonObject();
        assertEquals("sunset", moment.get("content").getAsString());
        assertEquals(issue.selectedTags.get(0), moment.getAsJsonArray("tags").get(0).getAsString());
        // Only the suffix is checked, as the server gives the image its own URL.
        assertTrue(moment.getAsJsonArray("imgList").get(0).getAsString().endsWith(".jpg"));
    }

    @Test
    public void thePublishScreenStaysOpenWhenRecreated() throws Exception {
        TestHost.start();
        logIn(user("Ida"));
        MyMedalActivity mine = Robolectric.buildActivity(MyMedalActivity.class).setup().get();
        mine.findViewById(R.id.tv_act_medal_btn).performClick();
        TestHost.waitFor("the publish screen", () -> shadowOf(mine).peekNextStartedActivity() != null);
        ActivityController<DynamicIssueActivity> controller = Robolectric.buildActivity(DynamicIssueActivity.class, shadowOf(mine).getNextStartedActivity()).setup();
        // recreate runs a full destroy and create cycle with a saved state, which must not close
        // the screen.
        controller.recreate();
        assertFalse(controller.get().isFinishing());
    }
}
