package com.soulmayon.utils;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.galbelix.hizone.widget.WaveView;

/**
 * Pulse of the "online" dot: the dot breathes in size while its wave ring keeps spreading.
 */
public class AnimUtils {

    public static void applyOnlineAnimation(ImageView iv, WaveView wave) {
        // A null dot starts nothing, not even the wave.
        if (iv == null) return;
        Animation current = iv.getAnimation();
        // A pulse still running is left alone, so repeated calls, such as on rebinding, do not
        // restart it. The wave check is skipped too.
        if (current != null && !current.hasEnded()) return;
        // Scales from 1 to 0.8 about the centre, 800ms each way and reversing forever, so one
        // breath takes 1.6s.
        ScaleAnimation pulse = new ScaleAnimation(1f, 0.8f, 1f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(800);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        iv.startAnimation(pulse);
        // The wave starts only when visible and not already running.
        if (wave != null && wave.getVisibility() == android.view.View.VISIBLE && !wave.isRunning()) {
            wave.start();
        }
    }
}
