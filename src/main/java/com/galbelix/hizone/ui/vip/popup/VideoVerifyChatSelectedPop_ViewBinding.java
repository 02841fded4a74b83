/*
 * Copies the required views of the popup layout into VideoVerifyChatSelectedPop's fields and keeps
 * both button views, so unbind can detach their listeners and null every field. ButterKnife
 * creates this class from the popup's ButterKnife.bind call. A missing or wrongly typed view makes
 * construction throw, with the quoted field description in the message.
 */
package com.galbelix.hizone.ui.vip.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the popup's views and routes both button clicks through a debounced listener, so rapid
 * double taps call onButtonClick only once.
 */
public class VideoVerifyChatSelectedPop_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public VideoVerifyChatSelectedPop target;

  /**
   * Kept only so unbind can remove this button's click listener after the target's fields are
   * cleared.
   */
  public View btnView;

  public View disBtnView;

  @UiThread
  public VideoVerifyChatSelectedPop_ViewBinding(VideoVerifyChatSelectedPop target, View source) {
    this.target = target;

    target.tv_pop_title = Utils.findRequiredViewAsType(source, R.id.tv_pop_title, "field 'tv_pop_title'", TextView.class);
    target.iv_pop_head = Utils.findRequiredViewAsType(source, R.id.iv_pop_head, "field 'iv_pop_head'", ImageView.class);
    target.tv_video_content = Utils.findRequiredViewAsType(source, R.id.tv_video_content, "field 'tv_video_content'", TextView.class);
    View view;
    // Lookup and cast are separate here because the view also needs a listener. The text-only
    // views use findRequiredViewAsType in one step.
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
    target.iv_error1 = Utils.findRequiredViewAsType(source, R.id.iv_error1, "field 'iv_error1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoVerifyChatSelectedPop target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pop_title = null;
    target.iv_pop_head = null;
    target.tv_video_content = null;
    target.tv_pop_btn = null;
    target.tv_pop_dis_btn = null;
    target.iv_error1 = null;

    // Removing the listeners means the views no longer reach the popup through the anonymous
    // listener objects.
    btnView.setOnClickListener(null);
    btnView = null;
    disBtnView.setOnClickListener(null);
    disBtnView = null;
  }
}
