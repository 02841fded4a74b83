/*
 * Computes points on a cubic Bezier curve for animating PointF values. The two control points are
 * fixed at construction, and evaluate blends them with the animation's start and end points at
 * fraction t, returning a new PointF on each call.
 */
package com.galbelix.hizone.widget;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 三阶贝塞尔曲线估值器
 */
public class BezierEvaluator implements TypeEvaluator<PointF> {
    public PointF controlPoint1;
    public PointF controlPoint2;

    public BezierEvaluator(PointF cp1, PointF cp2) {
        controlPoint1 = cp1;
        controlPoint2 = cp2;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        float oneMinusT = 1.0f - t;
        PointF point = new PointF();

        // The four Bernstein weights always sum to 1, so t = 0 returns startValue and t = 1
        // returns endValue; at t = 0.5 the weights are 0.125, 0.375, 0.375 and 0.125.
        point.x = oneMinusT * oneMinusT * oneMinusT * (startValue.x)
                + 3 * oneMinusT * oneMinusT * t * (controlPoint1.x)
                + 3 * oneMinusT * t * t * (controlPoint2.x)
                + t * t * t * (endValue.x);

        point.y = oneMinusT * oneMinusT * oneMinusT * (startValue.y)
                + 3 * oneMinusT * oneMinusT * t * (controlPoint1.y)
                + 3 * oneMinusT * t * t * (controlPoint2.y)
                + t * t * t * (endValue.y);

        return point;
    }
}
