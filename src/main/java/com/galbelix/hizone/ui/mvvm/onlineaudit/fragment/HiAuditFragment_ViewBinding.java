/*
 * Binds the fragment's recycler_view field to the view with that id inside source, failing if it
 * is missing or of another type. unbind clears the field.
 */
package com.galbelix.hizone.ui.mvvm.onlineaudit.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.Utils;

public class HiAuditFragment_ViewBinding implements Unbinder {
  public HiAuditFragment target;

  @UiThread
  public HiAuditFragment_ViewBinding(HiAuditFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HiAuditFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
