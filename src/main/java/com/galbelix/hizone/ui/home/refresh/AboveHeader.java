/*
 * A pull-up footer view for SmartRefreshLayout that shows an arrow, a progress spinner and a
 * prompt line, and switches between them as the layout reports load states. initViews builds the
 * children once, from every constructor. onStateChanged then swaps the text, the arrow rotation
 * and which icon is visible. onStartAnimator starts the spinner drawable, and onFinish stops it
 * and clears the text. The mine flag is read on each state change to pick between two prompt
 * texts, so changing it takes effect only at the next state change.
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

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.drawable.ProgressDrawable;

public class AboveHeader extends LinearLayout implements RefreshFooter {

    // true when the data shown belongs to the current user
    public boolean mine = true;
    public TextView tipText;
    public PathsView arrowView;
    public ImageView loadingImage;
    public ProgressDrawable loadingDrawable;

    public AboveHeader(Context context) {
        super(context);
        initViews(context);
    }

    public AboveHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public AboveHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Final because all three constructors call it, so a subclass override cannot run against a
     * half-built object. The centred row holds, left to right, the spinner image, the arrow, a
     * blank 20dp spacer and the prompt. Both icons stay visible until the first state change hides
     * one of them.
     */
    public final void initViews(Context context) {
        setGravity(Gravity.CENTER);
        tipText = new TextView(context);
        loadingDrawable = new ProgressDrawable();
        arrowView = new PathsView(context);
        loadingImage = new ImageView(context);
        // The ImageView only draws the progress drawable, so starting or stopping loadingDrawable
        // is what animates the spinner.
        loadingImage.setImageDrawable(loadingDrawable);
        // Parses vector path data into the arrow view; the later rotations are applied on top of
        // this shape.
        arrowView.parserPaths("M20,12l-1.41,-1.41L13,16.17V4h-2v12.17l-5.58,-5.59L4,12l8,8 8,-8z");

        addView(loadingImage, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(20), com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(20));
        addView(arrowView, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(20), com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(20));
        addView(new View(context), com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(20), com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(20));
        addView(tipText, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Keeps the footer at least 60dp tall even though its icon children are only 20dp high.
        setMinimumHeight(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(60));
    }


    public boolean isMyOwnData() {
        return mine;
    }

    public void setMyOwnData(boolean own) {
        this.mine = own;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move along with the content while it is dragged, rather than
        // stay fixed.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Starts spinning when the layout begins loading; the drawable keeps running until
        // onFinish stops it.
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
        // Only these states change the view; any other state leaves the text, the arrow and icon
        // visibility as they were.
        switch (newState) {
            case None:
            case PullUpToLoad:
                tipText.setText(mine ? "上拉查看我的动态" : "上拉查看TA的动态");
                arrowView.setVisibility(VISIBLE);
                loadingImage.setVisibility(GONE);
                // Returning to None or dragging up turns the arrow to 180 degrees, and
                // ReleaseToLoad animates it back to 0, so crossing the release threshold flips it.
                arrowView.animate().rotation(180);
                break;
            case ReleaseToLoad:
                tipText.setText(mine ? "松开查看我的动态" : "松开查看TA的动态");
                arrowView.animate().rotation(0);
                break;
            case LoadReleased:
                tipText.setText(mine ? "正在查看我的动态" : "正在查看TA的动态");
                loadingImage.setVisibility(VISIBLE);
                // While loading, only the spinner shows; the None/PullUpToLoad case restores the
                // arrow afterwards.
                arrowView.setVisibility(GONE);
                break;
            default:
                break;
        }
    }


    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Stops the spinner and blanks the prompt whatever the success flag is; the 0 returned
        // asks for no extra delay before the layout closes.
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
        return false;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Ignores the no-more-data flag and returns false for every input, so this footer shows
        // nothing different when no more data is reported.
        return false;
    }
}
