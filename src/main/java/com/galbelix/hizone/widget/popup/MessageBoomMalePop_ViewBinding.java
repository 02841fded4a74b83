/*
 * Copies the views of a MessageBoomMalePop layout into that popup's fields, and later clears them.
 * The constructor looks up each view by id in the source view tree, checks it against the field's
 * declared type and assigns it to the target. unbind drops the target reference and nulls the same
 * fields so the popup stops holding on to the view tree. The constructor is meant to run once on
 * the UI thread, and unbind may succeed at most once.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class MessageBoomMalePop_ViewBinding implements Unbinder {
	/**
	 * Held until unbind runs. Null means the bindings are already cleared, and a later unbind call
	 * checks for that.
	 */
	public MessageBoomMalePop target;

	/**
	 * Utils.findRequiredViewAsType fails with an exception if an id is absent from source or the
	 * view has a different class. The quoted field name goes into that error message, so a layout
	 * mismatch shows up when the binding is built, not as a later null field.
	 */
	@UiThread
	public MessageBoomMalePop_ViewBinding(MessageBoomMalePop target, View source) {
		this.target = target;

		target.tvAgeNum = Utils.findRequiredViewAsType(source, R.id.tv_message_boom_age_num, "field 'tvAgeNum'", TextView.class);
		target.rlAge = Utils.findRequiredViewAsType(source, R.id.rl_message_boom_age, "field 'rlAge'", RelativeLayout.class);
		target.tvDistanceNum = Utils.findRequiredViewAsType(source, R.id.tv_message_boom_distance_num, "field 'tvDistanceNum'", TextView.class);
		target.rlDistance = Utils.findRequiredViewAsType(source, R.id.rl_message_boom_distance, "field 'rlDistance'", RelativeLayout.class);
		target.llInterest = Utils.findRequiredViewAsType(source, R.id.ll_message_boom_interest, "field 'llInterest'", LinearLayout.class);
		target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_message_boom, "field 'radioGroup'", RadioGroup.class);
		target.rbHookUp = Utils.findRequiredViewAsType(source, R.id.rb_message_hook_up, "field 'rbHookUp'", RadioButton.class);
		target.rbHangOut = Utils.findRequiredViewAsType(source, R.id.rb_message_hang_out, "field 'rbHangOut'", RadioButton.class);
		target.rbDating = Utils.findRequiredViewAsType(source, R.id.rb_message_dating, "field 'rbDating'", RadioButton.class);
		target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_message_boom_content, "field 'rlContent'", RelativeLayout.class);
		target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_message_boom_change, "field 'tvChange'", TextView.class);
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_messag_boom_content, "field 'tvContent'", TextView.class);
		// ivHead is a separate view from the six numbered heads bound further down and from
		// ivHeadBig. Each is its own id and needs its own line here and in unbind.
		target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_message_boom_head, "field 'ivHead'", CircleImageView.class);
		target.ivHelp = Utils.findRequiredViewAsType(source, R.id.iv_message_boom_help, "field 'ivHelp'", ImageView.class);
		target.tvBtnSend = Utils.findRequiredViewAsType(source, R.id.tv_btn_message_boom, "field 'tvBtnSend'", TextView.class);
		target.ctOutside = Utils.findRequiredViewAsType(source, R.id.ct_message_boom_outside, "field 'ctOutside'", ConstraintLayout.class);
		target.ctContainer = Utils.findRequiredViewAsType(source, R.id.ct_message_boom_container, "field 'ctContainer'", ConstraintLayout.class);
		target.rlCheckBox = Utils.findRequiredViewAsType(source, R.id.rl_pop_message_boom_cb, "field 'rlCheckBox'", RelativeLayout.class);
		target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_pop_message_boom_photo, "field 'checkBox'", CheckBox.class);
		target.ctHeadContainer = Utils.findRequiredViewAsType(source, R.id.ct_message_boom_head_container, "field 'ctHeadContainer'", ConstraintLayout.class);
		// The six numbered head images are bound one per id rather than as a list. Adding or
		// removing one means editing both this block and the matching block in unbind.
		target.ivHead1 = Utils.findRequiredViewAsType(source, R.id.iv_message_boom_head_1, "field 'ivHead1'", CircleImageView.class);
		target.ivHead2 = Utils.findRequiredViewAsType(source, R.id.iv_message_boom_head_2, "field 'ivHead2'", CircleImageView.class);
		target.ivHead3 = Utils.findRequiredViewAsType(source, R.id.iv_message_boom_head_3, "field 'ivHead3'", CircleImageView.class);
		target.ivHead4 = Utils.findRequiredViewAsType(source, R.id.iv_message_boom_head_4, "field 'ivHead4'", CircleImageView.class);
		target.ivHead5 = Utils.findRequiredViewAsType(source, R.id.iv_message_boom_head_5, "field 'ivHead5'", CircleImageView.class);
		target.ivHead6 = Utils.findRequiredViewAsType(source, R.id.iv_message_boom_head_6, "field 'ivHead6'", CircleImageView.class);
		target.ivMessageBig = Utils.findRequiredViewAsType(source, R.id.iv_message_boom_big, "field 'ivMessageBig'", ImageView.class);
		target.ivSmallCircle = Utils.findRequiredViewAsType(source, R.id.iv_message_boom_small_cirle, "field 'ivSmallCircle'", ImageView.class);
		target.ivBigCircle = Utils.findRequiredViewAsType(source, R.id.iv_message_boom_big_circle, "field 'ivBigCircle'", ImageView.class);
		target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_message_boom_icon, "field 'ivIcon'", ImageView.class);
		target.ivHeadBig = Utils.findRequiredViewAsType(source, R.id.iv_message_boom_head_big, "field 'ivHeadBig'", ImageView.class);
		target.ivEnd = Utils.findRequiredViewAsType(source, R.id.iv_message_boom_end, "field 'ivEnd'", CircleImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MessageBoomMalePop target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// This list must name every field assigned in the constructor. A field left out here keeps
		// its view reachable from the popup after unbind.
		target.tvAgeNum = null;
		target.rlAge = null;
		target.tvDistanceNum = null;
		target.rlDistance = null;
		target.llInterest = null;
		target.radioGroup = null;
		target.rbHookUp = null;
		target.rbHangOut = null;
		target.rbDating = null;
		target.rlContent = null;
		target.tvChange = null;
		target.tvContent = null;
		target.ivHead = null;
		target.ivHelp = null;
		target.tvBtnSend = null;
		target.ctOutside = null;
		target.ctContainer = null;
		target.rlCheckBox = null;
		target.checkBox = null;
		target.ctHeadContainer = null;
		target.ivHead1 = null;
		target.ivHead2 = null;
		target.ivHead3 = null;
		target.ivHead4 = null;
		target.ivHead5 = null;
		target.ivHead6 = null;
		target.ivMessageBig = null;
		target.ivSmallCircle = null;
		target.ivBigCircle = null;
		target.ivIcon = null;
		target.ivHeadBig = null;
		target.ivEnd = null;
	}
}
