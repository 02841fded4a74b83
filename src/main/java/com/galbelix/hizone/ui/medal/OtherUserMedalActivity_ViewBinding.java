/*
 * Binds the activity's five view fields to the views with matching ids, found under the window's
 * decor view by default. Each lookup uses ButterKnife's required finders, which throw if the view
 * is missing or has the wrong type. unbind nulls the same fields and drops the target.
 */
package com.galbelix.hizone.ui.medal;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galbelix.hizone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class OtherUserMedalActivity_ViewBinding implements Unbinder {
    public OtherUserMedalActivity target;

    @UiThread
    public OtherUserMedalActivity_ViewBinding(OtherUserMedalActivity target) {
        // Searches the whole window, so the layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherUserMedalActivity_ViewBinding(OtherUserMedalActivity target, View source) {
        this.target = target;

        target.llHeaderContainer = Utils.findRequiredViewAsType(source, R.id.ll_act_medal_header_container, "field 'llHeaderContainer'", LinearLayout.class);
        target.headerView = Utils.findRequiredView(source, R.id.view_header_comment_root, "field 'headerView'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_act_medal, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_act_medal, "field 'recyclerView'", RecyclerView.class);
        target.positionView = Utils.findRequiredView(source, R.id.position_view, "field 'positionView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherUserMedalActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llHeaderContainer = null;
        target.headerView = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.positionView = null;
    }
}
