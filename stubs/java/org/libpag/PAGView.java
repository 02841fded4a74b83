// Stands in for libpag's PAGView (the PAG renderer's native libraries don't run on this host).
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a composition as a run of frames on the main thread and tells its listeners, drawing
 * nothing. A repeat count of 0 repeats until stop, as in the real view.
 */
public class PAGView extends View {
    private static final long FRAME_MS = 16;
    private final List<PAGViewListener> listeners = new ArrayList<>();
    private PAGComposition composition;
    private int repeatCount = 1;
    private int played;
    private long frame;
    private boolean playing;

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            frame++;
            for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationUpdate(PAGView.this);
            if (!playing) return;
            if (frame < (composition == null ? 0 : composition.frames)) {
                postDelayed(this, FRAME_MS);
            } else if (repeatCount == 0 || ++played < repeatCount) {
                frame = 0;
                for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationRepeat(PAGView.this);
                postDelayed(this, FRAME_MS);
            } else {
                playing = false;
                for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationEnd(PAGView.this);
            }
        }
    };

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
        frame = 0;
    }

    public PAGComposition getComposition() {
        return composition;
    }

    public void setScaleMode(int scaleMode) {
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void addListener(PAGViewListener listener) {
        listeners.add(listener);
    }

    public long currentFrame() {
        return frame;
    }

    public void play() {
        if (playing) return;
        playing = true;
        played = 0;
        frame = 0;
        for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationStart(this);
        postDelayed(tick, FRAME_MS);
    }

    public void stop() {
        if (!playing) return;
        playing = false;
        removeCallbacks(tick);
        for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationCancel(this);
    }
}
