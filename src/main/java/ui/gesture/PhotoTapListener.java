/*
 * Callback that receives the tapped ImageView and the tap's x and y.
 */
package ui.gesture;

import android.widget.ImageView;

public interface PhotoTapListener {

    void onPhotoTap(ImageView view, float x, float y);
}
