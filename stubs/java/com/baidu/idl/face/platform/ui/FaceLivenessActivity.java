// Stand-in for the Baidu face liveness screen (vendor SDK, not available here): there is no camera engine, so the check never passes and ends by timeout.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    private static final long TIMEOUT_MS = 15000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    protected FrameLayout mRootView;
    protected View mFaceDetectRoundView;
    protected ImageView mCloseView;
    protected TextView mTipsTopView;
    protected boolean mIsCompletion;

    private final Runnable timeout = () -> onLivenessCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout,
            "timeout", new HashMap<>(), new HashMap<>(), 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView = new FrameLayout(this);
        mRootView.setBackgroundColor(Color.WHITE);
        mFaceDetectRoundView = new View(this);
        mRootView.addView(mFaceDetectRoundView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mCloseView = new ImageView(this);
        mCloseView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        mCloseView.setOnClickListener(v -> onBackPressed());
        mRootView.addView(mCloseView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        mTipsTopView = new TextView(this);
        mRootView.addView(mTipsTopView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(mRootView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!mIsCompletion) {
            startPreview();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopPreview();
    }

    /** Starts waiting for a face (again); without a camera engine none comes, so it times out. */
    protected void startPreview() {
        mIsCompletion = false;
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, TIMEOUT_MS);
    }

    protected void stopPreview() {
        handler.removeCallbacks(timeout);
    }

    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
        mIsCompletion = status == FaceStatusNewEnum.OK;
        stopPreview();
    }
}
