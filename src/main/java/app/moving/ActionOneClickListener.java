/*
 * Click listener for one image slot: on tap it passes its stored bean to the adapter's openPreview
 * with the fixed index 1.
 */
package app.moving;

import android.view.View;

import com.galbelix.hizone.model.DynamicBean;

public final class ActionOneClickListener implements View.OnClickListener {
   public final ThreePicMovingAdapter handler;
   public final DynamicBean bean;

   @Override
   public final void onClick(View view) {
      this.handler.openPreview(this.bean, 1);
   }

   public ActionOneClickListener(ThreePicMovingAdapter handler, DynamicBean bean) {
      this.handler = handler;
      this.bean = bean;
   }
}
