/*
 * Binds CouponFragment's list, refresh layout and header text into its fields when built from the
 * fragment and its root view, and clears them in unbind. findRequiredViewAsType throws when an id
 * is missing or the view has a different type, so the layout must contain all three ids.
 */
package com.galbelix.hizone.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galbelix.hizone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class CouponFragment_ViewBinding implements Unbinder {
  public CouponFragment target;

  @UiThread
  public CouponFragment_ViewBinding(CouponFragment target, View source) {
    this.target = target;

    target.tvFgCoupon = Utils.findRequiredViewAsType(source, R.id.tv_fg_coupon, "field 'tvFgCoupon'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_fg_coupon, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_fg_coupon, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFgCoupon = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
