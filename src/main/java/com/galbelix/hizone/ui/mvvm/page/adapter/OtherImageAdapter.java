/*
 * Binds profile photo items into rounded image cells. Each bind loads the item's display image
 * through Glide and blurs it when the photo is locked or already burned. It also sets an icon-font
 * tag for burned or video items and draws a stroke on the selected cell. The isVip flag, set in
 * the constructor, makes any burn-marked photo show the burned tag.
 */
package com.galbelix.hizone.ui.mvvm.page.adapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.AvatarDto;

import java.util.List;

import app.common.DisplayUtils;
import app.glide.GlideFacade;
import jp.wasabeef.glide.transformations.BlurTransformation;

public class OtherImageAdapter extends MyBaseQuickAdapter<AvatarDto, BaseViewHolder> {

    public int item_CheckSize;

    public boolean isVip;

    @Override
    public void convert(BaseViewHolder helper, AvatarDto item) {
        // The 2dp stroke width is converted once and cached; it needs mContext, so it waits for
        // the first bind, and 0 means not yet computed.
        if (item_CheckSize == 0)
            item_CheckSize = DisplayUtils.dpToPx(mContext, 2d);
        ShapeableImageView ivPhoto = helper.getView(R.id.iv_item_my_banner_img_mine);
        if (item.getLock() != null || item.isCheckBurned()) {
            // Locked or burned photos are shown blurred
            GlideFacade.withContext(mContext)
                    .load(item.getShowImageUrl())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new BlurTransformation(25, 1))
                    .placeholder(R.color.grey_d8)
                    .error(R.color.grey_d8)
                    .into(ivPhoto);
        } else {
            GlideFacade.withContext(mContext)
                    .load(item.getShowImageUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(ivPhoto);
        }
        // Visibility follows the video/burned condition; the text below checks burned before
        // video, so a burned video shows the burned icon.
        helper.setGone(R.id.tv_video_tag, item.isVideo() || item.isCheckBurned() || (isVip && item.isBurn()));
        if (item.isCheckBurned() || (isVip && item.isBurn())) {
            helper.setText(R.id.tv_video_tag, R.string.icon_font_burned);
        } else if (item.isVideo()) {
            helper.setText(R.id.tv_video_tag, R.string.icon_font_video);
        } else helper.setText(R.id.tv_video_tag, "");
        // Only the selected item gets a stroke; setting 0 otherwise removes a stroke left on a
        // recycled cell.
        ivPhoto.setStrokeWidth(item.isSelected() ? item_CheckSize : 0);
    }

    public OtherImageAdapter(List<AvatarDto> data, boolean isVip) {
        super(R.layout.item_other_photo, data);
        this.isVip = isVip;
    }
}
