/*
 * Binds VideoVerifyPop's five views from the popup layout and routes taps on both buttons through
 * DebouncingOnClickListener to onButtonClick. It keeps the two button views so unbind can detach
 * those listeners and null every field. No iv_error1 is bound, since VideoVerifyPop has no such
 * field. iv_pop_head is resolved as CircleImageView, so the layout's view must have that type or
 * construction throws.
 */
package com.galbelix.hizone.ui.vip.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoVerifyPop_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a second call.
   */
  public VideoVerifyPop target;

  public View btnView;

  public View disBtnView;

  @UiThread
  public VideoVerifyPop_ViewBinding(VideoVerifyPop target, View source) {
    this.target = target;

    target.tv_pop_title = Utils.findRequiredViewAsType(source, R.id.tv_pop_title, "field 'tv_pop_title'", TextView.class);
    // The cast target is CircleImageView here, matching the field type in VideoVerifyPop.
    target.iv_pop_head = Utils.findRequiredViewAsType(source, R.id.iv_pop_head, "field 'iv_pop_head'", CircleImageView.class);
    target.tv_video_content = Utils.findRequiredViewAsType(source, R.id.tv_video_content, "field 'tv_video_content'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_pop_btn, "field 'tv_pop_btn' and method 'onButtonClick'");
    target.tv_pop_btn = Utils.castView(view, R.id.tv_pop_btn, "field 'tv_pop_btn'", TextView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pop_dis_btn, "field 'tv_pop_dis_btn' and method 'onButtonClick'");
    target.tv_pop_dis_btn = Utils.castView(view, R.id.tv_pop_dis_btn, "field 'tv_pop_dis_btn'", TextView.class);
    disBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoVerifyPop target = this.target;
    // A second unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pop_title = null;
    target.iv_pop_head = null;
    target.tv_video_content = null;
    target.tv_pop_btn = null;
    target.tv_pop_dis_btn = null;

    // Detaching the listeners stops the button views from reaching the popup through the anonymous
    // listener objects.
    btnView.setOnClickListener(null);
    btnView = null;
    disBtnView.setOnClickListener(null);
    disBtnView = null;
  }
}
