/*
 * Looks up a FaceDetectPop's title, content, cancel and ensure text views inside a source view,
 * and routes clicks on cancel and ensure to the popup's doCancel and doEnsure. unbind later clears
 * all of these. The constructor must run first, and unbind only once.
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

public class FaceDetectPop_ViewBinding implements Unbinder {
  public FaceDetectPop target;

  /**
   * Kept so that unbind can detach this view's click listener after the popup's fields are nulled.
   */
  public View cancelView;

  public View ensureView;

  @UiThread
  public FaceDetectPop_ViewBinding(final FaceDetectPop target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_face_detect_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_pop_face_detect_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pop_face_detect_cancel, "field 'tvCancel' and method 'doCancel'");
    target.tvCancel = Utils.castView(view, R.id.tv_pop_face_detect_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // The debouncing listener drops further clicks until the main thread posts its reset, so a
    // quick double tap calls doCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doCancel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pop_face_detect_ensure, "field 'tvEnsure' and method 'doEnsure'");
    target.tvEnsure = Utils.castView(view, R.id.tv_pop_face_detect_ensure, "field 'tvEnsure'", TextView.class);
    ensureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doEnsure(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceDetectPop target = this.target;
    // The first call sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvCancel = null;
    target.tvEnsure = null;

    // Clearing the listeners drops the views' references to the popup, which the anonymous
    // listeners hold.
    cancelView.setOnClickListener(null);
    cancelView = null;
    ensureView.setOnClickListener(null);
    ensureView = null;
  }
}
