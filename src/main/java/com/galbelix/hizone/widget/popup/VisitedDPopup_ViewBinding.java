/*
 * Connects VisitedDPopup to its inflated layout by finding each required view by id, filling the
 * popup's image, frame and text fields, and attaching debounced click listeners. The button and
 * the sub view call doResponse, and the close view calls closeThis. Unlike VisitedCPopup's
 * binding, no content-area listener is attached. unbind clears every field and listener and may
 * run only once.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

public class VisitedDPopup_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null here means the binding has already been released.
   */
  public VisitedDPopup target;

  /**
   * The three views given listeners are kept so unbind can detach them later.
   */
  public View btnView;

  public View closeView;

  public View subView;

  @UiThread
  public VisitedDPopup_ViewBinding(final VisitedDPopup target, View source) {
    this.target = target;

    View view;
    // The button doubles as the tvBtn field and a doResponse target, so it is looked up once with
    // findRequiredView and then cast.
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
    // All eight slot views and both text views are required. A layout missing any of these ids
    // throws IllegalStateException during binding, rather than leaving a null field for populate
    // to hit.
    target.fl_imgView1 = Utils.findRequiredViewAsType(source, R.id.fl_imgView1, "field 'fl_imgView1'", FrameLayout.class);
    target.fl_imgView2 = Utils.findRequiredViewAsType(source, R.id.fl_imgView2, "field 'fl_imgView2'", FrameLayout.class);
    target.fl_imgView3 = Utils.findRequiredViewAsType(source, R.id.fl_imgView3, "field 'fl_imgView3'", FrameLayout.class);
    target.fl_imgView4 = Utils.findRequiredViewAsType(source, R.id.fl_imgView4, "field 'fl_imgView4'", FrameLayout.class);
    target.siv_img1 = Utils.findRequiredViewAsType(source, R.id.siv_img1, "field 'siv_img1'", ImageView.class);
    target.siv_img2 = Utils.findRequiredViewAsType(source, R.id.siv_img2, "field 'siv_img2'", ImageView.class);
    target.siv_img3 = Utils.findRequiredViewAsType(source, R.id.siv_img3, "field 'siv_img3'", ImageView.class);
    target.siv_img4 = Utils.findRequiredViewAsType(source, R.id.siv_img4, "field 'siv_img4'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_subTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tv_subTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pop_visited_close, "method 'closeThis'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeThis(v);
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
    VisitedDPopup target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call reaches the check above.
    this.target = null;

    // Popup fields are nulled so the popup drops its view references; a populate call after this
    // point would find null views.
    target.tvBtn = null;
    target.fl_imgView1 = null;
    target.fl_imgView2 = null;
    target.fl_imgView3 = null;
    target.fl_imgView4 = null;
    target.siv_img1 = null;
    target.siv_img2 = null;
    target.siv_img3 = null;
    target.siv_img4 = null;
    target.tv_title = null;
    target.tv_subTitle = null;

    // Listeners are detached so the views stop holding the anonymous classes that reference the
    // popup.
    btnView.setOnClickListener(null);
    btnView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    subView.setOnClickListener(null);
    subView = null;
  }
}
