package com.galbelix.hizone.mixpush;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.netease.nimlib.sdk.SDKOptions;

import java.io.File;

/**
 * IM SDK options: the app key stored from /hz/zuc/init, the status-bar config and the cache
 * directory.
 */
public class NimSDKOptionConfig {
    public static SDKOptions getSdkOptions(Context context) {
        SDKOptions options = new SDKOptions();
        String appKey = SPUtils.getInstance().getString("init_app_key");
        // Without a stored key, appKey keeps the SDKOptions default.
        if (!TextUtils.isEmpty(appKey)) {
            options.appKey = appKey;
        }
        options.statusBarNotificationConfig = PushConstants.notificationConfig;
        options.sdkStorageRootPath = getAppCacheDir(context);
        options.preloadAttach = true;
        // Half the screen width, e.g. 540 px on a screen 1080 px wide.
        options.thumbnailSize = context.getResources().getDisplayMetrics().widthPixels / 2;
        options.sessionReadAck = true;
        return options;
    }

    /** The app's external files directory when there is one, else its internal files directory. */
    public static String getAppCacheDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // E.g. the files directory followed by "/nim".
        return dir.getAbsolutePath() + "/nim";
    }
}
