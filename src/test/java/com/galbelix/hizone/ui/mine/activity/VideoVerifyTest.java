/*
 * Exercises VideoVerifyActivity against TestHost, and open waits until the page has loaded its
 * verifyInfo, because the button's state depends on it. The first test saves a photo for the
 * account, grants permissions and follows the button through its popup to the face check, which is
 * started for a result. It then feeds that check a passed answer and hands the check's result back
 * to the page. It reopens the page to see the pending state. The second test saves no photo and
 * expects a prompt that leads to EditInfoActivity.
 */
package com.galbelix.hizone.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.util.Base64;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The verification page shows the status; its face check (a passed check) sends the photos to review. */
@RunWith(RobolectricTestRunner.class)
public class VideoVerifyTest {

    private VideoVerifyActivity open() {
        VideoVerifyActivity a = Robolectric.buildActivity(VideoVerifyActivity.class).setup().get();
        // verifyInfo is read straight from the activity; it is set only after the host answers.
        TestHost.waitFor("the verification status", () -> a.verifyInfo != null);
        return a;
    }

    @Test
    public void aPassedFaceCheckGoesToReviewAndThePageShowsIt() throws Exception {
        TestHost.start();
        FeedBackTest.login("5550401");
        // Saving a photo first gives the account an avatar; without one, the verify button shows
        // the prompt checked in the second test.
        TestHost.post(new String[]{SPUtils.getInstance().getString("key_login_accountId"), SPUtils.getInstance().getString("key_login_sessionId")},
                "/hz/zpdt/save", "photo", TestHost.start().baseUrl() + "a.jpg");
        // The permissions are granted before the page opens, because the verification flow uses
        // the camera and images.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        VideoVerifyActivity a = open();
        TextView btn = a.findViewById(R.id.tv_act_video_verify_verify_btn);
        assertTrue(btn.isEnabled());
        assertEquals(a.getString(R.string.verify_immediately), btn.getText().toString());

        btn.performClick();
        // The popup's choice starts the face check for a result; its request code and intent are
        // read next.
        TestHost.popup().findViewById(R.id.btn_pop_real_verify_female).performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(106, started.requestCode);
        CustomFaceLivenessActivity check = Robolectric.buildActivity(CustomFaceLivenessActivity.class, started.intent).setup().get();
        // The face engine's answer (its stand-in never passes by itself): a passed check with one photo.
        ImageInfo face = new ImageInfo();
        face.setBase64(Base64.encodeToString(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9}, Base64.NO_WRAP));
        // The callback takes a HashMap, so the immutable Map.of is copied into one, and the same
        // map is passed as both image maps.
        HashMap<String, ImageInfo> faces = new HashMap<>(Map.of("face_0_1", face));
        check.onLivenessCompletion(FaceStatusNewEnum.OK, "", faces, faces, 1);
        // The check finishes only once it has submitted the photo, so the toast read after this
        // wait is the submission's answer.
        TestHost.waitFor("the submission", check::isFinishing);
        assertEquals(a.getString(R.string.submitted_successfully), ShadowToast.getTextOfLatestToast());

        // The check's own result code goes back to the page as if returning from it, and the page
        // then finishes itself.
        shadowOf(a).receiveResult(started.intent, shadowOf(check).getResultCode(), null);
        assertTrue(a.isFinishing());
        // A fresh page reads the status again: under review, the button is disabled and shows the
        // verify_init text.
        TextView again = open().findViewById(R.id.tv_act_video_verify_verify_btn);
        assertFalse(again.isEnabled());
        assertEquals(a.getString(R.string.verify_init), again.getText().toString());
    }

    @Test
    public void withoutAnAvatarVerifyAsksForOneFirst() throws Exception {
        TestHost.start();
        FeedBackTest.login("5550402");
        VideoVerifyActivity a = open();
        a.findViewById(R.id.tv_act_video_verify_verify_btn).performClick();
        // Idling runs the posted work that shows the popup before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.tv_pop_btn).performClick();
        assertEquals(EditInfoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
