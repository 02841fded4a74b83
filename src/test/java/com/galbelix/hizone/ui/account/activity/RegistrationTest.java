package com.galbelix.hizone.ui.account.activity;

import static org.junit.Assert.assertEquals;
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
import com.ypx.imagepicker.bean.ImageItem;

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

/** A7/A8: the registration wizard of a new account, its first photo and the finished profile. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /** A new account signed in (Google, through the server replacement), as the login code stores it. */
    private void signInNewAccount(String token) {
        TestHost.start();
        SPUtils.getInstance().clear(true);
        HashMap<String, String> p = new HashMap<>();
        p.put("token", token);
        p.put("userId", token);
        User user = ServerApi.getInstance().loginWithGoogle(ServerApi.toFormBody(p)).blockingFirst().data;
        SPUtils.getInstance().put("key_login_accountId", user.getAccountId());
        SPUtils.getInstance().put("key_login_sessionId", user.getSessionId());
        com.galbelix.hizone.model.RegisterInfoHolder.getInstance(true);
    }

    private User serverUser() {
        HashMap<String, String> p = new HashMap<>();
        p.put("accountId", SPUtils.getInstance().getString("key_login_accountId"));
        p.put("sessionId", SPUtils.getInstance().getString("key_login_sessionId"));
        p.put("login", "false");
        return ServerApi.getInstance().checkSession(ServerApi.toFormBody(p)).blockingFirst().data;
    }

    private void click(View v) {
        assertTrue(v.isEnabled());
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wizardThenPhotoFinishTheProfile() throws Exception {
        signInNewAccount("reg-3003");
        SexAgeAndNameActivity wizard = Robolectric.buildActivity(SexAgeAndNameActivity.class).setup().get();
        assertEquals(SexAgeAndNameActivity.STEP_SEX, wizard.currentStep);
        click(wizard.binding.maleSexLayout);
        click(wizard.binding.loginJumpButton);
        assertEquals(SexAgeAndNameActivity.STEP_NAME, wizard.currentStep);
        wizard.binding.loginNameEdit.setText("Alex");
        click(wizard.binding.loginJumpButton);
        assertEquals(SexAgeAndNameActivity.STEP_BIRTHDAY, wizard.currentStep);
        click(wizard.binding.chooseBirthdayLayout);
        // The picker is the last view laid over the content; its Ok button confirms the date shown.
        android.view.ViewGroup content = wizard.findViewById(android.R.id.content);
        click(content.getChildAt(content.getChildCount() - 1).findViewById(R.id.btnSubmit));
        assertEquals("1997-01-01", wizard.getBirthday());
        click(wizard.binding.loginJumpButton);
        assertTrue(wizard.isFinishing());
        assertTrue(SPUtils.getInstance().getString("key_registerinfoholder").contains("Alex"));
        Intent next = shadowOf(wizard).getNextStartedActivity();
        assertEquals(UpLoadHeadActivity.class.getName(), next.getComponent().getClassName());

        UpLoadHeadActivity upload = Robolectric.buildActivity(UpLoadHeadActivity.class, next).setup().get();
        File photo = File.createTempFile("head", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[40 * 1024]);
        }
        ImageItem item = new ImageItem();
        item.setPath(photo.getAbsolutePath());
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // What the picker hands back.
        upload.onImagesPicked(picked);
        TestHost.waitFor("the saved profile", () -> upload.binding.completeLayout.getVisibility() == View.VISIBLE);
        User user = serverUser();
        assertTrue(user.isFinished());
        assertEquals("Alex", user.getNickName());
        assertEquals("MALE", user.getSex());
        assertTrue(SPUtils.getInstance().getBoolean("key_login_user_data_finish"));

        click(upload.binding.startText);
        assertEquals(MainActivity.class.getName(), shadowOf(upload).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wizardStepsNeedTheirAnswer() {
        signInNewAccount("reg-3004");
        SexAgeAndNameActivity wizard = Robolectric.buildActivity(SexAgeAndNameActivity.class).setup().get();
        // No sex chosen: Next does not move on.
        wizard.binding.loginJumpButton.setEnabled(true);
        click(wizard.binding.loginJumpButton);
        assertEquals(SexAgeAndNameActivity.STEP_SEX, wizard.currentStep);
        click(wizard.binding.maleSexLayout);
        click(wizard.binding.loginJumpButton);
        wizard.binding.loginNameEdit.setText("Sam");
        click(wizard.binding.loginJumpButton);
        // No birthday picked: the registration does not go on to the photo.
        wizard.binding.loginJumpButton.setEnabled(true);
        click(wizard.binding.loginJumpButton);
        assertEquals(SexAgeAndNameActivity.STEP_BIRTHDAY, wizard.currentStep);
        assertTrue(!wizard.isFinishing());
        assertEquals(null, shadowOf(wizard).getNextStartedActivity());
    }

    @Test
    public void oneScreenFormSavesTheProfile() throws Exception {
        HizoneServer server = TestHost.start();
        // The server names the one-page form (regType 2) to logins from now on.
        server.setRegType(2);
        CreatAccountIdActivity form;
        try {
            SplashLoginActivity page = TestHost.googleAnswers(Status.RESULT_SUCCESS, "{\"id\":\"reg-3005\",\"tokenId\":\"reg-3005\","
                    + "\"expirationTime\":\"4102444800\",\"obfuscatedIdentifier\":\"x\",\"grantedScopes\":[]}");
            TestHost.waitFor("the sign-in", page::isFinishing);
            Intent next = shadowOf(page).getNextStartedActivity();
            assertEquals(CreatAccountIdActivity.class.getName(), next.getComponent().getClassName());
            form = Robolectric.buildActivity(CreatAccountIdActivity.class, next).setup().get();
        } finally {
            server.setRegType(1);
        }
        // Photos and camera allowed earlier: a tap on the avatar opens the picture selector.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(form.ivHead);
        ShadowActivity.IntentForResult selector = shadowOf(form).getNextStartedActivityForResult();
        File photo = File.createTempFile("avatar", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[4096]);
        }
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setCutPath(photo.getAbsolutePath());
        // What the picture selector hands back.
        shadowOf(form).receiveResult(selector.intent, android.app.Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new ArrayList<>(java.util.List.of(media))));
        TestHost.waitFor("the uploaded avatar", () -> form.photoUrl != null);
        form.etName.setText("Jo");
        click(form.crMale);
        click(form.tvBirthday);
        assertTrue(form.birthdayPicker.isShowing());
        click(TestHost.withText(form.birthdayPicker.getDialogContainerLayout(), "OK"));
        assertEquals("1995-01-01", form.tvBirthday.getText().toString());
        form.tvBtn.performClick();
        TestHost.waitFor("the saved profile", form::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        User user = serverUser();
        assertTrue(user.isFinished());
        assertEquals("Jo", user.getNickName());
        assertEquals(form.photoUrl, user.getAvatarGif());
    }

    @Test
    public void smallPhotoOfWomanAsksFirstAndGoOnUploadsIt() throws Exception {
        signInNewAccount("reg-3006");
        // Where the wizard leaves a woman's registration.
        com.galbelix.hizone.model.RegisterInfoHolder holder = com.galbelix.hizone.model.RegisterInfoHolder.getInstance();
        holder.setSex("FEMALE");
        holder.setNickName("Mia");
        holder.setBirthday("1996-03-04");
        SPUtils.getInstance().put("key_registerinfoholder", new com.google.gson.Gson().toJson(holder));
        UpLoadHeadActivity upload = Robolectric.buildActivity(UpLoadHeadActivity.class).setup().get();
        File photo = File.createTempFile("small", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[2048]);
        }
        ImageItem item = new ImageItem();
        item.setPath(photo.getAbsolutePath());
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        upload.onImagesPicked(picked);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a small photo is questioned before upload", upload.popup.isShowing());
        assertEquals(View.GONE, upload.binding.completeLayout.getVisibility());
        assertTrue(!serverUser().isFinished());

        android.widget.TextView goOn = upload.popup.findViewById(R.id.tv_pop_permission_ensure);
        if (!goOn.getText().toString().equals(upload.getString(R.string.go_on))) {
            goOn = upload.popup.findViewById(R.id.tv_pop_permission_cancel);
        }
        assertEquals(upload.getString(R.string.go_on), goOn.getText().toString());
        click(goOn);
        TestHost.waitFor("the saved profile", () -> upload.binding.completeLayout.getVisibility() == View.VISIBLE);
        assertTrue(serverUser().isFinished());
    }
}
