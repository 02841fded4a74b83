/*
 * Callback for a drag of a given view, with x and y deltas.
 */
package ui.gesture;

import android.view.View;

public interface ViewDragListener {

    void onViewDrag(View view, float dx, float dy);

}
