/*
 * Runs the registration step where the user picks a profile photo, uploads it and submits the
 * collected registration fields. A tap on the upload text requests storage permission and opens
 * the single-image picker. onImagesPicked passes the file to uploadFile, whose multipart parts go
 * to the upload presenter, and onUploadSuccess or onUploadError handle the reply. saveUserInfo
 * writes the photo URL into the RegisterInfoHolder singleton, persists it to SPUtils and sends the
 * fields through the register presenter; onRegisterInfoSaved then shows the completed layout and
 * refreshes the account. initView must run before any click, since it creates the permission
 * helper, register presenter and popup this flow uses.
 */
package com.galbelix.hizone.ui.account.activity;

import contract.RegisterContract;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonElement;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseVBActivity;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.databinding.ActivityUploadHeadBinding;
import com.galbelix.hizone.dialog.MessageAlertDialog;
import com.galbelix.hizone.imagepicker.RedBookPresenter;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.RegisterInfoHolder;
import com.galbelix.hizone.model.User;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.widget.popup.LeftAndRightPop;
import com.galbelix.hizone.widget.popup.PermissionSetPopup;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.io.File;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLHandshakeException;

import io.reactivex.disposables.Disposable;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tbruyelle.rxpermissions2.Permission;

import app.upload.UploadContract;
import app.upload.UploadPresenter;

import app.common.LoadingDialog;
import app.common.JsonUtil;
import app.common.PermissionUtils;

import asset.UrlRouter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.http.conn.ConnectTimeoutException;

import retrofit2.HttpException;

import app.chat2.MessageHelper;

import io.reactivex.Observer;

import api2.ServerApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util.ToastUtils2;

import presenter.RegisterPresenter;

/**
 * 上传用户头像
 **/

public class UpLoadHeadActivity extends BaseVBActivity<UploadPresenter, ActivityUploadHeadBinding> implements UploadContract.View, RegisterContract.RegisterCallback {

    public static final String TAG = "com.galbelix.hizone.ui.account.activity.UpLoadHeadActivity";

    /**
     * Shared by both blurry-photo prompts; each prompt sets its own texts and callback before
     * showing, replacing the previous callback. Created in initView, so it is null before that.
     */
    public LeftAndRightPop popup;
    /**
     * Built during field initialization, unlike the register presenter, which initView creates.
     */
    public final UploadContract.Presenter presenter = new UploadPresenter(this);
    public RxPermissions helper;
    /**
     * Sends the registration map in saveUserInfo; assigned in initView.
     */
    public RegisterContract.Presenter uploadPresenter;
    public UpLoadHeadActivity activity;


    /**
     * 上传头像成功，拿到服务器url
     *
     * @param urls 图片服务器地址
     */
    @Override
    public void onUploadSuccess(List<String> urls, List<MultipartBody.Part> part) {
        // Tracked before the reply is inspected, so it fires even when the list is empty and the
        // upload is sent again.
        UrlRouter.trackEvent("REG_PAGE", "photo", "", "");
        if (urls != null && !urls.isEmpty()) {
            // An empty first entry stops here with no save and no retry.
            if(!TextUtils.isEmpty(urls.get(0))){
                // A first entry equal to "106" is handled as a blurry photo: the user may pick
                // again or continue. Continuing saves the third entry, so such a reply needs at
                // least three entries.
                if (urls.get(0).equals("106")) {
                    popup.setContentText(getString(R.string.the_photo_is_a_bit_blurry));
                    popup.setLeftText(getString(R.string.reselect));
                    popup.setRightText(getString(R.string.go_on));
                    popup.showPopupWindow();
                    popup.setCallback(new LeftAndRightPop.ChoiceCallback() {
                        @Override
                        public void onConfirm() {
                            List<String> listTemp = new ArrayList<>();
                            listTemp.add(urls.get(2));
                            saveUserInfo(listTemp);
                            if (popup != null) {
                                popup.dismiss();
                            }
                        }

                        @Override
                        public void onCancel() {
                            //跳转到图片选择页面
                            openImagePicker();
                            if (popup != null) {
                                popup.dismiss();
                            }
                        }
                    });
                    // Returning here leaves saving to the popup callback.
                    return;
                }
                // Any other non-empty first entry is taken as the photo URL; saveUserInfo uses
                // only entry 0.
                saveUserInfo(urls);
            }
        } else {
            // A null or empty list sends the same multipart parts again, with 10 as the retry
            // argument.
            LoadingDialog.showDialog(this, getString(R.string.uploading), true, true);
            presenter.uploadWithRetry(part, 10);
        }
    }

