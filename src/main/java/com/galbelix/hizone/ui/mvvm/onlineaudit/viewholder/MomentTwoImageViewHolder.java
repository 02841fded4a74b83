/*
 * A feed row that shows two images side by side. The base class inflates the two-image layout, and
 * the constructor finds both image views. Each bind loads the post's first two image URLs, and a
 * tap on either image reports the post and index 0 or 1 to the presenter given at construction.
 */
package com.galbelix.hizone.ui.mvvm.onlineaudit.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.widget.RoundAngleImageViewCorner;

import contract.MomentContract;

public class MomentTwoImageViewHolder extends MomentBaseViewHolder {

    public MomentContract.Presenter imageListener;
    public RoundAngleImageViewCorner imageOne;
    public RoundAngleImageViewCorner imageTwo;

    public MomentTwoImageViewHolder(@NonNull View itemView, MomentContract.Presenter listener) {
        super(itemView, 0);
        initImageViews(listener);
    }


    @Override
    public int getLayoutId() {
        return R.layout.moment_media_module_two_image_layout;
    }

    public final void initImageViews(MomentContract.Presenter listener) {
        imageListener = listener;
        imageOne = itemView.findViewById(R.id.iv_item_moving_one);
        imageTwo = itemView.findViewById(R.id.iv_item_moving_two);

    }

    @Override
    public void bind(MomentContract.Presenter presenter, DynamicBean data, Integer position) {
        super.bind(presenter, data, position);
        // Images load only when the list has at least two entries; a list of one image loads
        // neither view.
        if (data.getImgList() != null && data.getImgList().size() >= 2) {
            Glide.with(itemView.getContext()).load(data.getImgList().get(0)).into(imageOne);
            Glide.with(itemView.getContext()).load(data.getImgList().get(1)).into(imageTwo);
        }
        // The click listeners are set again on every bind so that they capture the post currently
        // bound, and they are set even when no images were loaded.
        imageOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageListener != null) {
                    imageListener.onImageClicked(data, 0);
                }
            }
        });
        imageTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageListener != null) {
                    imageListener.onImageClicked(data, 1);
                }
            }
        });

    }
}
