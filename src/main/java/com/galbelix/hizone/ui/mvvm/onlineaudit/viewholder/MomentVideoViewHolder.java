/*
 * A feed row whose media area uses the video layout. Apart from inflating that layout into the
 * base container, it binds exactly like the base holder.
 */
package com.galbelix.hizone.ui.mvvm.onlineaudit.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.galbelix.hizone.R;
import com.galbelix.hizone.model.DynamicBean;

import contract.MomentContract;

public class MomentVideoViewHolder extends MomentBaseViewHolder {

    /**
     * This constructor uses view type 0. The overload below passes an explicit view type to the
     * base class.
     */
    public MomentVideoViewHolder(@NonNull View itemView, MomentContract.Presenter listener) {
        super(itemView, 0);
        initVideoViews(itemView);
    }

    public MomentVideoViewHolder(@NonNull View itemView, MomentContract.Presenter listener, int viewType) {
        super(itemView, viewType);
        initVideoViews(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.moment_media_module_video_layout;
    }

    public final void initVideoViews(@NonNull View itemView) {

    }


    @Override
    public void bind(MomentContract.Presenter presenter, DynamicBean data, Integer position) {
        super.bind(presenter, data, position);
    }
}
