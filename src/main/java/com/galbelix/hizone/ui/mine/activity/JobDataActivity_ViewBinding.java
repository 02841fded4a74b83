/*
 * Looks up positionView and the two ListViews of JobDataActivity under the source root and stores
 * them in its fields. The one-argument constructor uses the activity window's decor view as root.
 * unbind nulls the fields and the target, and a second unbind throws.
 */
package com.galbelix.hizone.ui.mine.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.Utils;

public class JobDataActivity_ViewBinding implements Unbinder {
  public JobDataActivity target;

  @UiThread
  public JobDataActivity_ViewBinding(JobDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobDataActivity_ViewBinding(JobDataActivity target, View source) {
    this.target = target;

    target.positionView = Utils.findRequiredView(source, R.id.position_view, "field 'positionView'");
    target.lv_name = Utils.findRequiredViewAsType(source, R.id.lv_name, "field 'lv_name'", ListView.class);
    target.lv_name_two = Utils.findRequiredViewAsType(source, R.id.lv_name_two, "field 'lv_name_two'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positionView = null;
    target.lv_name = null;
    target.lv_name_two = null;
  }
}