    /**
     * Requires a non-empty list, and only the first URL is used. The holder is updated before it
     * is serialized, so the stored JSON already carries the new image URL that restoreRegisterInfo
     * reads back.
     */
    public final void saveUserInfo(List<String> imgs) {
        //拿到返回的图片地址 ，
        RegisterInfoHolder.getInstance().setImgUrl(imgs.get(0));
        // The false argument makes SPUtils write through apply instead of commit, so the write
        // does not block this thread.
        SPUtils.getInstance().put("key_login_head",imgs.get(0),false);
        // Preloads the image from MyApplication.getLoginHead() into Glide's caches without binding
        // it to a view.
        Glide.with(this)
                .load( MyApplication.getLoginHead())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload();

        RegisterInfoHolder holder = RegisterInfoHolder.getInstance();
        if (holder != null) {
            String holderString = JsonUtil.getInstance().toJson(holder);
            SPUtils.getInstance().put("key_registerinfoholder", holderString, false);
        }
        String sex = RegisterInfoHolder.getInstance().getSex();
        String birthday = RegisterInfoHolder.getInstance().getBirthday();
        String userPhoto = RegisterInfoHolder.getInstance().getImgUrl();
        String height = RegisterInfoHolder.getInstance().getHeight();
        String nickName = RegisterInfoHolder.getInstance().getNickName();
        String weight = RegisterInfoHolder.getInstance().getWeight();
        String income = RegisterInfoHolder.getInstance().getIncome();
        String interest = RegisterInfoHolder.getInstance().getInterestSex();
        String relationship = RegisterInfoHolder.getInstance().getInterestRelationShip();


        // Only non-empty values become entries; a null or empty field is left out of the map
        // entirely.
        HashMap<String, String> map = new HashMap<>();

        if (!TextUtils.isEmpty(nickName)) {
            map.put("nickName", nickName);
        }
        if (!TextUtils.isEmpty(sex)) {
            map.put("sex", sex);
        }

        if (!TextUtils.isEmpty(birthday)) {
            map.put("birthday", birthday);
        }
        if (!TextUtils.isEmpty(userPhoto)) {
            map.put("userPhoto", userPhoto);
        }
        if (!TextUtils.isEmpty(interest)) {
            map.put("interest", interest);
        }
        if (!TextUtils.isEmpty(relationship)) {
            map.put("relationship", relationship);
        }


        // Extra fields depend on sex: FEMALE adds weight and height, MALE adds height and income,
        // and any other value adds neither. For example, sex MALE with height 180 and weight 60
        // yields height but no weight.
        if (!TextUtils.isEmpty(sex)) {
            if (sex.equals("FEMALE")) {
                if (!TextUtils.isEmpty(weight)) {
                    map.put("weight", weight);
                }
                if (!TextUtils.isEmpty(height)) {
                    map.put("height", height);
                }
            } else if (sex.equals("MALE")) {
                if (!TextUtils.isEmpty(height)) {
                    map.put("height", height);
                }
                if (!TextUtils.isEmpty(income)) {
                    map.put("income", income);
                }
            }
        }

        LoadingDialog.showDialog(this, getString(R.string.uploading), true, true);
        uploadPresenter.saveRegisterInfo(map);
    }

    /**
     * Builds a multipart form in which part 0 is type=1 and part 1 is the file under imageFile.
     * checkFace=true is added as part 2 only when femaleCheckString is non-empty. Only the parts
     * list is passed on, with 10 as the retry argument.
     */
    public final void uploadFile(File file, String femaleCheckString) {

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The file part is declared as multipart/form-data rather than as an image type.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("type", "1");
        builder.addFormDataPart("imageFile", file.getName(), body);
        if (!TextUtils.isEmpty(femaleCheckString)) {

            builder.addFormDataPart("checkFace", "true");
        }
        List<MultipartBody.Part> parts = builder.build().parts();
        // parts.get(0) is the type part because it is added first, and the size is 2 or 3.
        LogUtils.e("upload===" + parts.get(0).toString() + "size===" + parts.size());
        LoadingDialog.showDialog(this, getString(R.string.uploading), true, true);
        presenter.uploadWithRetry(parts, 10);
    }


