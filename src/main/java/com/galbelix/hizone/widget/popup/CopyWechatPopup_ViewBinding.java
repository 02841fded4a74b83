/*
 * Binds CopyWechatPopup's view fields and click handlers to an inflated root and releases them
 * again on unbind. The constructor looks up each required view by id, cast to the field's type,
 * and wires three click listeners: the copy button and the container both call addWechat, and the
 * close icon calls close. It keeps its own references to those three clickable views so that
 * unbind can remove their listeners. unbind may run only once, because a second call finds the
 * target cleared and throws.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CopyWechatPopup_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings are already released.
     */
    public CopyWechatPopup target;

    public View btnCopyView;
    public View containerView;
    public View closeView;

    @UiThread
    public CopyWechatPopup_ViewBinding(CopyWechatPopup target, View source) {
        this.target = target;

        // Each required lookup fails with an error if the id is not in the layout, and the quoted
        // description names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_copy_wechat_title, "field 'tvTitle'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_pop_copy_wechat_des, "field 'tvDes'", TextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_pop_copy_wechat_left, "field 'ivLeft'", CircleImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_pop_copy_wechat_right, "field 'ivRight'", CircleImageView.class);
        target.etCopyWechat = Utils.findRequiredViewAsType(source, R.id.et_pop_copy_wechat, "field 'etCopyWechat'", EditText.class);
        // The button is looked up once and serves both the btnCopy field and the click listener,
        // so its description names both the field and the method.
        View view = Utils.findRequiredView(source, R.id.btn_pop_copy_wechat, "field 'btnCopy' and method 'addWechat'");
        target.btnCopy = Utils.castView(view, R.id.btn_pop_copy_wechat, "field 'btnCopy'", Button.class);
        btnCopyView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a rapid double tap does not copy and dismiss twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.addWechat(p);
            }
        });
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_pop_copy_wechat_reason, "field 'tvReason'", TextView.class);

        // The container has no field, only a listener, so containerView is the only reference
        // unbind can use to detach it.
        view = Utils.findRequiredView(source, R.id.ct_pop_copy_wechat, "method 'addWechat'");
        containerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.addWechat(p);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_pop_copy_wechat_close, "method 'close'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.close(p);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CopyWechatPopup target = this.target;
        // Guards against a second unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.tvTitle = null;
            target.tvDes = null;
            target.ivLeft = null;
            target.ivRight = null;
            target.etCopyWechat = null;
            target.btnCopy = null;
            target.tvReason = null;

            // Listeners are removed before the references are dropped. The anonymous listeners
            // capture the former target, so the views would otherwise keep it reachable.
            btnCopyView.setOnClickListener(null);
            btnCopyView = null;
            containerView.setOnClickListener(null);
            containerView = null;
            closeView.setOnClickListener(null);
            closeView = null;
        }
    }
}
