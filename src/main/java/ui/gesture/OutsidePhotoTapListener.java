/*
 * Callback that receives only the tapped ImageView, with no coordinates.
 */
package ui.gesture;

import android.widget.ImageView;

public interface OutsidePhotoTapListener {

    void onOutsidePhotoTap(ImageView imageView);
}
