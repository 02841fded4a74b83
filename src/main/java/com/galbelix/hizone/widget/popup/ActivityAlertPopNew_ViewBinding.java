/*
 * Connects the five view fields of ActivityAlertPopNew to views found by id in the inflated popup
 * layout, and clears them again on unbind. The popup's ButterKnife.bind call creates this object
 * with the popup and its root view, and keeping target lets unbind null out the same fields later.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import butterknife.internal.Utils;

public class ActivityAlertPopNew_ViewBinding implements Unbinder {
  public ActivityAlertPopNew target;

  @UiThread
  public ActivityAlertPopNew_ViewBinding(ActivityAlertPopNew target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted string names the field in that error message.
    target.ivAlert = Utils.findRequiredViewAsType(source, R.id.iv_pop_activity_alert, "field 'ivAlert'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_pop_activity_alert_content, "field 'tvContent'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_pop_activity_alert_btn, "field 'tvBtn'", TextView.class);
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_pop_activity_alert_img, "field 'tvImg'", TextView.class);
    target.ctContainer = Utils.findRequiredViewAsType(source, R.id.ct_activity_alert, "field 'ctContainer'", QMUIConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAlertPopNew target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the popup's references to its views, so refreshAlert must not run
    // after this.
    target.ivAlert = null;
    target.tvContent = null;
    target.tvBtn = null;
    target.tvImg = null;
    target.ctContainer = null;
  }
}
