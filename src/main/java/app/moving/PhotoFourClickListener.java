/*
 * Click listener for the fourth tile of a four-photo row. On tap it asks FourPhotoMovingAdapter to
 * open the photo preview at index 3 for its bean.
 */
package app.moving;

import android.view.View;

import com.galbelix.hizone.model.DynamicBean;

public final class PhotoFourClickListener implements View.OnClickListener {
   public final FourPhotoMovingAdapter adapter;
   public final DynamicBean bean;

   @Override
   public final void onClick(View view) {
      this.adapter.openPhotoPreview(this.bean, 3);
   }

   public PhotoFourClickListener(FourPhotoMovingAdapter adapter, DynamicBean bean) {
      this.adapter = adapter;
      this.bean = bean;
   }
}
