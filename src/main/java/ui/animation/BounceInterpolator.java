/*
 * Makes two parabolic bumps: 0 at t=0, peak 0.6 at 0.125, back to 0 at 0.25; then peak 0.3 at
 * 0.625 between 0.5 and 0.75; 0 elsewhere.
 */
package ui.animation;

import android.view.animation.Interpolator;

/**
 * 弹跳动画插值器
 */
public class BounceInterpolator implements Interpolator {
    /**
     * 重写getInterpolation
     */
    @Override
    public float getInterpolation(float t) {
        float result;
        if ((double) t < 0.25) {
            result = -38.4F * (float) Math.pow((double) t - 0.125D, 2.0D) + 0.6F;
        } else if ((double) t >= 0.5 && (double) t < 0.75) {
            result = -19.2F * (float) Math.pow((double) t - 0.625D, 2.0D) + 0.3F;
        } else {
            result = 0.0F;
        }
        return result;
    }
}
