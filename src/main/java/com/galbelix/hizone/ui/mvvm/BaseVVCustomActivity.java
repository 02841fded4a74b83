/*
 * Base activity that gives its subclasses shared helpers: opening the photo previewer, storing
 * splash-time config in preferences, detecting the soft keyboard and passing a push token on. It
 * also runs a multi-step APK install flow. requestInstallPermission stores the file, authority and
 * title, then asks for the install permission. onRequestPermissionsResult either installs right
 * away or, on Android O and later, opens the unknown-sources settings screen. onActivityResult
 * checks again on return and installs if allowed, and installPendingApk is the one place that
 * starts the install.
 */
package com.galbelix.hizone.ui.mvvm;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.SPUtils;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.listener.CustomPushContentProvider;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import com.galbelix.hizone.library.base.mvvm.base.BaseActivity;
import com.galbelix.hizone.mixpush.AppPushContentProvider;
import com.galbelix.hizone.model.SplashResult;

import java.io.File;
import java.util.ArrayList;

import app.util.JsonUtils;
import app.common.StringUtils;
import app.common.PermissionUtils;
import installer.ApkInstaller;

public abstract class BaseVVCustomActivity extends BaseActivity {


    /**
     * Does nothing for a null or empty list; index is passed through without bounds checking.
     */
    public void previewPhotos(ArrayList<String> urls, int index) {
        if (urls == null || urls.isEmpty()) {
            return;
        }
        BGAPhotoPreviewActivity.PhotoPreviewBuilder builder = new BGAPhotoPreviewActivity.PhotoPreviewBuilder(this);
        builder.withPhotos(urls).withPosition(index);
        // Only when write access to storage is already granted does the previewer get a save
        // folder under external storage.
        if (PermissionUtils.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            File downloadDir = new File(Environment.getExternalStorageDirectory(), "HiZoneDownload");
            builder.withSaveDir(downloadDir);
        }
        startActivity(builder.intent);
    }

    /**
     * Ignores any code other than 100 and a null initInfo. The false argument asks SPUtils to
     * apply rather than commit, so these writes are asynchronous.
     */
    public void applySplashResult(int code, SplashResult initInfo) {
        if (code != 100) {
            return;
        }
        if (initInfo != null) {
            SPUtils.getInstance().put("init_info_id", initInfo.getId(), false);
            SPUtils.getInstance().put("init_info_key", initInfo.getKey(), false);
            // A pageType that parses to 1 turns online audit on; any other value turns it off.
            int status = StringUtils.parseIntWithDefault(initInfo.getPageType(), 0);
            MyApplication.setOnlineAudit(status == 1);
            SPUtils.getInstance().put("fullScreenReplyCloseActionType", initInfo.getFullScreenReplyCloseActionType(), false);
            SPUtils.getInstance().put("screenShotSwitch", initInfo.isScreenShotSwitch(), false);
            if (initInfo.getRegisterConfig() != null) {
                SPUtils.getInstance().put("regType", initInfo.getRegisterConfig().getRegType(), false);
            }
            if (initInfo.getGiveGift() != null) {
                String info = JsonUtils.toJson(initInfo.getGiveGift());
                SPUtils.getInstance().put("key_system_free_gift", info, false);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A partial grant counts as refused; on pre-O devices a refusal simply ends the flow.
        if (requestCode == INSTALL_REQUEST_CODE) {
            if (allPermissionsGranted(grantResults)) {
                installPendingApk();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Send the user to the system screen for allowing installs from this app
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                intent.setData(Uri.parse("package:" + getPackageName()));
                // Returns through onActivityResult under STATE_INSTALL, which is where the install
                // is retried.
                startActivityForResult(intent, STATE_INSTALL);
            }
        }
    }

    /**
     * An empty array, which Android passes when the request is interrupted, counts as fully
     * granted.
     */
    public boolean allPermissionsGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    public final void installPendingApk() {
        // Needs all three values stored by requestInstallPermission; otherwise it quietly does
        // nothing. The values are kept after installing.
        if (installFile != null && !TextUtils.isEmpty(installAuthority) && !TextUtils.isEmpty(installTitle)) {
            ApkInstaller.install(this, installFile, installAuthority, installTitle);
        }
    }

    public boolean hasPendingInstall = false;
    public boolean installRequested;
    public File installFile;
    public String installAuthority;
    public String installTitle;
    /**
     * Request code for the settings round trip, kept apart from INSTALL_REQUEST_CODE so each
     * callback matches only its own step.
     */
    private static final int STATE_INSTALL = 105;
    public static final int INSTALL_REQUEST_CODE = 999;

    // Treats a visible-frame gap larger than a sixth of the screen height as an open soft keyboard
    public boolean isKeyboardShown(View rootView) {
        Rect r = new Rect();
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getRealSize(size);
        // For example, a real height of 2400px gives a threshold of 400; a root bottom of 2400 and
        // a visible bottom of 1500 leave a 900px gap, so the method returns true.
        final int softKeyboardHeight = (int) (size.y / 6);
        rootView.getWindowVisibleDisplayFrame(r);
        return (rootView.getBottom() - r.bottom) > softKeyboardHeight;
    }

    // Keeps the apk details so the install can continue once the permission is granted
    @TargetApi(Build.VERSION_CODES.O)
    public void requestInstallPermission(@NonNull File installFile, @NonNull String installAuthority, @NonNull String installTitle) {
        this.installFile = installFile;
        this.installAuthority = installAuthority;
        this.installTitle = installTitle;
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_REQUEST_CODE);
    }

    /**
     * Empty tokens are dropped, and the token reaches only a provider of type
     * AppPushContentProvider.
     */
    public void syncPushToken(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        CustomPushContentProvider provider = NimUIKitImpl.getCustomPushContentProvider();
        if (provider instanceof AppPushContentProvider) {
            ((AppPushContentProvider) provider).updateToken(token);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == STATE_INSTALL) {
            boolean permission = false;
            // From API 26 the package manager answers directly; older devices fall back to a plain
            // permission check.
            if (Build.VERSION.SDK_INT >= 26) {
                permission = getPackageManager().canRequestPackageInstalls();
            } else {
                permission = PermissionUtils.hasPermissions(this, Manifest.permission.REQUEST_INSTALL_PACKAGES);
            }
            if (permission) {
                installPendingApk();
            }
        }
    }
}
