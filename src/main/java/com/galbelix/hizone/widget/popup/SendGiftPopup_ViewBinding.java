/*
 * Connects SendGiftPopup's annotated fields to views in its content and attaches its two click
 * handlers, and unbind undoes both. ButterKnife.bind(this, contentView) in SendGiftPopup creates
 * this binding. Each lookup is by id and fails at bind time if the view is missing or of another
 * type. The deposit and send views are also kept in the two view fields, so unbind can detach
 * their listeners after clearing the target's fields.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SendGiftPopup_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that null is the guard against a second unbind.
     */
    public SendGiftPopup target;

    /**
     * These hold the deposit and send views only so unbind can remove their click listeners.
     */
    public View view2131365105;
    public View view2131365108;

    @UiThread
    public SendGiftPopup_ViewBinding(final SendGiftPopup target, View source) {
        this.target = target;

        View view;
        // Required lookups throw an IllegalStateException naming the field when the id is absent
        // from source, so a layout change shows up at bind time rather than later as a null field.
        target.rlGify = Utils.findRequiredViewAsType(source, R.id.rv_pop_send_gift, "field 'rlGify'", RecyclerView.class);
        target.tvPopGiftRemain = Utils.findRequiredViewAsType(source, R.id.tv_pop_send_gift_remain, "field 'tvPopGiftRemain'", TextView.class);
        // The deposit view is looked up once and then cast, so one view serves both as the
        // tvPopGiftDeposit field and as the doDepositCoins click source.
        view = Utils.findRequiredView(source, R.id.tv_pop_send_gift_deposit, "field 'tvPopGiftDeposit' and method 'doDepositCoins'");
        target.tvPopGiftDeposit = Utils.castView(view, R.id.tv_pop_send_gift_deposit, "field 'tvPopGiftDeposit'", TextView.class);
        view2131365105 = view;
        // DebouncingOnClickListener wraps both button clicks, so very fast repeated taps don't each
        // run doDepositCoins or sendGift.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doDepositCoins(p0);
            }
        });
        // The send view is handled the same way, and its debounced click calls sendGift(View).
        view = Utils.findRequiredView(source, R.id.tv_pop_send_gift_send, "field 'tvPopGiftSend' and method 'sendGift'");
        target.tvPopGiftSend = Utils.castView(view, R.id.tv_pop_send_gift_send, "field 'tvPopGiftSend'", TextView.class);
        view2131365108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendGift(p0);
            }
        });
        target.ctlPopGiftContentRoot = Utils.findRequiredViewAsType(source, R.id.ctl_pop_send_gift_content_root, "field 'ctlPopGiftContentRoot'", ConstraintLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pbar_pop_send_gift_loading, "field 'progressBar'", ProgressBar.class);
        target.llIndicatorRoot = Utils.findRequiredViewAsType(source, R.id.ll_pop_send_gift_indicator_container, "field 'llIndicatorRoot'", LinearLayout.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_pop_send_gift_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_pop_send_gift_name, "field 'tvName'", TextView.class);
        target.tvCurrentCoin = Utils.findRequiredViewAsType(source, R.id.tv_pop_send_gift_current_coin, "field 'tvCurrentCoin'", TextView.class);
        target.tvSendSucess = Utils.findRequiredViewAsType(source, R.id.tv_pop_send_gift_success, "field 'tvSendSucess'", TextView.class);
        target.tvSendSucessBtn = Utils.findRequiredViewAsType(source, R.id.tv_pop_send_gift_success_btn, "field 'tvSendSucessBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SendGiftPopup target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        target.rlGify = null;
        target.tvPopGiftRemain = null;
        target.tvPopGiftDeposit = null;
        target.tvPopGiftSend = null;

        target.ctlPopGiftContentRoot = null;
        target.progressBar = null;
        target.llIndicatorRoot = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvCurrentCoin = null;
        target.tvSendSucess = null;
        target.tvSendSucessBtn = null;

        // Removing the listeners drops the references from these views back to the popup through
        // the anonymous click listeners.
        view2131365105.setOnClickListener(null);
        view2131365105 = null;
        view2131365108.setOnClickListener(null);
        view2131365108 = null;

    }
}
