/*
 * Wires the popup's view fields from a layout root through ButterKnife and clears them again on
 * unbind.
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
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import butterknife.internal.Utils;

public class CheckWeChatZeroPop_ViewBinding implements Unbinder {
    public CheckWeChatZeroPop target;

    @UiThread
    public CheckWeChatZeroPop_ViewBinding(CheckWeChatZeroPop target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from source or the view has
        // another type, so the layout must keep these ids and view types.
        target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_pop_check_zero_wechat, "field 'ivWechat'", ImageView.class);
        target.tvWechatTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_check_zero_wechat_title, "field 'tvWechatTitle'", TextView.class);
        target.btnWechat = Utils.findRequiredViewAsType(source, R.id.btn_pop_check_zero_wechat, "field 'btnWechat'", Button.class);
        target.ivWechatClose = Utils.findRequiredViewAsType(source, R.id.iv_pop_check_zero_close, "field 'ivWechatClose'", ImageView.class);
        target.ctContainer = Utils.findRequiredViewAsType(source, R.id.ct_pop_check_zero_wechat, "field 'ctContainer'", QMUIConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckWeChatZeroPop target = this.target;
        // A second unbind throws, because target is nulled on the first call before the view
        // fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivWechat = null;
        target.tvWechatTitle = null;
        target.btnWechat = null;
        target.ivWechatClose = null;
        target.ctContainer = null;
    }
}
