/*
 * Draws a static ripple: up to five concentric outline circles around the view's centre, each more
 * transparent as its radius grows, plus an inner outline circle at the base radius. The
 * constructor reads sizes and colours from styled attributes and precomputes a radius and an alpha
 * for each ring. onSizeChanged fixes the centre, and onDraw walks the lists to paint the rings and
 * then the inner circle.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.galbelix.hizone.R;

import java.util.ArrayList;
import java.util.List;

import com.galbelix.hizone.widget.DensityUtil;

public class SpreadView extends View {
    public final Context context;
    /**
     * These sizes are in dp and are converted to pixels only when the lists are built or when
     * drawing.
     */
    public int baseRadius = 60;
    public int step = 5;
    public int maxDisWidth = 180;
    public int spacing = 33;
    public List<Integer> widths = new ArrayList<>();
    public List<Integer> disWidths = new ArrayList<>();
    public List<Integer> alphas = new ArrayList<>();
    public List<Integer> offsets = new ArrayList<>();
    public Paint innerPaint;
    public Paint outerPaint;
    public float centerX;
    public float centerY;

    public SpreadView(Context context) {
        this(context, null);
    }

    public SpreadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpreadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SpreadView, defStyleAttr, 0);
        baseRadius = ta.getInt(4, baseRadius);
        maxDisWidth = ta.getInt(3, maxDisWidth);
        int coreColor = ta.getColor(0, ContextCompat.getColor(context, R.color.colorAccent));
        int waveColor = ta.getColor(5, ContextCompat.getColor(context, R.color.colorAccent));
        step = ta.getInt(2, step);
        ta.recycle();
        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint.setColor(coreColor);
        innerPaint.setStyle(Paint.Style.STROKE);//不要填充
        innerPaint.setStrokeWidth(5);
        outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerPaint.setAlpha(255);
        outerPaint.setColor(waveColor);
        outerPaint.setStyle(Paint.Style.STROKE);//不要填充
        outerPaint.setStrokeWidth(5);

        // With the defaults (base 60, step 5) the rings get radii 60, 65, 70, 75 and 80 dp and
        // alphas 255, 205, 155, 105 and 55. A larger step widens the gaps and fades the rings
        // faster.
        for (int i = 0; i < 5; i++) {
            widths.add(DensityUtil.dpToPx(context, baseRadius + step * i));
            alphas.add(255 - step * 10 * i);
            disWidths.add(DensityUtil.dpToPx(context, maxDisWidth - step * i));
            offsets.add(10 * i * step);
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each ring reuses outerPaint with its own alpha. The inner circle is drawn last, so it
        // sits above any ring of equal radius.
        for (int i = 0; i < widths.size(); i++) {
            int alpha = alphas.get(i);
            offsets.get(i).intValue();
            int width = widths.get(i);
            Log.e("TAG", "width == " + width + " disWidth==" + disWidths.get(i));
            // maxDisWidth is a raw attribute value in dp, so it is converted to pixels before being
            // compared with width.
            if (width < DensityUtil.dpToPx(context, maxDisWidth)) {
                outerPaint.setAlpha(alpha);
                canvas.drawCircle(centerX, centerY, width, outerPaint);
            }
        }
        canvas.drawCircle(centerX, centerY, DensityUtil.dpToPx(context, baseRadius), innerPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Until the first size change the centre stays at 0,0, so where the circles appear depends
        // on layout having happened.
        centerX = w / 2;
        centerY = h / 2;
    }
}
