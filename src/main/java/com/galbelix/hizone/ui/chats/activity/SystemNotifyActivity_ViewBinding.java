/*
 * Binds the recycler view, empty-layout root and empty image from the activity's view tree into
 * its fields, and clears them in unbind.
 */
package com.galbelix.hizone.ui.chats.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.Utils;

/**
 * 系统通知界面的视图绑定
 */
public class SystemNotifyActivity_ViewBinding implements Unbinder {
    public SystemNotifyActivity target;

    @UiThread
    public SystemNotifyActivity_ViewBinding(SystemNotifyActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemNotifyActivity_ViewBinding(SystemNotifyActivity target, View source) {
        this.target = target;
        // ButterKnife's findRequiredViewAsType throws if a view id is missing or has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_act_system_notify, "field 'recyclerView'", RecyclerView.class);
        target.ctl_empty_layout_root = Utils.findRequiredViewAsType(source, R.id.ctl_empty_layout_root, "field 'ctl_empty_layout_root'", ConstraintLayout.class);
        target.iv_empty_image = Utils.findRequiredViewAsType(source, R.id.iv_empty_image, "field 'iv_empty_image'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemNotifyActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.ctl_empty_layout_root = null;
        target.iv_empty_image = null;
    }
}
