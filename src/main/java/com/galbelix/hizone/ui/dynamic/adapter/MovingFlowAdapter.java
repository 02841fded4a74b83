/*
 * Feed adapter that picks a row layout per DynamicBean through registered item providers, one per
 * view type, instead of a single layout. getViewType maps each entry to one of the constants
 * below. Entries with no type or type "0" are grouped by image count, type "1" goes to 8, and any
 * other type goes to 9. The viewType each provider declares has to match one of these constants
 * for its rows to be bound.
 */
package com.galbelix.hizone.ui.dynamic.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.galbelix.hizone.model.DynamicBean;

import app.moving.SixImageMovingAdapter;
import app.moving.ThreeImageMovingAdapter;
import app.moving.MovingFiveAdapter;
import app.moving.MovingTwoImageProvider;
import app.moving.MovingUserProvider;
import app.moving.VideoMovingAdapter;
import app.moving.MovingOneAdapter;
import app.moving.FourPhotoMovingAdapter;
import app.moving.GuideMovingAdapter;

import java.util.List;

public class MovingFlowAdapter extends MultipleItemRvAdapter<DynamicBean, BaseViewHolder> {
    public static final int VIEW_TYPE_ONE_IMAGE = 1;
    public static final int VIEW_TYPE_TWO_IMAGES = 2;
    public static final int VIEW_TYPE_THREE_IMAGES = 3;
    public static final int VIEW_TYPE_FOUR_IMAGES = 4;
    public static final int VIEW_TYPE_FIVE_IMAGES = 5;
    public static final int VIEW_TYPE_SIX_IMAGES = 6;
    public static final int VIEW_TYPE_VIDEO = 7;
    public static final int VIEW_TYPE_TEXT_TYPE_ONE = 8;
    public static final int VIEW_TYPE_TEXT_TYPE_TWO = 9;

    public MovingFlowAdapter(@Nullable List<DynamicBean> data) {
        super(data);
        // finishInitialize must come after super so the providers are registered before any row is
        // bound.
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new MovingOneAdapter());
        mProviderDelegate.registerProvider(new MovingTwoImageProvider());
        mProviderDelegate.registerProvider(new ThreeImageMovingAdapter());
        mProviderDelegate.registerProvider(new FourPhotoMovingAdapter());
        mProviderDelegate.registerProvider(new MovingFiveAdapter());
        mProviderDelegate.registerProvider(new SixImageMovingAdapter());
        mProviderDelegate.registerProvider(new VideoMovingAdapter());
        mProviderDelegate.registerProvider(new MovingUserProvider());
        mProviderDelegate.registerProvider(new GuideMovingAdapter());
    }

    @Override
    public int getViewType(DynamicBean t) {
        // For example, a null type with 3 URLs gives 3, a single ".mp4" URL gives 7, type "1"
        // gives 8 whatever the images, and type "2" gives 9. On this path getImgList() must not be
        // null.
        if (TextUtils.isEmpty(t.getType()) || "0".equals(t.getType())) {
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
        } else if ("1".equals(t.getType())) {
            return VIEW_TYPE_TEXT_TYPE_ONE;
        } else {
            return VIEW_TYPE_TEXT_TYPE_TWO;
        }
        // Media entries with 0 or more than 6 URLs fall through to 1, the same value as a single
        // image.
        return 1;
    }
}
