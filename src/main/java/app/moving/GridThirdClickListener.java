/*
 * Click handler holding a MovingFiveAdapter2 and one bean; each tap calls openPhotoPreview with
 * that bean and the fixed index 2, the third image.
 */
package app.moving;

import android.view.View;

import com.galbelix.hizone.model.DynamicBean;

public final class GridThirdClickListener implements android.view.View.OnClickListener {
    public final MovingFiveAdapter2 adapter;
    public final DynamicBean bean;

    public GridThirdClickListener(MovingFiveAdapter2 adapter, DynamicBean dynamicBean) {
        this.adapter = adapter;
        this.bean = dynamicBean;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.openPhotoPreview(this.bean, 2);
    }
}
