/*
 * Wires every RetainVipPopup view field and its two click handlers from a layout root, and clears
 * them again on unbind. Ten views are looked up by id and cast to their field types. The close
 * icon and the main button also keep their own references here, so their debounced listeners can
 * be detached later. A missing id or wrong view type throws during construction, and unbind may
 * run only once.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.iwgang.countdownview.CountdownView;

import com.galbelix.hizone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RetainVipPopup_ViewBinding implements Unbinder {
  public RetainVipPopup target;

  public View closeButton;

  public View tvBtnView;

  @UiThread
  public RetainVipPopup_ViewBinding(RetainVipPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, and fails with a message naming the field if
    // the id is absent or the view is of another class.
    target.ctlContainer = Utils.findRequiredViewAsType(source, R.id.ctl_pop_retain_vip_content, "field 'ctlContainer'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_retain_vip_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_pop_retain_vip_time, "field 'tvTime'", TextView.class);
    target.ivGiftImg = Utils.findRequiredViewAsType(source, R.id.iv_pop_retain_vip_img, "field 'ivGiftImg'", ImageView.class);
    // For the two clickable views the uncast View is also kept, because unbind removes their
    // listeners after the target fields are already null.
    view = Utils.findRequiredView(source, R.id.iv_pop_retain_vip_close, "field 'ivClose' and method 'doClose'");
    target.ivClose = Utils.castView(view, R.id.iv_pop_retain_vip_close, "field 'ivClose'", ImageView.class);
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClose(p0);
      }
    });
    target.tvSubDesc = Utils.findRequiredViewAsType(source, R.id.tv_pop_retain_vip_sub_desc, "field 'tvSubDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pop_retain_vip_btn, "field 'tvBtn' and method 'onButtonClick'");
    target.tvBtn = Utils.castView(view, R.id.tv_pop_retain_vip_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pbar_pop_retain_vip, "field 'progressBar'", ProgressBar.class);
    target.rlCount = Utils.findRequiredViewAsType(source, R.id.rl_pop_retain_vip_count, "field 'rlCount'", RelativeLayout.class);
    target.ctCount = Utils.findRequiredViewAsType(source, R.id.cv_pop_retain_vip_count, "field 'ctCount'", CountdownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetainVipPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes any second unbind fail the check above.
    this.target = null;

    target.ctlContainer = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.ivGiftImg = null;
    target.ivClose = null;
    target.tvSubDesc = null;
    target.tvBtn = null;
    target.progressBar = null;
    target.rlCount = null;
    target.ctCount = null;

    // Only the close icon and the button were given listeners, so only they have any to remove.
    closeButton.setOnClickListener(null);
    closeButton = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
