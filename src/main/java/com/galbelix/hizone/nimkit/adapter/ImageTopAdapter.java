/*
 * Binds each string, used as a Glide load source, into the row's ImageView.
 */
package com.galbelix.hizone.nimkit.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;

import app.glide.GlideFacade;

import java.util.List;

public class ImageTopAdapter extends MyBaseQuickAdapter<String, BaseViewHolder> {

    public ImageTopAdapter(@Nullable List<String> data) {
        super(R.layout.item_p2p_top_image_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        ImageView iv_item_p2p_top_image_img = holder.getView(R.id.iv_item_p2p_top_image_img);
        // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk, so an
        // image that scrolls back into view can be loaded from the cache.
        GlideFacade.withContext(mContext).load(item).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(iv_item_p2p_top_image_img);

    }
}
