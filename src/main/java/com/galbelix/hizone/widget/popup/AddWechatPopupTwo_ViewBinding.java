/*
 * Connects the views of an `AddWechatPopupTwo` layout to that popup's fields and routes taps on
 * its two clickable views to `addWechat` and `close`. The constructor looks up each required view,
 * and a missing id makes `Utils.findRequiredView` throw. `unbind` reverses the work by clearing
 * the fields and the listeners, and it may run only once.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.ClearEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the AddWechatPopupTwo views and routes clicks on the add and close buttons through
 * DebouncingOnClickListener, so rapid repeated taps are filtered.
 */
public class AddWechatPopupTwo_ViewBinding implements Unbinder {
  public AddWechatPopupTwo target;

  /**
   * Kept so `unbind` can detach the click listener from the submit button.
   */
  public View addButtonView;

  public View closeButtonView;

  @UiThread
  public AddWechatPopupTwo_ViewBinding(final AddWechatPopupTwo target, View source) {
    this.target = target;

    target.tvPopAddWechatTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_add_wechat_title, "field 'tvPopAddWechatTitle'", TextView.class);
    target.tvPopAddWechatDes = Utils.findRequiredViewAsType(source, R.id.tv_pop_add_wechat_des, "field 'tvPopAddWechatDes'", TextView.class);
    target.ivPopAddWechat = Utils.findRequiredViewAsType(source, R.id.iv_pop_add_wechat, "field 'ivPopAddWechat'", ImageView.class);
    target.etPopAddWechat = Utils.findRequiredViewAsType(source, R.id.et_pop_add_wechat, "field 'etPopAddWechat'", ClearEditText.class);
    // The submit button is looked up once and used both as the field and as the click source.
    View view = Utils.findRequiredView(source, R.id.btn_pop_add_wechat, "field 'btnPopAddWechat' and method 'addWechat'");
    target.btnPopAddWechat = Utils.castView(view, R.id.btn_pop_add_wechat, "field 'btnPopAddWechat'", Button.class);
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addWechat(p0);
      }
    });
    target.tvPopAddWechatReason = Utils.findRequiredViewAsType(source, R.id.tv_pop_add_wechat_reason, "field 'tvPopAddWechatReason'", TextView.class);
    // The variable `view` is reused for the close icon after the submit button is wired.
    view = Utils.findRequiredView(source, R.id.iv_pop_add_wechat_close, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.iv_pop_add_wechat_close, "field 'ivClose'", ImageView.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWechatPopupTwo target = this.target;
    // A second `unbind` finds `target` already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopAddWechatTitle = null;
    target.tvPopAddWechatDes = null;
    target.ivPopAddWechat = null;
    target.etPopAddWechat = null;
    target.btnPopAddWechat = null;
    target.tvPopAddWechatReason = null;
    target.ivClose = null;

    // Dropping the listeners breaks the link from the views back to the popup through the
    // anonymous classes.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
