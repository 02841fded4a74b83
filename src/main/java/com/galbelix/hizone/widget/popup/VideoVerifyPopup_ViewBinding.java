/*
 * Connects VideoVerifyPopup's annotated fields to the views of its layout and makes the join
 * button call doNextStep. The constructor resolves five views by ID. unbind reverses this by
 * nulling those fields and removing the button's listener.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoVerifyPopup_ViewBinding implements Unbinder {
  public VideoVerifyPopup target;

  /**
   * Reference to the join button, kept so unbind can detach its listener after the popup's fields
   * are cleared.
   */
  public View joinBtnView;

  @UiThread
  public VideoVerifyPopup_ViewBinding(final VideoVerifyPopup target, View source) {
    this.target = target;

    View view;
    target.tvVideoVerifyType10Title = Utils.findRequiredViewAsType(source, R.id.tv_video_verify_type10_title, "field 'tvVideoVerifyType10Title'", TextView.class);
    target.tvVideoVerifyDes = Utils.findRequiredViewAsType(source, R.id.tv_video_verify_des, "field 'tvVideoVerifyDes'", TextView.class);
    target.llVideoVerifyIcon = Utils.findRequiredViewAsType(source, R.id.ll_video_verify_icon, "field 'llVideoVerifyIcon'", LinearLayout.class);
    // One lookup serves both the field and the click handler, so castView checks the type of the
    // same view that receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_pop_video_verify_join, "field 'btnPopVideoVerifyJoin' and method 'doNextStep'");
    target.btnPopVideoVerifyJoin = Utils.castView(view, R.id.btn_pop_video_verify_join, "field 'btnPopVideoVerifyJoin'", TextView.class);
    joinBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doNextStep();
      }
    });
    target.ctlPopVideoVerifyContainer = Utils.findRequiredViewAsType(source, R.id.ctl_pop_video_verify_container, "field 'ctlPopVideoVerifyContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoVerifyPopup target = this.target;
    // unbind may run only once; target is nulled next, so a repeat call throws instead of touching
    // the listener again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideoVerifyType10Title = null;
    target.tvVideoVerifyDes = null;
    target.llVideoVerifyIcon = null;
    target.btnPopVideoVerifyJoin = null;
    target.ctlPopVideoVerifyContainer = null;

    joinBtnView.setOnClickListener(null);
    joinBtnView = null;
  }
}
