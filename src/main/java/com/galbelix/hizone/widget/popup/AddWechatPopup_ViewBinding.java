/*
 * Connects the views of an `AddWechatPopup` layout to its fields, routes taps on the submit button
 * and close icon to `addWechat` and `close`, and also binds a checkbox row. The constructor
 * resolves every required id and throws if one is absent from the layout. `unbind` nulls all ten
 * fields, detaches both click listeners, and throws if it is called a second time.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.ClearEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddWechatPopup_ViewBinding implements Unbinder {
  public AddWechatPopup target;

  /**
   * Held only so `unbind` can clear the submit button's listener.
   */
  public View addButtonView;

  /**
   * Held only so `unbind` can clear the close icon's listener.
   */
  public View closeButtonView;

  @UiThread
  public AddWechatPopup_ViewBinding(final AddWechatPopup target, View source) {
    this.target = target;

    target.tvPopAddWechatTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_add_wechat_title, "field 'tvPopAddWechatTitle'", TextView.class);
    target.tvPopAddWechatDes = Utils.findRequiredViewAsType(source, R.id.tv_pop_add_wechat_des, "field 'tvPopAddWechatDes'", TextView.class);
    target.ivPopAddWechat = Utils.findRequiredViewAsType(source, R.id.iv_pop_add_wechat, "field 'ivPopAddWechat'", ImageView.class);
    target.etPopAddWechat = Utils.findRequiredViewAsType(source, R.id.et_pop_add_wechat, "field 'etPopAddWechat'", ClearEditText.class);
    // One lookup serves both the `btnPopAddWechat` field and the `addWechat` click binding.
    View view = Utils.findRequiredView(source, R.id.btn_pop_add_wechat, "field 'btnPopAddWechat' and method 'addWechat'");
    target.btnPopAddWechat = Utils.castView(view, R.id.btn_pop_add_wechat, "field 'btnPopAddWechat'", Button.class);
    addButtonView = view;
    // `DebouncingOnClickListener` forwards to `addWechat`, so taps land on the same handler as in
    // the popup's own code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addWechat(p0);
      }
    });
    target.tvPopAddWechatReason = Utils.findRequiredViewAsType(source, R.id.tv_pop_add_wechat_reason, "field 'tvPopAddWechatReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pop_add_wechat_close, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.iv_pop_add_wechat_close, "field 'ivClose'", ImageView.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    // These three checkbox-row views get fields but no listeners, so any reaction to the checkbox
    // has to be set up in `AddWechatPopup` itself.
    target.rlCheck = Utils.findRequiredViewAsType(source, R.id.rl_pop_add_wechat_cb, "field 'rlCheck'", RelativeLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_pop_add_wechat, "field 'checkBox'", CheckBox.class);
    target.tvCheckDes = Utils.findRequiredViewAsType(source, R.id.tv_pop_add_wechat, "field 'tvCheckDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWechatPopup target = this.target;
    // Guards against running `unbind` twice by checking the cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopAddWechatTitle = null;
    target.tvPopAddWechatDes = null;
    target.ivPopAddWechat = null;
    target.etPopAddWechat = null;
    target.btnPopAddWechat = null;
    target.tvPopAddWechatReason = null;
    target.ivClose = null;
    // The checkbox-row fields are cleared together with the shared ones, so the popup holds no
    // view references after unbinding.
    target.rlCheck = null;
    target.checkBox = null;
    target.tvCheckDes = null;

    // Detached before the references are dropped, so the views stop calling into the popup.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
