/*
 * Binds EditInputPop's five view fields by id from the inflated root and clears them on unbind.
 * Unlike the copy popup's binding, it wires no click listeners, because EditInputPop sets those
 * itself in setupViews. Each lookup fails if the id is missing or the view has the wrong type, and
 * unbind throws if it is called twice.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.ListenerEditText;

import butterknife.internal.Utils;

public class EditInputPop_ViewBinding implements Unbinder {

    public EditInputPop target;

    @UiThread
    public EditInputPop_ViewBinding(EditInputPop target, View source) {
        this.target = target;

        target.rvQuick = Utils.findRequiredViewAsType(source, R.id.rv_chat_edit, "field 'rvQuick'", RecyclerView.class);
        target.ctContainer = Utils.findRequiredViewAsType(source, R.id.ct_chat_edit, "field 'ctContainer'", ConstraintLayout.class);
        // The edit text is bound as ListenerEditText, the subclass EditInputPop needs for its
        // keyboard-hide callback.
        target.editText = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'editText'", ListenerEditText.class);
        target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift_edit, "field 'ivGift'", ImageView.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EditInputPop target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the target first makes any later unbind call throw.
            this.target = null;
            target.rvQuick = null;
            target.ctContainer = null;
            target.editText = null;
            target.ivGift = null;
            target.tvSend = null;
        }
    }
}
