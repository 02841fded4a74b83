/*
 * Click listener that keeps an adapter and one item, and on each click asks that adapter to open
 * the item's photo preview at index 4.
 */
package app.moving;

import android.view.View;

import com.galbelix.hizone.model.DynamicBean;

public final class FourImageFifthClick implements View.OnClickListener {
    public final MovingFiveAdapter adapter;
    public final DynamicBean bean;

    public FourImageFifthClick(MovingFiveAdapter adapter, DynamicBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        adapter.openPhotoPreview(bean, 4);
    }
}
