// Stand-in for the Baidu face liveness SDK manager (vendor SDK, not available here): keeps the config; the engine can't be had, so init reports failure.
package com.baidu.idl.face.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSdkManager {
    private static final FaceSdkManager INSTANCE = new FaceSdkManager();
    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSdkManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.initFailure(-1, "face engine not available"));
        }
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        faceConfig = config;
    }
}
