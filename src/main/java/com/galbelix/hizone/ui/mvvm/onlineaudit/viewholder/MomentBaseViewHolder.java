/*
 * Binds one feed post to a RecyclerView row: avatar, name, verify badge, text, time and location,
 * like state, VIP badge, activity wave and tag chips. The constructor finds the shared views and
 * inflates the media layout that a subclass chooses through getLayoutId. Subclasses override bind,
 * call super.bind first and then fill their media views. bind stores the presenter, post and
 * position, and onClick uses them to report taps on the avatar, like count, more button and chat
 * icon. An infinite wave animation is owned by the holder and cancelled on every rebind and
 * through onRecycle.
 */
package com.galbelix.hizone.ui.mvvm.onlineaudit.viewholder;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.ui.medal.MedalAcitvity;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.galbelix.hizone.widget.SineSwingInterpolator;
import com.galbelix.hizone.widget.SpreadView;
import com.zhy.view.flowlayout.FlowLayout;

import contract.MomentContract;

import de.hdodenhof.circleimageview.CircleImageView;

import binder.ItemBinder;

import app.common.SpanBuilder;

import app.moving.StringTagAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MomentBaseViewHolder extends RecyclerView.ViewHolder implements ItemBinder<MomentContract.Presenter, DynamicBean, Integer>, View.OnClickListener {

    public TextView topTagView;
    public CircleImageView avatarView;
    public SpreadView waveView;
    public TextView onlineTagView;
    public TextView nameView;
    public ImageView goddessView;
    public TextView timeView;
    public ImageView verifyView;
    public CustomTagFlowLayout tagLayout;
    public TextView likeNumView;
    public TextView contentView;
    public ImageView vipView;
    public FrameLayout mediaContainer;
    public FrameLayout moreContainer;
    public ImageView chatView;
    //Data
    public int viewType;
    /**
     * These three fields are replaced on every bind; position is 0 until the first bind.
     */
    public MomentContract.Presenter listener;
    public DynamicBean data;
    public Integer position = 0;
    /**
     * Holds the running wave animation, or null if there is none, so it can be cancelled when the
     * row is rebound or recycled.
     */
    private AnimatorSet waveAnimatorSet;

    public MomentBaseViewHolder(@NonNull View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
        initViews(itemView);
    }

    /**
     * This runs from the base constructor, before the subclass's fields are initialised, so an
     * overridden getLayoutId must not depend on subclass state.
     */
    public final void initViews(View itemView) {
        topTagView = itemView.findViewById(R.id.tv_item_top);

        avatarView = itemView.findViewById(R.id.iv_item_moving_head);
        avatarView.setOnClickListener(this);

        waveView = itemView.findViewById(R.id.wave_item_nearby_head);
        onlineTagView = itemView.findViewById(R.id.tv_item_nearby_online); //对方在线状态

        timeView = itemView.findViewById(R.id.tv_item_moving_time);
        verifyView = itemView.findViewById(R.id.iv_item_moving_verify);
        vipView = itemView.findViewById(R.id.iv_item_moving_vip);
        goddessView = itemView.findViewById(R.id.iv_item_moving_godness);
        moreContainer = itemView.findViewById(R.id.fl_item_moving_more);
        moreContainer.setOnClickListener(this);
        nameView = itemView.findViewById(R.id.tv_item_moving_name);
        mediaContainer = itemView.findViewById(R.id.mediaContent);

        // subclasses supply the media layout that is inflated into the container
        if (getLayoutId() != 0) {
            LayoutInflater.from(mediaContainer.getContext()).inflate(getLayoutId(), mediaContainer, true);
        }
        // The media container is registered with the shared click handler, but onClick has no
        // branch for its id.
        mediaContainer.setOnClickListener(this);
        contentView = itemView.findViewById(R.id.tv_item_moving_content);
        tagLayout = itemView.findViewById(R.id.cf_item_moving);
        likeNumView = itemView.findViewById(R.id.tv_item_moving_num);
        likeNumView.setOnClickListener(this);
        chatView = itemView.findViewById(R.id.iv_item_moving_chat);
        chatView.setOnClickListener(this);
    }

    @Override
    public void bind(MomentContract.Presenter listener, DynamicBean data, Integer position) {
        this.listener = listener;
        this.data = data;
        this.position = position;
        // Only the first three rows show the top tag: position 2 shows it, position 3 hides it.
        topTagView.setVisibility(position < 3 ? View.VISIBLE : View.GONE);
        // The badge shows only when the auth status equals "PASS"; null or empty status counts as
        // not verified.
        boolean isRealPerson = TextUtils.isEmpty(data.getRealPersonAuthStatus()) ? false : TextUtils.equals(data.getRealPersonAuthStatus(), "PASS");
        verifyView.setVisibility(isRealPerson ? View.VISIBLE : View.GONE);
        Glide.with(itemView.getContext()).load(data.getAvatarGif()).into(avatarView);
        nameView.setText(data.getNickName());
        if (TextUtils.isEmpty(data.getContent())) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            setRichContent(contentView, data);
        }

        StringBuilder stringBuilder = new StringBuilder();
        long createTime = data.getCreateTimeMillis();
        // The formatted creation time comes first. A non-empty position is added after " · ",
        // giving text such as "<time> · <position>".
        stringBuilder.append(TimeUtil.getTimeFormatText(new Date(createTime), createTime));

        if (!TextUtils.isEmpty(data.getPosition())) {
            stringBuilder.append(" · ");
            stringBuilder.append(data.getPosition());
        }
        timeView.setText(stringBuilder.toString());
        // The like icon switches with the user's liked state, so a rebound row never keeps the
        // previous post's icon.
        if (data.isUserLiked()) {
            likeNumView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_dianzan, 0, 0, 0);
        } else {
            likeNumView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_newzan, 0, 0, 0);
        }
        likeNumView.setText(data.getLikeNum() == 0 ? "0" : data.getLikeNum() + "");

        // The VIP badge needs both a VIP status and a non-empty level; otherwise it is hidden.
        if (data.isVipStatus() && !TextUtils.isEmpty(data.getVipLevel())) {
            vipView.setVisibility(View.VISIBLE);
            Glide.with(itemView.getContext()).load(getVipBadgeRes(data.getVipLevel())).into(vipView);
        } else {
            vipView.setVisibility(View.GONE);
        }

        // The previous post's animation is stopped first, so a reused row never keeps the old wave
        // running or scaled.
        stopWaveAnimation();
        if (!TextUtils.isEmpty(data.getActiveType())) {
            if (data.getActiveType().equals("3")) {
                onlineTagView.setVisibility(View.GONE);
                waveView.setVisibility(View.VISIBLE);
                // When active type is "3", the wave scales and fades from 0.8 to 1 and back again.
                // The cycle lasts 4000 ms, repeats forever and is paced by SineSwingInterpolator.
                final ValueAnimator waveXAnimator = ObjectAnimator.ofFloat(waveView, "scaleX", 0.8f, 1f, 1f, 0.8f);
                final ValueAnimator waveYAnimator = ObjectAnimator.ofFloat(waveView, "scaleY", 0.8f, 1f, 1f, 0.8f);
                final ValueAnimator alphaAnimator = ObjectAnimator.ofFloat(waveView, "alpha", 0.8f, 1f, 1f, 0.8f);
                alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
                waveXAnimator.setRepeatCount(ValueAnimator.INFINITE);
                waveYAnimator.setRepeatCount(ValueAnimator.INFINITE);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(waveXAnimator, waveYAnimator, alphaAnimator);
                animatorSet.setDuration(4000);
                SineSwingInterpolator interpolator = new SineSwingInterpolator();
                animatorSet.setInterpolator(interpolator);
                animatorSet.start();
                waveAnimatorSet = animatorSet;

            } else if (data.getActiveType().equals("2")) {
                onlineTagView.setVisibility(View.GONE);
                waveView.setVisibility(View.VISIBLE);
            } else {
                waveView.setVisibility(View.INVISIBLE);
                onlineTagView.setVisibility(View.GONE);
            }
        } else {
            waveView.setVisibility(View.INVISIBLE);
            onlineTagView.setVisibility(View.GONE);
        }

        ArrayList<String> tags = new ArrayList<>();
        // getTags is used without a null check, so every post must return a list. Null entries and
        // tags of one character or fewer are skipped, for example ["a", null, "ab"] keeps only
        // "ab".
        for (int i = 0; i < data.getTags().size(); i++) {
            if (data.getTags().get(i) == null) {
                continue;
            }
            if (data.getTags().get(i).length() > 1) {
                tags.add(data.getTags().get(i));
            }

        }
        if (tags.isEmpty()) {
            // INVISIBLE keeps the tag area's height, so rows with and without tags keep the same
            // layout.
            tagLayout.setVisibility(View.INVISIBLE);
        } else {
            tagLayout.setVisibility(View.VISIBLE);
            StringTagAdapter adapter = new StringTagAdapter(itemView.getContext(), null, 1);
            adapter.setTags(tags);
            tagLayout.setAdapter(adapter);
            tagLayout.setOnTagClickListener(new CustomTagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    List<String> list = adapter.getTags();
                    Intent intent = new Intent(itemView.getContext(), MedalAcitvity.class);
                    intent.putExtra("tag", list.get(position));
                    itemView.getContext().startActivity(intent);
                    return true;
                }

                @Override
                public void onTagSelected(View view, int i, FlowLayout parent) {
                }
            });
        }
    }

    public final int getVipBadgeRes(String vipLevel) {
        int flagRes = 0;
        return flagRes;
    }

    /**
     * Returns 0 in the base class, which means no media layout is inflated into the container.
     */
    @LayoutRes
    public int getLayoutId() {
        return 0;
    }

    //设置文字
    public final void setRichContent(TextView tvContent, DynamicBean item) {
        String content = item.getContent();
        SpanBuilder spanBuilder = new SpanBuilder();
        //拼接内容
        if (!TextUtils.isEmpty(content)) {
            spanBuilder.appendPlain(content);
        }
        tvContent.setText(spanBuilder.build());
    }

    /**
     * The view's scale and alpha are reset to 1 because cancelling the animation leaves it at
     * whatever frame it had reached.
     */
    private void stopWaveAnimation() {
        if (waveAnimatorSet != null) {
            waveAnimatorSet.cancel();
            waveAnimatorSet = null;
            waveView.setScaleX(1f);
            waveView.setScaleY(1f);
            waveView.setAlpha(1f);
        }
    }

    /**
     * Cancels the wave loop so a row leaving the list does not keep animating.
     */
    public void onRecycle() {
        stopWaveAnimation();
    }

    /**
     * Each branch passes the position from the last bind to the presenter and does nothing if no
     * presenter has been bound; the more button reports through onItemLongClick.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fl_item_moving_more) {
            if (listener != null) {
                listener.onItemLongClick(position);
            }
            return;
        } else if (view.getId() == R.id.tv_item_moving_num) {
            if (listener != null) {
                listener.likeTopic(position);
            }
            return;

        } else if (view.getId() == R.id.iv_item_moving_head) {
            if (listener != null) {
                listener.onItemDetail(position);
            }
            return;

        } else if (view.getId() == R.id.iv_item_moving_chat) {
            if (listener != null) {
                listener.onItemClick(position);
            }
            return;
        }
    }
}
