/*
 * Callback for a scale step, with a factor and focus point coordinates.
 */
package ui.gesture;

public interface ScaleListener {

    void onScale(float scaleFactor, float focusX, float focusY);
}
