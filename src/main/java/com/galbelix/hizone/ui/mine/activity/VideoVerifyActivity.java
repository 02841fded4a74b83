/*
 * Shows the user's video verification status and starts verification. Each onResume rebuilds
 * VideoVerifyPresenter and calls submitVerify. showVerifyStatus stores the returned info and
 * updates the button and shade through updateVerifyStatus; it sets hasChanged when realStatus
 * moves, and finish reports that as RESULT_OK. Tapping the button acts by actionType: it either
 * asks for camera and storage permission and then opens the third-party auth page, or shows a
 * VideoVerifyPop. A separate picker path marks chosen media with a suffix, uploads the file
 * through the presenter, and through showUploadUrl submits the final URL as a type 5 auth request.
 */
package com.galbelix.hizone.ui.mine.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.UserVideoVerifyBean;
import com.galbelix.hizone.ui.dynamic.activity.DynamicTabNavigator;
import com.galbelix.hizone.ui.dynamic.activity.MediaInfo;
import com.galbelix.hizone.ui.dynamic.activity.DynamicTabLoader;
import com.galbelix.hizone.ui.vip.popup.VideoVerifyPop;
import com.galbelix.hizone.widget.popup.PermissionSetPopup;

import app.common.LoadingDialog;
import app.common.PermissionUtils;
import app.contract2.VideoVerifyContract;
import app.gallery.presenter.VideoVerifyPresenter;
import com.luck.picture.lib.tools.SdkVersionUtils;
import app.zodiac.GlideImageLoader;
import asset.UrlRouter;
import api2.ServerApi;
import com.luck.picture.lib.config.PictureMimeType;
import manager.AppManager;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 认证视频
 */
public class VideoVerifyActivity extends BaseCustomActivity implements VideoVerifyContract.VideoVerifyCallback {
    public static final String TAG = "VideoVerifyActivity";

    /**
     * Assigned only in onResume, so uploadVideoFile relies on onResume having run first.
     */
    public VideoVerifyPresenter presenter;

    @BindView(R.id.tv_act_video_verify_verify_btn)
    TextView tvVerifyBtn;
    @BindView(R.id.tv_noverify_shade)
    TextView tvShadeBtn;

    /**
     * Last status received. While it is null, the verify button goes straight to the camera
     * permission request.
     */
    public UserVideoVerifyBean verifyInfo;
    public RxPermissions permissionHelper;
    /**
     * Path of the last picked media, including the marker suffix for items of type code 2.
     * showUploadUrl reads it again later.
     */
    public String videoPath;
    public String imageUrl;
    /**
     * Used with pathResolver in showUploadUrl: the file becomes a content Uri, is loaded as
     * MediaInfo, and its Uri is resolved back to a path.
     */
    public DynamicTabLoader mediaUriFactory;
    public DynamicTabNavigator pathResolver;
    /**
     * Raised only when a later status differs from an earlier one; finish turns it into RESULT_OK
     * for the caller.
     */
    public boolean hasChanged = false;
    @BindView(R.id.cv_men_bg)
    CardView cv_men_bg;
    @Override
    public int getLayoutId() {
        return R.layout.activity_newvideo_verify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void finish() {
        // The result has to be set before super.finish() for the caller to receive it.
        if (hasChanged)
            setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void initView() {
        mediaUriFactory = new DynamicTabLoader(); // 多媒体资源加载器
        pathResolver = new DynamicTabNavigator(this);          // 多媒体资源解析器
        initTitleBar();
        initPermissionHelper();
    }

    public final void initPermissionHelper() {
        permissionHelper = new RxPermissions(this);
    }

    /**
     * Kept in a field so the upload callback can resolve the same path again to delete the file.
     */
    public MediaInfo uploadMediaInfo;

    @Override
    public void showUploadUrl(String imageUrls) {
        this.imageUrl = imageUrls;
        Log.e("insert", "imageUrls" + imageUrls);
        // A URL containing .mp4 leads to a second upload of the local file before submitting; any
        // other URL is submitted unchanged.
        if (imageUrls.contains(".mp4")) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            boolean canUpload = false;
            if (!TextUtils.isEmpty(imageUrl)) {
                // Only a path carrying the marker suffix is uploaded again. split keeps the text
                // before the marker, so a .mp4 path plus the marker gives back the plain .mp4
                // path.
                if (videoPath.endsWith("woshishipin")) {
                    String[] split = videoPath.split("woshishipin");
                    String path = split[0];
                    // The content URI authority is formed by appending ".fileprovider" to AppUtils.getAppPackageName().
                    // It has to match the provider declared for this app.
                    Uri uri = FileProvider.getUriForFile(this, AppUtils.getAppPackageName() +
                            ".fileprovider", new File(path));
                    // The path that pathResolver returns serves as both the form file name and the
                    // file sent.
                    uploadMediaInfo = mediaUriFactory.load(this, uri);
                    path = pathResolver.getPath(uploadMediaInfo.getUri());
                    // This upload sends form type 3, while uploadVideoFile sends type 8 for the
                    // same marker.
                    builder.addFormDataPart("type", "3");
                    builder.addFormDataPart("imageFile", path, RequestBody.create(MediaType.parse(
                            "multipart/form-data"), new File(path)));
                }
                canUpload = true;
            }
            if (canUpload) {
                List<MultipartBody.Part> parts = builder.build().parts();
                LoadingDialog.show(this);
                ServerApi.getInstance().uploadFile(parts)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResultResponse<String>>() {
                            @Override
                            public void onNext(ResultResponse<String> response) {
                                int errcode = response.code;
                                // The loading dialog closes on any response; only code 100 goes
                                // on.
                                LoadingDialog.dismiss();
                                if (errcode == 100) {
                                    // On success, the MediaStore images row whose _data equals the
                                    // resolved path is removed, then the file itself. The URL is
                                    // then submitted with the response data appended as the p
                                    // parameter, e.g. a.mp4 with data 12 becomes a.mp4?p=12.
                                    File file = new File(pathResolver.getPath(uploadMediaInfo.getUri()));
                                    getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?", new
                                            String[]{pathResolver.getPath(uploadMediaInfo.getUri())});
                                    file.delete();
                                    submitVerifyImage(imageUrls + "?p=" + response.data);
                                } else {
                                    ExceptionUtils.serviceException(response.code, response.msg);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LoadingDialog.dismiss();
                                ExceptionUtils.handleException(e);
                            }

                            @Override
                            public void onComplete() {
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                            }
                        });
            }
        } else {
            submitVerifyImage(imageUrls);
        }
    }

