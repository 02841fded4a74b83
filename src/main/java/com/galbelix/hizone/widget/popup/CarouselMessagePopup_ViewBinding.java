/*
 * Binds CarouselMessagePopup's switcher view by id for ButterKnife and clears it on unbind. The
 * constructor throws if the view is missing or is not a ViewSwitcherEx.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.ViewSwitcherEx;

import butterknife.internal.Utils;

public class CarouselMessagePopup_ViewBinding implements Unbinder {
  public CarouselMessagePopup target;

  @UiThread
  public CarouselMessagePopup_ViewBinding(CarouselMessagePopup target, View source) {
    this.target = target;

    target.vfPopMessageContent = Utils.findRequiredViewAsType(source, R.id.vf_pop_carousel_message_content, "field 'vfPopMessageContent'", ViewSwitcherEx.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarouselMessagePopup target = this.target;
    // Unbinding twice throws, because target was cleared on the first call. After unbind, the
    // popup's switcher field is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vfPopMessageContent = null;
  }
}
