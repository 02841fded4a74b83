/*
 * Plays a video as a bare preview built on NormalGSYVideoPlayer. init hides the controls, and the
 * UI-state overrides keep the start button and bottom bars hidden while preparing and playing. The
 * progress timer is replaced with a Runnable that reposts itself, gated by the shared
 * mPostProgress flag. Taps run the base UI toggle and then an optional listener, and detaching
 * from the window releases the player.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

/**
 * video preview widget
 *
 */
public class GSYPreviewVideoView extends NormalGSYVideoPlayer {


    public OnClickListener clickListener;

    public GSYPreviewVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYPreviewVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYPreviewVideoView(Context context) {
        super(context);
    }

    /**
     * Left empty so a double tap does nothing.
     */
    @Override
    public void touchDoubleUp(MotionEvent e) {
        //don't need it
    }

    /**
     * hides the fullscreen button and makes the progress and time views transparent
     */
    @Override
    public void init(Context context) {
        super.init(context);
        mFullscreenButton.setVisibility(View.GONE);
        // Disabling the bar keeps the invisible seek bar from taking touch input.
        mProgressBar.setEnabled(false);
        mCurrentTimeTextView.setAlpha(0);
        mTotalTimeTextView.setAlpha(0);
        mProgressBar.setAlpha(0);
        mBottomProgressBar.setAlpha(0);
        mBottomContainer.setAlpha(0);
        // Checked for null because the back button reference can be absent here.
        if (mBackButton != null) {
            mBackButton.setAlpha(0);
        }

    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mBottomContainer, INVISIBLE);
    }

    /**
     * Reads the hidden bar, which setTextAndProgress keeps updating while the timer runs.
     */
    public int getProgressBarValue() {
        return mProgressBar.getProgress();
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    @Override
    public void cancelProgressTimer() {
        // Clearing the flag stops a callback that is already running from posting itself again.
        mPostProgress = false;
        removeCallbacks(progressRunnable);
    }

    @Override
    public void startProgressTimer() {
        // Cancelling first keeps a single callback chain queued, even when start is called
        // repeatedly.
        cancelProgressTimer();
        mPostProgress = true;
        // The first tick comes after 300 ms, then every 50 ms while mPostProgress stays true.
        postDelayed(progressRunnable, 300);
    }

    /**
     * Only cancelProgressTimer ends this loop, by clearing mPostProgress.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // states 2 and 5: playing or paused
            if (mCurrentState == 2
                    || mCurrentState == 5) {
                setTextAndProgress(0);
            }
            if (mPostProgress) {
                postDelayed(this, 50);
            }
        }
    };

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // The base toggle runs first, then the listener receives this view.
        super.onClickUiToggle(e);
        if (clickListener != null) {
            clickListener.onClick(this);
        }
    }

    public void setOnClickUi(OnClickListener onClick) {
        this.clickListener = onClick;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.e("TAG", "onDetachedFromWindow: ");
        // Any exception from release is swallowed, so detaching never throws from here.
        try {
            release();
        } catch (Exception e) {

        }

    }


    /**
     * clears the cache when the error code is -10000
     */
    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        if (what == -10000) {
            getGSYVideoManager().clearCache(mContext, mCachePath, mOriginUrl);
        }

    }
}
