/*
 * Binds RestrainChatPopup's views from its content view by id, wires the send and cancel views to
 * sendGift and closePopThis, and unbind undoes all of it. Every lookup is required, so a layout
 * that lacks one of these ids fails in the constructor, and the error names the quoted field.
 */
package com.galbelix.hizone.ui.vip.popup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RestrainChatPopup_ViewBinding implements Unbinder {
    public RestrainChatPopup target;

    /**
     * Kept so unbind can remove the click listeners set on these views.
     */
    public View sendView;
    public View cancelView;

    @UiThread
    public RestrainChatPopup_ViewBinding(RestrainChatPopup target, View source) {
        this.target = target;

        target.ctlContentContainer =  Utils.findRequiredViewAsType(source, R.id.ctl_pop_restrain_chat_content, "field 'ctlContentContainer'", ConstraintLayout.class);
        target.tvTitle =  Utils.findRequiredViewAsType(source, R.id.tv_pop_restrain_chat_title, "field 'tvTitle'", TextView.class);
        target.tvHint =  Utils.findRequiredViewAsType(source, R.id.tv_pop_restrain_chat_hint, "field 'tvHint'", TextView.class);
        target.rlvGifts =  Utils.findRequiredViewAsType(source, R.id.rlv_pop_restrain_chat_gifts, "field 'rlvGifts'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.tv_pop_restrain_chat_send, "field 'tvSendBtn' and method 'sendGift'");
        target.tvSendBtn =  Utils.castView(view, R.id.tv_pop_restrain_chat_send,
                "field 'tvSendBtn'", TextView.class);
        sendView = view;
        // The click reaches target.sendGift only through doClick of ButterKnife's
        // DebouncingOnClickListener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendGift(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pop_restrain_chat_cancel, "field 'tvCancelBtn' and method 'closePopThis'");
        target.tvCancelBtn =  Utils.castView(view, R.id.tv_pop_restrain_chat_cancel,
                "field 'tvCancelBtn'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closePopThis(v);
            }
        });
        target.flLoading =  Utils.findRequiredViewAsType(source, R.id.fl_pop_restrain_chat_loading, "field 'flLoading'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RestrainChatPopup target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ctlContentContainer = null;
        target.tvTitle = null;
        target.tvHint = null;
        target.rlvGifts = null;
        target.tvSendBtn = null;
        target.tvCancelBtn = null;
        target.flLoading = null;

        sendView.setOnClickListener(null);
        sendView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
