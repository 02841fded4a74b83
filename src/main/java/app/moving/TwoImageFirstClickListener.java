package app.moving;

import android.view.View;

import com.galbelix.hizone.model.DynamicBean;

/**
 * Opens the item's image preview at index 0.
 */
public final class TwoImageFirstClickListener implements View.OnClickListener {
    public final MovingTwoImageProvider provider;
    public final DynamicBean data;

    /**
     * The provider and item are captured at bind time, so a click previews the item this view was
     * bound with.
     */
    public TwoImageFirstClickListener(MovingTwoImageProvider provider, DynamicBean data) {
        this.provider = provider;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        MovingTwoImageProvider.previewFirstImage(provider, data, view);
    }
}
