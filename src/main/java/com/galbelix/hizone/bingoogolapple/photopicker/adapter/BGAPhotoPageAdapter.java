/*
 * Backs a full-screen preview pager that shows each string entry as either a zoomable photo or a
 * looping video. getViewType sends entries containing "?p=" to the video provider and all others
 * to the photo provider. Both providers attach a swipe listener that finishes the host Activity on
 * swipe-dismiss. Video playback follows each page's window lifecycle: attaching starts playback,
 * and detaching releases a player that is still playing.
 */
package com.galbelix.hizone.bingoogolapple.photopicker.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.github.chrisbanes.photoview.PhotoView;
import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.GSYPreviewVideoView;
import com.galbelix.hizone.widget.MNGestureView;

import java.util.List;

import cn.bingoogolapple.photopicker.imageloader.BGAImage;

import ui.gesture.PhotoTapListener;

import adapter2.BaseItemAdapter;

public class BGAPhotoPageAdapter extends MultipleItemRvAdapter<String, BaseViewHolder> {
    /**
     * Set on the PhotoView in each photo bind; supplied by the caller through the constructor.
     */
    public PhotoTapListener photoTapListener;
    /**
     * Built by initSwipeListener in the constructor. The photo provider reads this field at bind
     * time, while the video provider keeps the value it was given at registration.
     */
    public MNGestureView.OnSwipeListener swipeListener;

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new PhotoPageProvider());
        // The listener is passed by value, so it must already exist here; the constructor calls
        // initSwipeListener before finishInitialize for that reason.
        mProviderDelegate.registerProvider(new VideoPageProvider(swipeListener));
    }

    public BGAPhotoPageAdapter(PhotoTapListener photoTapListener, List<String> dataList) {
        this(photoTapListener, dataList, "");
    }

    public BGAPhotoPageAdapter(PhotoTapListener photoTapListener, List<String> dataList, String from) {
        super(dataList);
        this.photoTapListener = photoTapListener;
        // Must come before finishInitialize, which registers the providers. VideoPageProvider
        // copies swipeListener into a final field, so creating the listener later would leave
        // video pages holding null.
        initSwipeListener();
        finishInitialize();
    }

    @Override
    public String getItem(int position) {
        // Returns an empty string instead of failing when no list is set; a list that is set is
        // indexed directly, so position must be in range.
        return mData == null ? "" : mData.get(position);
    }

    @Override
    public int getViewType(String s) {
        // Type 1 is the video type that the attach and detach callbacks check, and 0 means photo.
        // For example, "a.mp4?p=b.jpg" gives 1 and "b.jpg" gives 0.
        int type = 0;
        // 含 "?p=" 的为视频
        if (s.contains("?p=")) {
            type = 1;
        }
        return type;
    }

    public final void initSwipeListener() {
        swipeListener = new MNGestureView.OnSwipeListener() {
            @Override
            public void onSwipeProgress(float progress) {

            }

            @Override
            public void onSwipeCancel() {

            }

            @Override
            public void onSwipeDismiss() {
                // Swipe-dismiss closes the screen only when the adapter's context is an Activity;
                // otherwise the gesture does nothing.
                if (BGAPhotoPageAdapter.this.mContext != null && (BGAPhotoPageAdapter.this.mContext instanceof Activity)) {
                    ((Activity) BGAPhotoPageAdapter.this.mContext).finish();
                }
            }
        };
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Log.e(BaseQuickAdapter.TAG, "onViewDetachedFromWindow: "+holder);
        if (holder.getItemViewType() == 1){
            GSYPreviewVideoView videoView = holder.getView(R.id.detail_player);
            // Only a player still in a playing state is released, so a page scrolled away stops
            // and frees its player.
            if (videoView != null && videoView.isInPlayingState()) {
                videoView.release();
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.getItemViewType() == 1){
            GSYPreviewVideoView videoView = holder.getView(R.id.detail_player);
            if (videoView != null) {
                // Starts playback whenever a video page is attached, including pages whose player
                // was released on an earlier detach.
                videoView.startPlayLogic();
            }
        }
    }

    @Override
    public void setNewData(List<String> data) {
        // Takes the caller's list as it is and redraws every item.
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Inner rather than static, so each bind reads the adapter's current photoTapListener and
     * swipeListener.
     */
    public class PhotoPageProvider extends BaseItemAdapter<String, BaseViewHolder> {
        @Override
        public int getLayoutId() {
            return R.layout.item_photo_preview_layout;
        }

        @Override
        public void convert(BaseViewHolder helper, String data, int position) {
            PhotoView itemView = helper.getView(R.id.photoview_imageview);
            BGAImage.display(itemView, R.mipmap.bga_pp_ic_holder_dark, data, Integer.MIN_VALUE, Integer.MIN_VALUE);
            itemView.setOnPhotoTapListener(photoTapListener);

            MNGestureView mnGestureView = helper.getView(R.id.mnGestureView);
            mnGestureView.setOnSwipeListener(swipeListener);
        }

        @Override
        public int getItemCount() {
            return 0;
        }
    }

    /**
     * Static, so it uses the swipe listener it was constructed with instead of the adapter's
     * field.
     */
    public static class VideoPageProvider extends BaseItemAdapter<String, BaseViewHolder> {
        /**
         * One tag shared by all video pages, paired with the per-item play position set in
         * convert.
         */
        public static String playTag = BGAPhotoPageAdapter.class.getSimpleName() + "$c";
        public final MNGestureView.OnSwipeListener swipeListener;

        public VideoPageProvider(MNGestureView.OnSwipeListener swipeListener) {
            this.swipeListener = swipeListener;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video_preview_layout;
        }

        @Override
        public void convert(BaseViewHolder helper, String data, int position) {
            String url = data;
            String header = "";
            // 格式: 视频地址?p=封面地址
            if (data != null && data.contains("?p=")) {
                // Splits "video?p=cover" into header, the video source for setUpLazy, and url, the
                // cover Glide loads. For example, "v.mp4?p=c.jpg" gives header "v.mp4" and url
                // "c.jpg". If nothing follows the marker, split drops the trailing empty part and
                // url stays the whole string.
                String[] split = data.split("\\?p=");
                header = split[0];
                if (split.length > 1)
                    url = split[1];
            }
            MNGestureView mnGestureView = helper.getView(R.id.mnGestureView);
            mnGestureView.setOnSwipeListener(swipeListener);

            GSYPreviewVideoView itemView = helper.getView(R.id.detail_player);
            //增加封面
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context)
                    .load(url)
                    .into(imageView);
            itemView.setPlayPosition(position);
            itemView.setPlayTag(playTag);
            //全屏是否需要使用方向工具
            itemView.setNeedOrientationUtils(false);
            //设置是否开启触摸 false为关闭
            itemView.setIsTouchWiget(false);

            itemView.setThumbImageView(imageView);
            //显示封面
            itemView.getThumbImageViewLayout().setVisibility(View.VISIBLE);
            // Looping together with start-after-prepared plays the video on repeat once it loads,
            // which fits the startPlayLogic call on attach.
            itemView.setLooping(true);
            itemView.setStartAfterPrepared(true);
            // Lazy setup that uses header, the part before "?p=", as the video source.
            itemView.setUpLazy(header, true, null, null, "");
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }
}
