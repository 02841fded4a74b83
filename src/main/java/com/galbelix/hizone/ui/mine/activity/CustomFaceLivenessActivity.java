/*
 * Runs face liveness detection on top of the platform's FaceLivenessActivity and submits the
 * outcome as a real-person verification. After a successful capture, the base64 images are decoded
 * into cache files on an IO thread and uploaded as one multipart batch. The returned URLs are then
 * joined and sent to VideoVerifyPresenter. On a detection timeout, needUpload decides between an
 * image-less submission and a retry popup. The popup's confirm (onEnsure) continues from whatever
 * imageUrls holds, and the verify result arrives in showVerifyError, which signals the shared view
 * model and decides whether to store the new status and finish.
 */
package com.galbelix.hizone.ui.mine.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.UserVideoVerifyBean;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.widget.popup.FaceDetectPop;

import com.baidu.idl.face.platform.model.ImageInfo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import android.util.Base64;

import app.util.ToastUtils2;

import app.common.LoadingDialog;
import app.common.StringUtils;

import io.reactivex.observers.DefaultObserver;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import callback.ConfirmListener;

import app.contract2.VideoVerifyContract;
import app.gallery.presenter.VideoVerifyPresenter;
import app.upload.UploadPresenter;

import io.reactivex.Observable;

