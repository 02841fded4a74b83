/*
 * Looks up the SmartRefreshLayout and RecyclerView of LoatheActivity under the source root and
 * stores them in its fields; the one-argument constructor uses the window's decor view as root.
 * unbind clears both fields and the target. A second unbind throws IllegalStateException because
 * target is already null.
 */
package com.galbelix.hizone.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galbelix.hizone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class LoatheActivity_ViewBinding implements Unbinder {
  public LoatheActivity target;

  @UiThread
  public LoatheActivity_ViewBinding(LoatheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoatheActivity_ViewBinding(LoatheActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_act_loathe, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_act_loathe, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoatheActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
