/*
 * Click handler holding a MovingFiveAdapter2 and one bean; each tap calls openPhotoPreview with
 * that bean and the fixed index 0, the first image.
 */
package app.moving;

import android.view.View;

import com.galbelix.hizone.model.DynamicBean;

public final class GridFirstClickListener implements android.view.View.OnClickListener {
    public final MovingFiveAdapter2 adapter;
    public final DynamicBean bean;

    public GridFirstClickListener(MovingFiveAdapter2 adapter, DynamicBean dynamicBean) {
        this.adapter = adapter;
        this.bean = dynamicBean;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.openPhotoPreview(this.bean, 0);
    }
}
