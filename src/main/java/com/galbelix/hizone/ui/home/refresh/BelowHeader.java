/*
 * A pull-down header for SmartRefreshLayout built the same way as the footer in this package: an
 * arrow, a progress spinner and a fixed prompt, updated from the refresh states the layout
 * reports. initViews creates the children from each constructor, and onStateChanged swaps the
 * prompt text, the arrow rotation and icon visibility. onStartAnimator starts the spinner, and
 * onFinish stops it and clears the text. Unlike that footer, it has no flag choosing between
 * texts.
 */
package com.galbelix.hizone.ui.home.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.header.internal.pathview.PathsView;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.drawable.ProgressDrawable;

public class BelowHeader extends LinearLayout implements RefreshHeader {
    public TextView tipText;
    public PathsView arrowView;
    public ImageView loadingImage;
    public ProgressDrawable loadingDrawable;

    public BelowHeader(Context context) {
        super(context);
        initViews(context);
    }

    public BelowHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public BelowHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Final since every constructor calls it. The centred row holds, in order, the spinner image,
     * the arrow, a blank 20dp spacer and the prompt. Both icons stay visible until the first state
     * change hides one of them.
     */
    public final void initViews(Context context) {
        setGravity(Gravity.CENTER);
        tipText = new TextView(context);
        loadingDrawable = new ProgressDrawable();
        arrowView = new PathsView(context);
        loadingImage = new ImageView(context);
        // The spinner is just this drawable, so start and stop on loadingDrawable control its
        // animation.
        loadingImage.setImageDrawable(loadingDrawable);
        arrowView.parserPaths("M20,12l-1.41,-1.41L13,16.17V4h-2v12.17l-5.58,-5.59L4,12l8,8 8,-8z");

        addView(loadingImage, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(20), com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(20));
        addView(arrowView, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(20), com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(20));
        addView(new View(context), com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(20), com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(20));
        addView(tipText, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A 60dp minimum height gives the header room beyond its 20dp children.
        setMinimumHeight(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(60));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header along with the dragged content.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // The spinner starts when the layout begins refreshing and runs until onFinish stops it.
        loadingDrawable.start();
    }

    @Override
    public void onInitialized(RefreshKernel refreshKernel, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // States not listed here leave the view untouched.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                tipText.setText("下拉查看我的信息");
                arrowView.setVisibility(VISIBLE);
                loadingImage.setVisibility(GONE);
                // Rotation is the opposite of the footer's: 0 while pulling down, 180 once
                // ReleaseToRefresh is reached, and back to 0 on None.
                arrowView.animate().rotation(0);
                break;
            case ReleaseToRefresh:
                tipText.setText("松开查看我的信息");
                arrowView.animate().rotation(180);
                break;
            case RefreshReleased:
                tipText.setText("正在查看我的信息");
                loadingImage.setVisibility(VISIBLE);
                // During a refresh the spinner replaces the arrow; the None case brings the arrow
                // back.
                arrowView.setVisibility(GONE);
                break;
            default:
                break;
        }
    }


    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Stops the spinner and empties the prompt regardless of success; returning 0 requests no
        // delay before closing.
        loadingDrawable.stop();
        tipText.setText("");
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        // Automatic opening is not supported: it returns false for every input without starting
        // anything.
        return false;
    }
}
