/*
 * Connects CheckWeChatPop's seven @BindView fields to views in its inflated layout, and sets them
 * back to null on unbind. ButterKnife.bind(this, v) in the popup finds this class by name and
 * calls the constructor with the popup and its root view. Utils.findRequiredViewAsType throws an
 * error naming the field when a view is missing or has another type.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.RoundAngleImageView;

import butterknife.internal.Utils;

public class CheckWeChatPop_ViewBinding implements Unbinder {
  public CheckWeChatPop target;

  @UiThread
  public CheckWeChatPop_ViewBinding(CheckWeChatPop target, View source) {
    this.target = target;

    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_pop_check_wechat, "field 'ivWechat'", RoundAngleImageView.class);
    target.tvWechatTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_check_wechat_title, "field 'tvWechatTitle'", TextView.class);
    target.tvWechatDes = Utils.findRequiredViewAsType(source, R.id.tv_pop_check_wechat_des, "field 'tvWechatDes'", TextView.class);
    target.btnWechat = Utils.findRequiredViewAsType(source, R.id.btn_pop_check_wechat, "field 'btnWechat'", Button.class);
    target.btnWechatClose = Utils.findRequiredViewAsType(source, R.id.btn_pop_check_wechat_close, "field 'btnWechatClose'", TextView.class);
    target.llSelected = Utils.findRequiredViewAsType(source, R.id.ll_pop_check_wechat_select, "field 'llSelected'", LinearLayout.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_pop_check_wechat_select_img, "field 'ivSelected'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CheckWeChatPop target = this.target;
    // target doubles as the bound flag: the first unbind clears it, and any later unbind throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWechat = null;
    target.tvWechatTitle = null;
    target.tvWechatDes = null;
    target.btnWechat = null;
    target.btnWechatClose = null;
    target.llSelected = null;
    target.ivSelected = null;
  }
}
