/*
 * Click handler that opens the owning five-image adapter's photo preview for the bound item,
 * starting at index 3, the fourth photo.
 */
package app.moving;

import android.view.View;

import com.galbelix.hizone.model.DynamicBean;

public final class FiveImageFourClickListener implements View.OnClickListener {
    public final DynamicBean bean;
    public final MovingFiveAdapter2 owner;

    public FiveImageFourClickListener(MovingFiveAdapter2 owner, DynamicBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        owner.openPhotoPreview(bean, 3);
    }
}
