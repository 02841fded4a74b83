/*
 * Callback for a fling between two motion events with velocities, returning a boolean.
 */
package ui.gesture;

import android.view.MotionEvent;

public interface FlingListener {

    boolean onFling(MotionEvent e1, MotionEvent e2,
                    float velocityX, float velocityY);
}
