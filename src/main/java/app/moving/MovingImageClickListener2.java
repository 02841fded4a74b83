/*
 * Click handler that passes start position 2 to the FourPhotoMovingAdapter's openPhotoPreview for
 * the DynamicBean captured at construction. One instance serves exactly one bean.
 */
package app.moving;

import android.view.View;

import com.galbelix.hizone.model.DynamicBean;

public final class MovingImageClickListener2 implements View.OnClickListener {
    public final FourPhotoMovingAdapter provider;
    public final DynamicBean bean;

    @Override
    public final void onClick(View it) {
        provider.openPhotoPreview(bean, 2);
    }

    public MovingImageClickListener2(FourPhotoMovingAdapter provider, DynamicBean bean) {
        this.provider = provider;
        this.bean = bean;
    }
}
