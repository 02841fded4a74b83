/*
 * Multi-type adapter that picks a provider by image count alone, with no type field involved.
 * getViewType returns 1 to 6 for that many URLs, or 7 when the single URL contains "mp4". The
 * seven providers registered here must declare matching view types. finishInitialize runs after
 * super so registration happens before binding.
 */
package com.galbelix.hizone.ui.dynamic.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.galbelix.hizone.model.DynamicBean;

import app.moving.OneImageMovingAdapter;
import app.moving.TwoPicMovingAdapter;
import app.moving.ThreePicMovingAdapter;
import app.moving.FourImageMovingAdapter;
import app.moving.MovingFiveAdapter2;
import app.moving.MovingSixImageProvider;
import app.moving.VideoMovingAdapter2;

import java.util.List;

public class MyMovingFlowAdapter extends MultipleItemRvAdapter<DynamicBean, BaseViewHolder> {

    public static final int VIEW_TYPE_ONE_IMAGE = 1;
    public static final int VIEW_TYPE_TWO_IMAGES = 2;
    public static final int VIEW_TYPE_THREE_IMAGES = 3;
    public static final int VIEW_TYPE_FOUR_IMAGES = 4;
    public static final int VIEW_TYPE_FIVE_IMAGES = 5;
    public static final int VIEW_TYPE_SIX_IMAGES = 6;
    public static final int VIEW_TYPE_VIDEO = 7;

    public MyMovingFlowAdapter(@Nullable List<DynamicBean> data) {
        super(data);
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new OneImageMovingAdapter());
        mProviderDelegate.registerProvider(new TwoPicMovingAdapter());
        mProviderDelegate.registerProvider(new ThreePicMovingAdapter());
        mProviderDelegate.registerProvider(new FourImageMovingAdapter());
        mProviderDelegate.registerProvider(new MovingFiveAdapter2());
        mProviderDelegate.registerProvider(new MovingSixImageProvider());
        mProviderDelegate.registerProvider(new VideoMovingAdapter2());
    }

    @Override
    public int getViewType(DynamicBean t) {
        // For example, one ".../clip.mp4" URL gives 7, one image gives 1, and four images give 4.
        // getImgList() must not be null.
        switch (t.getImgList().size()) {
            case 1:
                if (t.getImgList().get(0).contains("mp4")) {
                    return VIEW_TYPE_VIDEO;
                }
                return VIEW_TYPE_ONE_IMAGE;
            case 2:
                return VIEW_TYPE_TWO_IMAGES;
            case 3:
                return VIEW_TYPE_THREE_IMAGES;
            case 4:
                return VIEW_TYPE_FOUR_IMAGES;
            case 5:
                return VIEW_TYPE_FIVE_IMAGES;
            case 6:
                return VIEW_TYPE_SIX_IMAGES;
        }
        // Lists of 0 or more than 6 URLs fall back to 1, the one-image layout.
        return 1;
    }


}
