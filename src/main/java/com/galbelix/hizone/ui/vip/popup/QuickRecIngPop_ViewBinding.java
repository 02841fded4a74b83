/*
 * Finds each of the popup's annotated views in the inflated layout, stores it in the matching
 * field and wires the button tap to onButtonClick. ButterKnife.bind in the popup's
 * onCreateContentView creates this binder. unbind reverses the work by clearing the fields and the
 * listener, and it may run only once.
 */
package com.galbelix.hizone.ui.vip.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.iwgang.countdownview.CountdownView;

import com.galbelix.hizone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QuickRecIngPop_ViewBinding implements Unbinder {
  public QuickRecIngPop target;

  /**
   * Kept only so that unbind can remove the click listener from the button view.
   */
  public View clickTarget;

  @UiThread
  public QuickRecIngPop_ViewBinding(QuickRecIngPop target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view is of another
    // type, so the layout and the field types must stay in step.
    target.ivPopQuickRecBlue = Utils.findRequiredViewAsType(source, R.id.iv_pop_quick_rec_blue, "field 'ivPopQuickRecBlue'", ImageView.class);
    target.ivPopQuickRecRed = Utils.findRequiredViewAsType(source, R.id.iv_pop_quick_rec_red, "field 'ivPopQuickRecRed'", ImageView.class);
    target.ivAnim = Utils.findRequiredViewAsType(source, R.id.iv_pop_quick_rec_anim, "field 'ivAnim'", ImageView.class);
    target.rlPopQieckRec = Utils.findRequiredViewAsType(source, R.id.rl_pop_qieck_rec, "field 'rlPopQieckRec'", RelativeLayout.class);
    target.cdvPopQuickRecCount = Utils.findRequiredViewAsType(source, R.id.cdv_pop_quick_rec_count, "field 'cdvPopQuickRecCount'", CountdownView.class);
    target.tvPopQuickRecContent = Utils.findRequiredViewAsType(source, R.id.tv_pop_quick_rec_content, "field 'tvPopQuickRecContent'", TextView.class);
    View view;
    // The button is looked up once as a plain view, then cast to TextView for the field and reused
    // as the click source.
    view = Utils.findRequiredView(source, R.id.tv_pop_quick_rec_btn, "field 'tvPopQuickRecBtn' and method 'onButtonClick'");
    target.tvPopQuickRecBtn = Utils.castView(view, R.id.tv_pop_quick_rec_btn, "field 'tvPopQuickRecBtn'", TextView.class);
    clickTarget = view;
    // A tap on the button forwards the clicked view to onButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
    target.ctlPopQuickRecContent = Utils.findRequiredViewAsType(source, R.id.ctl_pop_quick_rec_content, "field 'ctlPopQuickRecContent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickRecIngPop target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPopQuickRecBlue = null;
    target.ivPopQuickRecRed = null;
    target.ivAnim = null;
    target.rlPopQieckRec = null;
    target.cdvPopQuickRecCount = null;
    target.tvPopQuickRecContent = null;
    target.tvPopQuickRecBtn = null;
    target.ctlPopQuickRecContent = null;

    clickTarget.setOnClickListener(null);
    clickTarget = null;
  }
}
