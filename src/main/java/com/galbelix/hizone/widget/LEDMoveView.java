/*
 * Draws a framed rectangle from four stroked paths plus a ring of light dots, and makes the dots
 * blink. onLayout rebuilds the inner, outer, center and annulus paths from the view size and
 * stroke widths, then buildDots samples the annulus path for dot positions. While the view is
 * attached a Handler runs flashRunnable every duration milliseconds; each run flips flashState and
 * invalidates, and onDraw uses flashState to swap which alternate dots are lit. Setters only store
 * values, which show on the next draw or, for geometry, the next layout; the corner effect and
 * blur are built once at construction.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.galbelix.hizone.R;

import app.common.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class LEDMoveView extends View {
    public Paint paint;
    public Path outerPath;
    public Path annulusPath;
    public Path centerPath;
    public Path innerPath;
    public BlurMaskFilter blurMaskFilter;
    public CornerPathEffect cornerPathEffect;
    /**
     * Dot centres along the annulus path, refilled by buildDots on each layout and read in onDraw.
     */
    public List<LightDot> dots;

    /**
     * Created in the constructor with no looper argument, so flashRunnable runs on the
     * constructing thread's looper.
     */
    public Handler handler;

    public boolean flashState = true;

    /**
     * Reposts itself after each run, so one post starts a chain that continues until stopFlashing
     * removes it.
     */
    public Runnable flashRunnable = new Runnable() {
        @Override
        public void run() {
            flashState = !flashState;
            invalidate();
            handler.postDelayed(this, duration);
        }
    };


    /**
     * Plain holder for one dot's centre and radius.
     */
    public static class LightDot {
        public float x;
        public float y;
        public float radius;

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public float getRadius() {
            return radius;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setY(float y) {
            this.y = y;
        }

        public void setRadius(float radius) {
            this.radius = radius;
        }

    }

    /**
     * 外圈描边粗细
     */
    public float outerStroke;
    /**
     * 环境光外圈描边粗细
     */
    public float annulusStroke;
    /**
     * 中心描边大小
     */
    public float centerStroke;

    /**
     * 内置光圈描边粗细（带阴影）
     */
    public float innerStroke;
    /**
     * 内置光圈阴影半径
     */
    public float innerShadowRadius;

    /**
     * 内置光圈圆角
     */
    public float innerCorner;

    /**
     * 环境光外圈圆角
     */
    public float annulusCorner;

    /**
     * 光点大小
     */
    public float cirCleRadius;

    /**
     * 光点间隔
     */
    public float cirCleInterval;

    /**
     * 闪动间隔
     */
    public long duration;


    /**
     * 最外层描边颜色
     */
    @ColorInt
    public int outColor;

    /**
     * 中心描边颜色
     */
    @ColorInt
    public int centerColor;

    /**
     * 内置光圈阴影颜色
     */
    @ColorInt
    public int innerShadowColor;

    /**
     * 内置光圈颜色
     */
    @ColorInt
    public int innerColor;

    /**
     * 环境光外圈描边颜色
     */
    @ColorInt
    public int annulusColor;

    /**
     * 亮灯光点颜色
     */
    @ColorInt
    public int colorHigh;
    /**
     * 亮灯光点发光阴影颜色
     */
    @ColorInt
    public int colorHighShadow;
    /**
     * 灭灯光点颜色
     */
    @ColorInt
    public int colorLow;
    /**
     * 灭灯发光颜色
     */
    @ColorInt
    public int colorLowShadow;


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Blinking starts here and stops in onDetachedFromWindow, so it only runs while the view
        // is attached.
        startFlashing();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopFlashing();
    }


    public LEDMoveView(Context context) {
        this(context, null);
    }

    public LEDMoveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LEDMoveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LEDMoveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }


    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Software layer so the BlurMaskFilter and the shadow layers on the paths and dots are
        // rendered, which hardware-accelerated drawing may not do.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        handler = new Handler();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        outerPath = new Path();
        annulusPath = new Path();
        centerPath = new Path();
        innerPath = new Path();
        dots = new ArrayList<>();
        flashState = true;

        float density = context.getResources().getDisplayMetrics().density;
        // Blur radius of 2dp in pixels, e.g. 6 at density 3, applied to the annulus stroke.
        blurMaskFilter = new BlurMaskFilter(density * 2, BlurMaskFilter.Blur.NORMAL);

        // Attributes below are read by raw index into this styleable array, so each index must
        // match the declared attribute order; the second argument is the default, mostly converted
        // from dp.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LEDMoveView, defStyleAttr, defStyleRes);
        duration = a.getInteger(11, 500);
        outerStroke = a.getDimension(18, DisplayUtils.dpToPx(context, 10.0));
        annulusStroke = a.getDimension(2, DisplayUtils.dpToPx(context, 4.0));
        annulusCorner = a.getDimension(1, DisplayUtils.dpToPx(context, 5.0));
        centerStroke = a.getDimension(4, DisplayUtils.dpToPx(context, 1.0));
        innerStroke = a.getDimension(16, DisplayUtils.dpToPx(context, 1.5));
        innerShadowRadius = a.getDimension(15, DisplayUtils.dpToPx(context, 8.0));
        innerCorner = a.getDimension(13, DisplayUtils.dpToPx(context, 4.0));

        cirCleRadius = a.getDimension(10, DisplayUtils.dpToPx(context, 3.0));
        cirCleInterval = a.getDimension(7, DisplayUtils.dpToPx(context, 8.0));

        outColor = a.getColor(17, ContextCompat.getColor(context,R.color.color_2c1f65));
        centerColor = a.getColor(3, ContextCompat.getColor(context, R.color.color_efdaff));
        annulusColor = a.getColor(0, ContextCompat.getColor(context, R.color.color_9a9dff));

        colorHigh = a.getColor(5, ContextCompat.getColor(context, R.color.color_fee131));
        colorHighShadow = a.getColor(6, ContextCompat.getColor(context, R.color.color_999795ff));

        colorLow = a.getColor(8, ContextCompat.getColor(context, R.color.colorWhite));
        colorLowShadow = a.getColor(9, ContextCompat.getColor(context, R.color.color_99908eff));

        innerColor = a.getColor(12, ContextCompat.getColor(context, R.color.color_7971fb));
        innerShadowColor = a.getColor(14, ContextCompat.getColor(context, R.color.color_7971fb));

        a.recycle();

        // Corner radius is fixed here from the current widths, e.g. 1.5dp inner and 1dp center
        // give 4dp; later setter calls do not rebuild it.
        cornerPathEffect = new CornerPathEffect(innerStroke * 2 + centerStroke);
    }

    /**
     * Accepts a point only if it lies exactly on one straight edge of the annulus path and a dot
     * of cirCleRadius centred there stays clear of both rounded corners of that edge.
     */
    public final boolean isPointOnBorder(float x, float y) {
        float halfStrokeWidth = outerStroke / 2;

        boolean isOnTopOrBottom = (y == halfStrokeWidth || y == getHeight() - halfStrokeWidth);


        // The dot's left edge must be at least halfStrokeWidth plus annulusCorner and its right
        // edge at most the view width minus the same, the span where the top and bottom edges are
        // straight.
        boolean isWithinHorizontalBounds =
                ((x - cirCleRadius) >= (halfStrokeWidth + annulusCorner))
                        && ((x + cirCleRadius) <= (getWidth() - halfStrokeWidth - annulusCorner));


        boolean onTopOrBottomInBounds =
                isOnTopOrBottom && isWithinHorizontalBounds;

        boolean isOnLeftOrRight =
                ((x == halfStrokeWidth) || (x == getWidth() - halfStrokeWidth));

        boolean isWithinVerticalBounds =
                ((y - cirCleRadius) >= (halfStrokeWidth + annulusCorner))
                        && ((y + cirCleRadius) <= (getHeight() - halfStrokeWidth - annulusCorner));


        boolean onLeftOrRightInBounds =
                isOnLeftOrRight && isWithinVerticalBounds;

        return onTopOrBottomInBounds || onLeftOrRightInBounds;
    }

    /**
     * Walks the closed annulus path by distance, placing a dot wherever isPointOnBorder accepts
     * the point and then jumping one dot spacing, otherwise stepping 1 pixel.
     */
    public final void buildDots() {
        dots.clear();
        PathMeasure pathMeasure = new PathMeasure(annulusPath, true);

        float length = pathMeasure.getLength();
        // Approximates the arc length of the corner the path starts with, so the walk begins just
        // past it, e.g. annulusCorner 5 gives about 7.85, plus radius 3 gives a start of 10.85.
        float quarterCircumference = annulusCorner * 3.1415925F / 2.0F;
        float currentDistance = quarterCircumference + cirCleRadius;
        // Centre-to-centre distance is two radii plus the gap, e.g. radius 3 and interval 8 give
        // 14, leaving an 8 pixel gap between dots.
        float dotSpacing = 2 * cirCleRadius + cirCleInterval;
        float[] pos = new float[2];

        // Each pass adds at least 1 to currentDistance, so the loop always ends; an empty path has
        // length 0 and yields no dots.
        while (currentDistance <= length) {
            pathMeasure.getPosTan(currentDistance, pos, null);
            if (isPointOnBorder(pos[0], pos[1])) {
                LightDot dot = new LightDot();
                dot.setX(pos[0]);
                dot.setY(pos[1]);
                dot.setRadius(cirCleRadius);
                dots.add(dot);
                currentDistance += dotSpacing;
            } else {
                // Stepping 1 pixel crosses each corner in small increments, and the first accepted
                // point past it restarts even spacing on the next edge.
                currentDistance += 1;
            }
        }
    }

    public int getAnnulusColor() {
        return annulusColor;
    }

    public float getAnnulusCorner() {
        return annulusCorner;
    }

    public float getAnnulusStroke() {
        return annulusStroke;
    }

    public int getCenterColor() {
        return centerColor;
    }

    public float getCenterStroke() {
        return centerStroke;
    }

    public float getCirCleInterval() {
        return cirCleInterval;
    }

    public float getCirCleRadius() {
        return cirCleRadius;
    }


    public int getColorHigh() {
        return colorHigh;
    }

    public int getColorHighShadow() {
        return colorHighShadow;
    }

    public int getColorLow() {
        return colorLow;
    }

    public int getColorLowShadow() {
        return colorLowShadow;
    }

    public long getDuration() {
        return duration;
    }

    public int getInnerColor() {
        return innerColor;
    }

    public float getInnerCorner() {
        return innerCorner;
    }

    public int getInnerShadowColor() {
        return innerShadowColor;
    }

    public float getInnerShadowRadius() {
        return innerShadowRadius;
    }

    public float getInnerStroke() {
        return innerStroke;
    }

    public int getOutColor() {
        return outColor;
    }

    public float getOuterStroke() {
        return outerStroke;
    }

    public void startFlashing() {
        // Removing any pending post first keeps a single chain; without it a second start would
        // toggle flashState twice per period.
        stopFlashing();
        handler.postDelayed(flashRunnable, duration);
    }

    public void stopFlashing() {
        handler.removeCallbacks(flashRunnable);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The paint is reset before the inner, outer and center layers so path effects and shadows
        // do not carry over; the inner glow is drawn first so the later strokes lie over it.
        paint.reset();

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);//对形状指定样式。对描边 (Paint.Style.STROKE) 和填充（Paint.Style.FILL）两种模式都有一个公共的下级样式 Paint.Style.STROKE_AND_FILL
        paint.setColor(innerColor);
        paint.setPathEffect(cornerPathEffect);//设置路径效果 CornerPathEffect圆角
        // Width equals twice the inner path's extra inset, so the stroke's outer edge meets
        // outerStroke.
        paint.setStrokeWidth(centerStroke + innerStroke);
        paint.setShadowLayer(innerShadowRadius, 0, 0, innerShadowColor);

        canvas.drawPath(innerPath, paint);

        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(outColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outerStroke + centerStroke);
        canvas.drawPath(outerPath, paint);

        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(centerColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(centerStroke);
        canvas.drawPath(centerPath, paint);

        // The annulus reuses the center paint without a reset, adding the blur mask filter on top.
        paint.setColor(annulusColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(annulusStroke);
        paint.setMaskFilter(blurMaskFilter);
        canvas.drawPath(annulusPath, paint);


        if (!dots.isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
            // Clears the blur so dots are solid; each dot gets its own 4 pixel shadow instead.
            paint.setMaskFilter(null);

            for (int i = 0; i < dots.size(); i++) {
                LightDot dot = dots.get(i);
                // While flashState is true even-index dots are lit and odd ones dim, and each flip
                // of flashState swaps them.
                boolean drawDim = (i % 2 == 0) ? !flashState : flashState;

                if (drawDim) {
                    paint.setColor(colorLow);
                    paint.setShadowLayer(4, 0, 0, colorLowShadow);
                } else {
                    paint.setColor(colorHigh);
                    paint.setShadowLayer(4, 0, 0, colorHighShadow);
                }
                canvas.drawCircle(dot.getX(), dot.getY(), dot.getRadius(), paint);
            }
        }
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // 重新布局时清除旧路径
        innerPath.reset();
        outerPath.reset();
        centerPath.reset();
        annulusPath.reset();

        // 内圈
        float half = (innerStroke + centerStroke) / 2;
        // Inner rectangle is inset by outerStroke plus half its own stroke width, e.g. outerStroke
        // 10, inner 1.5 and center 1 give an inset of 11.25.
        innerPath.moveTo(outerStroke + half, outerStroke + half);
        innerPath.lineTo(getWidth() - outerStroke - half, outerStroke + half);
        innerPath.lineTo(getWidth() - outerStroke - half, getHeight() - outerStroke - half);
        innerPath.lineTo(outerStroke + half, getHeight() - outerStroke - half);
        innerPath.close();

        // 外圈
        float outHalf = (outerStroke + centerStroke) / 2;
        // Centred on half of outerStroke plus centerStroke and drawn that wide, the outer band
        // covers from the view edge to outerStroke plus centerStroke.
        outerPath.moveTo(outHalf, outHalf);
        outerPath.lineTo(getWidth() - outHalf, outHalf);
        outerPath.lineTo(getWidth() - outHalf, getHeight() - outHalf);
        outerPath.lineTo(outHalf, getHeight() - outHalf);
        outerPath.close();

        // 中圈
        float wHalf = centerStroke / 2;
        // The center line runs at outerStroke plus half its width, over the innermost strip of the
        // outer band, with quadratic corners of size innerCorner.
        float offHalf = wHalf + outerStroke;

        centerPath.moveTo(offHalf, offHalf + innerCorner);
        centerPath.quadTo(offHalf, offHalf, offHalf + innerCorner, offHalf);
        centerPath.lineTo(getWidth() - offHalf - innerCorner, offHalf);
        centerPath.quadTo(getWidth() - offHalf, offHalf, getWidth() - offHalf, offHalf + innerCorner);
        centerPath.lineTo(getWidth() - offHalf, getHeight() - offHalf - innerCorner);
        centerPath.quadTo(getWidth() - offHalf, getHeight() - offHalf, getWidth() - offHalf - innerCorner, getHeight() - offHalf);
        centerPath.lineTo(offHalf + innerCorner, getHeight() - offHalf);
        centerPath.quadTo(offHalf, getHeight() - offHalf, offHalf, getHeight() - offHalf - innerCorner);
        centerPath.close();

        // 氛围灯外圈
        float offHalfA = outerStroke / 2;
        // The annulus follows the middle of the outerStroke width, at outerStroke / 2, the
        // coordinate isPointOnBorder tests for its straight edges.
        annulusPath.moveTo(offHalfA, offHalfA + annulusCorner);
        annulusPath.quadTo(offHalfA, offHalfA, offHalfA + annulusCorner, offHalfA);
        annulusPath.lineTo(getWidth() - offHalfA - annulusCorner, offHalfA);
        annulusPath.quadTo(getWidth() - offHalfA, offHalfA, getWidth() - offHalfA, offHalfA + annulusCorner);
        annulusPath.lineTo(getWidth() - offHalfA, getHeight() - offHalfA - annulusCorner);
        annulusPath.quadTo(getWidth() - offHalfA, getHeight() - offHalfA, getWidth() - offHalfA - annulusCorner, getHeight() - offHalfA);
        annulusPath.lineTo(offHalfA + annulusCorner, getHeight() - offHalfA);
        annulusPath.quadTo(offHalfA, getHeight() - offHalfA, offHalfA, getHeight() - offHalfA - annulusCorner);
        annulusPath.close();

        // Dots are sampled from annulusPath, so they must be built after it.
        buildDots();
    }

    public void setAnnulusColor(int annulusColor) {
        this.annulusColor = annulusColor;
    }

    public void setAnnulusCorner(float annulusCorner) {
        this.annulusCorner = annulusCorner;
    }

    public void setAnnulusStroke(float annulusStroke) {
        this.annulusStroke = annulusStroke;
    }

    public void setCenterColor(int centerColor) {
        this.centerColor = centerColor;
    }

    public void setCenterStroke(float centerStroke) {
        this.centerStroke = centerStroke;
    }

    public void setCirCleInterval(float cirCleInterval) {
        this.cirCleInterval = cirCleInterval;
    }

    /**
     * A new radius is used by the next buildDots, which runs only in onLayout.
     */
    public void setCirCleRadius(float cirCleRadius) {
        this.cirCleRadius = cirCleRadius;
    }

    public void setColorHigh(int colorHigh) {
        this.colorHigh = colorHigh;
    }

    public void setColorHighShadow(int colorHighShadow) {
        this.colorHighShadow = colorHighShadow;
    }

    public void setColorLow(int colorLow) {
        this.colorLow = colorLow;
    }

    public void setColorLowShadow(int colorLowShadow) {
        this.colorLowShadow = colorLowShadow;
    }

    /**
     * The next repost of flashRunnable uses the new value; a callback already posted keeps its old
     * delay.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInnerColor(int innerColor) {
        this.innerColor = innerColor;
    }

    public void setInnerCorner(float innerCorner) {
        this.innerCorner = innerCorner;
    }
    public void setInnerShadowColor(int innerShadowColor) {
        this.innerShadowColor = innerShadowColor;
    }
    public void setInnerShadowRadius(float innerShadowRadius) {
        this.innerShadowRadius = innerShadowRadius;
    }
    public void setInnerStroke(float innerStroke) {
        this.innerStroke = innerStroke;
    }
    public void setOutColor(int outColor) {
        this.outColor = outColor;
    }

    /**
     * Paths and dots use the new width only after the next layout pass.
     */
    public void setOuterStroke(float outerStroke) {
        this.outerStroke = outerStroke;
    }

}
