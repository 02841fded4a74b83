package com.galbelix.hizone.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** H3: the verification page shows the status; a picked photo is uploaded and submitted for review. */
@RunWith(RobolectricTestRunner.class)
public class VideoVerifyTest {

    private VideoVerifyActivity open() {
        VideoVerifyActivity a = Robolectric.buildActivity(VideoVerifyActivity.class).setup().get();
        TestHost.waitFor("the verification status", () -> a.verifyInfo != null);
        return a;
    }

    @Test
    public void aPickedPhotoIsSubmittedAndThePageShowsReview() throws Exception {
        TestHost.start();
        FeedBackTest.login("5550401");
        VideoVerifyActivity a = open();
        TextView btn = a.findViewById(R.id.tv_act_video_verify_verify_btn);
        assertTrue(btn.isEnabled());
        assertEquals(a.getString(R.string.verify_immediately), btn.getText().toString());

        // What the picker (opened with request code 188) hands back.
        File photo = File.createTempFile("face", ".jpg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        media.setMimeType("image/jpeg");
        a.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        TestHost.waitFor("the submission", a::isFinishing);
        assertEquals(a.getString(R.string.submitted_successfully), ShadowToast.getTextOfLatestToast());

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
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.tv_pop_btn).performClick();
        assertEquals(EditInfoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
