/*
 * Rounds the four corners of an image view. draw renders the view into an off-screen ARGB bitmap,
 * paints opaque white corner covers onto that bitmap, and then copies the bitmap to the real
 * canvas. Each cover is the region between a square corner and a quarter ellipse with radii
 * roundWidth and roundHeight. These radii come from XML attributes or default to 0, and the public
 * setters change them and request a redraw. Because the covers are white fills and not cut-outs,
 * the corners show white instead of whatever lies behind the view.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.galbelix.hizone.R;

/**
 * layout中View规范layout_width or layout_height为固定值时回显宽高
 */
public class RoundAngleImageViewCorner extends AppCompatImageView {
    /**
     * 圆角矩形x和y轴半径
     */
    public int roundWidth = 0;
    public int roundHeight = 0;
    public Paint cornerPaint;
    public Paint bitmapPaint;
    public Context mContext;
    public RoundAngleImageViewCorner(Context context) {
        super(context);
        init(context, null);
        this.mContext=context;
    }

    public RoundAngleImageViewCorner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        this.mContext=context;
    }

    public RoundAngleImageViewCorner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
        this.mContext=context;
    }


    // 画左上角的矩形边框
    public final void drawTopLeftCorner(Canvas canvas) {
        Path coverPath = new Path();
        coverPath.moveTo(0, roundHeight);
        coverPath.lineTo(0, 0);
        coverPath.lineTo(roundWidth, 0);
        float cirY = 0;
        float cirX = 0;
        RectF rectF = new RectF(cirX, cirY, roundWidth * 2, roundHeight * 2);
        coverPath.arcTo(rectF, -90, -90);
        coverPath.close();
        canvas.drawPath(coverPath, cornerPaint);
    }
    // 画右下角的矩形边框
    public final void drawBottomRightCorner(Canvas canvas) {
        Path coverPath = new Path();
        // The path runs along the bottom edge to the corner and up to (width,height-roundHeight).
        // The arc then sweeps clockwise from 0° at that point to 90° at the start point, and close
        // fills the sliver outside the curve. For a 200×100 view with radii 10, the box is
        // (180,80,200,100).
        coverPath.moveTo(getWidth()-roundWidth, getHeight());
        coverPath.lineTo(getWidth(), getHeight());
        coverPath.lineTo(getWidth(), getHeight()-roundHeight);

        float cirX = getWidth() - roundWidth * 2;
        float cirY = getHeight() - roundHeight * 2;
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
        float cirX = getWidth() - roundWidth * 2;
        RectF rectF = new RectF(cirX, cirY, getWidth(), roundHeight * 2 + 0);
        coverPath.arcTo(rectF, -90, 90);
        coverPath.close();
        canvas.drawPath(coverPath, cornerPaint);
    }

    @Override
    public void draw(Canvas canvas) {
        // The view must already be laid out, since Bitmap.createBitmap rejects a zero width or
        // height. A new bitmap is allocated on every draw and recycled as soon as it has been
        // copied.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        // Drawing the superclass into the bitmap first lets the white covers overwrite its corner
        // pixels before anything reaches the screen.
        super.draw(c);
        drawTopLeftCorner(c);
        drawBottomLeftCorner(c);
        drawTopRightCorner(c);
        drawBottomRightCorner(c);

        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        bitmap.recycle();
    }

    public final void init(Context context, AttributeSet attrs) {
        this.mContext=context;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageViewCorner);
            // Here index 0 feeds roundWidth and index 1 feeds roundHeight; an absent attribute
            // keeps 0.
            roundWidth = a.getDimensionPixelSize(0, roundWidth);
            roundHeight = a.getDimensionPixelSize(1, roundHeight);
        } else {
            final float density = context.getResources().getDisplayMetrics().density;
            // A zero default stays 0 after scaling, so a view built without attributes shows no
            // covers until a setter supplies radii.
            roundWidth = (int) (roundWidth * density);
            roundHeight = (int) (roundHeight * density);
        }
        cornerPaint = new Paint();
        // No xfermode is set, so the covers paint plain opaque white over the image.
        cornerPaint.setColor(Color.WHITE);
        bitmapPaint = new Paint();

    }

    public final void drawBottomLeftCorner(Canvas canvas) {
        Path coverPath = new Path();
        coverPath.moveTo(0, getHeight() - roundHeight);
        coverPath.lineTo(0, getHeight());
        coverPath.lineTo(roundWidth, getHeight());
        float cirY = getHeight() - roundHeight * 2;
        float cirX = 0;
        // The box is (0,height-2·roundHeight,2·roundWidth,height). The arc runs clockwise from 90°
        // at (roundWidth,height) to 180° at (0,height-roundHeight).
        RectF rectF = new RectF(cirX, cirY, roundWidth * 2 + 0, getHeight());
        coverPath.arcTo(rectF, 90, 90);
        coverPath.close();
        canvas.drawPath(coverPath, cornerPaint);
    }

    public int getRoundHeight() {
        return roundHeight;
    }

    public int getRoundWidth() {
        return roundWidth;
    }

    public void setRoundHeight(int roundHeight) {
        // Values are pixels, not dp; invalidate makes the next draw rebuild the covers with the
        // new radius.
        this.roundHeight = roundHeight;
        invalidate();
    }

    public void setRoundWidth(int roundWidth) {
        this.roundWidth = roundWidth;
        invalidate();
    }
}
