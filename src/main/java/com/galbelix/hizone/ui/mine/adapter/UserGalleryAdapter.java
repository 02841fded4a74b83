/*
 * Binds a user's gallery of images and videos, plus an add tile, into a grid. An item whose URL
 * equals the sentinel "ImageAudioType_onlyAdd" is drawn as the add tile. isAddItem applies the
 * same sentinel test by position, so callers can tell the tile apart from media.
 */
package com.galbelix.hizone.ui.mine.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.ImageAudioType;

import java.util.List;

public class UserGalleryAdapter extends MyBaseQuickAdapter<ImageAudioType, BaseViewHolder> {


    public UserGalleryAdapter(@Nullable List<ImageAudioType> data) {
        super(R.layout.item_user_gallery_img, data);
    }


    @Override
    public void convert(BaseViewHolder helper, ImageAudioType item) {
        // setGone shows a view when passed true and removes it when passed false, so the add tile
        // hides the image and both badges.
        if (TextUtils.equals(item.getUrl(), "ImageAudioType_onlyAdd")) {
            helper.setVisible(R.id.flAdd, true)
                    .setGone(R.id.ivImage, false)
                    .setGone(R.id.ivVideo, false)
                    .setGone(R.id.ivBurn, false)
            ;
        } else {
            Log.e(BaseQuickAdapter.TAG, "convert: " + item.isVideo() + " " + item.getUrl());
            // The video and burn badges appear only when the item reports that flag.
            helper.setGone(R.id.flAdd, false)
                    .setGone(R.id.ivVideo, item.isVideo())
                    .setGone(R.id.ivBurn, item.isBurn())
                    .setVisible(R.id.ivImage, true);
            ImageView imageView = helper.getView(R.id.ivImage);
            // Loads a 30% thumbnail first, shows the default photo while loading and on failure,
            // and caches both the source and the resized images on disk.
            Glide.with(mContext).load(item.getShowUrl()).thumbnail(0.3f)
                    .placeholder(R.mipmap.ic_photo_default_light)
                    .error(R.mipmap.ic_photo_default_light)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(imageView);
        }

    }


    /**
     * Header and footer positions and sentinel items return true; a null item or a real media item
     * returns false.
     */
    public boolean isAddItem(int position) {
        int itemViewType = getItemViewType(position);
        boolean isAdd = true;
        if (itemViewType != HEADER_VIEW && getItemViewType(position) != FOOTER_VIEW) {
            ImageAudioType item = getItem(position);
            if (item == null || !TextUtils.equals("ImageAudioType_onlyAdd", item.getUrl())) {
                isAdd = false;
            }
        }
        return isAdd;
    }
}
