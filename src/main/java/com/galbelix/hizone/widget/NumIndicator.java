/*
 * Draws a banner indicator as a "current/total" label on a translucent black pill instead of dots.
 * The size is fixed in dp at construction, and onMeasure applies it only when there are at least
 * two pages. With one page or none, onMeasure keeps the size the superclass measured and onDraw
 * adds nothing, so the indicator is effectively hidden.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class NumIndicator extends BaseIndicator {

    public int indicatorWidth;
    public int indicatorHeight;
    public int cornerRadius;

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(BannerUtils.dp2px(10.0F));
        mPaint.setTextAlign(Paint.Align.CENTER);

        indicatorWidth = (int) BannerUtils.dp2px(30.0F);
        indicatorHeight = (int) BannerUtils.dp2px(15.0F);
        // 20dp is more than half the 15dp height, so the pill's ends are drawn fully rounded.
        cornerRadius = (int) BannerUtils.dp2px(20.0F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        // Nothing is drawn for a single page, since a "1/1" label carries no information.
        if (count <= 1) {
            return;
        }

        RectF rectF = new RectF(0, 0, indicatorWidth, indicatorHeight);
        mPaint.setColor(Color.parseColor("#70000000"));
        canvas.drawRoundRect(
                rectF,
                cornerRadius,
                cornerRadius,
                mPaint
        );


        // The current position is zero-based, so index 2 of 5 shows as "3/5".
        String position = (config.getCurrentPosition() + 1) + "/" + count;
        mPaint.setColor(Color.WHITE);
        // With CENTER alignment, x is the horizontal middle; the baseline sits at 70% of the
        // height, about 10.5dp in the 15dp pill.
        canvas.drawText(position, indicatorWidth / 2, (float) (indicatorHeight * 0.7), mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        // Replaces the superclass measurement with the fixed pill size, ignoring the specs.
        setMeasuredDimension(indicatorWidth, indicatorHeight);
    }


}
