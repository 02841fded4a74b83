/*
 * Connects ActivityRulePopup's list, subtitle, container and close-icon fields to views found by
 * id in the popup layout, and clears them on unbind. The popup's ButterKnife.bind call creates
 * this object with the popup and its root view.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.Utils;

public class ActivityRulePopup_ViewBinding implements Unbinder {
  public ActivityRulePopup target;

  @UiThread
  public ActivityRulePopup_ViewBinding(ActivityRulePopup target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or belongs to a view of another class, so
    // popup_activity_detail_layout must contain all four ids.
    target.rvDeatail = Utils.findRequiredViewAsType(source, R.id.rv_pop_activity_detail, "field 'rvDeatail'", RecyclerView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_activity_detail_subtitle, "field 'tvSubtitle'", TextView.class);
    target.ctDetail = Utils.findRequiredViewAsType(source, R.id.ct_pop_activity_detail, "field 'ctDetail'", ConstraintLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_pop_activity_rule_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityRulePopup target = this.target;
    // Calling unbind after the bindings have been cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, showDetail would fail on them, so it must run only while the
    // popup is bound.
    target.rvDeatail = null;
    target.tvSubtitle = null;
    target.ctDetail = null;
    target.ivClose = null;
  }
}