    public final void submitVerifyImage(String url) {
        // Sends a single auth request with type 5 and the URL under imgUrls. accountId and
        // sessionId are read from SPUtils and added only when non-empty.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("imgUrls", url);
        maps.put("type", "5");
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            maps.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            maps.put("sessionId", sessionId);
        }
        RequestBody requestBody = ServerApi.toFormBody(maps);
        ServerApi.getInstance().submitUserAuth(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse>() {
                    @Override
                    public void onNext(ResultResponse response) {
                        // Code 100 toasts submitted_successfully and any other code toasts
                        // review_submitted; the screen closes either way. A network error goes to
                        // handleException and leaves the screen open.
                        if (response.code == 100) {
                            Toast.makeText(VideoVerifyActivity.this, VideoVerifyActivity.this.getString(R.string.submitted_successfully), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(VideoVerifyActivity.this, VideoVerifyActivity.this.getString(R.string.review_submitted), Toast.LENGTH_SHORT).show();
                        }
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void showVerifyStatus(UserVideoVerifyBean verifyInfo) {
        // hasChanged rises only when an earlier status exists and realStatus differs from it, so
        // the first status received never sets it.
        if (this.verifyInfo != null && !TextUtils.equals(verifyInfo.getRealStatus(), this.verifyInfo
                .getRealStatus())) {
            hasChanged = true;
        }
        this.verifyInfo = verifyInfo;
        // A null info leaves the card visibility and the button as they were.
        if (verifyInfo != null) {
            cv_men_bg.setVisibility(View.VISIBLE);
            updateVerifyStatus(verifyInfo.getSex(), verifyInfo.getRealStatus(), "");
        }
    }


    @Override
    public void showVerifyError(int errcode, String message) {

    }

    @Override
    public void onUploadSuccess(List<String> imageUrls, List<MultipartBody.Part> uploadParts) {
    }

    @Override
    public void onUploadError(Throwable throwable, List<MultipartBody.Part> uploadParts) {
    }

    @Override
    public void showError(Throwable e) {
    }


    @SuppressLint("CheckResult")
    public void requestStoragePermission() {
        List<String> permissionList = new ArrayList<>();
        String readPermission;
        // From API 33 (TIRAMISU), video and image read permissions are asked together; earlier
        // versions ask READ_EXTERNAL_STORAGE alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_VIDEO);
            readPermission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            readPermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        permissionList.add(readPermission);
        // request emits one Boolean, which is true only when every listed permission is granted.
        permissionHelper.request(permissionList.toArray(new String[0]))
                .subscribe(this::onStoragePermissionResult);
    }

    @SuppressLint("CheckResult")
    public void requestCameraPermission() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CAMERA);
        String readPermission;
        // Write storage is asked for only below API 33; the camera permission is always first in
        // the list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 在新版本上，默认去掉写权限
            readPermission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            readPermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        permissionList.add(readPermission);
        // Both checks are taken before the dialog appears, so a denial message lists the
        // permissions that were missing before the request.
        boolean checkCamera = PermissionUtils.hasPermissions(this, Manifest.permission.CAMERA);
        boolean checkSD = PermissionUtils.hasPermissions(this, readPermission);
        // requestEachCombined emits a single Permission whose granted flag is true only if all of
        // them are granted; errors are only printed.
        permissionHelper.requestEachCombined(permissionList.toArray(new String[0]))
                .subscribe((permissionResult) -> {
                    VideoVerifyActivity.this.onCameraPermissionResult(checkCamera, checkSD, permissionResult);
                }, Throwable::printStackTrace);
    }

    public final void openImagePicker() {
        openVideoPicker(this);
    }

    /**
     * A single-select picker with camera, images and video allowed. forResult(188) must match the
     * request code that onActivityResult checks.
     */
    public static void openVideoPicker(Activity activity) {
        com.luck.picture.lib.PictureSelector selector = com.luck.picture.lib.PictureSelector.create(activity);
        new PictureSelectionModel(selector, 0)
                .loadImageEngine(GlideImageLoader.getInstance())
                .theme(R.style.picture_QQ_style)   //自定义相册主题
                .isWeChatStyle(false)
                .isCamera(true)
                .isWithVideoImage(true)
                .maxSelectNum(1)
                .maxVideoSelectNum(1)
                .queryMaxFileSize(10)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .isSingleDirectReturn(true)
                .isPreviewVideo(true)
                .isCamera(true)
                .isEnableCrop(false)
                .compressQuality(90)
                .isCompress(true)
                .minimumCompressSize(700)
                .rotateEnabled(false)
                .withAspectRatio(3, 5)
                .showCropFrame(false)
                .forResult(188);//结果回调onActivityResult code
    }

    public final void uploadVideoFile(String path) {

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        boolean canUpload = false;
        // An empty path builds nothing and uploads nothing.
        if (!TextUtils.isEmpty(path)) {
            String type = "";
            File file;
            // The marker suffix selects form type 8 and is stripped before the file is opened; any
            // other path goes as type 3.
            if (path.endsWith("woshishipin")) {
                String[] split = path.split("woshishipin");
                path = split[0];
                type = "8";
                file = new File(path);
            } else {
                type = "3";
                file = new File(path);
            }
            builder.addFormDataPart("type", type);
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), file);
            // The form file name is the file's own name, not its full path.
            builder.addFormDataPart("imageFile", file.getName(), requestBody);
            canUpload = true;
        }
        if (canUpload) {
            List<MultipartBody.Part> parts = builder.build().parts();
            // The first part is the type field, since it is added first.
            LogUtils.e("upload===" + parts.get(0).toString() + "size===" + parts.size());
            // The loading dialog appears after the upload call has been made.
            presenter.uploadVideo(parts);
            LoadingDialog.show(this);
        }
    }

