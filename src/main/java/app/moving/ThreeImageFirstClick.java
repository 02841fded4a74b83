/*
 * Click listener that keeps a ThreeImageMovingAdapter and an item, and on every click calls
 * openPreview for that item at index 0.
 */
package app.moving;

import android.view.View;

import com.galbelix.hizone.model.DynamicBean;

public final class ThreeImageFirstClick implements View.OnClickListener {
    public final ThreeImageMovingAdapter adapter;
    public final DynamicBean bean;

    public ThreeImageFirstClick(ThreeImageMovingAdapter adapter, DynamicBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }


    @Override
    public final void onClick(View view) {
        adapter.openPreview(bean, 0);
    }
}
