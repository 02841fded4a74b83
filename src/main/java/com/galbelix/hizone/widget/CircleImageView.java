/*
 * Draws its bitmap drawable clipped to a circle and measures itself as a square. onMeasure sets
 * the side to the smaller measured dimension and stores half of it in radius. onDraw then uses
 * radius to scale a clamped bitmap shader and paint a circle that fills the square.
 */
package com.galbelix.hizone.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class CircleImageView extends ImageView {

    public Paint paint;
    public int radius;
    public float scale;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        paint = new Paint();
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // The cast requires the drawable to be a BitmapDrawable; with no drawable at all, the
            // plain ImageView drawing is used instead.
            BitmapDrawable bmp = (BitmapDrawable) drawable;
            Bitmap map = bmp.getBitmap();
            //获取位图着色器
            BitmapShader bitmapShader = new BitmapShader(map, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            //缩放
            int minSize = Math.min(map.getHeight(), map.getWidth());
            // Scales the bitmap's shorter side to the view's side; e.g. radius 100 and a 400x300
            // bitmap give 200/300 ≈ 0.67, so the bitmap is drawn about 267x200 from the top-left
            // corner.
            scale = this.radius * 2.0f / minSize;
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            bitmapShader.setLocalMatrix(matrix);
            paint.setShader(bitmapShader);
            //通过画布画圆
            canvas.drawCircle(radius, radius, radius, paint);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取宽高属性的最小值
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // Integer division: an odd side such as 201 gives radius 100, while the view stays 201
        // wide.
        radius = size / 2;
        setMeasuredDimension(size, size);
    }
}
