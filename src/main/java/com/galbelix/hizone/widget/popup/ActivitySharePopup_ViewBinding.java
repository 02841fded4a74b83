/*
 * Connects the views of the share popup's layout to its @BindView fields, and clears them again.
 * The constructor, called through ButterKnife.bind, looks up each id in the inflated source view
 * and throws if a view is missing or has the wrong type. unbind nulls every field and may run only
 * once; a second call throws IllegalStateException.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class ActivitySharePopup_ViewBinding implements Unbinder {
    private ActivitySharePopup target;

    @UiThread
    public ActivitySharePopup_ViewBinding(ActivitySharePopup target, View source) {
        this.target = target;

        // Each lookup names the field in its message so a missing or mistyped view in the layout
        // is reported against the right field.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_pop_activate_share_head, "field 'ivHead'", CircleImageView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_pop_activity_share_code, "field 'tvCode'", TextView.class);
        target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_pop_activity_share_copy, "field 'tvCopy'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_pop_activate_share_close, "field 'ivClose'", ImageView.class);
        target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_pop_activate_share_qr, "field 'ivQr'", ImageView.class);
        target.rvShare = Utils.findRequiredViewAsType(source, R.id.rv_pop_activity_share, "field 'rvShare'", RecyclerView.class);
        target.tvShareSelected = Utils.findRequiredViewAsType(source, R.id.tv_pop_activity_share_select, "field 'tvShareSelected'", TextView.class);
        target.btnQr = Utils.findRequiredViewAsType(source, R.id.tv_pop_activate_share_btn, "field 'btnQr'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivitySharePopup target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvCode = null;
        target.tvCopy = null;
        target.ivClose = null;
        target.ivQr = null;
        target.rvShare = null;
        target.tvShareSelected = null;
        target.btnQr = null;
    }
}
