/*
 * Connects a MessageBoomFeMalePop to an inflated layout by finding each view by id and storing it
 * in the popup's fields, and later releases those references. The source must contain every listed
 * id. unbind may run only once.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jaygoo.widget.RangeSeekBar;
import com.galbelix.hizone.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import butterknife.internal.Utils;

public class MessageBoomFeMalePop_ViewBinding implements Unbinder {
  public MessageBoomFeMalePop target;

  @UiThread
  public MessageBoomFeMalePop_ViewBinding(MessageBoomFeMalePop target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing under source or the view has another
    // class. The quoted field name is used in that error.
    target.clFemale = Utils.findRequiredViewAsType(source, R.id.cl_message_boom_female, "field 'clFemale'", QMUIConstraintLayout.class);
    target.tvAgeNum = Utils.findRequiredViewAsType(source, R.id.tv_message_boom_age_num_female, "field 'tvAgeNum'", TextView.class);
    target.sbAge = Utils.findRequiredViewAsType(source, R.id.sb_range_age_female, "field 'sbAge'", RangeSeekBar.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_message_boom_income_female_num, "field 'tvIncome'", TextView.class);
    target.sbIncome = Utils.findRequiredViewAsType(source, R.id.sb_range_income_female, "field 'sbIncome'", RangeSeekBar.class);
    target.rlCheck = Utils.findRequiredViewAsType(source, R.id.rl_pop_message_boom_cb_female, "field 'rlCheck'", RelativeLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_pop_message_boom_female, "field 'checkBox'", CheckBox.class);
    target.tvBtnSend = Utils.findRequiredViewAsType(source, R.id.tv_btn_message_boom_female, "field 'tvBtnSend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageBoomFeMalePop target = this.target;
    // Clearing target first makes any second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the popup's view fields are null, so bindView and its listeners must not run on
    // this popup any more.
    target.clFemale = null;
    target.tvAgeNum = null;
    target.sbAge = null;
    target.tvIncome = null;
    target.sbIncome = null;
    target.rlCheck = null;
    target.checkBox = null;
    target.tvBtnSend = null;
  }
}