    private void onStoragePermissionResult(Boolean result) throws Exception {
        if (result) {
            // 图片选择器
            openImagePicker();
        } else {
            // A denied storage request shows the settings popup, with the gallery and storage
            // names filled into permission_show_desc.
            showPermissionPopup(getString(R.string.permission_show_desc,
                    getString(R.string.gallery),
                    getString(R.string.sd_permission)));
        }
    }

    private void onCameraPermissionResult(boolean checkCamera, boolean checkSD, Permission permissionResult
    ) throws Exception {
        // Only a fully granted combined result opens the auth page.
        if (permissionResult.granted) {
            openThirdAuthPage();
        } else {
            String videoVerify = getString(R.string.video_verify);
            StringBuilder sb = new StringBuilder();
            if (!checkCamera) {
                sb.append(getString(R.string.camera_permission)).append("、");
            }
            if (!checkSD) {
                sb.append(getString(R.string.sd_permission)).append("、");
            }
            // Each name is followed by a one-character separator, so deleting the last char drops
            // the trailing one. Example: camera and storage both missing gives camera、storage.
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            showPermissionPopup(getString(R.string.permission_show_desc,
                    videoVerify,
                    String.valueOf(sb)));
        }
    }

    public final void showPermissionPopup(CharSequence msg) {
        PermissionSetPopup popup = new PermissionSetPopup(this);
        popup.setContent(msg);
        popup.showPopupWindow();
    }

