/*
 * Opens the six-image provider's photo preview at index 2, the third image, for the item captured
 * when this listener was built.
 */
package app.moving;

import android.view.View;

import com.galbelix.hizone.model.DynamicBean;

public final class OptionTwoClickListener implements View.OnClickListener {
    public final MovingSixImageProvider owner;
    public final DynamicBean bean;

    public OptionTwoClickListener(MovingSixImageProvider owner, DynamicBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        owner.openPhotoPreview(bean, 2);
    }
}
