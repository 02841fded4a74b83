/*
 * Click handler that opens the owning five-image adapter's photo preview for the bound item,
 * starting at index 4, the fifth photo.
 */
package app.moving;

import android.view.View;

import com.galbelix.hizone.model.DynamicBean;

public final class FiveImageFiveClickListener implements View.OnClickListener {
    public final DynamicBean bean;
    public final MovingFiveAdapter2 owner;

    public FiveImageFiveClickListener(MovingFiveAdapter2 owner, DynamicBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        owner.openPhotoPreview(bean, 4);
    }
}