    /**
     * 设置用户头像成功
     */
    @Override
    public void onRegisterInfoSaved(JsonElement data) {
        // The indicator becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
        binding.uploadPicLayout.setVisibility(View.GONE);
        binding.completeLayout.setVisibility(View.VISIBLE);
        //将指示符设置成隐藏
        binding.indicatorLayout.setVisibility(View.INVISIBLE);


        // Marks the profile data as complete and turns off the free gift flag, both written
        // asynchronously.
        SPUtils.getInstance().put("key_login_user_data_finish", true, false);

        /**
         *  注册成功 去掉注册送礼
         **/
        SPUtils.getInstance().put("key_system_show_free_gift", false, false);
        // Sends the image URL that saveUserInfo stored in the holder.
        MessageHelper.sendMixPushContent(RegisterInfoHolder.getInstance().getImgUrl());
        //完成注册则调用接口获取信息保存到本地使用
        loadAccountUser();

    }

    /**
     * 上传头像
     */
    private void onChooseClick(View view) {
        //检测启动权限
        requestStoragePermission();
        // requestStoragePermission may already open the picker when access is granted, so this
        // event is tracked after the picker is started.
        UrlRouter.trackEvent("REG_PAGE", "Choose", "", "");
    }


    private void onStartClick(View view) {
        // Tracked before goToMain finishes this activity.
        UrlRouter.trackEvent("REG_PAGE", "start", "", "");
        //设置完成，进入主页面
        goToMain();
    }

    /**
     * RxPermissions.requestEach calls this once for each requested permission. Any denial,
     * including one marked never ask again, shows the settings popup instead of the picker.
     */
    private void onPermissionResult(Permission permissionResult) throws Exception {
        if (permissionResult.granted) {
            openImagePicker();
        } else {
            showPermissionDialog("You May enable \u201cStorage\u201d Permissions in Settings.");
        }
    }

    /**
     * Refreshes the account after registration through checkSession with login=false. An id
     * missing from SPUtils is simply not sent.
     */
    public final void loadAccountUser() {
        //请求账号信息
        HashMap<String, String> params = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

        if (!StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }

        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }

