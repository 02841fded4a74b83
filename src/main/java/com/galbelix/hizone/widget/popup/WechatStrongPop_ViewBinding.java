/*
 * Connects a WechatStrongPop to its inflated content view: each required view is found by id,
 * checked against its field's type and stored on the target. The two clickable views are kept so
 * that unbind can detach their listeners. ButterKnife.bind in WechatStrongPop.onCreateContentView
 * creates this binding, and a missing or wrongly typed view fails there with the quoted field
 * description.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.WaveView;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the popup's views and wires the close button and tvBtn through a DebouncingOnClickListener;
 * unbind() undoes all of this.
 */
public class WechatStrongPop_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  public WechatStrongPop target;

  /**
   * Kept only so unbind can remove the close button's listener; tvBtnView plays the same role for
   * tvBtn.
   */
  public View closeView;

  public View tvBtnView;

  @UiThread
  public WechatStrongPop_ViewBinding(final WechatStrongPop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_pop_shtrong_close, "field 'ivClose' and method 'doClose'");
    target.ivClose = Utils.castView(view, R.id.iv_pop_shtrong_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener drops clicks until a re-enable posted to the main thread runs, and
    // its flag is shared, so one burst of taps cannot fire doClose and onButtonClick back to back
    // in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClose(v);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_pop_shtrong_head, "field 'ivHead'", CircleImageView.class);
    target.ivVerifyState = Utils.findRequiredViewAsType(source, R.id.iv_pop_shtrong_verify_state, "field 'ivVerifyState'", ImageView.class);
    target.waveHead = Utils.findRequiredViewAsType(source, R.id.wave_pop_shtrong_head, "field 'waveHead'", WaveView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_pop_shtrong_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pop_shtrong_btn, "field 'tvBtn' and method 'onButtonClick'");
    target.tvBtn = Utils.castView(view, R.id.tv_pop_shtrong_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    target.ctlContent = Utils.findRequiredViewAsType(source, R.id.ctl_pop_shtrong_content, "field 'ctlContent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatStrongPop target = this.target;
    // A second unbind throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivHead = null;
    target.ivVerifyState = null;
    target.waveHead = null;
    target.tvContent = null;
    target.tvBtn = null;
    target.ctlContent = null;

    // Removing the listeners drops the anonymous classes' references to the target.
    closeView.setOnClickListener(null);
    closeView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
