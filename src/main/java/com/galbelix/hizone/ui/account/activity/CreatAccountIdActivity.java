/*
 * Collects a new account's nickname, gender, birthday and avatar, uploads the avatar, saves the
 * profile and then moves on to the main screen. initView disables submit and builds the permission
 * helper, the profile presenter and the birthday picker. Each name edit, gender tap, picker
 * choice, image pick or finished upload calls refreshSubmitButton, which enables submit from four
 * checks. The avatar goes from the picker result through uploadAvatar to the upload presenter,
 * whose onUploadSuccess stores photoUrl. Submit hands a parameter map to the profile presenter;
 * onProfileSaved sets stored flags and calls checkSession, and only a response with code 100 and a
 * user opens MainActivity.
 */
package com.galbelix.hizone.ui.account.activity;

import contract.ProfileContract;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonElement;
import com.luck.picture.lib.entity.LocalMedia;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.CustomAlertBean;
import com.galbelix.hizone.model.RegisterInfoHolder;
import com.galbelix.hizone.model.User;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.widget.CheckableRelativeLayout;
import com.galbelix.hizone.widget.popup.LeftAndRightPop;
import com.galbelix.hizone.widget.popup.PermissionSetPopup;
import com.galbelix.hizone.widget.popup.SystemNotifyPop;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.upload.UploadContract;
import app.upload.UploadPresenter;

import app.common.LoadingDialog;
import app.common.PermissionUtils;

import asset.UrlRouter;

import api2.ServerApi;

import app.zodiac.GlideImageLoader;

import app.chat2.MessageHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import presenter.ProfilePresenter;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.TimePickerView;

import io.reactivex.Observer;
import text.TextWatcherAdapter;

/**
 * Profile-completion screen. Submit stays disabled until a name, a gender, a birthday and an
 * uploaded avatar image are all present; saving the profile then re-fetches the user and opens
 * MainActivity.
 */
public class CreatAccountIdActivity extends BaseCustomActivity<UploadPresenter> implements UploadContract.View, ProfileContract.ProfileView {

    /**
     * Shows the cropped image as soon as it is picked, before its upload has finished, so a
     * visible head image does not yet mean hasAvatar is true.
     */
    @BindView(R.id.iv_account_cricle)
    CircleImageView ivHead;
    @BindView(R.id.et_account_name)
    EditText etName;
    /**
     * The checked states of crMale and crFemale are what onSubmitClick reads as the gender;
     * selectMale and selectFemale keep at most one of them checked.
     */
    @BindView(R.id.cr_account_male)
    CheckableRelativeLayout crMale;
    @BindView(R.id.iv_account_male)
    ImageView ivMale;
    @BindView(R.id.tv_account_male)
    TextView tvMale;
    @BindView(R.id.cr_account_female)
    CheckableRelativeLayout crFemale;
    @BindView(R.id.iv_account_female)
    ImageView ivFemale;
    @BindView(R.id.tv_account_female)
    TextView tvFemale;
    /**
     * Holds either the your_birthday placeholder text or a yyyy-MM-dd string from formatDate;
     * isBirthdaySelected and onSubmitClick both read this text directly.
     */
    @BindView(R.id.tv_account_birthday)
    TextView tvBirthday;
    /**
     * Disabled in initView and afterwards switched only by refreshSubmitButton.
     */
    @BindView(R.id.btn_account)
    Button tvBtn;

    /**
     * Null until initBirthdayPicker runs from initView; seleteBirthday calls show on it without a
     * check.
     */
    public TimePickerView birthdayPicker;
    /**
     * Built at field initialisation with this activity as its view, so upload results come back
     * through onUploadSuccess and onUploadError.
     */
    public UploadContract.Presenter presenter = new UploadPresenter(this);
    /**
     * Created in initView; checkPermissionsAndPick depends on it being set first.
     */
    public RxPermissions rxPermissions;
    /**
     * Created in initView; its save result arrives in onProfileSaved.
     */
    public ProfilePresenter accountPresenter;
    /**
     * Set only by onUploadSuccess with a non-empty first URL; it is the userPhoto value sent on
     * submit and the sole input of hasAvatar.
     */
    public String photoUrl;
    /**
     * Delegates to the given activity's formatDate, so the output matches the yyyy-MM-dd text
     * shown in tvBirthday.
     */
    public static String formatBirthday(CreatAccountIdActivity account, Date date) {
        return account.formatDate(date);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_creat_accountid;
    }

