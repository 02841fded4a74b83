/*
 * Shows the picked images and videos for a new post, using the TAG string as a placeholder entry
 * that renders as the add button. Removing an item drops it from the backing list and appends a
 * placeholder, so the list length stays the same, then tells the listener which path was removed.
 */
package com.galbelix.hizone.ui.dynamic.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;

import com.bumptech.glide.RequestBuilder;
import app.glide.GlideFacade;

import java.util.List;

/**
 * Description: 添加动态图片Adapter
 */

public class ImageDynamicAdapter extends MyBaseQuickAdapter<String, BaseViewHolder> {


    /**
     * 占位项，显示添加按钮
     */
    public static final String TAG = "ImageDynamicAdapter";
    /**
     * 本地媒体
     */
    public LocalMedia localMedia;

    public ImageDynamicAdapter(@Nullable List data) {
        super(R.layout.item_image_dynamic_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String path) {
        ImageView photo = holder.getView(R.id.iv_item_image_dynamic_photo);
        ImageView signView = holder.getView(R.id.iv_item_image_dynamic_add_sign);
        ImageView ivDelete = holder.getView(R.id.iv_item_image_dynamic_delete);

        // The placeholder entry hides the photo and delete icon and shows only the add sign.
        if (TextUtils.equals(path, TAG)) {
            photo.setVisibility(View.INVISIBLE);
            signView.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.INVISIBLE);
        } else {
            photo.setVisibility(View.VISIBLE);
            signView.setVisibility(View.INVISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> builder = null;
            // 带视频标记的路径，取标记前的部分加载
            if (path.endsWith("woshishipin")) {
                Log.e("adapter", "item==" + path);
                String videoUrl = path.split("woshishipin")[0];
                Log.e("adapter", "videoUrl==" + videoUrl);
                builder = GlideFacade.withContext(mContext)
                        .load(videoUrl);
            } else {
                builder = GlideFacade.withContext(mContext)
                        .load(path);
            }
            builder
                    .placeholder(R.drawable.picture_image_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(photo);
        }

        // The click listener captures this row's path, so removal looks the item up by value
        // rather than by position.
        ivDelete.setOnClickListener(view -> {
           removeItem(path,view);
        });

    }

    private void removeItem(String path, View view) {
        // indexOf finds the first equal path, so when paths are duplicated only the earliest copy
        // is removed.
        int index = mData.indexOf(path);
        if (index != -1) {
            mData.remove(index);
            notifyItemRemoved(index);
            mData.add(TAG);
            notifyItemInserted(mData.size() - 1);

            // When the first item goes, position 0 is also marked changed so that it is rebound.
            if (index == 0)
                notifyItemChanged(0);
        }
        // The listener is notified even when the path was not found in the list.
        listener.onItemRemoved(path);
    }

    public ImageListener listener;

    public void setListener(ImageListener listener) {
        this.listener = listener;
    }

    public interface ImageListener {

        void onItemRemoved(String imgPath);

        void onItemPreview(String imgPath);
    }


}
