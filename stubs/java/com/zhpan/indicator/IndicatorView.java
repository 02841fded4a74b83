// Stand-in for zhpan ViewPagerIndicator's IndicatorView (not served): draws one slider per page and follows a ViewPager2.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.option.IndicatorOptions;

public class IndicatorView extends View {
    public static final int STYLE_CIRCLE = 0;
    public static final int STYLE_DASH = 2;
    public static final int STYLE_ROUND_RECT = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private IndicatorOptions options = new IndicatorOptions();
    private ViewPager2 pager;
    private final ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            options.currentPosition = options.pageSize > 0 ? position % options.pageSize : position;
            invalidate();
        }
    };

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = context.getResources().getDisplayMetrics().density;
        options.normalSliderWidth = 8 * d;
        options.checkedSliderWidth = 8 * d;
        options.sliderHeight = 8 * d;
        options.sliderGap = 8 * d;
    }

    public void setIndicatorOptions(IndicatorOptions options) {
        this.options = options;
        requestLayout();
        invalidate();
    }

    public void setupWithViewPager(ViewPager2 viewPager) {
        if (pager != null) {
            pager.unregisterOnPageChangeCallback(callback);
        }
        pager = viewPager;
        if (viewPager != null) {
            viewPager.registerOnPageChangeCallback(callback);
            callback.onPageSelected(viewPager.getCurrentItem());
        }
    }

    private float height() {
        return options.indicatorStyle == STYLE_CIRCLE
                ? Math.max(options.normalSliderWidth, options.checkedSliderWidth) : options.sliderHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = options.pageSize;
        float w = n <= 0 ? 0 : (n - 1) * (options.normalSliderWidth + options.sliderGap) + options.checkedSliderWidth;
        setMeasuredDimension(resolveSize((int) Math.ceil(w) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height()) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (options.pageSize <= 1) {
            return;
        }
        float left = getPaddingLeft();
        float h = height();
        float top = (getHeight() - h) / 2f;
        for (int i = 0; i < options.pageSize; i++) {
            boolean checked = i == options.currentPosition;
            float w = checked ? options.checkedSliderWidth : options.normalSliderWidth;
            paint.setColor(checked ? options.checkedSliderColor : options.normalSliderColor);
            rect.set(left, top, left + w, top + h);
            if (options.indicatorStyle == STYLE_CIRCLE) {
                canvas.drawCircle(rect.centerX(), rect.centerY(), w / 2f, paint);
            } else if (options.indicatorStyle == STYLE_ROUND_RECT) {
                canvas.drawRoundRect(rect, h / 2f, h / 2f, paint);
            } else {
                canvas.drawRect(rect, paint);
            }
            left += w + options.sliderGap;
        }
    }
}