    public final void updateVerifyStatus(String mSex, String link, String pic) {
        // link is the realStatus, compared with entries 0 to 4 of VideoVerifyStatus. Entries 0 and
        // 3 enable the button, with verify_immediately and re_examination. Entries 1 or 4, and
        // entry 2, disable it with verify_init or verify_complete and show the shade. Any other
        // value disables it with verify_immediately. The shade is hidden in every case that does
        // not return early.
        String[] states = getResources().getStringArray(R.array.VideoVerifyStatus);
        if (TextUtils.equals(link, states[0])) {
            tvVerifyBtn.setEnabled(true);
            tvVerifyBtn.setText(R.string.verify_immediately);
        } else if (TextUtils.equals(link, states[1]) || TextUtils.equals(link, states[4])) {
            tvVerifyBtn.setEnabled(false);
            tvVerifyBtn.setText(R.string.verify_init);
            tvShadeBtn.setVisibility(View.VISIBLE);
            return;
        } else if (TextUtils.equals(link, states[2])) {
            tvVerifyBtn.setEnabled(false);
            tvVerifyBtn.setText(R.string.verify_complete);
            tvShadeBtn.setVisibility(View.VISIBLE);
            return;
        } else if (TextUtils.equals(link, states[3])) {
            tvVerifyBtn.setEnabled(true);
            tvVerifyBtn.setText(R.string.re_examination);
        } else {
            tvVerifyBtn.setEnabled(false);
            tvVerifyBtn.setText(R.string.verify_immediately);
        }
        tvShadeBtn.setVisibility(View.GONE);
    }

    public final void openThirdAuthPage() {
        // Routes to the third-party auth page through UrlRouter using a fixed app-scheme address.
        UrlRouter.openUrl(this, "sjapp://third.auth.html", false);
    }

    @OnClick({R.id.tv_act_video_verify_verify_btn})
    public void doVedioVerify(View view) {
        // With no status loaded, the button asks for camera permission directly. Otherwise
        // actionType 1 does the same, 2 and 3 show VideoVerifyPop with the avatarStatus or
        // realFail key, and any other value does nothing.
        if (verifyInfo != null) {
            int actionType = verifyInfo.getActionType();
            if (view.getId() == R.id.tv_act_video_verify_verify_btn) {
                switch (actionType) {
                    case 1:
                        requestCameraPermission();
                        break;
                    case 2:
                        new VideoVerifyPop(this,
                                verifyInfo,
                                "avatarStatus",
                                102)
                                .showPopupWindow();
                        break;
                    case 3:
                        new VideoVerifyPop(this,
                                verifyInfo,
                                "realFail",
                                102)
                                .showPopupWindow();
                        break;
                }
            }
        } else {
            requestCameraPermission();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 106 with RESULT_OK passes RESULT_OK up and closes the screen; request 188 is the
        // picker opened by openVideoPicker.
        if (requestCode == 106 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> mediaList = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
            String videoPath;
            for (LocalMedia media : mediaList) {
                int type = PictureMimeType.getMimeType(media.getMimeType());
                // Items with type code 2 get the marker suffix, which the upload code turns into
                // type 8. On Android Q and later, getAndroidQToPath is used instead of getPath.
                if (type == 2) {
                    if (SdkVersionUtils.isQ()) {
                        videoPath = media.getAndroidQToPath() + "woshishipin";
                    } else {
                        Log.e("insert", "media==" + media + "  path==" + media.getPath());
                        videoPath = media.getPath() + "woshishipin";
                    }
                } else {
                    if (SdkVersionUtils.isQ()) {
                        videoPath = media.getAndroidQToPath();
                    } else {
                        videoPath = media.getPath();
                    }
                }
                // Each selected item triggers its own upload, and videoPath ends up holding the
                // last one.
                onMediaSelected(videoPath);
            }
        }
    }

    public final void onMediaSelected(String path) {
        this.videoPath = path;
        uploadVideoFile(path);
    }

    public final void initTitleBar() {
        setLeftIcon(R.mipmap.ic_back_left_black, view -> VideoVerifyActivity.this.finish());
        setCenterText(R.string.verify_center);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume the presenter is rebuilt and submitVerify is sent with an empty map,
        // each time behind the loading dialog.
        presenter = new VideoVerifyPresenter(this);
        LoadingDialog.show(this);
        HashMap<String, String> maps = new HashMap<>();
        presenter.submitVerify(maps);
    }
}
