/*
 * Draws the image first, then paints corner cover shapes over it with a DST_OUT paint, which
 * clears the already drawn pixels wherever a cover lands. init reads the two radii (XML
 * attributes, or 20 dp defaults scaled by density) and builds the paints. draw calls the corner
 * helpers only after super.draw, because the covers act on pixels that are already there. The
 * top-left and top-right covers are the region between the square corner and a quarter ellipse
 * sized by roundWidth and roundHeight.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.galbelix.hizone.R;

/**
 * 两角圆角半径可设置
 */
public class RoundAngleImageView extends AppCompatImageView {
    /**
     * 圆角矩形x和y轴半径
     */
    public int roundWidth = 20;
    public int roundHeight = 20;
    public Paint cornerPaint;
    public Paint imagePaint;
    public Context mContext;
    public RoundAngleImageView(Context context) {
        super(context);
        init(context, null);
        this.mContext=context;
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        this.mContext=context;
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
        this.mContext=context;
    }


    // 画左上角的矩形边框
    public final void drawTopLeftCorner(Canvas canvas) {
        // The path traces the corner's outer edges (0,roundHeight)→(0,0)→(roundWidth,0). arcTo
        // then follows the ellipse back to the left edge, and close seals the shape, so only the
        // sliver outside the curve is filled.
        Path coverPath = new Path();
        coverPath.moveTo(0, roundHeight);
        coverPath.lineTo(0, 0);
        coverPath.lineTo(roundWidth, 0);
        float cirY = 0;
        float cirX = 0;
        // The ellipse box is twice the radii, so its quarter meets both edges. With 40 px radii
        // the box is (0,0,80,80), and the arc runs counter-clockwise from (40,0) at -90° to
        // (0,40).
        RectF rectF = new RectF(cirX, cirY, roundWidth * 2, roundHeight * 2);
        coverPath.arcTo(rectF, -90, -90);
        coverPath.close();
        canvas.drawPath(coverPath, cornerPaint);
    }
    // 画右下角的矩形边框
    public final void drawBottomRightCorner(Canvas canvas) {
        Path coverPath = new Path();
        coverPath.moveTo(getWidth() + 0, getHeight());
        coverPath.lineTo(getWidth(), getHeight());
        coverPath.lineTo(getWidth(), getHeight() + 0);

        float cirY = getHeight() + 0;
        float cirX = getWidth() + 0;
        RectF rectF = new RectF(cirX, cirY, getWidth(), getHeight());
        coverPath.arcTo(rectF, 0, 90);
        coverPath.close();
        canvas.drawPath(coverPath, cornerPaint);
    }
    // 画右上角的矩形边框
    public final void drawTopRightCorner(Canvas canvas) {
        Path coverPath = new Path();
        coverPath.moveTo(getWidth(), roundHeight);
        coverPath.lineTo(getWidth(), 0);
        coverPath.lineTo(getWidth() - roundWidth, 0);

        float cirY = 0;
        // The box (width-2·roundWidth, 0, width, 2·roundHeight) mirrors the top-left one. The arc
        // sweeps clockwise from the top point (width-roundWidth,0) to (width,roundHeight) on the
        // right edge.
        float cirX = getWidth() - roundWidth * 2;
        RectF rectF = new RectF(cirX, cirY, getWidth(), roundHeight * 2 + 0);
        coverPath.arcTo(rectF, -90, 90);
        coverPath.close();
        canvas.drawPath(coverPath, cornerPaint);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        drawTopLeftCorner(canvas);
        drawBottomLeftCorner(canvas);
        drawTopRightCorner(canvas);
        drawBottomRightCorner(canvas);
    }

    public final void init(Context context, AttributeSet attrs) {
        this.mContext=context;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView);
            // Attribute index 1 feeds roundWidth and index 0 feeds roundHeight; an absent
            // attribute keeps the unscaled 20 px default.
            roundWidth = a.getDimensionPixelSize(1, roundWidth);
            roundHeight = a.getDimensionPixelSize(0, roundHeight);
        } else {
            final float density = context.getResources().getDisplayMetrics().density;
            // Here the defaults act as dp: density 2 turns 20 into 40 px.
            roundWidth = (int) (roundWidth * density);
            roundHeight = (int) (roundHeight * density);
        }

        cornerPaint = new Paint();
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setAntiAlias(true);
        // DST_OUT uses only the source's alpha, so the white colour itself never shows;
        // anti-aliasing softens the curved edge of the cut.
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        imagePaint = new Paint();
        imagePaint.setXfermode(null);
    }

    public final void drawBottomLeftCorner(Canvas canvas) {
        Path coverPath = new Path();
        coverPath.moveTo(0, getHeight() + 0);
        coverPath.lineTo(0, getHeight());
        coverPath.lineTo(0, getHeight());
        float cirY = getHeight() + 0;
        float cirX = 0;
        RectF rectF = new RectF(cirX, cirY, 0, getHeight());
        coverPath.arcTo(rectF, 90, 90);
        coverPath.close();
        canvas.drawPath(coverPath, cornerPaint);
    }
}
