/*
 * Shows a full-screen transparent overlay that points at a spot on the screen. The constructor
 * turns a pixel coordinate pair into percentages for two ConstraintLayout guidelines, which relies
 * on ctlParent already being bound when the constructor runs. Showing the overlay starts an
 * endless vertical bounce on the animated image. Tapping the root view dismisses it, which also
 * cancels the animation. A static openCount goes up on each show and down on each dismiss, kept
 * between 0 and 10.
 */
package com.galbelix.hizone.widget.popup;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.LucencyView;

import app.ui.BasePopupWindow2;

public class ChatGuideExplainPopup extends BasePopupWindow2 {
    @BindView(R.id.ctl_pop_chat_guide_explain_root)
    ConstraintLayout ctlParent;
    @BindView(R.id.iv_pop_chat_guide_explain_title)
    ImageView ivTopTitle;
    @BindView(R.id.iv_pop_chat_guide_explain_anim)
    ImageView ivAnim;
    @BindView(R.id.iv_pop_chat_guide_explain_trans)
    LucencyView ivTrans;

    public ValueAnimator animator;
    /**
     * Shared by all instances. showAtLocation raises it to at most 10, and dismiss lowers it to no
     * less than 0.
     */
    public static int openCount = 0;

    public ChatGuideExplainPopup(Activity activity, int[] guideLinePercent) {
        super(activity);
        applyGuidelinePercent(guideLinePercent);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initEvents() {
        // Uses an empty ColorDrawable background, disables clipping so the window may extend past
        // the screen bounds, and makes the overlay focusable, outside-touchable and full-screen.
        setBackgroundDrawable(new ColorDrawable());
        setClippingEnabled(false);
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public float getDimAlpha() {
        return 1.0F;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clamped at 0, so extra dismiss calls never push the count below zero.
        openCount--;
        if (openCount < 0) openCount = 0;

        //清除&停止动画
        if (animator != null) {
            animator.cancel();
        }
    }

    @OnClick(R.id.ctl_pop_chat_guide_explain_root)
    public void doClose(View view) {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_chat_guide_explain_layout;
    }

    /**
     * 设置辅助线百分比
     *
     * @param guideLinePercent 辅助线在屏幕上的xy像素坐标
     */
    public final void applyGuidelinePercent(int[] guideLinePercent) {
        // getRealSize gives the full display size, including system bars, because the guideline
        // coordinates are screen pixels.
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        int screenWidth = point.x;
        int screenHeight = point.y;
        if (screenWidth <= 0 || screenHeight <= 0) {
            return;
        }

        // Needs at least two entries, read as {x, y}.
        if (guideLinePercent == null || guideLinePercent.length <= 1) {
            return;
        }
        int guidePercentVertical = guideLinePercent[0];
        int guidePercentHorizontal = guideLinePercent[1];

        // Both coordinates must lie strictly inside the screen. Otherwise the guidelines keep the
        // positions set in the layout.
        if (guidePercentVertical <= 0 || guidePercentHorizontal <= 0
                || guidePercentVertical >= screenWidth
                || guidePercentHorizontal >= screenHeight) {
            return;
        }

        // Each coordinate is pulled back by dp_2 before it is divided. For example, if dp_2 is 4
        // px, x = 540 on a 1080-wide screen gives 536 / 1080 ≈ 0.496.
        int w = guidePercentVertical - activity.getResources().getDimensionPixelSize(R.dimen.dp_2);
        int h = guidePercentHorizontal - activity.getResources().getDimensionPixelSize(R.dimen.dp_2);

        // Copies the current constraints, changes only the two guideline percents, and applies
        // them back to the same layout.
        ConstraintSet set = new ConstraintSet();
        set.clone(ctlParent);
        set.setGuidelinePercent(R.id.guide_line_pop_cfe_vertical, (w * 1.0F) / screenWidth);
        set.setGuidelinePercent(R.id.guide_line_pop_cfe_horizontal, (h * 1.0F) / screenHeight);
        set.applyTo(ctlParent);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Clamped at 10 however many times the overlay is shown.
        openCount++;
        if (openCount > 10) {
            openCount = 10;
        }

        //动画
        startBounceAnimation();
    }

    /**
     * 循环出跳动动画
     */
    public final void startBounceAnimation() {
        // Cancels any earlier animator first, so repeated shows never run two bounces at once.
        if (animator != null) {
            animator.cancel();
        }

        //设置偏移量
        int startOffset = 0;
        int endOffset = activity.getResources().getDimensionPixelOffset(R.dimen.dp_10);
        // Keyframes 0, -d, 0, d, 0 over 1000 ms with linear timing move the image up d pixels,
        // back, down d, and back again. It repeats until dismiss cancels it.
        animator = ObjectAnimator.ofFloat(ivAnim, View.TRANSLATION_Y,
                startOffset, -endOffset, 0, endOffset, startOffset);
        animator.setDuration(1000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);

        //开始动画
        animator.start();
    }
}
