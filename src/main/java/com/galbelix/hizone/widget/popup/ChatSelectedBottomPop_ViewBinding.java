/*
 * Connects ChatSelectedBottomPop's six @BindView fields to views in its inflated layout, and
 * clears them on unbind. ButterKnife.bind(this, v) in the popup finds this class by name and calls
 * the constructor with the popup and the root view. Each lookup uses Utils.findRequiredViewAsType,
 * which throws an error naming the field when the view is missing or has another type.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.kyleduo.switchbutton.SwitchButton;
import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.CheckableRelativeLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import butterknife.internal.Utils;

public class ChatSelectedBottomPop_ViewBinding implements Unbinder {
  public ChatSelectedBottomPop target;

  @UiThread
  public ChatSelectedBottomPop_ViewBinding(ChatSelectedBottomPop target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_chat_selected_title, "field 'tvTitle'", TextView.class);
    target.rlChat = Utils.findRequiredViewAsType(source, R.id.rl_pop_chat_selected_chat, "field 'rlChat'", CheckableRelativeLayout.class);
    target.rlGift = Utils.findRequiredViewAsType(source, R.id.rl_pop_chat_selected_gift, "field 'rlGift'", CheckableRelativeLayout.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_pop_chat_seleted_gift_des, "field 'tvDes'", TextView.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_pop_chat_selected, "field 'clContainer'", QMUIConstraintLayout.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_pop_chat_selected_yinshen,"field 'switchButton'", SwitchButton.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ChatSelectedBottomPop target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlChat = null;
    target.rlGift = null;
    target.tvDes = null;
    target.clContainer = null;
    target.switchButton = null;
  }
}
