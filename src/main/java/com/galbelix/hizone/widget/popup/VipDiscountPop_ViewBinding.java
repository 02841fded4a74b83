/*
 * Fills VipDiscountPop's ten annotated view fields from its layout and clears them again on
 * unbind. No listeners are attached here, because VipDiscountPop sets its own click handlers in
 * bindView.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.iwgang.countdownview.CountdownView;

import com.galbelix.hizone.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import butterknife.internal.Utils;

public class VipDiscountPop_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses a null value to detect a repeated call.
   */
  public VipDiscountPop target;

  @UiThread
  public VipDiscountPop_ViewBinding(VipDiscountPop target, View source) {
    // Runs on the UI thread when ButterKnife.bind is called from onCreateContentView, before the
    // popup's constructor calls bindView, so every field read there is already set.
    this.target = target;

    // Each lookup throws IllegalStateException if the ID is absent from source or names a view of
    // a different class, so a layout that drops any of these IDs fails here at bind time.
    target.ClVipDiscount = Utils.findRequiredViewAsType(source, R.id.cl_vip_discount, "field 'ClVipDiscount'", QMUIConstraintLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_vip_discount_close, "field 'ivClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_discount_title, "field 'tvTitle'", TextView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_vip_discount_current, "field 'tvCurrent'", TextView.class);
    target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_vip_discount_origin, "field 'tvOrigin'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_vip_discount_content, "field 'llContent'", LinearLayout.class);
    target.rlCount = Utils.findRequiredViewAsType(source, R.id.rl_vip_discount_count, "field 'rlCount'", RelativeLayout.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.cv_vip_discount_count, "field 'countdownView'", CountdownView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_vip_discount_count, "field 'tvCount'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_vip_discount_btn, "field 'tvBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipDiscountPop target = this.target;
    // After the guard passes, the popup's view fields are nulled, so bindView must not run again
    // on that popup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ClVipDiscount = null;
    target.ivClose = null;
    target.tvTitle = null;
    target.tvCurrent = null;
    target.tvOrigin = null;
    target.llContent = null;
    target.rlCount = null;
    target.countdownView = null;
    target.tvCount = null;
    target.tvBtn = null;
  }
}
