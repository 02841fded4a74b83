/*
 * Click listener that holds one adapter and one bean and, on any tap, opens that adapter's photo
 * preview for the bean.
 */
package app.moving;

import android.view.View;

import com.galbelix.hizone.model.DynamicBean;

public final class ImageClickListener implements View.OnClickListener {
    public final MovingFiveAdapter owner;
    public final DynamicBean uninitializedProperty;

    public ImageClickListener(MovingFiveAdapter movingFiveAdapter, DynamicBean dynamicBean) {
        this.owner = movingFiveAdapter;
        this.uninitializedProperty = dynamicBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The index is always 0, whichever view was tapped.
        this.owner.openPhotoPreview(this.uninitializedProperty, 0);
    }
}
