/*
 * Click listener that keeps an adapter and an item, and on every click asks the adapter to open
 * that item's photo preview starting at index 3.
 */
package app.moving;

import android.view.View;

import com.galbelix.hizone.model.DynamicBean;

public final class FourImageFourthClick implements View.OnClickListener {
    public final MovingFiveAdapter adapter;
    public final DynamicBean bean;

    public FourImageFourthClick(MovingFiveAdapter adapter, DynamicBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        adapter.openPhotoPreview(bean, 3);
    }
}
