/*
 * Wraps another Drawable and, when drawn, shifts the canvas vertically by an amount derived from
 * the canvas height and the wrapped drawable's intrinsic height, then delegates the draw;
 * intrinsic width and height are reported straight from the wrapped drawable.
 */
package com.galbelix.hizone.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * 针对Drawable高度不一致，居中显示
 */
public class CenteredDrawable extends Drawable {

    public final Drawable drawable;    // 实际的Drawable

    public CenteredDrawable(Drawable drawable){
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        // 获取Canvas的中心点坐标和图片的高度
        int canvasCenterY = canvas.getHeight() / 2;
        int drawableHeight = drawable.getIntrinsicHeight();
        int drawableCenterY = drawableHeight / 2;

        // 移动画布的坐标系到计算出的偏移位置，然后绘制图标
        canvas.save();

        // The offset is drawableCenterY minus canvasCenterY, with both halves truncated by integer
        // division: a 100px canvas and a 40px drawable give 20 - 50 = -30, moving drawing up 30px;
        // save and restore undo the shift for later drawing on the same canvas.
        canvas.translate(0, -canvasCenterY + drawableCenterY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }
}
