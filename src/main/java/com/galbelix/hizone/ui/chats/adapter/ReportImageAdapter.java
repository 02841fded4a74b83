/*
 * Shows a list of image path strings, one per row. The entry equal to EMPTY_TAG is drawn as a
 * plain placeholder image with no delete button, and every other entry is loaded into a rounded
 * image view with a delete button. Deleting an entry removes it from the backing list. A
 * placeholder is then appended at the end if none is left.
 */
package com.galbelix.hizone.ui.chats.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.widget.RoundAngleImageFourView;

import app.glide.GlideFacade;

import java.util.List;

public class ReportImageAdapter extends MyBaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Sentinel value in the data list. Any entry equal to it is treated as the placeholder, not as
     * an image path.
     */
    public static final String EMPTY_TAG="ReportImageAdapter.Tag.Empty.Image";
    public Context context;
    public int imagePadding;
    /**
     * Set to true while convert runs. removeImage returns early while it is true.
     */
    public boolean binding = true;

    public ReportImageAdapter(Context context,@Nullable List<String> data) {
        super(R.layout.item_report_image_layout, data);
        this.context= context;
        this.imagePadding = context.getResources().getDimensionPixelOffset(R.dimen.dp_4);
    }


    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView ivImage = helper.getView(R.id.iv_item_report_image);
        ImageView ivDelete = helper.getView(R.id.iv_item_report_delete);
        RoundAngleImageFourView rivImage = helper.getView(R.id.iv_item_report);

        binding = true;
        ivImage.getLayoutParams();
        //对空添加的处理
        if (TextUtils.equals(EMPTY_TAG, item)) {
            ivDelete.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
            rivImage.setVisibility(View.GONE);
        } else {
            ivImage.setVisibility(View.GONE);
            rivImage.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
            // Caches both the original and the transformed image on disk. It decodes without a
            // hardware bitmap config.
            GlideFacade.withContext(context)
                    .asBitmap()
                    .load(item)
                    .disallowHardwareConfig()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(rivImage);
        }
        binding = false;
        // The listener captures the item string, not its position, so removal later looks the item
        // up by value.
        ivDelete.setOnClickListener(v -> removeImage(item,v));
    }

    private void removeImage(String item, View v) {
        if (binding) return;
        // indexOf uses equals, so if the same path appears twice, the first copy is removed.
        int index = mData.indexOf(item);
        if (index != -1) {
            mData.remove(index);
            notifyItemRemoved(index);
            //检测是否已经自动添加
            if (mData.indexOf(EMPTY_TAG)<0){
                mData.add(EMPTY_TAG);
                notifyItemInserted(mData.size()-1);
            }
        }
    }
}
