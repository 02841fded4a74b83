/*
 * Shapes animation progress into a single rise and fall. Output climbs from 0 to 1 along a half
 * sine over the first third of the input, then falls back to 0 along a squared half sine; input
 * below 0, or at 1 and above, gives 0.
 */
package com.galbelix.hizone.widget;

import android.animation.TimeInterpolator;


public class SineSwingInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        float position = input * 6;
        float a = 0f;
        double value;
        if (position >= a) {
            float total = 6;
            if (position < (1 - 0.6666666f) * total) {
                float duration = total * 0.33333334f;
                // With duration 2 the angle is (position - 1) times about π/2, so position 0 gives
                // about 0 and position 2 gives about 1.
                value = Math.sin((position - duration / 2.0f - a) * (3.1416f / duration)) * 0.5 + 0.5;
                return (float) value;
            }
        }
        float total = 6;
        if (!(position >= (1 - 0.6666666f) * total) || !(position < 6)) {
            return 0.0f;
        }
        // The offset is 8 and the span is 4, so position 2 gives sin(-3π/2), squared about 1, and
        // position 6 gives sin(-π/2), about 0.
        value = Math.pow(Math.sin((position - total * 2.6666667f / 2.0f - a) * (3.1416f / (0.6666666f * total))) * 0.5 + 0.5, 2.0);
        return (float) value;
    }
}
