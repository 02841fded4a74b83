/*
 * Connects VideoVerifyActivity's verify button, shade text and card to their views by id. Clicks
 * on the button reach doVedioVerify through a debouncing listener. unbind nulls the target first,
 * so a second call throws; it then clears the three view fields and removes the click listener.
 */
package com.galbelix.hizone.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoVerifyActivity_ViewBinding implements Unbinder {
  public VideoVerifyActivity target;

  public View verifyButtonView;

  @UiThread
  public VideoVerifyActivity_ViewBinding(VideoVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoVerifyActivity_ViewBinding(final VideoVerifyActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler; castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_act_video_verify_verify_btn, "field 'tvVerifyBtn' and method 'doVedioVerify'");
    target.tvVerifyBtn = Utils.castView(view, R.id.tv_act_video_verify_verify_btn, "field 'tvVerifyBtn'", TextView.class);
    // The button view is kept so that unbind() can detach its click listener.
    verifyButtonView = view;
    // DebouncingOnClickListener drops clicks that come too close together, so a double tap leads
    // to one doVedioVerify call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doVedioVerify(clicked);
      }
    });
    target.tvShadeBtn = Utils.findRequiredViewAsType(source, R.id.tv_noverify_shade, "field 'tvShadeBtn'", TextView.class);
    target.cv_men_bg = Utils.findRequiredViewAsType(source, R.id.cv_men_bg, "field 'cv_men_bg'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so any later call is stopped by the
    // check above.
    this.target = null;

    target.tvVerifyBtn = null;
    target.tvShadeBtn = null;
    target.cv_men_bg = null;

    verifyButtonView.setOnClickListener(null);
    verifyButtonView = null;
  }
}
