/*
 * Binds the photo-editing grid, where an item whose URL is the "ImageAudioType_onlyAdd" marker is
 * shown as an add tile instead of a picture. When more than six photos exist, the sixth cell shows
 * a "+N" overlay whose clicks go to the item click listener. Delete clicks go through onDelete,
 * which drops the item, appends one add placeholder and reports the removed index to
 * removeListener. The removeDisabled flag is shared by all cells: convert sets it true at the
 * start of each bind and false at the end.
 */
package com.galbelix.hizone.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.ImageAudioType;

import app.util.ToastUtils2;
import app.zodiac.ZodiacUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ImageEditAdapter extends MyBaseQuickAdapter<ImageAudioType, BaseViewHolder> {

    public Map<String, String> extras;
    public Context context;
    public OnPhotoRemoveListener removeListener;

    public boolean removeDisabled = true;
    public int photoCount;

    /**
     * Rebinds cell 5 only when that cell exists and the count calls for an overlay. For example,
     * photoCount 9 makes it show "+3".
     */
    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
        if(photoCount > 6 && mData.size() >= 6){
            notifyItemChanged(5);
        }
    }

    public static ImageAudioType createAddPlaceholder() {
        return new ImageAudioType("ImageAudioType_onlyAdd");
    }

    public ImageEditAdapter(Context context, @Nullable List<ImageAudioType> data) {
        super(R.layout.item_image_edit_layout, data);
        this.context = context;
        extras = new HashMap<>();
    }

    public String getExtra(String key) {
        return extras.get(key);
    }

    /**
     * 要保护头像
     */
    private void onDelete(int position, ImageAudioType type, View v) {
        // A real photo at index 1 is needed to allow a delete. For [A, add], index 1 is the
        // placeholder, so deleting A is refused. Index 0 may also not be deleted when index 1
        // holds a video or burn item, since that item would become the first one.
        if (mData != null && mData.size() > 1) {
            ImageAudioType data = mData.get(1);
            if (data.getUrl().equals("ImageAudioType_onlyAdd")) {
                removeDisabled = true;
                ToastUtils2.showToast(context, context.getString(R.string.at_least_one_real_photo_is_needed));
                return;
            } else {
                if ((data.isVideo() || data.isBurn()) && position == 0) {
                    removeDisabled = false;
                    ToastUtils2.showToast(context, context.getString(R.string.invalid_profile_picture_type));
                    return;
                }
            }
        }
        if (removeDisabled || mData == null) {
            return;
        }
        // Looks the item up by value rather than using the bound position, which can be stale once
        // earlier items are removed. For [A, B, add], deleting A gives [B, add, add], because each
        // removal appends one placeholder.
        int index = mData.indexOf(type);
        if (index != -1) {
            mData.remove(index);
            notifyItemRemoved(index);     // 移除图片,图标添加到队尾
            mData.add(createAddPlaceholder());
            notifyItemInserted(mData.size() - 1);

            // Rebinds the new first item so that its position-0 layout is applied.
            if (index == 0) { // 第一张图片被删除后,重试下图片显示下一张图片
                notifyItemChanged(index);
            }
        }
        // The listener also runs when the item was not found, and then receives -1.
        if (removeListener != null) {   // 不处理数据,只对外回调
            removeListener.onRemoved(index);
        }
    }

    /**
     * 更多操作
     */
    private void onOverflowClick(int position, View v) {
        if (getOnItemClickListener() != null) {
            getOnItemClickListener().onItemClick(this, v, position);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, final ImageAudioType item) {
        CardView cardview = holder.getView(R.id.cardview_item_image_edit);
        ImageView photo = holder.getView(R.id.iv_item_image_edit_photo);
        View sign = holder.getView(R.id.iv_item_image_edit_photo_sign);
        View failedLayer = holder.getView(R.id.ctl_item_image_edit_failed_layer);
        View failedIcon = holder.getView(R.id.iv_item_image_edit_add_back);
        View add = holder.getView(R.id.iv_item_image_edit_add_icon);
        View delete = holder.getView(R.id.iv_item_image_edit_delete);

        TextView halfCover = holder.getView(R.id.halfCover);
        View ivBurn = holder.getView(R.id.ivBurn);

        View tag_video = holder.getView(R.id.video_tag);
        // Blocks deletes while the bind is under way; the flag is cleared again at the end of
        // convert.
        removeDisabled = true; // 默认不删除

        ZodiacUtils.expandTouchArea(delete, 50);

        // The lambdas below capture this position as it was at bind time.
        int position = holder.getBindingAdapterPosition();

        if (TextUtils.equals(item.getUrl(), "ImageAudioType_onlyAdd")) {
            cardview.setVisibility(View.INVISIBLE);
            sign.setVisibility(View.INVISIBLE);
            failedLayer.setVisibility(View.INVISIBLE);
            failedIcon.setVisibility(View.VISIBLE);
            add.setVisibility(View.VISIBLE);
            delete.setVisibility(View.INVISIBLE);
            halfCover.setVisibility(View.GONE);
            tag_video.setVisibility(View.GONE);
            ivBurn.setVisibility(View.GONE);
        } else {
            if (item.isBurn()) {
                ivBurn.setVisibility(View.VISIBLE);
            } else {
                ivBurn.setVisibility(View.GONE);
            }
            // 显示清晰封面的labe
            if (position == 0) {
                sign.setVisibility(View.GONE);
            } else {
                sign.setVisibility(View.INVISIBLE);
            }
            int audit = item.getAuditStatus();
            // Other audit values leave the failed layer's visibility as the recycled view last had
            // it.
            if (audit == 0 || audit == 3) {
                failedLayer.setVisibility(View.INVISIBLE);
            }
            // 展示图片界面
            cardview.setVisibility(View.VISIBLE);
            failedIcon.setVisibility(View.INVISIBLE);
            add.setVisibility(View.INVISIBLE);

            // Only the sixth cell (index 5) gets the overlay, which hides its delete button and
            // video tag.
            if (photoCount > 6 && position == 5) {
                tag_video.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
                halfCover.setVisibility(View.VISIBLE);
                halfCover.setText(String.format(Locale.getDefault(), "+%d", (photoCount - 6)));
            } else {
                delete.setVisibility(View.VISIBLE);
                halfCover.setVisibility(View.GONE);
                if (item.isVideo()) {
                    tag_video.setVisibility(View.VISIBLE);
                } else {
                    tag_video.setVisibility(View.GONE);
                }
            }
            if (null != context) {
                // Glide shows a thumbnail at 30% size first and caches both source and transformed
                // images on disk.
                Glide.with(context)
                        .load(item.getShowUrl())
                        .thumbnail(0.3f)
                        .placeholder(R.mipmap.ic_photo_default_light)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(photo);
            }
            // Stores the bound item on the image view under a dedicated tag id so it can be read
            // back from the view.
            photo.setTag(R.id.glide_phone_image_tag_id, item);
        }
        // 取消删除禁用
        removeDisabled = false;
        View.OnClickListener listener = v -> ImageEditAdapter.this.onOverflowClick(position, v);
        halfCover.setOnClickListener(listener);
        delete.setOnClickListener(v -> ImageEditAdapter.this.onDelete(position, item, v));
    }

    public void putExtra(String key, String value) {
        extras.put(key, value);
    }

    public interface OnPhotoRemoveListener {
        void onRemoved(int position);
    }

    public void setRemoveListener(OnPhotoRemoveListener removeListener) {
        this.removeListener = removeListener;
    }
}
