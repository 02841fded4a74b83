/*
 * Fills MyMedalActivity's annotated fields with views found by id in a source view, by default the
 * window's decor view, and routes taps on the publish button to doIssueMedalDynamic through a
 * debouncing listener. unbind clears every bound field and that click listener, and it may run
 * only once, since a second call throws IllegalStateException.
 */
package com.galbelix.hizone.ui.mine.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galbelix.hizone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyMedalActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the activity's fields; it is set to null on unbind, which is how a
     * repeat call is detected.
     */
    public MyMedalActivity target;

    /**
     * Held apart from target.tvBtn so unbind can still detach the click listener after that field
     * is nulled.
     */
    public View tvBtnView;

    @UiThread
    public MyMedalActivity_ViewBinding(MyMedalActivity target) {
        // Searches the whole window, so the activity's layout must already be set, or the required
        // lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyMedalActivity_ViewBinding(final MyMedalActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is missing or, for the AsType forms, if the view
        // has another class, and the quoted description names the field in the error.
        target.flParent = Utils.findRequiredViewAsType(source, R.id.ctl_act_medal_parent, "field 'flParent'", ViewGroup.class);
        target.llHeaderContainer = Utils.findRequiredViewAsType(source, R.id.ll_act_medal_header_container, "field 'llHeaderContainer'", LinearLayout.class);
        target.headerView = Utils.findRequiredView(source, R.id.view_header_comment_root, "field 'headerView'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_act_medal, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_act_medal, "field 'recyclerView'", RecyclerView.class);
        target.flBtnContainer = Utils.findRequiredView(source, R.id.fl_act_medal_btn_container, "field 'flBtnContainer'");
        // The description names both the field and the method, because this one view serves both.
        view = Utils.findRequiredView(source, R.id.tv_act_medal_btn, "field 'tvBtn' and method 'doIssueMedalDynamic'");
        target.tvBtn = Utils.castView(view, R.id.tv_act_medal_btn, "field 'tvBtn'", TextView.class);
        tvBtnView = view;
        // The debouncing listener drops rapid repeat taps before calling doIssueMedalDynamic.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doIssueMedalDynamic(clicked);
            }
        });
        target.positionView = Utils.findRequiredView(source, R.id.position_view, "field 'positionView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MyMedalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flParent = null;
        target.llHeaderContainer = null;
        target.headerView = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.flBtnContainer = null;
        target.tvBtn = null;
        target.positionView = null;

        tvBtnView.setOnClickListener(null);
        tvBtnView = null;
    }
}
