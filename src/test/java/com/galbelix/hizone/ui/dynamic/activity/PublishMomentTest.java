package com.galbelix.hizone.ui.dynamic.activity;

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
import android.Manifest;
import android.app.Activity;
import android.view.ViewGroup;

import com.galbelix.hizone.ui.mine.activity.MyMedalActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** D3: publish a moment from My moments: a photo from the picker, a topic tag, text. */
@RunWith(RobolectricTestRunner.class)
public class PublishMomentTest {

    @Test
    public void publishesPhotoTagAndTextAfterTheRequiredFieldChecks() throws Exception {
        TestHost.start();
        String[] me = user("Hal");
        logIn(me);
        MyMedalActivity mine = Robolectric.buildActivity(MyMedalActivity.class).setup().get();
        mine.findViewById(R.id.tv_act_medal_btn).performClick();
        TestHost.waitFor("the publish screen", () -> shadowOf(mine).peekNextStartedActivity() != null);
        DynamicIssueActivity issue = Robolectric.buildActivity(DynamicIssueActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        View post = ((ViewGroup) issue.findViewById(R.id.tb_fg_home_top)).getChildAt(2);

        post.performClick();
        assertEquals(issue.getString(R.string.please_select_at_least_one_topic), ShadowToast.getTextOfLatestToast());
        ((ViewGroup) issue.findViewById(R.id.rl_moment_label)).getChildAt(0).performClick();
        post.performClick();
        assertEquals(issue.getString(R.string.please_edit_your_mood_at_the_moment), ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        row(issue.findViewById(R.id.rlv_moment_add_photos), 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(issue).getNextStartedActivity();
        File photo = File.createTempFile("moment", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        media.setMimeType("image/jpeg");
        shadowOf(issue).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(List.of(media))));
        TestHost.waitFor("the upload", () -> issue.imageUrls.size() == 1);

        ((android.widget.EditText) issue.findViewById(R.id.et_dynamic_issue_input)).setText("sunset");
        post.performClick();
        TestHost.waitFor("the post", issue::isFinishing);
        JsonObject moment = topics(me, "/hz/zusr/topics").get(0).getAsJsonObject();
        assertEquals("sunset", moment.get("content").getAsString());
        assertEquals(issue.selectedTags.get(0), moment.getAsJsonArray("tags").get(0).getAsString());
        assertTrue(moment.getAsJsonArray("imgList").get(0).getAsString().endsWith(".jpg"));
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