import app.zodiac.FaceLivenessLauncher;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CustomFaceLivenessActivity extends FaceLivenessActivity implements ConfirmListener, VideoVerifyContract.VideoVerifyCallback {

    /**
     * 是否启用上传过程
     */
    public boolean needUpload = true;
    /**
     * 是否全部上传
     */
    public boolean uploadAll;
    /**
     * Popup used for both the timeout prompt and the retry prompt; its confirm button calls back
     * onEnsure on this activity.
     */
    public FaceDetectPop faceDetectPop;
    public VideoVerifyPresenter uploadPresenter;
    /**
     * URLs from the last successful upload, kept so a confirmed retry can resubmit them without
     * uploading again; null at start and cleared again on upload error.
     */
    public List<String> imageUrls;
    public ViewModelProvider viewModelProvider;
    public SharedViewModel sharedViewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUrls = null;
        FaceLivenessLauncher.startFaceLiveness(this);
        faceDetectPop = new FaceDetectPop(this);
        faceDetectPop.setListener(this);
        //设置视频审核的监听器
        uploadPresenter = new VideoVerifyPresenter(this);
        // needUpload is reloaded here, before applyVerifyMode and every later branch read it, so
        // the field's initial true is only a default until this call.
        loadUploadConfig();
        mFaceDetectRoundView.setVisibility(View.INVISIBLE);
        applyVerifyMode(needUpload);

        // Obtained at the end of onCreate; showVerifyError, which uses it, runs only after a
        // network round trip.
        sharedViewModel = getViewModel(SharedViewModel.class);

    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String faceViewGroot, HashMap<String, ImageInfo> base64ImageMap, HashMap<String, ImageInfo> base64NoCropImageMap, int score) {
        super.onLivenessCompletion(status, faceViewGroot, base64ImageMap, base64NoCropImageMap, score);
        // mIsCompletion is base-class state; images are processed only when it is set together
        // with an OK status, and the loading dialog shown here covers the file writing.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            LoadingDialog.show(CustomFaceLivenessActivity.this);
            processLivenessImages(base64ImageMap);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout
                || status == FaceStatusNewEnum.FaceLivenessActionCodeTimeout) {
            // Both timeout kinds stop the camera first, so the preview stays stopped until
            // onEnsure restarts it in its non-upload branch.
            stopPreview();

            if (needUpload) {
                submitVerifyWithoutImages();
            } else {
                faceDetectPop.showAtLocation(mRootView, Gravity.CENTER, 0, 0);
            }
        } else {
            String msg = "百度人脸识别异常状态:\n"
                    + "licenseID=" + "YOUR_LICENSE_ID" + "\n"
                    + "licenseName=" + "idl-license.face-android" + "\n"
                    + "FaceStatusEnum=" + status;
            new Exception(msg);
            LogUtils.e("status=" + status + "error==" + msg);
        }
        updateFaceHint(needUpload, status, faceViewGroot);
    }

    /**
     * 以文件的形式写入
     */
    private List<File> writeImageFiles(HashMap<String, ImageInfo> base64ImageMap) throws Exception {

        byte[] fileBytes;
        Set<Map.Entry<String, ImageInfo>> entries = base64ImageMap.entrySet();
        int position = 0;
        List<File> cacheFiles = new ArrayList<>();

        for (Map.Entry<String, ImageInfo> entry : entries) {

            position++;
            fileBytes = null;
            //只有一张或全部上传时都写入，否则跳过最后一张
            if (entries.size() == 1 || position < entries.size() || uploadAll) {
                // e.g. with three entries and uploadAll false, positions 1 and 2 are written and
                // the third is skipped, while a single entry is always written.
                String imgString = entry.getValue().getBase64();
                // Flag 2 is Base64.NO_WRAP; malformed input makes decode throw, and the Rx map
                // turns that into onError.
                fileBytes = Base64.decode(imgString, 2);
            }

            if (fileBytes != null) {
                InputStream in = new ByteArrayInputStream(fileBytes);

                // Names carry a random part, so images written within the same millisecond
                // still get distinct paths.
                File file = createTempImageFile();

                OutputStream out = new FileOutputStream(file);
                // 读取文件写出
                byte[] buffer = new byte[1024];
                int len;
                // Copies in 1024-byte chunks until read returns -1; a write failure throws out of
                // the method before the file is added to the list.
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                // 关闭
                in.close();
                out.close();

                cacheFiles.add(file);

            }
        }
        return cacheFiles;
    }

    public final File createTempImageFile() {
        File outDir = getExternalCacheDir();
        // No app external cache is available when external storage is unmounted, so the app's
        // internal cache folder is used instead.
        if (outDir == null) {
            outDir = getCacheDir();
        }
        String fileName = "RealHead_Auth_" + System.currentTimeMillis() + "_" + UUID.randomUUID() + ".jpg";
        return new File(outDir, fileName);
    }

    public final void processLivenessImages(HashMap<String, ImageInfo> base64ImageMap) {
        // An empty map would yield no files, so it is rejected here with the unknown-error toast
        // before any background work is scheduled.
        if (base64ImageMap == null || base64ImageMap.isEmpty()) {
            LoadingDialog.dismiss();
            ToastUtils2.showToastResource(CustomFaceLivenessActivity.this, R.string.unknown_error);
            return;
        }

        // writeImageFiles runs on the IO scheduler and its checked exceptions reach onError; the
        // file list is delivered on the main thread, where the upload starts.
        Observable.just(base64ImageMap)
                .map(this::writeImageFiles)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<List<File>>() {

                    @Override
                    public void onNext(List<File> files) {
                        uploadFiles(files);
                    }

                    @Override
                    public void onComplete() {
                    }


                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        ToastUtils2.showToastResource(CustomFaceLivenessActivity.this, R.string.unknown_error);
                    }
                });
    }

    public final void uploadFiles(List<File> cacheFiles) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // This upload form sends type "3", while the later verification request uses type "1".
        builder.addFormDataPart("type", "3");

        for (int i = 0; i < cacheFiles.size(); i++) {
            File file = cacheFiles.get(i);
            // Each file becomes one part under the repeated field name imageFile, so two files
            // give two imageFile parts beside the single type part.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("imageFile", file.getName(), body);
        }

        List<MultipartBody.Part> parts = builder.build().parts();
        LoadingDialog.show(CustomFaceLivenessActivity.this);
        // The batch upload answers with the list of URLs that onUploadSuccess submits.
        new UploadPresenter(this).uploadAll(parts);
    }

    @Override
    public void onUploadSuccess(List<String> imageUrls, List<MultipartBody.Part> parts) {
        // Stored before the check so that onEnsure after a retry prompt sees this same list.
        this.imageUrls = imageUrls;
        if (imageUrls == null || imageUrls.isEmpty()) {
            showRetryDialog();
        } else {
            submitImageUrls(imageUrls);
        }
    }

    public final void submitImageUrls(List<String> imageUrls) {
        // Returns early on null or empty because deleteCharAt on an empty builder would get index
        // -1 and throw.
        if (imageUrls == null || imageUrls.isEmpty()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        //真人认证
        map.put("type", "1");
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < imageUrls.size(); i++) {
            builder.append(imageUrls.get(i));
            builder.append(",");
        }
        // Drops the trailing comma: ["a.jpg","b.jpg"] builds "a.jpg,b.jpg," and becomes
        // "a.jpg,b.jpg".
        builder.deleteCharAt(builder.length() - 1);

        map.put("imgUrls", String.valueOf(builder));
        uploadPresenter.loadVerifyStatus(map);
    }

    public final void submitVerifyWithoutImages() {
        HashMap<String, String> map = new HashMap<>();
        //真人认证
        map.put("type", "1");
        // Same request as submitImageUrls, with imgUrls sent as an empty string.
        map.put("imgUrls", "");
        uploadPresenter.loadVerifyStatus(map);
    }


    @Override
    public void onUploadError(Throwable e, List<MultipartBody.Part> parts) {
        //重试
        imageUrls = null;
        // Clearing imageUrls just before this makes the next onEnsure take the no-image branch
        // instead of resubmitting URLs from an earlier upload.
        showRetryDialog();
    }

    @Override
    public void showVerifyStatus(UserVideoVerifyBean verifyBean) {
    }

    @Override
    public void showError(Throwable throwable) {
        //重试
        showRetryDialog();
    }

    @Override
    public void showVerifyError(int code, String errorMsg) {

        // Code 100 always posts the video-verify change to the shared view model, even when the
        // method then returns without finishing.
        if (code == 100) {

            sharedViewModel.setVideoVerifyChanged(true);

            //成功
            if (!StringUtils.parseBooleanWithDefault(errorMsg, false)) {
                // Stays on this screen unless errorMsg parses as true.
                return;
            }
            // With needUpload the status is saved and the result set at once; otherwise a success
            // toast is shown and the same work runs 500 ms later through
            // saveVerifyStatusAndFinish.
            if (needUpload) {
                //保存到本地
                String[] videoVerifyStatus = getResources().getStringArray(R.array.VideoVerifyStatus);
                // Stores the second entry of the VideoVerifyStatus array as the user's status;
                // false makes SPUtils apply the write asynchronously instead of committing.
                SPUtils.getInstance().put("key_login_user_video_status", videoVerifyStatus[1], false);
                setResult(RESULT_OK);
            } else {
                ToastUtils2.showToastResource(this, R.string.submitted_successfully);
                this.mRootView.postDelayed(this::saveVerifyStatusAndFinish, 500);
                return;
            }
        }
        // Non-100 codes reach here directly and close the activity without setting RESULT_OK.
        finish();
    }

    private void saveVerifyStatusAndFinish() {
        String[] videoVerifyStatus = getResources().getStringArray(R.array.VideoVerifyStatus);
        SPUtils.getInstance().put("key_login_user_video_status", videoVerifyStatus[1], false);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showUploadUrl(String uploadUrl) {
    }


    @Override
    public void onEnsure() {
        // Stored URLs are resubmitted; without them, needUpload chooses an image-less submission,
        // or else the camera preview restarts for another attempt.
        if (imageUrls != null && !imageUrls.isEmpty()) {
            submitImageUrls(imageUrls);
        } else {
            if (needUpload) {
                submitVerifyWithoutImages();
            } else {
                startPreview();
            }
        }
    }


    public final void applyVerifyMode(boolean isVerify) {
    }

    public final void updateFaceHint(boolean needUpload, FaceStatusNewEnum status, String message) {
        if (needUpload && status != FaceStatusNewEnum.DetectRemindCodeTimeout
                && status != FaceStatusNewEnum.FaceLivenessActionCodeTimeout
                && !TextUtils.isEmpty(message)) {
            message.contains(getString(R.string.not_detected));
        }

        mTipsTopView.setVisibility(View.INVISIBLE);
    }

    /**
     * 弹出重试提示
     */
    public final void showRetryDialog() {
        faceDetectPop.setContentText(getString(R.string.are_you_want_to_reverfy));
        faceDetectPop.showAtLocation(mRootView, Gravity.CENTER, 0, 0);
    }

    public final void loadUploadConfig() {
        // The parsed string is a constant with default false, so needUpload is set the same way on
        // every creation.
        needUpload = StringUtils.parseBooleanWithDefault("false", false);
    }

    /**
     * 按key中第三段数值从高到低排序，取第一张上传
     */
    public final void processBestImage(HashMap<String, ImageInfo> base64ImageMap, HashMap<String, ImageInfo> base64NoCropImageMap) {
        if (base64ImageMap != null && base64ImageMap.size() > 0) {
            Collections.sort(new ArrayList<>(base64ImageMap.entrySet()), new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> entry, Map.Entry<String, ImageInfo> other) {
                    // Keys need at least three '_'-separated parts with a numeric third, or split
                    // indexing or Float.valueOf throws; "x_y_0.95" sorts before "x_y_0.80" because
                    // the operands are reversed for descending order.
                    String value = entry.getKey().split("_")[2];
                    return Float.valueOf(other.getKey().split("_")[2]).compareTo(Float.valueOf(value));
                }
            });
        }
        if (base64NoCropImageMap != null && base64NoCropImageMap.size() > 0) {
            // The no-crop entries are copied into a list so they can be sorted, and only the
            // highest-scoring one is passed on.
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(base64NoCropImageMap.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> entry, Map.Entry<String, ImageInfo> other) {
                    String value = entry.getKey().split("_")[2];
                    return Float.valueOf(other.getKey().split("_")[2]).compareTo(Float.valueOf(value));
                }
            });
            list.get(0).getValue().getBase64();
            HashMap<String, ImageInfo> bestImage = new HashMap<>();
            // Wrapping the best entry in a one-entry map sends it through processLivenessImages,
            // where a single entry is always written.
            bestImage.put(list.get(0).getKey(), list.get(0).getValue());
            processLivenessImages(bestImage);
        }
    }

    public final ViewModelProvider.Factory getAppViewModelFactory(Activity activity) {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(getApplicationOrThrow(activity));
    }

    public <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        // Created once and scoped to the application as ViewModelStoreOwner, so the returned view
        // model is not tied to this activity's lifecycle.
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider((MyApplication) getApplicationContext(), getAppViewModelFactory(this));
        }
        return viewModelProvider.get(modelClass);
    }

    public final Application getApplicationOrThrow(Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            // Thrown when called before the activity is attached to its Application, because
            // getApplication returns null then.
            throw new IllegalStateException("Your activity/fragment is not yet attached to Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

}
