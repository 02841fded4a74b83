/*
 * Draws rounded-rectangle outlines that cover the whole view, one for each precomputed entry whose
 * width is below limitWidth, each at its own alpha. The constructor reads sizes and colours from
 * styled attributes and fills four parallel lists with two entries. onSizeChanged records the view
 * size that onDraw uses as the rectangle bounds.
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

public class ReangeView extends View {

    public Paint strokePaint, ringPaint;
    public int baseWidth = 100;
    public int widthStep = 5;
    public int limitWidth = 80;

    public int spacing = 33;

    /**
     * Parallel lists: index i in widths, disWidths, alphas and offsets describes one entry, so all
     * four must stay the same length because onDraw indexes them up to widths.size().
     */
    public List<Integer> widths = new ArrayList<>();
    public List<Integer> disWidths = new ArrayList<>();
    public List<Integer> alphas = new ArrayList<>();
    public List<Integer> offsets = new ArrayList<>();


    public float centerX,centerY;
    public float viewWidth,viewHeight;

    public ReangeView(Context context) {
        this(context, null);
    }

    public ReangeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReangeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReangeView, defStyleAttr, 0);

        // Attributes are read by their index within the ReangeView styleable, falling back to the
        // field defaults.
        baseWidth = typedArray.getInt(4, baseWidth);
        limitWidth = typedArray.getInt(3, limitWidth);
        int colorStroke = typedArray.getColor(0, ContextCompat.getColor(context, R.color.colorAccent));
        int colorRing = typedArray.getColor(5, ContextCompat.getColor(context, R.color.colorAccent));
        widthStep = typedArray.getInt(2, widthStep);
        typedArray.recycle();

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(colorStroke);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(5);

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setAlpha(255);
        ringPaint.setColor(colorRing);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(5);

        // With default widthStep 5, entry 0 has width 100, alpha 255, disWidth 80, offset 0; entry
        // 1 has width 105, alpha 205, disWidth 75, offset 50. Alpha stays within 0 to 255 only
        // while widthStep is at most 25.
        for (int i = 0;i<2;i++){
            widths.add(baseWidth+i*widthStep);

            alphas.add(255-i*10*widthStep);
            disWidths.add(limitWidth-i*widthStep);
            offsets.add(i*10*widthStep);

        }

    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        for (int i = 0; i<widths.size();i++){

            int width = widths.get(i);
            int alpha = alphas.get(i);
            int offset = offsets.get(i);

            Log.e("TAG","width == "+width+" disWidth=="+disWidths.get(i));

            // Only entries narrower than limitWidth are drawn, each as an outline of the full view
            // with corner radius 50 at that entry's alpha.
            if (width<limitWidth){
                ringPaint.setAlpha(alpha);
                canvas.drawRoundRect(0,0,viewWidth,viewHeight,50,50,ringPaint);
            }




        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        centerX=(w/2);
        centerY=(h/2);

        // These stay 0 until the first size change, and onDraw uses them as the rectangle bounds.
        viewWidth = w;
        viewHeight = h;
    }
}
