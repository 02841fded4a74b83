/*
 * A layout that takes every touch away from its children and, when a finger lifts, sorts the tap
 * by where it first went down. The upper seven tenths of the height is split into left and right
 * halves, and a separate band lies below eight tenths. Left and right taps start a flip animation
 * on this layout, vibrate the device and then notify the registered ImageClickListener, while
 * bottom taps only notify. downX and downY carry the position from ACTION_DOWN to ACTION_UP, so
 * the region is judged by where the finger went down, not where it was lifted.
 */
package com.galbelix.hizone.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import me.jessyan.autosize.utils.LogUtils;

/**
 * 点击右侧、左侧、底部区域时分别回调，左右点击时播放翻转动画并振动。
 **/
public class ClickConstrainLayout extends ConstraintLayout {

    public Context context;
    public ImageClickListener imageClickListener;
    public Vibrator vibrator;
    /**
     * Started on this view for right-half taps. Each constructor builds it with a repeat count of
     * 1, so Animation plays it and then repeats it once more.
     */
    public Flip3DInAnimation rightAnimation;
    public Flip3DOutAnimation leftAnimation;

    /**
     * Coordinates of the last ACTION_DOWN in this view's own space, which onTouchEvent reads on
     * ACTION_UP to pick the tap region.
     */
    public float downX;
    public float downY;
    public boolean isOnClick;
    public boolean touchPending;
    public boolean enabled = true;

    /**
     * All four constructors repeat the same setup, so any change to the animations must be made in
     * each of them.
     */
    public ClickConstrainLayout(@NonNull Context context) {
        super(context);
        this.context = context;
        rightAnimation = new Flip3DInAnimation();
        rightAnimation.setRepeatCount(1);
        leftAnimation = new Flip3DOutAnimation();
        leftAnimation.setRepeatCount(1);
    }

    public ClickConstrainLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rightAnimation = new Flip3DInAnimation();
        rightAnimation.setRepeatCount(1);
        leftAnimation = new Flip3DOutAnimation();
        leftAnimation.setRepeatCount(1);
    }

    public ClickConstrainLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        rightAnimation = new Flip3DInAnimation();
        rightAnimation.setRepeatCount(1);
        leftAnimation = new Flip3DOutAnimation();
        leftAnimation.setRepeatCount(1);
    }

    public ClickConstrainLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        rightAnimation = new Flip3DInAnimation();
        rightAnimation.setRepeatCount(1);
        leftAnimation = new Flip3DOutAnimation();
        leftAnimation.setRepeatCount(1);
    }





                /**
                 * Looks up the vibrator service on every call and vibrates for 20 milliseconds; it
                 * relies on the context stored by a constructor.
                 */
                public final void vibrate() {
                    vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);

                }



                /**
                 * Callbacks for the three tap regions. Until setOnImageClickLitener is called the
                 * listener is null, and taps still animate and vibrate but notify no one.
                 */
                public interface ImageClickListener {

                    void onRightClick();

                    public void onBottomClick();
                    public void onLeftClick();
                }

                /**
                 * Because true is returned for every event, including ACTION_DOWN, children inside
                 * this layout never receive touches, so any clickable child does not react.
                 */
                @Override
                public boolean onInterceptTouchEvent(MotionEvent ev) {
                    //拦截所有事件，交给 onTouchEvent 处理
                    return true;
                }

                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouchEvent(MotionEvent event) {

                    // Returning true for ACTION_DOWN keeps the rest of the gesture coming here.
                    // ACTION_MOVE is consumed but ignored, so a drag still counts as a tap when
                    // the finger lifts.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            LogUtils.e("down===");
                            downX = event.getX();
                            downY = event.getY();
                            isOnClick = true;
                            return true;
                        case MotionEvent.ACTION_MOVE:
                            LogUtils.e("move===");
                            return true;
                        case MotionEvent.ACTION_UP:
                            LogUtils.e("isOnClick===" + isOnClick);
                            LogUtils.e("mDownX===" + downX + "mDownY===" + downY + "(float) getWidth() / 2==" + (float) getWidth() / 2 + "(float) (getHeight() / 3) * 2===" + (float) (getHeight() / 10) * 7);
                            // Height is divided by 10 as an integer before the float cast: with a
                            // height of 1925, getHeight() / 10 is 192, so the upper region ends at
                            // 1344 rather than 1347.5. A width of 1080 gives a midline of 540.
                            if (downX >= (float) getWidth() / 2 &&
                                    downY <= (float) (getHeight() / 10) * 7) {
                                //点击右边
                                startAnimation(rightAnimation);
                                vibrate();
                                if (imageClickListener != null) {
                                    imageClickListener.onRightClick();
                                }
                            }

                            // Both half tests include the midline, so a down at exactly getWidth()
                            // / 2 in the upper region runs the right branch and then this one as
                            // well.
                            if (downX <= (float) getWidth() / 2 &&
                                    downY <= (float) (getHeight() / 10) * 7) {
                                //点击左边
                                startAnimation(leftAnimation);
                                vibrate();
                                if (imageClickListener != null) {
                                    imageClickListener.onLeftClick();
                                }
                            }


                            // The bottom region starts at eight tenths, so with a height of 1925 a
                            // down from y 1345 to 1536 triggers no callback at all.
                            if (downY > (float) (getHeight() / 10) * 8 ) {
                                //点击下边
                                if (imageClickListener != null) {
                                    imageClickListener.onBottomClick();
                                }
                            }
                            break;

                    }
                    // Only ACTION_DOWN and ACTION_MOVE report the event as consumed; ACTION_UP and
                    // any other action, such as ACTION_CANCEL, return false.
                    return false;
                }


                public void setOnImageClickLitener(ImageClickListener imageClickLitener) {
                    this.imageClickListener = imageClickLitener;
                }


}
