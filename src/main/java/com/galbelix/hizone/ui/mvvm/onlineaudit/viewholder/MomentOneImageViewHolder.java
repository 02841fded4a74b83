/*
 * A feed row whose media area is an image grid. The grid is looked up once in the constructor.
 * Each bind wires image taps to the presenter and hands the grid the post's image URLs.
 */
package com.galbelix.hizone.ui.mvvm.onlineaudit.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.galbelix.hizone.R;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.widget.ninegrid.NineGridTestLayout;

import contract.MomentContract;

import java.util.List;

public class MomentOneImageViewHolder extends MomentBaseViewHolder {
    public MomentContract.Presenter imageListener;
    public NineGridTestLayout imageGrid;

    /**
     * The presenter is kept separately from the one passed to bind, and it receives the image
     * taps.
     */
    public MomentOneImageViewHolder(@NonNull View itemView, MomentContract.Presenter listener) {
        super(itemView, 0);
        initGridView(listener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.moment_media_module_one_image_layout;
    }

    public final void initGridView(MomentContract.Presenter listener) {
        this.imageListener = listener;
        imageGrid = itemView.findViewById(R.id.rlv_image);

    }

    @Override
    public void bind(MomentContract.Presenter listener, DynamicBean data, Integer position) {
        super.bind(listener, data, position);
        // The listener is replaced on every bind, so a tap reports the post currently bound
        // together with the tapped index.
        imageGrid.setOnImageLoaderListener(new NineGridTestLayout.OnImageLoaderListener() {
            @Override
            public void onImageClick(int positions, List<String> urlList) {
                if (imageListener != null) {
                    imageListener.onImageClicked(data, positions);
                }
            }
        });

        // With a null or empty image list the method returns before setUrlList, so the grid's URL
        // list is not updated.
        if (data.getImgList() == null || data.getImgList().size() == 0) {
            return;
        }
        imageGrid.setUrlList(data.getImgList());

    }
}
