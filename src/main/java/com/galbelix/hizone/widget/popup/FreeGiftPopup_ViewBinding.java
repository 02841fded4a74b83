/*
 * Binds FreeGiftPopup's four view fields from a layout root and sends clicks on the button and the
 * content container to doResponse, which either sends the gift or dismisses, depending on the
 * popup's mode. Both clickable views are kept here so that unbind can detach their listeners.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FreeGiftPopup_ViewBinding implements Unbinder {
  public FreeGiftPopup target;

  public View tvBtnView;

  public View ctContentView;

  @UiThread
  public FreeGiftPopup_ViewBinding(FreeGiftPopup target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_pop_free_gift_img, "field 'ivImg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_pop_free_gift_btn, "field 'tvBtn' and method 'doResponse'");
    target.tvBtn = Utils.castView(view, R.id.tv_pop_free_gift_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    // Debouncing stops a quick double tap from calling doResponse twice, which in send mode would
    // start two gift requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doResponse(p0);
      }
    });
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_free_gift_subtitle, "field 'tvSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ct_content, "field 'ctContent' and method 'doResponse'");
    target.ctContent = Utils.castView(view, R.id.ct_content, "field 'ctContent'", ConstraintLayout.class);
    ctContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doResponse(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeGiftPopup target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvBtn = null;
    target.tvSubtitle = null;
    target.ctContent = null;

    // Listener removal goes through the stored views, since the popup's tvBtn and ctContent fields
    // were just set to null.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    ctContentView.setOnClickListener(null);
    ctContentView = null;
  }
}
