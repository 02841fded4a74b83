/*
 * Wires tap handling for an `AgreeCloseAccountPopup`: the consent view calls `addWechat` and the
 * cancel view calls `cancle`, each through a debouncing click listener. No fields are bound.
 * `unbind` detaches both listeners and throws if it runs a second time.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AgreeCloseAccountPopup_ViewBinding implements Unbinder {
  public AgreeCloseAccountPopup target;

  /**
   * Kept only so `unbind` can remove the consent view's listener.
   */
  public View consentView;

  public View cancelView;

  @UiThread
  public AgreeCloseAccountPopup_ViewBinding(final AgreeCloseAccountPopup target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout lacks this id, so the layout must contain both clickable
    // views.
    view = Utils.findRequiredView(source, R.id.tv_popup_closeaccount_consent, "method 'addWechat'");
    consentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addWechat(p0);
      }
    });
    // `view` is reused for the cancel view after the consent view has been wired.
    view = Utils.findRequiredView(source, R.id.tv_popup_closeaccount_cancel, "method 'cancle'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreeCloseAccountPopup target = this.target;
    // Throws on a repeated `unbind`, because `target` was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    consentView.setOnClickListener(null);
    consentView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
