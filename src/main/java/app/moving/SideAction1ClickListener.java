/*
 * Click handler that passes its bound item and the fixed index 1 to the owning
 * FourImageMovingAdapter's openImagePreview when the view is tapped.
 */
package app.moving;

import android.view.View;

import com.galbelix.hizone.model.DynamicBean;

public final class SideAction1ClickListener implements View.OnClickListener {
    public final DynamicBean bean;
    public final FourImageMovingAdapter owner;

    public SideAction1ClickListener(FourImageMovingAdapter owner, DynamicBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        owner.openImagePreview(bean, 1);
    }
}
