/*
 * Binds the invite-code popup's text field, submit button and close icon from the inflated layout,
 * and routes button clicks to AddCodePopup.addCode. The button view is kept in clickableView so
 * unbind can remove its listener. unbind may run only once and throws IllegalStateException on a
 * second call.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.ClearCopyEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddCodePopup_ViewBinding implements Unbinder {
    private AddCodePopup target;

    private View clickableView;

    @UiThread
    public AddCodePopup_ViewBinding(AddCodePopup target, View source) {
        this.target = target;

        target.etPopAddCode = Utils.findRequiredViewAsType(source, R.id.et_pop_add_code, "field 'etPopAddCode'", ClearCopyEditText.class);
        // The button is looked up once as a plain View so the same reference can both receive the
        // click listener and be cast into the Button field.
        clickableView = Utils.findRequiredView(source, R.id.btn_pop_add_code, "field 'btnPopAddCode' and method 'addCode'");
        target.btnPopAddCode = Utils.castView(clickableView, R.id.btn_pop_add_code, "field 'btnPopAddCode'", Button.class);
        // DebouncingOnClickListener drops rapid repeated clicks, which keeps a double tap from
        // submitting the code twice.
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.addCode(view);
            }
        });
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_pop_add_wechat_close, "field 'ivClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCodePopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPopAddCode = null;
        target.btnPopAddCode = null;
        target.ivClose = null;

        // Removing the listener drops the button's reference to target before clickableView is
        // cleared.
        clickableView.setOnClickListener(null);
        clickableView = null;
    }
}
