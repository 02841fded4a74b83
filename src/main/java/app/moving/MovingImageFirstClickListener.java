/*
 * Click handler that calls the ThreePicMovingAdapter's openPreview with index 0 for the
 * DynamicBean captured at construction. A new instance is needed for each bound bean.
 */
package app.moving;

import android.view.View;

import com.galbelix.hizone.model.DynamicBean;

public final class MovingImageFirstClickListener implements View.OnClickListener {
  public final ThreePicMovingAdapter provider;
  public final DynamicBean bean;

  @Override
  public final void onClick(View it) {
    provider.openPreview(bean, 0);
  }

  public MovingImageFirstClickListener(ThreePicMovingAdapter provider, DynamicBean bean) {
    this.provider = provider;
    this.bean = bean;
  }
}
