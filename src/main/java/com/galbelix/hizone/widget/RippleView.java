/*
 * Animates expanding circles from the view centre. A list of ripples, each with a radius and
 * alpha, is drawn and advanced on every onDraw, which then calls invalidate so drawing repeats
 * frame after frame. Colour, speed, spacing, fill and fade come from styled attributes in the
 * constructor, and initPaint builds the paint and seeds the first ripple. onMeasure fixes the size
 * that sets the centre and the radius at which ripples are dropped, and a new ripple starts once
 * the newest one has grown past spacing.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;


import com.galbelix.hizone.R;

import java.util.ArrayList;
import java.util.List;

import com.galbelix.hizone.widget.DensityUtil;

/**
 * 波纹效果的控件
 */
public class RippleView extends View {

    /**
     *  水波纹大小
     */
    public int maxRadius;
    /**
     *  控件最大宽度
     */
    public float viewWidth;
    /**
     *  控件最大高度
     */
    public float viewHeight;
    public Context context;
    public Paint paint;
    /**
     *  水波纹颜色
     */
    public int color;
    /**
     *  是否渐隐
     */
    public boolean fadeOut;
    /**
     *  是否有填充
     */
    public boolean filled;
    /**
     *  速度
     */
    public int speed;
    /**
     *  半径间隔
     */
    public int spacing;

    public List<Ripple> ripples;


    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index within the mRippleView styleable; speed is pixels added to
        // each radius per frame, and spacing is in dp until initPaint converts it.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.mRippleView);
        color = array.getColor(0, 0xFF0000FF);
        speed = array.getInt(4, 1);
        spacing = array.getInt(1, 10);
        filled = array.getBoolean(3, false);
        fadeOut = array.getBoolean(2, false);
        array.recycle();

        initPaint();
    }

    public final void initPaint() {
        // Set here during construction, before onMeasure uses it for its dp conversion.
        context = getContext();
        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(DensityUtil.dpToPx(context, 1));
        if (filled){
            paint.setStyle(Paint.Style.FILL);
        }else {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);

        // 初始化第一个
        ripples = new ArrayList<Ripple>();
        // The chain starts from this single ripple at radius 0 and full alpha, because drawRipples
        // only appends once the newest ripple passes spacing.
        Ripple ripple = new Ripple(0, 255);
        ripples.add(ripple);

        // spacing is converted to px here, and drawRipples compares it directly with the radius.
        spacing = DensityUtil.dpToPx(context, spacing);

        setBackgroundColor(0);

    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRipples(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Any mode other than EXACTLY, including AT_MOST and UNSPECIFIED, gets 120 dp, replacing
        // the size from super.onMeasure.
        viewWidth = modeWidth == MeasureSpec.EXACTLY ? sizeWidth : DensityUtil.dpToPx(context, 120);
        viewHeight = modeHeight == MeasureSpec.EXACTLY ? sizeHeight : DensityUtil.dpToPx(context, 120);

        setMeasuredDimension((int) viewWidth, (int) viewHeight);
    }

    public final void drawRipples(Canvas canvas) {
        canvas.save();
        for (int i = 0; i < ripples.size(); i++) {
            Ripple ripple = ripples.get(i);
            paint.setAlpha(ripple.alpha);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, ripple.radius - paint.getStrokeWidth(), paint);
            // Ripples are dropped once their radius passes half the width, whatever the height;
            // with fadeOut on a 200 px wide view, radius 50 gives alpha 255 - 2.55 × 50 = 127,
            // applied on the next frame.
            if (ripple.radius > viewWidth / 2) {
                ripples.remove(i);
            } else {
                if (fadeOut){
                    ripple.alpha = (int) (255.0 - 255.0 / (viewWidth / 2.0) * ripple.radius);
                }
                ripple.radius += speed;
            }
        }

        // Only the newest ripple is checked: when its radius exceeds spacing in px, a fresh ripple
        // at radius 0 is appended, so ripples sit about spacing apart.
        if (ripples.size() > 0) {
            if (((Ripple) ripples.get(ripples.size() - 1)).radius > spacing)
                ripples.add(new Ripple(0, 255));
        }

        // Requesting another draw from inside onDraw keeps the animation advancing one step per
        // frame.
        invalidate();
        canvas.restore();
    }

    /**
     * 波纹有效范围限制为左上角到右下角的对角线
     */
    public final void drawRipplesWithLimit(Canvas canvas) {
        // Unlike drawRipples, this pass always fades, grows each radius by 1 regardless of speed,
        // and spawns when the newest radius is exactly 50 px, ignoring spacing; a 300 by 400 view
        // gives maxRadius 250, and radius 125 gives alpha 127.
        canvas.save();

        //有效范围  左上角到右下角
        maxRadius = (int) (Math.sqrt(viewHeight * viewHeight + viewWidth * viewWidth) / 2.0);

        //绘制波纹
        for (int i = 0; i < ripples.size(); i++) {
            Ripple ripple = ripples.get(i);
            //设置透明度
            paint.setAlpha(ripple.alpha);
            //绘制圆圈
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, ripple.radius - paint.getStrokeWidth(), paint);

            if (ripple.radius > maxRadius) {
                ripples.remove(i);
            } else {
                ripple.alpha = (int) (255.0 - 255.0 / maxRadius * ripple.radius);
                ripple.radius++;
            }
        }
        if (ripples.size() > 0) {
            if (((Ripple) ripples.get(ripples.size() - 1)).radius == 50)
                ripples.add(new Ripple(0, 255));
        }

        invalidate();
        canvas.restore();
    }

    /**
     * 波纹
     */
    public class Ripple {
        //半径
        public int radius;
        //透明度
        public int alpha;

        public Ripple(int radius, int alpha) {
            this.radius = radius;
            this.alpha = alpha;
        }
    }
}
