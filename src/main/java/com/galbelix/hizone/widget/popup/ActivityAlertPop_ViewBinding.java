/*
 * Connects the four view fields of ActivityAlertPop to views found by id in the popup's root view,
 * and releases them on unbind. No caption view is bound here, matching the layout that popup
 * inflates.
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

public class ActivityAlertPop_ViewBinding implements Unbinder {
  public ActivityAlertPop target;

  @UiThread
  public ActivityAlertPop_ViewBinding(ActivityAlertPop target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws here, with the quoted field name in the message,
    // so the layout must hold all four ids.
    target.ivAlert = Utils.findRequiredViewAsType(source, R.id.iv_pop_activity_alert, "field 'ivAlert'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_pop_activity_alert_content, "field 'tvContent'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_pop_activity_alert_btn, "field 'tvBtn'", TextView.class);
    target.ctContainer = Utils.findRequiredViewAsType(source, R.id.ct_activity_alert, "field 'ctContainer'", QMUIConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAlertPop target = this.target;
    // Unbinding twice is rejected with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the popup's view fields are null, so refreshAlert must not run again.
    target.ivAlert = null;
    target.tvContent = null;
    target.tvBtn = null;
    target.ctContainer = null;
  }
}
