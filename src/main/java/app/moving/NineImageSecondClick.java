/*
 * Click listener that keeps a MovingSixImageProvider and an item, and on every click asks it to
 * open that item's photo preview at index 1.
 */
package app.moving;

import android.view.View;

import com.galbelix.hizone.model.DynamicBean;

public final class NineImageSecondClick implements View.OnClickListener {
    public final MovingSixImageProvider adapter;
    public final DynamicBean bean;

    public NineImageSecondClick(MovingSixImageProvider adapter, DynamicBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        adapter.openPhotoPreview(bean, 1);
    }
}
