/*
 * Connects VisitedCPopup to its inflated layout. The constructor finds each required view by id,
 * stores the image and text views in the popup's fields, and attaches debounced click listeners.
 * The button, content area and sub view all call doResponse, and the close view calls closeThis.
 * unbind undoes both steps and may be called only once.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

public class VisitedCPopup_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null here marks the binding as already released.
   */
  public VisitedCPopup target;

  /**
   * Views that received a listener are kept so unbind can detach them after the popup's fields are
   * cleared.
   */
  public View btnView;

  public View closeView;

  public View contentView;

  public View subView;

  @UiThread
  public VisitedCPopup_ViewBinding(final VisitedCPopup target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or has another
    // type, so a layout mismatch fails at bind time rather than as a later null.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_pop_visited_title, "field 'ivImg'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    View view;
    // The button is looked up once and serves both as the tvBtn field and as a doResponse click
    // target.
    view = Utils.findRequiredView(source, R.id.tv_pop_visited_btn, "field 'tvBtn' and method 'doResponse'");
    target.tvBtn = Utils.castView(view, R.id.tv_pop_visited_btn, "field 'tvBtn'", TextView.class);
    btnView = view;
    // DebouncingOnClickListener ignores a further click until the main thread has run the
    // re-enable step it posts after each click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doResponse(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pop_visited_close, "method 'closeThis'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeThis(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ct_pop_visited_content, "method 'doResponse'");
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doResponse(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_subView, "method 'doResponse'");
    subView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doResponse(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitedCPopup target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.tvBtn = null;

    // Listeners are detached so the views no longer hold the anonymous classes that reference the
    // popup.
    btnView.setOnClickListener(null);
    btnView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    contentView.setOnClickListener(null);
    contentView = null;
    subView.setOnClickListener(null);
    subView = null;
  }
}
