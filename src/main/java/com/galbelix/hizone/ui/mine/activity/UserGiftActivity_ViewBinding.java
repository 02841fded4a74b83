/*
 * Fills UserGiftActivity's refreshLayout and rlvContent from a root view by id, and fails at once
 * if either view is missing or has another type. unbind nulls the stored target before clearing
 * the two fields, so a second call throws instead of clearing twice.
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

/**
 * Binds the refresh layout and the list by view id. unbind() clears them.
 */
public class UserGiftActivity_ViewBinding implements Unbinder {
  public UserGiftActivity target;

  @UiThread
  public UserGiftActivity_ViewBinding(UserGiftActivity target) {
    // The one-argument form searches the whole window through the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserGiftActivity_ViewBinding(UserGiftActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_act_my_gift, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_act_my_gift_content, "field 'rlvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rlvContent = null;
  }
}
