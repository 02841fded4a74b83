/*
 * Clips an image view to a rounded rectangle whose four corner radii can differ. init takes the
 * radii from XML attributes when given, or else scales the 10 dp defaults by screen density. draw
 * rebuilds the outline from the current radii on every pass and clips the canvas before the
 * superclass renders, so everything the image view draws is confined to the shape.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.galbelix.hizone.R;

/**
 * 设置四个角的圆角半径 实现四个角不同半径角
 */
public class RoundAngleImageFourView extends AppCompatImageView {
    //四个角半径
    public int topLeftRadius = 10;
    public int bottomLeftRadius = 10;
    public int topRightRadius = 10;
    public int bottomRightRadius = 10;
    public Context mContext;
    public RoundAngleImageFourView(Context context) {
        super(context);
        init(context, null);
        this.mContext=context;
    }
    public RoundAngleImageFourView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        this.mContext=context;
    }

    public RoundAngleImageFourView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
        this.mContext=context;
    }

    @Override
    public void draw(Canvas canvas) {
        Path path = new Path();
        // Each corner is a quadratic curve with the square corner as control point, so it only
        // approximates a circular arc. For a 100×60 view with all radii 10, the outline runs
        // (10,0)→(90,0), curves to (100,10), then goes down to (100,50), and so on back to (10,0).
        path.moveTo(topLeftRadius, 0);
        path.lineTo(getWidth() - topRightRadius, 0);
        path.quadTo(getWidth(), 0, getWidth(), topRightRadius);
        path.lineTo(getWidth(), getHeight() - bottomRightRadius);
        path.quadTo(getWidth(), getHeight(), getWidth() - bottomRightRadius, getHeight());
        path.lineTo(bottomLeftRadius, getHeight());
        path.quadTo(0, getHeight(), 0, getHeight() - bottomLeftRadius);
        path.lineTo(0, topLeftRadius);
        path.quadTo(0, 0, topLeftRadius, 0);
        // The clip has to be set before super.draw, or the image would be drawn unclipped.
        canvas.clipPath(path);
        super.draw(canvas);
    }

    public final void init(Context context, AttributeSet attrs) {
        this.mContext=context;
        // When attributes are given, a missing one keeps the raw 10 px default, unscaled; the
        // indices are positions in the styleable array.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageFourView);
            topLeftRadius = a.getDimensionPixelSize(1, topLeftRadius);
            bottomLeftRadius = a.getDimensionPixelSize(0, bottomLeftRadius);
            topRightRadius = a.getDimensionPixelSize(2, topRightRadius);
            bottomRightRadius = a.getDimensionPixelSize(3, bottomRightRadius);
        } else {
            final float density = context.getResources().getDisplayMetrics().density;
            // Without attributes the defaults act as dp: at density 3 each radius becomes 30 px,
            // and the int cast drops any fraction.
            topLeftRadius = (int) (topLeftRadius * density);
            bottomLeftRadius = (int) (bottomLeftRadius * density);
            topRightRadius = (int) (topRightRadius * density);
            bottomRightRadius = (int) (bottomRightRadius * density);
        }
    }


}
