/*
 * Callback for a drag movement, given as x and y deltas.
 */
package ui.gesture;

public interface DragListener {

    void onDrag(float dx, float dy);
}
