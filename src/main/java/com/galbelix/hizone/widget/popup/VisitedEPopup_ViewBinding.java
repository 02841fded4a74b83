/*
 * Looks up VisitedEPopup's views by id, fills its three TextView fields and attaches its click
 * handlers. The button and the content area both call doResponse, and the close icon calls
 * closeThis. The views that carry listeners are kept in fields so unbind can detach them.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Wires the views of VisitedEPopup. Every click goes through DebouncingOnClickListener, so rapid taps
 * do not repeat the call.
 */
public class VisitedEPopup_ViewBinding implements Unbinder {
  public VisitedEPopup target;

  public View btnView;

  public View closeView;

  public View contentView;

  @UiThread
  public VisitedEPopup_ViewBinding(final VisitedEPopup target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView family throws an IllegalStateException naming the field if
    // the id is not in the inflated layout.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_pop_visited_e_num, "field 'tvNum'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_pop_visited_e_desc, "field 'tvDesc'", TextView.class);
    // The button is both the tvBtn field and a click target, so it is found once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_pop_visited_e_btn, "field 'tvBtn' and method 'doResponse'");
    target.tvBtn = Utils.castView(view, R.id.tv_pop_visited_e_btn, "field 'tvBtn'", TextView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doResponse(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pop_visited_e_close, "method 'closeThis'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeThis(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ct_pop_visited_e_content, "method 'doResponse'");
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doResponse(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitedEPopup target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvDesc = null;
    target.tvBtn = null;

    // Removing the listeners stops the views from keeping references to the popup after unbinding.
    btnView.setOnClickListener(null);
    btnView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    contentView.setOnClickListener(null);
    contentView = null;
  }
}
