/*
 * Binds each AvatarDto photo into an item_other_photo cell. convert loads the image through
 * GlideFacade, blurred when the item has a lock or is checked as burned, then sets an icon-font
 * tag for burned or video items and draws a border on the selected item. The border width is
 * worked out on the first bind and cached in strokeWidth, which every later bind of this adapter
 * shares.
 */
package com.galbelix.hizone.ui.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.AvatarDto;

import app.glide.GlideFacade;

import java.util.List;

import app.common.DisplayUtils;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class CardOtherImageAdapter extends MyBaseQuickAdapter<AvatarDto, BaseViewHolder> {

    /**
     * Border width in pixels for the selected photo. 0 means it has not been computed yet, so the
     * first convert fills it from 2dp through DisplayUtils and later binds reuse the value.
     */
    public int strokeWidth;

    public CardOtherImageAdapter(List<AvatarDto> data) {
        super(R.layout.item_other_photo, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AvatarDto item) {

        if (strokeWidth == 0) {
            strokeWidth = DisplayUtils.dpToPx(mContext, 2.0);
        }
        ShapeableImageView imageView = helper.getView(R.id.iv_item_my_banner_img_mine);
        // locked or burn-after-reading photos are shown blurred
        if (item.getLock() != null || item.isCheckBurned()) {
            // Blur radius 25 with sampling 1. The grey colour fills the cell while the blurred
            // image loads and stays there if loading fails.
            GlideFacade.withContext(mContext)
                    .load(item.getShowImageUrl())
                    .centerCrop()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .transform(new BlurTransformation(25, 1))
                    .placeholder(R.color.grey_d8)
                    .error(R.color.grey_d8)
                    .into(imageView);
        } else {
            GlideFacade.withContext(mContext)
                    .load(item.getShowImageUrl())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(imageView);
        }
        // In this adapter library setGone(id, true) makes the view VISIBLE and false makes it
        // GONE, so the tag shows for video, checked-burned or burn items.
        helper.setGone(R.id.tv_video_tag, item.isVideo() || item.isCheckBurned() || item.isBurn());
        // Burned states win over video: an item that is both a video and burn shows the burned
        // glyph, not the video glyph.
        if (item.isCheckBurned() || item.isBurn()) {
            helper.setText(R.id.tv_video_tag, R.string.icon_font_burned);
        } else {
            if (!item.isVideo()) {
                helper.setText(R.id.tv_video_tag, "");
            } else {
                helper.setText(R.id.tv_video_tag, R.string.icon_font_video);
            }
        }
        // The stroke is set on every bind, so a recycled cell that held a selected item loses its
        // border when the new item is not selected.
        int width = item.isSelected() ? strokeWidth : 0;
        imageView.setStrokeWidth(width);
    }
}
