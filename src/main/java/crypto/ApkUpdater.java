/*
 * Downloads an APK from a URL into a given directory and then starts installing it. download
 * checks the URL, cancels any earlier DownloadObserver, and runs the streamed response through
 * DownloadMapper on an IO thread. The resulting File reaches the observer on the main thread. The
 * observer installs it directly or, on Android O and later without install permission, asks the
 * live top activity to request that permission. The downloading flag and saveDir field on the
 * shared instance are read and reset by the observer callbacks.
 */
package crypto;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.library.http.RetrofitWrapper;

import app.activitystack.ActivityStack;
import api.ApiService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class ApkUpdater {
    public static ApkUpdater instance;
    public boolean downloading = false;
    public DownloadObserver observer;
    public String saveDir;

    /**
     * Creates the shared instance on the first call, taking the class lock only while instance is
     * still null.
     */
    public static ApkUpdater getInstance() {
        if (instance == null) {
            synchronized (ApkUpdater.class) {
                if (instance == null) {
                    instance = new ApkUpdater();
                }
            }
        }
        return instance;
    }

    /**
     * Returns false if no download was ever started; otherwise it disposes the current
     * subscription and clears the flag, even if that download had already finished.
     */
    public boolean cancelDownload() {
        if (observer != null){
            observer.cancel();
            downloading = false;
            return true;
        }
        return false;
    }

    public void download(String fullUrl, String saveDir) {
        if (TextUtils.isEmpty(fullUrl) || TextUtils.isEmpty(saveDir)) {
            return;
        }
        this.saveDir = saveDir;

        String fileName = fullUrl.substring(fullUrl.lastIndexOf("/") + 1);
        if (TextUtils.isEmpty(fileName) || !fileName.endsWith(".apk")) {
            return;
        }

        // Only the newest subscription may deliver a file, and a DisposableObserver can be
        // subscribed only once, so a new observer is made each time.
        if (observer != null) {
            observer.cancel();
        }
        observer = new DownloadObserver();

        // Set before subscribing; onNext, onComplete, onError or cancelDownload clear it again.
        downloading = true;
        RetrofitWrapper.getInstance("https://api-host.example/", "0")
                .create(ApiService.class)
                .downloadStream(fullUrl)
                .map(new DownloadMapper(this, saveDir, fileName))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Uses the top activity only when it is a live BaseCustomActivity, and otherwise falls back to
     * the application context.
     */
    public final Context getContext() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity instanceof BaseCustomActivity) {
            if (((BaseCustomActivity) activity).isActivityAlive()) {
                return activity;
            }
        }

        return Utils.getApp();
    }

    public boolean isDownloading() {
        return downloading;
    }

    private File saveFile(String directory, String fileName, ResponseBody body) throws Exception {
        return writeBodyToFile(body, directory, fileName);
    }

    @Nullable
    public final File writeBodyToFile(ResponseBody body, String directory, String fileName)  {
        InputStream is = body.byteStream();
        File file = new File(directory, fileName);
        if (file.exists()) {
            file.delete();
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                is.close();
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return file;
    }

    public class DownloadObserver extends io.reactivex.observers.DisposableObserver<File> {

        @Override
        public void onComplete() {
            downloading = false;
        }

        @Override
        public void onNext(File file) {
            // A null file skips installation, but the flag is still cleared below.
            if (file != null) {
                String fileName = file.getName();
                // From Android O on, installing needs the request-install-packages permission.
                // Without it, the request is handed to the top activity, and nothing happens if
                // that activity is not a live BaseCustomActivity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean hasInstallPermission =
                            Utils.getApp().getPackageManager().canRequestPackageInstalls();
                    if (!hasInstallPermission) {
                        Activity activity = ActivityStack.getInstance().getTopActivity();
                        if (activity instanceof BaseCustomActivity) {
                            if (((BaseCustomActivity) activity).isActivityAlive()) {
                                ((BaseCustomActivity) activity).requestInstallPermission(file, saveDir, fileName);
                            }
                        }
                    } else {
                        UpdateUtils.installApk(getContext(), file, saveDir, fileName);
                    }
                } else {
                    UpdateUtils.installApk(getContext(), file, saveDir, fileName);
                }
            }

            downloading = false;
        }

        @Override
        public void onError(Throwable e) {
            downloading = false;
            e.printStackTrace();
        }

        /**
         * After disposal no callback runs, so cancelDownload resets downloading itself.
         */
        public void cancel() {
            dispose();
        }
    }
}
