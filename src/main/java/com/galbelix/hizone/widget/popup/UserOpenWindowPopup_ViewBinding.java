/*
 * Binds the views of UserOpenWindowPopup's layout onto its fields and routes clicks on three views
 * to its doResponse method. The constructor looks up each required view in source and assigns it
 * to the popup. It also keeps the three clickable views in its own fields so that unbind can later
 * detach their listeners. unbind must run at most once, and afterwards the popup's view fields are
 * null.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserOpenWindowPopup_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  public UserOpenWindowPopup target;

  /**
   * Kept only so unbind can remove the click listener; subView and contentView below serve the
   * same purpose for their views.
   */
  public View tvBtnView;

  public View subView;

  public View contentView;

  @UiThread
  public UserOpenWindowPopup_ViewBinding(final UserOpenWindowPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the ID is missing from source or the
    // view has another type, so the layout must contain every view bound here.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_pop_visited_title, "field 'ivImg'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pop_visited_btn, "field 'tvBtn' and method 'doResponse'");
    target.tvBtn = Utils.castView(view, R.id.tv_pop_visited_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    // Clicks go through DebouncingOnClickListener, so doResponse receives the clicked view. The
    // handler can tell the button, subView and content apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doResponse(v);
      }
    });
    target.iv_closeBtn = Utils.findRequiredViewAsType(source, R.id.iv_pop_visited_close, "field 'iv_closeBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_subView, "method 'doResponse'");
    subView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doResponse(v);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOpenWindowPopup target = this.target;
    // A second call fails here rather than clearing the views and listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.tvBtn = null;
    target.iv_closeBtn = null;

    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    subView.setOnClickListener(null);
    subView = null;
    contentView.setOnClickListener(null);
    contentView = null;
  }
}
