/*
 * Connects FreeCoinGetPopup's seven view fields to a layout root and routes clicks on the button
 * and the content container to doGetFreeCoins. The two clickable views are also kept in fields of
 * this object, so unbind can detach their listeners after the popup's own references are nulled.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FreeCoinGetPopup_ViewBinding implements Unbinder {
  public FreeCoinGetPopup target;

  /**
   * Kept only so unbind can remove the click listener, because the popup's tvBtn field is nulled
   * before the listeners are detached.
   */
  public View tvBtnView;

  public View ctContentView;

  @UiThread
  public FreeCoinGetPopup_ViewBinding(FreeCoinGetPopup target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_pop_free_coin_get_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_free_coin_get_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_pop_free_coin_get_desc, "field 'tvDesc'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_free_coin_get_subtitle, "field 'tvSubTitle'", TextView.class);
    View view;
    // One lookup serves both the field and the click method, so the description names both for the
    // failure message.
    view = Utils.findRequiredView(source, R.id.tv_pop_free_coin_get_btn, "field 'tvBtn' and method 'doGetFreeCoins'");
    target.tvBtn = Utils.castView(view, R.id.tv_pop_free_coin_get_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    // The debouncing listener drops a rapid second tap, so doGetFreeCoins, which dismisses the
    // popup, is not fired twice from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doGetFreeCoins(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ct_pop_free_coin_get_content, "field 'ctContent' and method 'doGetFreeCoins'");
    target.ctContent = Utils.castView(view, R.id.ct_pop_free_coin_get_content, "field 'ctContent'", ConstraintLayout.class);
    ctContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doGetFreeCoins(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pbar_pop_free_get_coin, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeCoinGetPopup target = this.target;
    // Unbinding twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvSubTitle = null;
    target.tvBtn = null;
    target.ctContent = null;
    target.progressBar = null;

    // Listeners are detached after the fields are nulled; the views stay reachable through these
    // fields until this point.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    ctContentView.setOnClickListener(null);
    ctContentView = null;
  }
}
