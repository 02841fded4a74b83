/*
 * A ButterKnife binding that fills the activity's titleBar and mRecyclerView fields from the view
 * tree and clears them again on unbind.
 */
package com.galbelix.hizone.ui.location;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hjq.bar.TitleBar;
import com.galbelix.hizone.R;

import butterknife.internal.Utils;

public class AreaListActivity_ViewBinding implements Unbinder {

    public AreaListActivity target;

    @UiThread
    public AreaListActivity_ViewBinding(AreaListActivity target) {
        // Without an explicit root, views are looked up under the window's decor view, so the
        // content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AreaListActivity_ViewBinding(AreaListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is of another type, so a
        // layout lacking either view fails here.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_act_area_list_top, "field 'titleBar'", TitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_area_list_content, "field 'mRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AreaListActivity target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.mRecyclerView = null;
    }
}
