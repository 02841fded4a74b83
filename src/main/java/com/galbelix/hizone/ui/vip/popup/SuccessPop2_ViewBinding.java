/*
 * Connects a SuccessPop2 target's view fields to the views under source and routes its button's
 * clicks to onButtonClick. The constructor fills tvTitle, tvSubTitle, ivContent, tvBtn and tvText
 * by id. It throws an exception naming the field if any view is missing or has the wrong type.
 * unbind clears those fields and the button listener, and it throws if the bindings were already
 * cleared.
 */
package com.galbelix.hizone.ui.vip.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SuccessPop2_ViewBinding implements Unbinder {

    public SuccessPop2 target;

    public View clickView;

    @UiThread
    public SuccessPop2_ViewBinding(SuccessPop2 target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_success_2_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_success_2_sub_subtitle, "field 'tvSubTitle'", TextView.class);
        target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_pop_success_2, "field 'ivContent'", ImageView.class);
        // The button is looked up once as a View: the same object is cast into tvBtn, receives the
        // listener and is kept in clickView for unbind.
        view = Utils.findRequiredView(source, R.id.tv_pop_success_2_btn, "field 'tvBtn' and method 'onButtonClick'");
        target.tvBtn = Utils.castView(view, R.id.tv_pop_success_2_btn, "field 'tvBtn'", TextView.class);
        clickView = view;
        // Clicks are debounced and then passed to onButtonClick, which dismisses the popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonClick(v);
            }
        });
        // tvText is bound after the listener, but all fields are set before the constructor
        // returns, which is before bindViews reads them.
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_pop_success_2_text, "field 'tvText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SuccessPop2 target = this.target;
        // A null target means unbind already ran, so the second call fails here instead of
        // dereferencing a null clickView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSubTitle = null;
        target.ivContent = null;
        target.tvBtn = null;
        target.tvText = null;

        // Removing the listener releases the anonymous class, which captured target in the
        // constructor.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
