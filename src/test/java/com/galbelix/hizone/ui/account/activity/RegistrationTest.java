/*
 * Robolectric tests of new-account registration after a Google sign-in. signIn() answers the login
 * page's sign-in through TestHost and returns the Intent the login page started next. From that
 * Intent the test builds either the step-by-step SexAgeAndNameActivity followed by
 * UpLoadHeadActivity, or the one-page CreatAccountIdActivity, which the test server names when its
 * regType is 2. Each test uses a fresh account id, and serverUser() reads the finished profile
 * back from the server with the stored session. click() asserts the view is enabled and drains the
 * main looper, so each tap's posted work has run before the next assertion.
 */
package com.galbelix.hizone.ui.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.model.User;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import api2.ServerApi;
import hizone.server.HizoneServer;

/** The registration wizard of a new account, its first photo and the finished profile. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /** A new account signed in with Google on the login page: the registration screen it opens next. */
    private static Intent signIn(String id) throws Exception {
        // Starts the test server before the login page is driven.
        TestHost.start();
        // The id doubles as the token id, so each distinct id signs in a distinct new account.
        SplashLoginActivity page = TestHost.googleAnswers(Status.RESULT_SUCCESS, "{\"id\":\"" + id + "\",\"tokenId\":\"" + id + "\","
                + "\"expirationTime\":\"4102444800\",\"obfuscatedIdentifier\":\"x\",\"grantedScopes\":[]}");
        // The login page finishes once the sign-in has been handled and the next screen started.
        TestHost.waitFor("the sign-in", page::isFinishing);
        Intent next = shadowOf(page).getNextStartedActivity();
        // the account picker's intent, answered already, leaves the list of started screens
        shadowOf(page).clearNextStartedActivities();
        return next;
    }

    private static SexAgeAndNameActivity wizard(String id) throws Exception {
        Intent next = signIn(id);
        // With the server's default registration type, a new account is sent to the step-by-step
        // wizard.
        assertEquals(SexAgeAndNameActivity.class.getName(), next.getComponent().getClassName());
        // The wizard is built from the exact Intent the login page started, so it receives the
        // same extras.
        return Robolectric.buildActivity(SexAgeAndNameActivity.class, next).setup().get();
    }

    /** The one-page registration form of a new account, its avatar tapped: the picture selector is opened. */
    private CreatAccountIdActivity oneScreenForm(String id) throws Exception {
        HizoneServer server = TestHost.start();
        // The server names the one-page form (regType 2) to logins from now on.
        server.setRegType(2);
        CreatAccountIdActivity form;
        try {
            Intent next = signIn(id);
            assertEquals(CreatAccountIdActivity.class.getName(), next.getComponent().getClassName());
            form = Robolectric.buildActivity(CreatAccountIdActivity.class, next).setup().get();
        } finally {
            // Reset to 1 in finally, so the server goes back to naming the wizard even if the
            // sign-in or its assertion fails.
            server.setRegType(1);
        }
        // Photos and camera allowed earlier: a tap on the avatar opens the picture selector.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The tap goes through click(), so the selector it starts is queued on the form for the
        // caller to answer.
        click(form.ivHead);
        return form;
    }

    /** Walks the wizard: sex (a woman confirms it can't be changed later), name, the birthday the picker shows; Next opens the photo screen. */
    private UpLoadHeadActivity walkWizard(SexAgeAndNameActivity wizard, boolean woman, String name) {
        // The wizard must open on the sex step; each Next below is followed by an assertion on the
        // step it reached.
        assertEquals(SexAgeAndNameActivity.STEP_SEX, wizard.currentStep);
        if (woman) {
            click(wizard.binding.femaleSexLayout);
            // The confirmation is looked up in the current popup by the go_on string and tapped,
            // which is what lets the female choice stand.
            click(TestHost.withText(TestHost.popup(), wizard.getString(R.string.go_on)));
        } else {
            click(wizard.binding.maleSexLayout);
        }
        click(wizard.binding.loginJumpButton);
        assertEquals(SexAgeAndNameActivity.STEP_NAME, wizard.currentStep);
        wizard.binding.loginNameEdit.setText(name);
        click(wizard.binding.loginJumpButton);
        assertEquals(SexAgeAndNameActivity.STEP_BIRTHDAY, wizard.currentStep);
        click(wizard.binding.chooseBirthdayLayout);
        // The picker is the last view laid over the content; its Ok button confirms the date shown.
        android.view.ViewGroup content = wizard.findViewById(android.R.id.content);
        click(content.getChildAt(content.getChildCount() - 1).findViewById(R.id.btnSubmit));
        // The picker's Ok was pressed without changing the date, so this is the date it shows by
        // default.
        assertEquals("1997-01-01", wizard.getBirthday());
        click(wizard.binding.loginJumpButton);
        // The last Next finishes the wizard after saving the entered data locally; the name must
        // appear in the stored register info.
        assertTrue(wizard.isFinishing());
        assertTrue(SPUtils.getInstance().getString("key_registerinfoholder").contains(name));
        Intent next = shadowOf(wizard).getNextStartedActivity();
        assertEquals(UpLoadHeadActivity.class.getName(), next.getComponent().getClassName());
        // The photo screen is built from the Intent the wizard started.
        return Robolectric.buildActivity(UpLoadHeadActivity.class, next).setup().get();
    }

    /** Taps Choose (photos allowed) and answers the system picker with a photo of that many bytes. */
    private void choosePhoto(UpLoadHeadActivity upload, int bytes) throws Exception {
        // A temp file filled with the given number of zero bytes; only its size matters here. A 40
        // KB file goes straight through to the saved profile, while the 2048-byte file makes the
        // screen ask first.
        File photo = File.createTempFile("head", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[bytes]);
        }
        // With the image permission granted, the tap opens the system picker directly, with no
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        click(upload.binding.uploadPhotoText);
        // Takes the picker Intent the tap started and answers it with RESULT_OK and the file Uri,
        // as the system would.
        ShadowActivity.IntentForResult picker = shadowOf(upload).getNextStartedActivityForResult();
        shadowOf(upload).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
    }

    private User serverUser() {
        HashMap<String, String> p = new HashMap<>();
        // The account id and session id saved at sign-in identify the session to check.
        p.put("accountId", SPUtils.getInstance().getString("key_login_accountId"));
        p.put("sessionId", SPUtils.getInstance().getString("key_login_sessionId"));
        p.put("login", "false");
        // blockingFirst waits for the first response, so the test reads the server's current user
        // synchronously.
        return ServerApi.getInstance().checkSession(ServerApi.toFormBody(p)).blockingFirst().data;
    }

    private void click(View v) {
        // performClick runs the listener whatever the enabled state, so this assertion keeps each
        // tap to something a user could actually tap.
        assertTrue(v.isEnabled());
        v.performClick();
        // Drains the main looper so the work posted by the click has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wizardThenPhotoFinishTheProfile() throws Exception {
        UpLoadHeadActivity upload = walkWizard(wizard("reg-3003"), false, "Alex");
        // 40 KB is large enough that no small-photo question interrupts the upload, unlike the
        // 2048 bytes used for the woman's photo.
        choosePhoto(upload, 40 * 1024);
        // completeLayout becomes visible only after the profile is saved, so it signals the end of
        // the upload and save.
        TestHost.waitFor("the saved profile", () -> upload.binding.completeLayout.getVisibility() == View.VISIBLE);
        User user = serverUser();
        assertTrue(user.isFinished());
        assertEquals("Alex", user.getNickName());
        assertEquals("MALE", user.getSex());
        // The local flag for a finished profile must agree with the server's isFinished.
        assertTrue(SPUtils.getInstance().getBoolean("key_login_user_data_finish"));

        click(upload.binding.startText);
        // The start button leads into MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(upload).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wizardStepsNeedTheirAnswer() throws Exception {
        SexAgeAndNameActivity wizard = wizard("reg-3004");
        // No sex chosen: Next does not move on.
        wizard.binding.loginJumpButton.setEnabled(true);
        click(wizard.binding.loginJumpButton);
        assertEquals(SexAgeAndNameActivity.STEP_SEX, wizard.currentStep);
        click(wizard.binding.maleSexLayout);
        click(wizard.binding.loginJumpButton);
        wizard.binding.loginNameEdit.setText("Sam");
        // Male chosen and a name entered, these Next taps move the wizard on to the birthday step.
        click(wizard.binding.loginJumpButton);
        // No birthday picked: the registration does not go on to the photo.
        wizard.binding.loginJumpButton.setEnabled(true);
        click(wizard.binding.loginJumpButton);
        assertEquals(SexAgeAndNameActivity.STEP_BIRTHDAY, wizard.currentStep);
        // Neither finished nor having started another screen means the photo step was not reached.
        assertTrue(!wizard.isFinishing());
        assertEquals(null, shadowOf(wizard).getNextStartedActivity());
    }

    @Test
    public void oneScreenFormSavesTheProfile() throws Exception {
        CreatAccountIdActivity form = oneScreenForm("reg-3005");
        // The picture selector Intent queued by the avatar tap in oneScreenForm.
        ShadowActivity.IntentForResult selector = shadowOf(form).getNextStartedActivityForResult();
        File photo = File.createTempFile("avatar", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[4096]);
        }
        // Path and cut path both point at the 4 KB file, which is what the selector's result
        // carries here.
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setCutPath(photo.getAbsolutePath());
        // What the picture selector hands back.
        shadowOf(form).receiveResult(selector.intent, android.app.Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new ArrayList<>(java.util.List.of(media))));
        // photoUrl is set only once the picked avatar has been uploaded.
        TestHost.waitFor("the uploaded avatar", () -> form.photoUrl != null);
        form.etName.setText("Jo");
        click(form.crMale);
        click(form.tvBirthday);
        assertTrue(form.birthdayPicker.isShowing());
        click(TestHost.withText(form.birthdayPicker.getDialogContainerLayout(), "OK"));
        // This form's birthday picker confirms 1995-01-01 by default, whereas the wizard's picker
        // confirms 1997-01-01.
        assertEquals("1995-01-01", form.tvBirthday.getText().toString());
        // Pressed directly, without click()'s enabled check; the wait then lets the save finish
        // and close the form.
        form.tvBtn.performClick();
        TestHost.waitFor("the saved profile", form::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        User user = serverUser();
        assertTrue(user.isFinished());
        assertEquals("Jo", user.getNickName());
        // The server must store the uploaded avatar's url exactly as the form received it.
        assertEquals(form.photoUrl, user.getAvatarGif());
    }

    @Test
    public void oneScreenFormWithAnAvatarWhoseUploadFailedStaysClosed() throws Exception {
        CreatAccountIdActivity form = oneScreenForm("reg-3007");
        ShadowActivity.IntentForResult selector = shadowOf(form).getNextStartedActivityForResult();
        File photo = File.createTempFile("avatar", ".jpg");
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        // Only the cut path is set, and the temp file stays empty.
        media.setCutPath(photo.getAbsolutePath());
        // The network is down when the picked avatar is uploaded.
        TestHost.withServerDown(() -> {
            shadowOf(form).receiveResult(selector.intent, android.app.Activity.RESULT_OK,
                    com.luck.picture.lib.PictureSelector.putIntentResult(new ArrayList<>(java.util.List.of(media))));
            // The wait sits inside the down-server block, so the error toast is produced while the
            // upload is failing.
            TestHost.waitFor("the network error", () -> TestHost.toasted(form.getString(R.string.net_error)));
        });
        // The picked image is still shown on the avatar even though its upload failed.
        TestHost.waitFor("the picked image shown", () -> form.ivHead.getDrawable() != null);
        form.etName.setText("Di");
        click(form.crMale);
        click(form.tvBirthday);
        click(TestHost.withText(form.birthdayPicker.getDialogContainerLayout(), "OK"));
        // Not uploaded, the image shown is no avatar yet: the profile can't be saved without it.
        assertFalse(form.tvBtn.isEnabled());
    }

    @Test
    public void smallPhotoOfWomanAsksFirstAndGoOnUploadsIt() throws Exception {
        UpLoadHeadActivity upload = walkWizard(wizard("reg-3006"), true, "Mia");
        // A 2048-byte photo chosen for a female profile, the case that asks before upload.
        choosePhoto(upload, 2048);
        // Drains the looper again so the small-photo question, if it is posted, is showing before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a small photo is questioned before upload", upload.popup.isShowing());
        assertEquals(View.GONE, upload.binding.completeLayout.getVisibility());
        // Nothing has been saved yet: the server profile is still unfinished while the question is
        // open.
        assertTrue(!serverUser().isFinished());

        // The go_on text may sit on either of the popup's two buttons, so the test takes whichever
        // one carries it.
        android.widget.TextView goOn = upload.popup.findViewById(R.id.tv_pop_permission_ensure);
        if (!goOn.getText().toString().equals(upload.getString(R.string.go_on))) {
            goOn = upload.popup.findViewById(R.id.tv_pop_permission_cancel);
        }
        assertEquals(upload.getString(R.string.go_on), goOn.getText().toString());
        click(goOn);
        // Accepting the question uploads the photo and saves the profile, as the 40 KB path does.
        TestHost.waitFor("the saved profile", () -> upload.binding.completeLayout.getVisibility() == View.VISIBLE);
        assertTrue(serverUser().isFinished());
    }
}
