package app.moving;

import android.view.View;

import com.galbelix.hizone.model.DynamicBean;

/**
 * Opens the item's image preview at index 4.
 */
public final class SixImageFifthClickListener implements View.OnClickListener {
    public final MovingSixImageProvider provider;
    public final DynamicBean data;

    /**
     * The provider and item are captured at bind time, so a click previews the item this view was
     * bound with.
     */
    public SixImageFifthClickListener(MovingSixImageProvider provider, DynamicBean data) {
        this.provider = provider;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        MovingSixImageProvider.previewFifthImage(provider, data, view);
    }
}
