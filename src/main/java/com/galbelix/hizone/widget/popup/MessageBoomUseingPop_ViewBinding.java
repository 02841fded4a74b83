/*
 * Binds the nine annotated views of MessageBoomUseingPop: the constructor looks up each one in the
 * inflated layout by id, casts it to the field's type and stores it on the popup, and unbind
 * clears them again. ButterKnife.bind in the popup's onCreateContentView creates this binding, so
 * the views exist before the popup's constructor uses them.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.galbelix.hizone.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public class MessageBoomUseingPop_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null afterwards marks the binding as released.
     */
    public MessageBoomUseingPop target;

    @UiThread
    public MessageBoomUseingPop_ViewBinding(MessageBoomUseingPop target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from source; the quoted field name
        // only labels that error.
        target.clMale = Utils.findRequiredViewAsType(source, R.id.cl_message_boom_use_male, "field 'clMale'", QMUIConstraintLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_boom_use_title, "field 'tvTitle'", TextView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_message_boom_container, "field 'llContainer'", LinearLayout.class);
        target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn_message_boom, "field 'tvBtn'", Button.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_message_boom_content, "field 'etContent'", EditText.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_message_boom_content, "field 'tvContent'", TextView.class);
        target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_message_boom_cancle, "field 'tvCancle'", TextView.class);
        target.ctGuideView = Utils.findRequiredViewAsType(source, R.id.ct_message_boom_guide_view, "field 'ctGuideView'", ConstraintLayout.class);
        target.ctContent = Utils.findRequiredViewAsType(source, R.id.ct_content, "field 'ctContent'", ConstraintLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MessageBoomUseingPop target = this.target;
        // A second unbind fails at once instead of quietly nulling the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped before its fields are cleared, so the binding keeps
        // nothing of the popup.
        this.target = null;
        target.clMale = null;
        target.tvTitle = null;
        target.llContainer = null;
        target.tvBtn = null;
        target.etContent = null;
        target.tvContent = null;
        target.tvCancle = null;
        target.ctGuideView = null;
        target.ctContent = null;
    }
}