        params.put("login", "false");
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // which the toast needs.
        ServerApi.getInstance().checkSession(ServerApi.toFormBody(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<User>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(ResultResponse<User> response) {
                        // Only code 100 with non-null data saves the user; any other reply shows
                        // the server message. Errors reach onError and are not shown to the user.
                        if (response.code == 100 && null != response.data) {
                            User user = response.data;
                            MyApplication.saveUserPrefs(user);
                        } else {
                            ToastUtils2.showToast(UpLoadHeadActivity.this, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                });

    }


    @NonNull
    @Override
    public ActivityUploadHeadBinding createBinding() {
        return ActivityUploadHeadBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        //选择上传头像
        binding.uploadPhotoText.setOnClickListener(this::onChooseClick);
        //开始使用
        binding.startText.setOnClickListener(this::onStartClick);
    }

    /**
     * 从图片选择器页面返回，选择的图片
     */

    public final void onImagesPicked(ArrayList<ImageItem> images) {
        // Assumes at least one item, since the picker allows one selection. A non-empty crop URL
        // replaces the original path, so the 3:4 crop is uploaded when one exists.
        String path = images.get(0).getPath();
        if (!TextUtils.isEmpty(images.get(0).getCropUrl())) {
            path = images.get(0).getCropUrl();
        }


        // Glide.with rejects a destroyed activity, so a late picker result stops here without
        // uploading.
        if (this.isDestroyed()) {
            return;
        }
        Glide.with(this)
                .load(path)
                .into(binding.completeHeadImage);
        File file = new File(path);
        // File.length returns 0 for a missing file, which for a female user leads into the
        // small-file prompt.
        long size = file.length();
        String femaleCheckString = null;
        if (MyApplication.isFemaleUser()) {
            // Female users get a size check. A file under 30 * 1024 = 30720 bytes, such as one of
            // 20000 bytes, shows the blurry prompt, and continuing uploads it without the face
            // check. Larger files request the face check, and other users upload with no face
            // check.
            if (size < 30 * 1024) {
                // Without a popup, the picked image is shown but not uploaded.
                if (popup == null)
                    return;
                popup.setContentText(getString(R.string.the_photo_is_a_bit_blurry));
                popup.setLeftText(getString(R.string.reselect));
                popup.setRightText(getString(R.string.go_on));
                popup.showPopupWindow();
                popup.setCallback(new LeftAndRightPop.ChoiceCallback() {
                    @Override
                    public void onConfirm() {
                        uploadFile(file, null);
                        if (popup != null) {
                            popup.dismiss();
                        }
                    }

                    @Override
                    public void onCancel() {
                        //跳转到图片选择页面
                        openImagePicker();
                        if (popup != null) {
                            popup.dismiss();
                        }
                    }
                });
                return;
            } else {
                femaleCheckString = "checkFace";
            }
        }

        uploadFile(file, femaleCheckString);
    }

    public final void openImagePicker() {
        // Only JPEG, PNG, BMP and WEBP files are offered.
        Set<MimeType> set = new HashSet<MimeType>();
        set.add(MimeType.JPEG);
        set.add(MimeType.PNG);
        set.add(MimeType.BMP);
        set.add(MimeType.WEBP);

        // Single selection with a camera entry, 4 columns, a 3:4 crop and no preview; the result
        // arrives in onImagePickComplete.
        ImagePicker.withMulti(new RedBookPresenter(false, getString(R.string.str_continue)))
                .setMaxCount(1)
                .showCamera(true)
                .setColumnCount(4)
                .mimeTypes(set)
                .setOriginal(false)
                .setLastImageList(null)
                .setPreview(false)
                .setCropRatio(3, 4)
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // A null result is ignored, and a failed pick does nothing.
                        if (items != null) {
                            onImagesPicked(items);
                        }
                    }

                    @Override
                    public void onPickFailed(PickerError error) {

                    }
                });
    }

    @Override
    public void onResult(Boolean data) {

    }

    /**
     * 进入页面时恢复上次保存的注册信息
     */
    public final void restoreRegisterInfo() {
        // Reads the JSON that saveUserInfo stored. A null parse result leaves both the holder and
        // the layouts unchanged.
        String registerInfo = SPUtils.getInstance().getString("key_registerinfoholder");
        RegisterInfoHolder infoHolder = JsonUtil.getInstance().fromJson(registerInfo, RegisterInfoHolder.class);
        if (infoHolder != null) {
            // Each field is copied only when non-empty, so a blank stored value never clears what
            // the singleton already holds.
            if (!TextUtils.isEmpty(infoHolder.getNickName())) {
                RegisterInfoHolder.getInstance().setNickName(infoHolder.getNickName());
            }
            if (!TextUtils.isEmpty(infoHolder.getSex())) {
                RegisterInfoHolder.getInstance().setSex(infoHolder.getSex());
            }

            if (!TextUtils.isEmpty(infoHolder.getBirthday())) {
                RegisterInfoHolder.getInstance().setBirthday(infoHolder.getBirthday());
            }
            if (!TextUtils.isEmpty(infoHolder.getHeight())) {
                RegisterInfoHolder.getInstance().setHeight(infoHolder.getHeight());
            }

            // Income is restored only for MALE and weight only for FEMALE, while height is
            // restored for any sex.
            if (!TextUtils.isEmpty(infoHolder.getSex())) {
                if (TextUtils.equals(infoHolder.getSex(), "MALE")) {
                    if (!TextUtils.isEmpty(infoHolder.getIncome())) {
                        RegisterInfoHolder.getInstance().setIncome(infoHolder.getIncome());
                    }
                } else if (TextUtils.equals(infoHolder.getSex(), "FEMALE")) {
                    if (!TextUtils.isEmpty(infoHolder.getWeight())) {
                        RegisterInfoHolder.getInstance().setWeight(infoHolder.getWeight());
                    }
                }
            }
            // A stored image URL means the photo step is done, so the completed layout is shown
            // with the cached image. Without one, the upload layout and the indicator are shown.
            if (!TextUtils.isEmpty(infoHolder.getImgUrl())) {
                binding.uploadPicLayout.setVisibility(View.GONE);
                binding.indicatorLayout.setVisibility(View.INVISIBLE);
                binding.completeLayout.setVisibility(View.VISIBLE);
                RegisterInfoHolder.getInstance().setImgUrl(infoHolder.getImgUrl());
                Glide.with(this)
                        .load(infoHolder.getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.completeHeadImage);
            } else {
                binding.indicatorLayout.setVisibility(View.VISIBLE);
                binding.uploadPicLayout.setVisibility(View.VISIBLE);
                binding.completeLayout.setVisibility(View.GONE);
            }
        }
    }


    public final void showPermissionDialog(CharSequence text) {
        PermissionSetPopup permissionSetPopup = new PermissionSetPopup(this);
        permissionSetPopup.setContent(text);
        permissionSetPopup.setTitle("Photos Access");
        permissionSetPopup.showPopupWindow();
    }

    /**
     * 跳转到首页
     */
    public final void goToMain() {
        // Navigation is skipped once the activity is destroyed. Finishing removes this screen, so
        // back does not return to it.
        if (!UpLoadHeadActivity.this.isDestroyed()) {
            Intent intent = new Intent(UpLoadHeadActivity.this, MainActivity.class);
            startActivity(intent);
            UpLoadHeadActivity.this.finish();
        }
    }

    public final void requestStoragePermission() {
        String permission;
        // API 33 and above asks for READ_MEDIA_IMAGES; older versions ask for
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= 33) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        // When access is already granted, the picker opens at once with no prompt. Otherwise each
        // result goes to onPermissionResult, and stream errors are only printed.
        if (PermissionUtils.hasPermissions(UpLoadHeadActivity.this, permission)) {
            openImagePicker();
        } else {
            helper.requestEach(permission)
                    .subscribe(this::onPermissionResult, Throwable::printStackTrace);
        }
    }

    @Override
    public void initView() {
        //初始化时需要将所有圆点置为选中
        int count = binding.indicatorLayout.getChildCount();
        // Every indicator dot is marked selected.
        for (int i = 0; i < count; i++) {
            binding.indicatorLayout.getChildAt(i).setSelected(true);
        }
        // These objects must exist before any click or upload result, because the handlers use
        // them. restoreRegisterInfo runs last, once they exist.
        helper = new RxPermissions(this);
        uploadPresenter = new RegisterPresenter(this);
        activity = this;
        popup = new LeftAndRightPop(this);

        /**
         * 恢复上次注册选中的信息
         */
        restoreRegisterInfo();

    }


    @Override

    public void onUploadError(Throwable e, List<MultipartBody.Part> part) {

        // Only socket timeouts, socket errors, connect timeouts, HTTP errors and SSL handshake
        // failures offer a retry dialog; any other error shows nothing here. Retry sends the same
        // parts again, with 10 as the retry argument.
        if (e instanceof SocketTimeoutException || e instanceof java.net.SocketException || e instanceof ConnectTimeoutException || e instanceof HttpException || e instanceof SSLHandshakeException) {
            // The dialog needs the fragment manager, so it is skipped once the activity is
            // destroyed.
            if (!isDestroyed()) {
                MessageAlertDialog.Launcher.showMessageWithButtons(getSupportFragmentManager(), "Please check your internet connection and try again.", "No Internet Connection", "Try It Later", "Retry", new MessageAlertDialog.ClickListener() {
                    @Override
                    public void onConfirm(@NonNull MessageAlertDialog dialog) {
                        // dismissAllowingStateLoss avoids the exception that dismiss throws after
                        // the state has been saved.
                        dialog.dismissAllowingStateLoss();
                        LoadingDialog.showCancellable(UpLoadHeadActivity.this, false);
                        presenter.uploadWithRetry(part, 10);
                    }

                    @Override
                    public void onCancel(@NonNull MessageAlertDialog dialog) {
                        dialog.dismissAllowingStateLoss();
                    }
                });
            }
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
