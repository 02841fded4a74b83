/*
 * Shows coin packages as images. The selected position gets the check image and a 1.2 image scale.
 * Each bind cancels any Glide load still held by the recycled ImageView, starts a new one into a
 * CustomTarget, and stores that target as the view's tag so the next bind can cancel it. When the
 * image arrives, the callback sizes both the container and the image from the drawable's intrinsic
 * height, clamped between minSize and maxSize, and then sets the drawable.
 */
package com.galbelix.hizone.ui.vip.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.CoinPGBean;

import app.glide.GlideFacade;

import java.util.List;

import app.common.DisplayUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public class CoinPGAdapter extends MyBaseQuickAdapter<CoinPGBean, BaseViewHolder> {

    public int selectedPosition;
    /**
     * The container is always sized with this scale whatever the selection, so a row's outer size
     * stays fixed when selection moves; only the image inside changes size.
     */
    public final float highlightScale = 1.2f;
    /**
     * Lower and upper bounds, in pixels converted from 90 and 108 dp, for the base height used to
     * size a loaded image.
     */
    public int minSize;
    public int maxSize;

    public CoinPGAdapter(@Nullable List<CoinPGBean> productsBeans) {
        super(R.layout.item_coin_pg_layout, productsBeans);
        minSize = DisplayUtils.dpToPx(Utils.getApp(), 90.0);
        maxSize = DisplayUtils.dpToPx(Utils.getApp(), 108.0);
    }

    @Override
    public void convert(BaseViewHolder holder, CoinPGBean bean) {
        ConstraintLayout container = holder.getView(R.id.ctl_item_coin_pg_root);
        ImageView imageView = holder.getView(R.id.iv_item_coin_pg_img);
        int position = holder.getAdapterPosition();
        // Selection picks both the URL and the image scale. The scale is captured by the callback
        // below, so it reflects the state at bind time.
        String uri = position == selectedPosition ? bean.getCheckUrl() : bean.getNormalUrl();
        final float imageScale = position == selectedPosition ? 1.2f : 1.0f;
        // The tag key is the ImageView's own id. Clearing the old target keeps a load started for
        // the previous item from landing on this recycled view.
        Object previousTarget = imageView.getTag(R.id.iv_item_coin_pg_img);
        if (previousTarget instanceof CustomTarget) {
            Glide.with(imageView).clear((CustomTarget<?>) previousTarget);
        }
        CustomTarget<Drawable> target = GlideFacade.withContext(mContext).load(uri)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        imageView.setImageDrawable(null);
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        int imageHeight = Math.abs(resource.getIntrinsicHeight());
                        int imageWidth = Math.abs(resource.getIntrinsicWidth());
                        // ratio is the displayed width per unit of base height: intrinsic width
                        // times the image scale, divided by intrinsic height. highLightRatio does
                        // the same with highlightScale for the container.
                        final float ratio = imageWidth * imageScale / imageHeight;
                        final float highLightRatio = imageWidth * highlightScale / imageHeight;
                        ViewGroup.LayoutParams LP1 = container.getLayoutParams();
                        ViewGroup.LayoutParams LP2 = imageView.getLayoutParams();
                        // 以图片高度为基准，限制在 minSize 与 maxSize 之间
                        if (imageHeight > maxSize) {
                            LP1.height = (int) (maxSize * highlightScale);
                            LP1.width = (int) (maxSize * highLightRatio);
                            LP2.height = (int) (maxSize * imageScale);
                            LP2.width = (int) (maxSize * ratio);
                        } else if (imageHeight > minSize) {
                            LP1.height = (int) (imageHeight * highlightScale);
                            LP1.width = (int) (imageHeight * highLightRatio);
                            LP2.height = (int) (imageHeight * imageScale);
                            LP2.width = (int) (imageHeight * ratio);
                        } else {
                            LP1.height = (int) (minSize * highlightScale);
                            LP1.width = (int) (minSize * highLightRatio);
                            LP2.height = (int) (minSize * imageScale);
                            LP2.width = (int) (minSize * ratio);
                        }
                        // The layout params are changed in place and then set back, so each view
                        // requests a new layout at its new size.
                        container.setLayoutParams(LP1);
                        imageView.setLayoutParams(LP2);
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Clearing the drawable on failure, as onLoadCleared also does, keeps a
                        // recycled row from showing another item's image.
                        imageView.setImageDrawable(null);
                    }
                });
        imageView.setTag(R.id.iv_item_coin_pg_img, target);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