    /**
     * The back icon finishes the screen without saving anything entered.
     */
    public final void initToolbar() {
        setLeftIcon(R.mipmap.ic_back_left_black, view -> finish());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // On the keyboard's Next action the name is trimmed, the keyboard hidden and focus
        // cleared, then the button refreshed.
        etName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                String nickName = etName.getText().toString().trim();
                // A name of only spaces trims to empty and is left untouched here.
                if (!TextUtils.isEmpty(nickName)) {
                    // setText also fires the afterTextChanged watcher below, so the button is
                    // refreshed there too.
                    etName.setText(nickName);
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etName.getWindowToken(), 0);
                etName.clearFocus();
                refreshSubmitButton();
            }
            // Returning false leaves the action unconsumed, so the system's default handling still
            // runs.
            return false;
        });
        // Runs on every change to the text, including the programmatic setText above.
        etName.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitButton();
            }
        });
        crFemale.setOnClickListener(this::onFemaleClick);
        crMale.setOnClickListener(this::onMaleClick);
        tvBtn.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void initView() {
        initToolbar();
        // All four checks fail on a fresh screen, so submit starts disabled.
        tvBtn.setEnabled(false);
        // Must be created before checkPermissionsAndPick can run.
        rxPermissions = new RxPermissions(this);
        accountPresenter = new ProfilePresenter(this);
        initBirthdayPicker();
        etName.setFocusable(true);
        etName.setFocusableInTouchMode(true);
        etName.requestFocus();
        // Forces the keyboard open with focus on the name field, so typing can start at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        @SuppressLint("WrongConstant")
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etName, InputMethodManager.SHOW_IMPLICIT);
        //当vpn打开时做拦截
        if (SPUtils.getInstance().getBoolean("isCheckVpn",false)){
            // Shown only when the stored isCheckVpn flag is true and a VPN is active; the alert
            // cannot be closed and has no delete button, so its single OK button with its goto URL
            // is the only way out, and the event is tracked once it is shown.
            if (MyApplication.isVpnActive()){
                CustomAlertBean customAlertBean = new CustomAlertBean();
                customAlertBean.setCanClose(false);
                String tip = getResources().getString(R.string.checkvpn);
                customAlertBean.setContent(tip);
                customAlertBean.setHasDelButton(false);

                ArrayList<CustomAlertBean.ButtonsBean> buttonsBeans = new ArrayList<>();
                CustomAlertBean.ButtonsBean buttonsBean = new CustomAlertBean.ButtonsBean();
                buttonsBean.setName("OK");
                String gotoUrl = "sjapp://close.app.html";
                buttonsBean.setGotoUrl(gotoUrl);
                buttonsBeans.add(buttonsBean);
                customAlertBean.setButtons(buttonsBeans);

                SystemNotifyPop systemNotifyPop = new SystemNotifyPop(this,customAlertBean);
                systemNotifyPop.showPopupWindow();
                UrlRouter.trackEvent("VPN_INTERCEPT");
            }
        }
    }

    private void onFemaleClick(View view) {
        // The popup only informs: its cancel and confirm callbacks both just dismiss it.
        LeftAndRightPop iosAlertPopup = new LeftAndRightPop(this);
        iosAlertPopup.setContentText(getString(R.string.cannot_modify_the_gender));
        iosAlertPopup.setRightText(getString(R.string.go_on));
        iosAlertPopup.setLeftText(getString(R.string.modify));
        iosAlertPopup.showPopupWindow();
        iosAlertPopup.callback = new LeftAndRightPop.ChoiceCallback() {
            @Override
            public void onCancel() {
                iosAlertPopup.dismiss();
            }

            @Override
            public void onConfirm() {
                iosAlertPopup.dismiss();
            }
        };
        // Female is selected at once, without waiting for either popup button.
        selectFemale();
        refreshSubmitButton();
    }

    private void onMaleClick(View view) {
        selectMale();
        refreshSubmitButton();
    }

    private void onSubmitClick(View view) {
        // If both boxes were checked, female would win because it is tested last; the selectors
        // never leave both checked.
        String gender = "";
        if (crMale.isChecked()) {
            gender = "MALE";
        }
        if (crFemale.isChecked()){
            gender = "FEMALE";
        }
        String birthday = tvBirthday.getText().toString();
        String userPhoto = photoUrl;
        String nickName = etName.getText().toString();
        // Empty values are left out of the map; since submit is enabled only when all four checks
        // pass, all four keys are normally present.
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(nickName)) {
            params.put("nickName", nickName);
        }
        if (!TextUtils.isEmpty(gender)) {
            params.put("sex", gender);
        }
        if (!TextUtils.isEmpty(birthday)) {
            params.put("birthday", birthday);
        }
        if (!TextUtils.isEmpty(userPhoto)) {
            params.put("userPhoto", userPhoto);
        }
        // The dialog opens before the save request starts, so it covers the whole request.
        LoadingDialog.show(this);
        accountPresenter.saveProfile(params);
    }

    /**
     * The chosen side gets white text and its selected icon, and the other side grey text and its
     * unselected icon; selectMale mirrors this.
     */
    public final void selectFemale() {
        crFemale.setChecked(true);
        crMale.setChecked(false);
        tvFemale.setTextColor(Color.WHITE);
        com.bumptech.glide.Glide.with(this).load(R.mipmap.icon_female_sel).into(ivFemale);
        tvMale.setTextColor(getResources().getColor(R.color.black99));
        com.bumptech.glide.Glide.with(this).load(R.mipmap.icon_male_unsel).into(ivMale);
    }

    public final void selectMale() {
        crFemale.setChecked(false);
        crMale.setChecked(true);
        tvMale.setTextColor(Color.WHITE);
        com.bumptech.glide.Glide.with(this).load(R.mipmap.icon_male_sel).into(ivMale);
        tvFemale.setTextColor(getResources().getColor(R.color.black99));
        com.bumptech.glide.Glide.with(this).load(R.mipmap.icon_female_unsel).into(ivFemale);
    }

    public final void initBirthdayPicker() {
        // The picker opens on a fixed preset date, which must lie inside the range set below for
        // the picker to show it.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(1995, 0, 1);
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        // One is added to the month here and subtracted again below, so the range keeps today's
        // month unchanged.
        int mouth = today.get(Calendar.MONTH) + 1;
        int day = today.get(Calendar.DAY_OF_MONTH);
        // selectable ages range from 18 to 50 years
        startDate.set(year - 50, mouth - 1, day - 1);
        // Calendar is lenient by default, so on the 1st of a month day - 1 is 0 and rolls back to
        // the previous month's last day; for example on 1 March the range ends on the last day of
        // February, 18 years back.
        endDate.set(year - 18, mouth - 1, day - 1);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(CreatAccountIdActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvBirthday.setText(formatDate(date));
                refreshSubmitButton();
            }
        });
        // The six flags show year, month and day and hide hour, minute and second; the same flags
        // are set again further down.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerBuilder.setDate(selectedDate);
        String birthdayTitle = getString(R.string.your_birthday);
        timePickerBuilder.setTitleText(birthdayTitle);
        timePickerBuilder.setTitleSize(18);
        timePickerBuilder.setSubCalSize(16);
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerBuilder.setContentTextSize(23);
        timePickerBuilder.setDividerColor(0xFFCCCCCC);
        timePickerBuilder.setBgColor(Color.WHITE);
        timePickerBuilder.setTitleBgColor(Color.WHITE);
        timePickerBuilder.setTitleColor(0xFF000000);
        timePickerBuilder.setCancelColor(0xFF888888);
        timePickerBuilder.setSubmitColor(0xFF0000ff);
        // isDialog(true) makes the picker run as a dialog, which the block below docks to the
        // bottom of the screen with a slide animation and a dimmed background.
        birthdayPicker = timePickerBuilder
                .setRangeDate(startDate, endDate)
                .setLineSpacingMultiplier(2.5f)
                .setTextColorCenter(0xFF000000)
                .isDialog(true)
                .build();
        Dialog mDialog = birthdayPicker.getDialog();
        // Both the dialog and its window are checked for null before use, so positioning is
        // skipped when either is missing.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM
            );
            birthdayPicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.37f);
            }
        }
    }

    /**
     * Makes a new formatter on each call in the default locale; a date of 5 March gives text
     * ending in -03-05.
     */
    public final String formatDate(Date date) {
        CharSequence s = "yyyy-MM-dd";
        SimpleDateFormat dateFormat = new SimpleDateFormat(s.toString());
        return dateFormat.format(date);
    }
    @OnClick({R.id.iv_account_cricle, R.id.iv_account_camare})
    public void selecePhoto() {
        checkPermissionsAndPick();
    }
    @OnClick({R.id.tv_account_birthday, R.id.iv_account_right_arrow})
    public void seleteBirthday() {
        // Bound to both the birthday text and its arrow; relies on initView having built the
        // picker.
        birthdayPicker.show();
    }
    @SuppressLint("CheckResult")
    public final void checkPermissionsAndPick() {
        // When camera and storage are both already granted the picker opens at once; otherwise a
        // storage request is made and its result handled in onPermissionResult.
        final boolean needCameraPermission = !PermissionUtils.hasPermissions(this, Manifest.permission.CAMERA);
        final boolean needStoragePermission = !PermissionUtils.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!(needCameraPermission || needStoragePermission)) {
            openPictureSelector();
        } else {
            // requestEach emits one Permission result per requested permission; the returned
            // subscription is not kept, hence the CheckResult suppression.
            rxPermissions
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> onPermissionResult(needCameraPermission, 
                            needStoragePermission, permission));
        }
    }
    private void onPermissionResult(boolean needCameraPermission, 
                                    boolean needStoragePermission, 
                                    Permission permission) throws Exception {
        if (permission.granted) {
            openPictureSelector();
        } else {
            // The storage message wins when both were missing: needing only the camera gives the
            // camera tip, needing storage gives the storage tip, and needing neither leaves an
            // empty tip.
            String tip = needCameraPermission ? getString(R.string.permission_camara) : "";
            tip = needStoragePermission ? getString(R.string.permission_sd) : tip;
            showPermissionTip(tip);
        }
    }
    public final void openPictureSelector() {
        com.luck.picture.lib.PictureSelector selector = com.luck.picture.lib.PictureSelector.create(this);
        // Allows exactly one image, offers the camera, crops to a 3:5 ratio and compresses; the
        // result comes back to onActivityResult under the same request code.
        new com.luck.picture.lib.PictureSelectionModel(selector, 1)
                .loadImageEngine(GlideImageLoader.getInstance())
                .theme(R.style.picture_QQ_style)
                .isWeChatStyle(false)
                .isCamera(false)
                .isWithVideoImage(true)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .isSingleDirectReturn(true).previewImage(true)
                .isCamera(true)
                .enableCrop(true)
                .compressQuality(90)
                .compress(true)
                .minimumCompressSize(700)
                .rotateEnabled(false).withAspectRatio(3, 5)
                .showCropFrame(false)
                .forResult(0x000000BC);
    }
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code is ignored, so the avatar and button stay as
        // they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0x000000BC:
                    List<LocalMedia> images = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                    // Loads the cropped file path because cropping is enabled in
                    // openPictureSelector.
                    com.bumptech.glide.Glide.with(this).load(images.get(0).getCutPath()).into(ivHead);
                    // The button stays disabled here unless an earlier upload already set
                    // photoUrl.
                    refreshSubmitButton();
                    File file = new File(images.get(0).getCutPath());
                    file.length();
                    // Passing null for type leaves out the checkFace part.
                    uploadAvatar(file, null);
                    break;
            }
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void uploadAvatar(File avatar, @Nullable String type) {
        // Builds a form with a fixed type field, the image file under imageFile, and checkFace
        // only when type is non-empty.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("multipart/form-data"), avatar);
        builder.addFormDataPart("type", "1");
        builder.addFormDataPart("imageFile", avatar.getName(), requestBody);
        if (!TextUtils.isEmpty(type)) {
            builder.addFormDataPart("checkFace", "true");
        }
        List<MultipartBody.Part> parts = builder.build().parts();
        // parts.get(0) is the type field, since it is added first.
        LogUtils.e("upload===" + parts.get(0).toString() + "size===" + parts.size());
        // The upload result arrives through onUploadSuccess or onUploadError.
        LoadingDialog.showDialog(this, getString(R.string.uploading), true, true);
        presenter.upload(parts);
    }

    @Override
    public void onUploadSuccess(List<String> fileUrlList, List<MultipartBody.Part> parts) {
        // Only the first URL is used; a null, empty or blank result keeps any earlier photoUrl, so
        // the button does not turn on.
        if (fileUrlList != null && !fileUrlList.isEmpty() && !TextUtils.isEmpty(fileUrlList.get(0))) {
            photoUrl = fileUrlList.get(0);
        }
        refreshSubmitButton();
    }

    @Override
    public void onUploadError(Throwable throwable, List<MultipartBody.Part> parts) {
        // photoUrl is not touched here, so submit stays as it was.
        ExceptionUtils.handleException(throwable);
    }

    /**
     * Receives an empty message when neither permission was missing.
     */
    public final void showPermissionTip(CharSequence msg) {
        PermissionSetPopup permissionPop = new PermissionSetPopup(this);
        permissionPop.setContent(msg);
        permissionPop.showPopupWindow();
    }

    @Override
    public void onProfileSaved(JsonElement jsonElement) {
        SPUtils.getInstance().put("key_login_user_data_finish", true, false);
        SPUtils.getInstance().put("key_system_show_free_gift", false, false);//个人资料填写完毕 是否显示免费礼物开关关闭
        MessageHelper.sendMixPushContent(RegisterInfoHolder.getInstance().getImgUrl());
        loginAndEnterMain();
    }

    public final void loginAndEnterMain() {
        // Sends the stored ids with login set to false to checkSession, the reply to which decides
        // whether the main screen opens.
        HashMap<String, String> params = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        // The stored account and session ids are added only when StringUtils.isEmpty reports them as non-blank.
        if (!StringUtils.isEmpty(accountId)){
            params.put("accountId",accountId);
        }
        if (!StringUtils.isEmpty(sessionId)){
            params.put("sessionId",sessionId);
        }
        params.put("login","false");
        RequestBody requestBody = ServerApi.toFormBody(params);
        // The request runs on an IO thread and its result is delivered on the main thread, so the
        // UI calls in onNext are allowed.
        ServerApi.getInstance().checkSession(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<User>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultResponse<User> userResultResponse) {
                        int code = userResultResponse.code;
                        User user = userResultResponse.data;
                        // Any other code, a null user or an error leaves the user on this screen
                        // with no message.
                        if (code == 100 && user != null) {
                            MyApplication.saveUserPrefs(user);
                            // The reply can arrive after the screen is gone, so navigation is
                            // skipped once it is destroyed, though the user prefs are still saved.
                            if (!isDestroyed()) {
                                Intent intent = new Intent(CreatAccountIdActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onCheckResult(Boolean aBoolean) {

    }

    public void refreshSubmitButton() {
        // Called after every field change. An avatar counts once its upload has returned a URL.
        tvBtn.setEnabled(!isNameEmpty() && isGenderSelected() && isBirthdaySelected() && hasAvatar());
    }

    public boolean isNameEmpty() {
        // Counts raw characters, spaces included: a name of two spaces has length 2 and counts as
        // filled in.
        return etName.getText().toString().length() == 0;
    }

    public boolean isGenderSelected() {
        return crFemale.isChecked() || crMale.isChecked();
    }

    public boolean isBirthdaySelected() {
        // A birthday counts as chosen once the label differs from the your_birthday string, the
        // same string used as the picker title.
        String empty = getString(R.string.your_birthday);
        return !empty.equals(tvBirthday.getText().toString());
    }

    public boolean hasAvatar() {
        // The image shown counts only once uploaded, so the profile is not saved without its photo.
        return !TextUtils.isEmpty(photoUrl);
    }
}
