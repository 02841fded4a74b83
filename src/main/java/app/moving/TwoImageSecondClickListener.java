package app.moving;

import android.view.View;

import com.galbelix.hizone.model.DynamicBean;

/**
 * Opens the item's image preview at index 1.
 */
public final class TwoImageSecondClickListener implements View.OnClickListener {
    public final MovingTwoImageProvider provider;
    public final DynamicBean data;

    /**
     * The provider and item are captured at bind time, so a click previews the item this view was
     * bound with.
     */
    public TwoImageSecondClickListener(MovingTwoImageProvider provider, DynamicBean data) {
        this.provider = provider;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        MovingTwoImageProvider.previewSecondImage(provider, data, view);
    }
}
