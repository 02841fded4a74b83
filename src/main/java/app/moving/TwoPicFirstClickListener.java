/*
 * Click listener for the first picture of a two-picture post; each tap calls
 * TwoPicMovingAdapter.openPreview with the stored bean and index 0.
 */
package app.moving;

import android.view.View;

import com.galbelix.hizone.model.DynamicBean;

public final class TwoPicFirstClickListener implements android.view.View.OnClickListener {
    public final TwoPicMovingAdapter adapter;
    public final DynamicBean bean;

    public TwoPicFirstClickListener(TwoPicMovingAdapter adapter, DynamicBean dynamicBean) {
        this.adapter = adapter;
        this.bean = dynamicBean;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.openPreview(this.bean, 0);
    }
}
