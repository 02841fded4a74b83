// Stand-in for the JBox2D collision view library (vendored as com.galbelix.hizone.jbox2d), whose physics package is in the tree.
package com.galbelix.hizone.jbox2d;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import java.util.Random;
import physics.PhysicsViewBinder;

/** Drops its child views as round bodies into a JBox2D world walled by its bounds and moves them each frame. */
public class CollisionView extends FrameLayout {
    private final PhysicsViewBinder binder = new PhysicsViewBinder();
    private final Random random = new Random();
    private boolean worldBuilt;

    public CollisionView(Context context) {
        this(context, null);
    }

    public CollisionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        worldBuilt = false;
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        worldBuilt = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        worldBuilt = false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (worldBuilt || getWidth() == 0 || getHeight() == 0) return;
        binder.setWorldSize(getWidth(), getHeight());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setX(random.nextFloat() * Math.max(0, getWidth() - child.getWidth()));
            child.setY(random.nextFloat() * Math.max(0, getHeight() / 2 - child.getHeight()));
            binder.bindBody(child);
        }
        worldBuilt = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!worldBuilt) return;
        binder.step();
        for (int i = 0; i < getChildCount(); i++) binder.syncViewToBody(getChildAt(i));
        invalidate();
    }

    /** Pushes every body with the given impulse (e.g. from the accelerometer). */
    public void applyGravity(float x, float y) {
        if (!worldBuilt) return;
        for (int i = 0; i < getChildCount(); i++) binder.moveBody(x, y, getChildAt(i));
    }
}
