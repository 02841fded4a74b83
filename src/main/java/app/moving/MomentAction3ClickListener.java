/*
 * Click handler that passes its bound item and the fixed index 3 to the owning
 * SixImageMovingAdapter's openImagePreview when the view is tapped.
 */
package app.moving;

import android.view.View;

import com.galbelix.hizone.model.DynamicBean;

public final class MomentAction3ClickListener implements View.OnClickListener {
    public final DynamicBean bean;
    public final SixImageMovingAdapter owner;

    public MomentAction3ClickListener(SixImageMovingAdapter owner, DynamicBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        owner.openImagePreview(bean, 3);
    }
}
