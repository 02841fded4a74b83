/*
 * Opens the four-photo adapter's photo preview at index 0, the first image, for the item captured
 * when this listener was built.
 */
package app.moving;

import android.view.View;

import com.galbelix.hizone.model.DynamicBean;

public final class OptionZeroClickListener implements View.OnClickListener {
    public final FourPhotoMovingAdapter owner;
    public final DynamicBean bean;

    public OptionZeroClickListener(FourPhotoMovingAdapter owner, DynamicBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        owner.openPhotoPreview(bean, 0);
    }
}
