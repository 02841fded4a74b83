package com.galbelix.hizone.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * Container whose content is swept by a moving band of light (a "flash" on purchase buttons).
 */
public class ShanView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private ValueAnimator animator;
    private float offset;

    public ShanView(Context context) {
        this(context, null);
    }

    public ShanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The band runs transparent, then white at 40% alpha, then transparent across a third of
        // the width. It depends on the size, so it is rebuilt on every size change. CLAMP keeps
        // everything outside the band transparent.
        paint.setShader(new LinearGradient(0, 0, w / 3f, h, new int[]{0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF},
                null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The offset is in view widths. From -1 to 2, a 300px view shifts the band from -300px to
        // 600px, so it enters and leaves fully hidden. Each run lasts 1.8s and repeats forever.
        animator = ValueAnimator.ofFloat(-1f, 2f);
        animator.setDuration(1800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless animator from invalidating a detached view. A fresh one is built on
        // every attach.
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children, so the band lies over the content.
        super.dispatchDraw(canvas);
        // Until the first size change there is no gradient, so nothing is swept.
        if (paint.getShader() == null) return;
        matrix.setTranslate(offset * getWidth(), 0);
        paint.getShader().setLocalMatrix(matrix);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
