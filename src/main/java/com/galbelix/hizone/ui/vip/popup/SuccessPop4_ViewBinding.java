/*
 * Connects a SuccessPop4 target's title, subtitle, RecyclerView and button fields to the views
 * under source. It routes the button's clicks to onButtonClick, which dismisses the popup. A
 * missing view or a wrong type fails with an exception that names the field. unbind clears the
 * four fields and the button listener, and it throws if the bindings were already cleared.
 */
package com.galbelix.hizone.ui.vip.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SuccessPop4_ViewBinding implements Unbinder {

    public SuccessPop4 target;

    public View clickView;

    @UiThread
    public SuccessPop4_ViewBinding(SuccessPop4 target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_success_4_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_success_4_sub_subtitle, "field 'tvSubTitle'", TextView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_pop_success_4, "field 'rvContent'", RecyclerView.class);
        // The button is looked up once as a View, so it can be cast into tvBtn, given the listener
        // and kept in clickView.
        view = Utils.findRequiredView(source, R.id.tv_pop_success_4_btn, "field 'tvBtn' and method 'onButtonClick'");
        target.tvBtn = Utils.castView(view, R.id.tv_pop_success_4_btn, "field 'tvBtn'", TextView.class);
        clickView = view;
        // Debounced clicks reach onButtonClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SuccessPop4 target = this.target;
        // A null target means unbind already ran, so the repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSubTitle = null;
        target.rvContent = null;
        target.tvBtn = null;

        // Removing the listener drops the anonymous class and the target it captured.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
