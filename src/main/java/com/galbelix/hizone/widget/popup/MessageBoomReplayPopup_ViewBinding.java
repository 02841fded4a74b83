/*
 * Fills the view fields of MessageBoomReplayPopup from its inflated layout and routes clicks on
 * the button and the content container to doResponse. Both click listeners are
 * DebouncingOnClickListener, so a rapid repeat click is ignored. The two clicked views are kept in
 * fields so unbind can remove their listeners, null the popup's fields and drop the target. unbind
 * succeeds only once.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessageBoomReplayPopup_ViewBinding implements Unbinder {
	public MessageBoomReplayPopup target;

	/**
	 * Kept only so unbind can detach the click listeners. They stay non-null between construction
	 * and unbind.
	 */
	public View tvBtnView;
	public View contentView;

	@UiThread
	public MessageBoomReplayPopup_ViewBinding(final MessageBoomReplayPopup target, View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_msg_boom_replay_title, "field 'tvTitle'", TextView.class);
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_pop_msg_boom_replay_content, "field 'tvContent'", QMUIRoundButton.class);
		// The same view is both the tvBtn field and a click source, so it is found untyped first
		// and then cast. A class mismatch fails here with the quoted description.
		View view = Utils.findRequiredView(source, R.id.tv_pop_msg_boom_replay_btn, "field 'tvBtn' and method 'doResponse'");
		target.tvBtn = Utils.castView(view, R.id.tv_pop_msg_boom_replay_btn, "field 'tvBtn'", TextView.class);
		tvBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.doResponse(view);
			}
		});
		target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_pop_msg_boom_replay_title, "field 'ivImg'", ImageView.class);
		target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_pop_msg_boom_close, "field 'ivClose'", ImageView.class);
		target.clBoom = Utils.findRequiredViewAsType(source, R.id.cl_pop_msg_boom_replay, "field 'clBoom'", QMUIConstraintLayout.class);
		// The content container has no field in the popup. It is bound only for its click listener
		// and reuses the local view variable.
		view = Utils.findRequiredView(source, R.id.ct_pop_msg_boom_replay_content, "method 'doResponse'");
		contentView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.doResponse(view);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		MessageBoomReplayPopup target = this.target;
		// A second unbind throws, because target was cleared by the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tvContent = null;
		target.tvBtn = null;
		target.ivImg = null;
		target.ivClose = null;
		target.clBoom = null;

		// The listeners capture target, so removing them keeps the views from holding the popup
		// after unbind.
		tvBtnView.setOnClickListener(null);
		tvBtnView = null;
		contentView.setOnClickListener(null);
		contentView = null;
	}
}
