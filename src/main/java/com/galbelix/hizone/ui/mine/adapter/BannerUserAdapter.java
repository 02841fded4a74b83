/*
 * Banner adapter for a user's gallery of images and videos, where each entry may be locked or be a
 * burn-after-viewing item. Full binds go through onBindView and bindItem, while payload binds
 * carrying the ACTION_* strings let outside code advance the burn countdown bar, release an item,
 * resume playback or redraw only the lock and burn overlay. Video players start in
 * onViewAttachedToWindow and are released in onViewDetachedFromWindow or releaseAndNotify, and
 * burn items are then redrawn both in the RecyclerView this adapter is attached to and in the
 * optional list given to setRecyclerView.
 */
package com.galbelix.hizone.ui.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.AvatarDto;
import com.galbelix.hizone.model.AvatarLockDto;
import com.galbelix.hizone.widget.GSYPreviewVideoView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.common.SpanBuilder;

import asset.UrlRouter;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class BannerUserAdapter extends BannerAdapter<AvatarDto, BaseViewHolder> {

    /**
     * Set as the play tag of every video player this adapter binds, together with that player's
     * banner position.
     */
    public static final String PLAY_TAG_VIDEO = "USER_HOME_VIDEO_PLAY";
    //刷新进度条
    public static final String ACTION_UPDATE_PROGRESS = "updateProgress";
    //时间到
    public static final String ACTION_TIME_FINISH = "timeFinish";
    //恢复视频播放
    public static final String ACTION_RESUME = "onResume";
    //刷新阅后即焚或锁的状态
    public static final String ACTION_REFRESH_BURN_OR_LOCK = "refreshBurnOrLock";

    /**
     * Optional outer list set through setRecyclerView; releaseAndNotify also refreshes the item in
     * its adapter, and notifyListItemAt needs it to be non-null with an adapter.
     */
    public RecyclerView recyclerView;
    public final Context context;
    /**
     * When true, burn videos loop like other videos and an ACTION_RESUME payload does not release
     * them.
     */
    public boolean loopAll = false;
    /**
     * Kept up to date by the attach and detach callbacks so releaseAndNotify only posts to a
     * RecyclerView this adapter is currently attached to.
     */
    public RecyclerView attachedRecyclerView;

    /**
     * Static entry points that forward to the private release and notify helpers.
     */
    public static void refreshItemOf(BannerUserAdapter adapter, BaseViewHolder holder, AvatarDto model, int pos) {
        adapter.releaseAndNotify(holder, model, pos);
    }

    public static void notifyItemOf(BannerUserAdapter adapter, int pos) {
        adapter.notifyItemAt(pos);
    }

    private void notifyItemAt(int pos) {
        notifyItemChanged(pos);
    }

    private void notifyListItemAt(int pos) {
        recyclerView.getAdapter().notifyItemChanged(pos);
    }

    public BannerUserAdapter(List<AvatarDto> mDatas, Context context) {
        this(mDatas, context, false);
    }

    public BannerUserAdapter(List<AvatarDto> mDatas, Context context, boolean loopAll) {
        super(mDatas);
        this.context = context;
        this.loopAll = loopAll;
    }

    /**
     * Maps the banner position to the data index; video entries get type 9 and the video layout in
     * onCreateHolder, other entries type 0, and an index past the end of mDatas falls back to the
     * base type.
     */
    @Override
    public int getItemViewType(int position) {
        int realPosition = getRealPosition(position);
        if (mDatas.size() > realPosition) {
            if (mDatas.get(realPosition).isVideo()) {
                return 9;
            } else {
                return 0;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        attachedRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        attachedRecyclerView = null;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Splits the image URL at "?p=", so for "a/b.mp4?p=xyz" the player is given "a/b.mp4".
     * bindItem then draws the lock, burn and thumbnail state it shares with the refresh payload,
     * and only video entries get a player set up.
     */
    @Override
    public void onBindView(BaseViewHolder holder, AvatarDto model, int position, int realPosition) {
        String imgUrl = model.getImageUrl();
        String imgUrlParam = "";
        String videoCoverUrl = "";
        if (imgUrl != null && imgUrl.contains("?p=")) {
            String[] strings = imgUrl.split("\\?p=");
            videoCoverUrl = strings[0];
            if (strings.length > 1) {
                imgUrlParam = strings[1];
            }
        }

        bindItem(holder, model);
        ProgressBar progressBar = holder.getView(R.id.banner_progress);


        if (model.isVideo()) {
            GSYPreviewVideoView player = holder.getView(R.id.detail_player);
            player.setPlayPosition(position);
            player.setPlayTag(PLAY_TAG_VIDEO);
            player.setNeedOrientationUtils(false);
            player.setIsTouchWiget(false);
            player.getThumbImageViewLayout().setVisibility(View.VISIBLE);
            // A burn video plays once unless loopAll is set, so it reaches onAutoComplete, where
            // releaseAndNotify releases it and requests a redraw.
            player.setLooping(!model.isBurn() || loopAll);
            player.setStartAfterPrepared(true);
            player.setUpLazy(videoCoverUrl, true, null, null, "");
            // The bar's maximum is set to the player's duration in onPrepared and its progress to
            // the current position here, so both use the player's own time unit.
            player.setGSYVideoProgressListener(new GSYVideoProgressListener() {
                @Override
                public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                    //设置进度
                    progressBar.setProgress(currentPosition);
                }
            });
            player.setVideoAllCallBack(new GSYSampleCallBack() {
                @Override
                public void onPrepared(String s, Object... objects) {
                    //开始准备绘画，其实是设置了总时长
                    progressBar.setMax(player.getDuration());
                }

                @Override
                public void onAutoComplete(String s, Object... objects) {
                    releaseAndNotify(holder, model, position);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.size() > 0) {
            // Length of the burn countdown in seconds: 5 when MyApplication.isCheckVip() is true,
            // else 2.
            long seconds = MyApplication.isCheckVip() ? 5 : 2;
            //更新进度条
            if (TextUtils.equals(payloads.get(0).toString(), ACTION_UPDATE_PROGRESS)) {
                int realPosition = getRealPosition(position);
                AvatarDto dto = mDatas.get(realPosition);
                long startTime = dto.getBurnStartTime();
                // Milliseconds since the burn started. With 2 seconds, diff 1500 gives max 2000
                // and progress 1500; diff 2999 still passes because 2999 / 1000 is 2; diff 3000 or
                // more, or a start time not yet reached, leaves the bar unchanged.
                long diff = System.currentTimeMillis() - startTime;
                if (diff > 0 && (diff / 1000) <= seconds) {
                    ProgressBar progressBar = holder.getView(R.id.banner_progress);
                    progressBar.setMax((int) seconds * 1000);
                    progressBar.setProgress((int) diff);
                }
            } else if (TextUtils.equals(payloads.get(0).toString(), ACTION_TIME_FINISH)) {
                //更新item 释放播放器
                int realPosition = getRealPosition(position);
                if (realPosition >= mDatas.size() || realPosition < 0) {
                    return;
                }
                // Here the data index is what releaseAndNotify uses as the position for the outer
                // list.
                releaseAndNotify(holder, mDatas.get(realPosition), realPosition);
            } else if (TextUtils.equals(payloads.get(0).toString(), ACTION_RESUME)) {
                //视频恢复播放
                int realPosition = getRealPosition(position);
                if (realPosition < 0 || realPosition >= mDatas.size()) {
                    return;
                }
                // A burn item is not resumed unless loopAll is set; it is released and redrawn
                // instead.
                if (mDatas.get(realPosition).isBurn() && !loopAll) {
                    releaseAndNotify(holder, mDatas.get(realPosition), realPosition);
                    return;
                }
                if (mDatas.get(realPosition).isVideo() && mDatas.get(realPosition).getLock() == null) {
                    GSYPreviewVideoView player = holder.getView(R.id.detail_player);
                    if (player != null) {
                        // A paused player is resumed through the shared GSYVideoManager; any other
                        // state starts it through startPlayLogic.
                        if (player.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE) {
                            com.shuyu.gsyvideoplayer.GSYVideoManager.onResume();
                        } else {
                            player.startPlayLogic();
                        }
                    }
                } else {
                    // Images and locked videos are only released and, for burn items, redrawn.
                    releaseAndNotify(holder, mDatas.get(realPosition), realPosition);
                }
            } else if (TextUtils.equals(payloads.get(0).toString(), ACTION_REFRESH_BURN_OR_LOCK)) {
                int realPosition = getRealPosition(position);
                if (realPosition < 0 || realPosition >= mDatas.size()) {
                    return;
                }
                //直接更新item
                bindItem(holder, mDatas.get(realPosition));
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Releases the holder's player only if it is playing. Then, for burn items whose holder is
     * still bound, it posts a change for the holder's adapter position to the attached
     * RecyclerView and one for the position argument to the outer list's adapter. Posting delays
     * the notification past the current bind or scroll pass, since RecyclerView rejects adapter
     * changes while it is computing a layout.
     */
    public final void releaseAndNotify(BaseViewHolder holder, AvatarDto model, int position) {
        GSYPreviewVideoView player = holder.getView(R.id.detail_player);
        if (player != null) {
            if (player.isInPlayingState()) {
                player.release();
            }
        }
        // Despite the name this is the holder's adapter position, which is -1 when the holder is
        // no longer bound.
        int realPosition = holder.getBindingAdapterPosition();
        if (model.isBurn() && realPosition != -1) {
            if (attachedRecyclerView != null) {
                attachedRecyclerView.post(() -> {
                    notifyItemAt(realPosition);
                });
            }
            if (recyclerView != null) {
                if (recyclerView.getAdapter() != null) {
                    recyclerView.post(() -> {
                        notifyListItemAt(position);
                    });
                }
            }
        }
    }

    /**
     * Draws overlay state from lock and isCheckBurned. The lock text and button follow whether a
     * lock exists, and the cover's visibility follows whether the entry is locked or an already
     * viewed burn. The "Burned" label is an icon glyph at size 40 followed by the word on the same
     * line when locked, or on a new line when not.
     */
    public final void bindItem(BaseViewHolder holder, AvatarDto model) {
        AvatarLockDto lock = model.getLock();
        holder.setGone(R.id.tv_item_banner_lock, lock != null);
        holder.setGone(R.id.tv_item_banner_lock_btn, lock != null);

        CharSequence charSequence = "";
        if (model.isCheckBurned()) {
            SpanBuilder spanBuilder = new SpanBuilder().appendAbsoluteSize(context.getString(R.string.icon_font_burned), 40);
            if (lock != null) {
                spanBuilder.appendText(" Burned");
            } else {
                spanBuilder.appendPlain("\nBurned");
            }
            charSequence = spanBuilder.build();
        }

        holder.setText(R.id.tv_burned, charSequence);

        holder.setGone(R.id.cover, lock != null || model.isCheckBurned());
        if (lock != null) {
            holder.setText(R.id.tv_item_banner_lock, lock.getText());
            holder.setText(R.id.tv_item_banner_lock_btn, lock.getBtnName());
            holder.getView(R.id.tv_item_banner_lock_btn).setOnClickListener(v -> {
                openLockUrl(lock, v);
            });
        }

        ProgressBar progressBar = holder.getView(R.id.banner_progress);
        // Hidden first because holders are reused; it reappears for videos that are neither locked
        // nor already viewed, and for images only when they are also unviewed, unlocked burn
        // items.
        progressBar.setVisibility(View.GONE);
        if (model.isVideo()) {
            if (!model.isCheckBurned() && lock == null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            GSYPreviewVideoView player = holder.getView(R.id.detail_player);
            // A new thumbnail view is built on every bind and handed to the player, replacing the
            // previous one.
            ImageView thumbImageView = new ImageView(context);
            thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            RequestBuilder<Drawable> request = Glide.with(context)
                    .load(model.getShowImageUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.grey_d8)
                    .error(R.color.grey_d8);
            if (!model.isCheckBurned() && lock == null) {
                player.getStartButton().setVisibility(View.VISIBLE);
                player.getStartButton().setAlpha(1.0f);
                request.into(thumbImageView);
            } else {
                //已查看阅后即焚或上锁时隐藏播放按钮并模糊封面
                player.getStartButton().setVisibility(View.GONE);
                player.getStartButton().setAlpha(0.0f);
                // Blur radius 25 with sampling 3, the same settings the image branch uses.
                request.transform(new BlurTransformation(25, 3)).into(thumbImageView);
            }
            player.setThumbImageView(thumbImageView);
        } else {
            if (!model.isCheckBurned() && model.isBurn() && lock == null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            ImageView imageView = holder.getView(R.id.iv_item_my_banner_img);
            RequestBuilder<Drawable> request = Glide.with(context)
                    .load(model.getShowImageUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.grey_d8)
                    .error(R.color.grey_d8);
            //图片渲染处理
            if (lock == null && !model.isCheckBurned()) {
                request.into(imageView);
            } else {
                request.transform(new BlurTransformation(25, 3)).into(imageView);
            }
        }
    }

    /**
     * Routes the lock's target URL through UrlRouter with the adapter's context.
     */
    private void openLockUrl(AvatarLockDto item, View view) {
        String gotoUrl = item.getGotoUrl();
        UrlRouter.openUrl(context, gotoUrl, false);
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 9 is the video type returned by getItemViewType.
        if (viewType == 9) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_banner_video_layout, parent, false);
            return new BaseViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_banner_layout, parent, false);
            return new BaseViewHolder(itemView);
        }
    }

    //rv加载item到窗口的时候回调
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Log.e("TAG", "onViewAttachedToWindow: " + holder);
        int type = holder.getItemViewType();
        //开始播放
        if (type == 9) {
            GSYPreviewVideoView player = holder.getView(R.id.detail_player);
            // The holder position is mapped to the data index; an unbound holder or an index
            // outside mDatas skips playback.
            int position = getRealPosition(holder.getBindingAdapterPosition());
            if (position <= -1 || position >= mDatas.size()) {
                return;
            }
            //判断是否需要播放，上锁不播放，已查看阅后即焚也不播放
            if (mDatas.get(position).isCheckBurned() || mDatas.get(position).getLock() != null) {
                return;
            }
            if (player != null) {
                player.startPlayLogic();
            }
        }
    }

    //rv滑出窗口的时候回调
    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Log.e("TAG", "onViewDetachedFromWindow: " + holder);
        int type = holder.getItemViewType();
        //停止播放
        if (type == 9) {
            // Releasing a playing player when its page leaves the window stops that off-screen
            // page's video.
            GSYPreviewVideoView player = holder.getView(R.id.detail_player);
            if (player != null) {
                if (player.isInPlayingState()) {
                    player.release();
                }
            }
        }
    }
}
