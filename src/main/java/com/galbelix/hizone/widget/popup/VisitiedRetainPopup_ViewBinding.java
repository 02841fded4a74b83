/*
 * Binds VisitiedRetainPopup's title, coupon list, description, button and close icon fields, and
 * routes clicks on the button and the content area to onContentClick. The close icon gets only its
 * field here; the popup attaches its listener once data is rendered. unbind clears every field and
 * listener set here, and a second call throws IllegalStateException.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VisitiedRetainPopup_ViewBinding implements Unbinder {
  public VisitiedRetainPopup target;

  public View tvBtnView;

  public View contentView;

  @UiThread
  public VisitiedRetainPopup_ViewBinding(VisitiedRetainPopup target, View source) {
    this.target = target;

    // Each required lookup throws if its view is missing or has the wrong type, so the layout and
    // these fields must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_retain_visity_title, "field 'tvTitle'", TextView.class);
    target.rvRetain = Utils.findRequiredViewAsType(source, R.id.rv_pop_retain_visity, "field 'rvRetain'", RecyclerView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_pop_retain_visity_des, "field 'tvDesc'", TextView.class);
    View view;
    // The button is both a field and a onContentClick click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_pop_retain_visity_btn, "field 'tvBtn' and method 'onContentClick'");
    target.tvBtn = Utils.castView(view, R.id.tv_pop_retain_visity_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    // Debouncing drops rapid repeat taps, so one tap opens a single purchase popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClick(p0);
      }
    });
    // No click listener is set here, and unbind leaves the listener the popup put on the close
    // icon in place.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_pop_retain_visity_close, "field 'ivClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ctl_pop_retain_visity_content, "method 'onContentClick'");
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitiedRetainPopup target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvRetain = null;
    target.tvDesc = null;
    target.tvBtn = null;
    target.ivClose = null;

    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    contentView.setOnClickListener(null);
    contentView = null;
  }
}
