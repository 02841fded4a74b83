/*
 * Draws a circle that erases rather than paints. With DST_OUT, whatever the canvas already holds
 * inside the circle is cleared in proportion to the paint's alpha.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class LucencyView extends View {
    public Paint paint;

    public LucencyView(Context context) {
        super(context);
        initPaint();
    }

    public LucencyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public LucencyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LucencyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    public final void initPaint(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // White supplies only full alpha here; with DST_OUT the colour channels are not drawn.
        paint.setColor(Color.WHITE);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centre and radius both come from half the width, so the circle fills a square view; for
        // example, width 200 gives centre (100, 100) and radius 100.
        float radius = getWidth()/2.0f;
        canvas.drawCircle(radius,radius,radius,paint);
    }
}
