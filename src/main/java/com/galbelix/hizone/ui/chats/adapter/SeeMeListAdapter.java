/*
 * Binds visitor detail rows and runs their decorations while the rows are on screen. convert
 * writes the static content: the blurred or clear avatar, nickname, activity text and indicator,
 * chat text color and visited text. The window and recycle callbacks handle motion. On attach, an
 * activeType of 3 starts a wave and a looping breathing animation on the indicator, and a strong
 * flag starts flying hearts; detaching or recycling stops both. Indicators with a running
 * breathing animation are kept in the public animViews list, which stopAnimations and
 * startAnimations walk so a host can pause and resume them together.
 */
package com.galbelix.hizone.ui.chats.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.SeeMeChatsBean;
import com.galbelix.hizone.widget.LoveView;
import com.galbelix.hizone.widget.WaveView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.common.SpanBuilder;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * des： see me 列表adapter
 */

public class SeeMeListAdapter extends MyBaseQuickAdapter<SeeMeChatsBean.DetailsBean, BaseViewHolder> {
    /**
     * The window callbacks below own this list: an online row's indicator is added on attach and
     * removed on detach, on recycle, or when it attaches with another type.
     */
    public List<View> animViews = new ArrayList<>();

    public SeeMeListAdapter(@Nullable List<SeeMeChatsBean.DetailsBean> data) {
        super(R.layout.item_chat_see_me_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, SeeMeChatsBean.DetailsBean item) {
        ConstraintLayout ctl_item_see_me_parent = holder.getView(R.id.ctl_item_see_me_parent);
        ImageView ivAvatar = holder.getView(R.id.iv_item_see_me_avatar);
        TextView tv_item_see_me_count = holder.getView(R.id.tv_item_see_me_count);
        TextView tv_item_see_me_desc = holder.getView(R.id.tv_item_see_me_desc);
        WaveView wave_item_see_me_achive = holder.getView(R.id.wave_item_see_me_achive);
        TextView tv_item_see_me_prise = holder.getView(R.id.tv_item_see_me_prise);
        CircleImageView iv_item_see_me_achive = holder.getView(R.id.iv_item_see_me_achive);
        TextView iv_item_see_me_chat = holder.getView(R.id.iv_item_see_me_chat);
        ImageView img_item_see_me_super = holder.getView(R.id.img_item_see_me_super);
        // Registers the chat view for the base adapter's child-click callback; the reaction lives
        // in whatever listener the host sets, not here.
        holder.addOnClickListener(R.id.iv_item_see_me_chat);
        holder.setVisible(R.id.view_item_see_me_gradient, item.isCheckVisited());

        String headImg = item.getHeadImg();
        String visitedText = item.getVisitedText();
        String activeTime = item.getActiveTime();
        int activeType = item.getActiveType();
        if (item.isSuperExposure()) {
            img_item_see_me_super.setVisibility(View.VISIBLE);
        } else {
            img_item_see_me_super.setVisibility(View.GONE);
        }
        // activeType picks the indicator. 3 shows the green online color with a transparent
        // border, 2 the online icon with a transparent border, 1 the same icon with a dark gray
        // border, and 0 hides it. Values outside 0 to 3 change nothing here, and an empty
        // activeTime hides the indicator whatever the type.
        if (!TextUtils.isEmpty(activeTime)) {
            if (activeType == 3) {
                iv_item_see_me_achive.setVisibility(View.VISIBLE);
                // A color resource set as the image makes the CircleImageView fill its circle with
                // that color.
                iv_item_see_me_achive.setImageResource(R.color.color_green_online);
                int colorTransparent = mContext.getResources().getColor(R.color.transparent);
                iv_item_see_me_achive.setBorderColor(colorTransparent);
            } else if (activeType == 2) {
                iv_item_see_me_achive.setVisibility(View.VISIBLE);
                iv_item_see_me_achive.setImageResource(R.drawable.icon_recent_online);
                int colorTransparent = mContext.getResources().getColor(R.color.transparent);
                iv_item_see_me_achive.setBorderColor(colorTransparent);
            } else if (activeType == 1) {
                iv_item_see_me_achive.setVisibility(View.VISIBLE);
                iv_item_see_me_achive.setImageResource(R.drawable.icon_recent_online);
                int colorGrayDark = mContext.getResources().getColor(R.color.gray_dark);
                iv_item_see_me_achive.setBorderColor(colorGrayDark);
            } else if (activeType == 0) {
                iv_item_see_me_achive.setVisibility(View.GONE);
            }
        } else {
            iv_item_see_me_achive.setVisibility(View.GONE);
        }
        // The description text is two spaces followed by activeTime.
        SpanBuilder builder = new SpanBuilder();
        builder.appendPlain("  ").appendPlain(activeTime);

        if (item.isCheckStrong()) {
            iv_item_see_me_chat.setTextColor(ContextCompat.getColor(mContext, R.color.theme_auxiliary2));
        } else {
            iv_item_see_me_chat.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
        tv_item_see_me_desc.setText(builder.build());
        //是否查看过
        if (item.isCheckVisited()) {
            RequestBuilder<Drawable> load = Glide.with(mContext).load(headImg).diskCacheStrategy(DiskCacheStrategy.ALL);
            load.into(ivAvatar);
        } else {
            // Unvisited avatars get BlurTransformation with radius 25 and sampling 3, which scales
            // the bitmap down to a third before blurring. That is a stronger effect than the
            // radius 20, sampling 1 blur in SeeMeLikeAdapter.
            RequestBuilder<Drawable> load = Glide.with(mContext).load(headImg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).transform(new BlurTransformation(25, 3));
            load.into(ivAvatar);
        }

        tv_item_see_me_count.setText(item.getNickName());

        // The visited-text view hides when that text is null or empty.
        if (!TextUtils.isEmpty(visitedText)) {
            tv_item_see_me_prise.setVisibility(View.VISIBLE);
            tv_item_see_me_prise.setText(visitedText);
        } else {
            tv_item_see_me_prise.setVisibility(View.GONE);
        }
    }

    //移除界面
    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        // Views are fetched before super is called. The indicator leaves animViews and loses its
        // animation and the hearts stop, so nothing keeps running for an off-screen row. The null
        // checks cover holders whose layout lacks these views.
        Log.e(BaseQuickAdapter.TAG, "onViewDetachedFromWindow: ");
        CircleImageView iv_item_see_me_achive = holder.getView(R.id.iv_item_see_me_achive);
        LoveView fly_fg_recent_heart = holder.getView(R.id.fly_fg_recent_heart);
        super.onViewDetachedFromWindow(holder);
        if (iv_item_see_me_achive != null) {
            animViews.remove(iv_item_see_me_achive);
            Animation animation = iv_item_see_me_achive.getAnimation();
            if (animation != null) {
                iv_item_see_me_achive.clearAnimation();
            }
        }
        if (fly_fg_recent_heart != null) {
            fly_fg_recent_heart.stopFlying();
        }
    }

    //回收界面
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        // Repeats the detach cleanup, so a holder about to be bound to another item starts with no
        // indicator animation and no flying hearts.
        Log.e(BaseQuickAdapter.TAG, "onViewRecycled: ");
        CircleImageView iv_item_see_me_achive = holder.getView(R.id.iv_item_see_me_achive);
        LoveView fly_fg_recent_heart = holder.getView(R.id.fly_fg_recent_heart);
        super.onViewRecycled(holder);
        if (iv_item_see_me_achive != null) {
            animViews.remove(iv_item_see_me_achive);
            Animation animation = iv_item_see_me_achive.getAnimation();
            if (animation != null) {
                iv_item_see_me_achive.clearAnimation();
            }
        }
        if (fly_fg_recent_heart != null) {
            fly_fg_recent_heart.stopFlying();
        }
    }

    /**
     * Clears each tracked view's animation but leaves the view in animViews, so a later
     * startAnimations can restart the same set.
     */
    public void stopAnimations() {
        for (View view : animViews) {
            if (view != null) {
                Animation animation = view.getAnimation();
                if (animation != null) {
                    view.clearAnimation();
                }
            }
        }
    }

    /**
     * Reloads the animation each call and shares one instance across all tracked views, looping
     * it forever.
     */
    public void startAnimations() {
        if (mContext != null) {
            Animation Anim = AnimationUtils.loadAnimation(mContext, R.anim.breathanim);
            Anim.setRepeatCount(Animation.INFINITE);
            for (View view : animViews) {
                if (view != null) {
                    view.startAnimation(Anim);
                }
            }
        }
    }

    /**
     * Decorations start here rather than in convert, so they run only while a row is visible. The
     * bean comes from getData at the holder's layout position, guarded by the list bounds: with
     * five items, a position of -1 or 5 skips all the work below.
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Log.e(BaseQuickAdapter.TAG, "onViewAttachedToWindow: ");
        WaveView wave_item_see_me_achive = holder.getView(R.id.wave_item_see_me_achive);
        CircleImageView iv_item_see_me_achive = holder.getView(R.id.iv_item_see_me_achive);
        LoveView fly_fg_recent_heart = holder.getView(R.id.fly_fg_recent_heart);
        // A fresh Animation on each attach gives every indicator its own instance, unlike
        // startAnimations, which shares one.
        Animation Anim = AnimationUtils.loadAnimation(mContext, R.anim.breathanim);
        Anim.setRepeatCount(Animation.INFINITE);
        List<SeeMeChatsBean.DetailsBean> data = getData();
        int layoutPosition = holder.getLayoutPosition();
        if (data != null && data.size() != 0 && layoutPosition > -1 && layoutPosition < data.size()) {
            SeeMeChatsBean.DetailsBean bean = data.get(layoutPosition);
            if (bean.getActiveType() == 3) {
                //Online这个字段
                wave_item_see_me_achive.setColor(ContextCompat.getColor(mContext, R.color.color_green_online));
                wave_item_see_me_achive.start();
                animViews.add(iv_item_see_me_achive);
                iv_item_see_me_achive.startAnimation(Anim);
            } else {
                // Any other type stops the wave and drops the indicator from tracking, because a
                // reused holder may still carry the online state of an earlier item.
                wave_item_see_me_achive.stop();
                Animation ivSeeMeAchiveAnim = iv_item_see_me_achive.getAnimation();
                animViews.remove(iv_item_see_me_achive);
                if (ivSeeMeAchiveAnim != null) {
                    iv_item_see_me_achive.clearAnimation();
                }
            }
            // Strong rows show hearts flying at a 500 ms interval; other rows stop the flight but
            // leave the view's visibility as it was.
            if (bean.isCheckStrong()) {
                fly_fg_recent_heart.setVisibility(View.VISIBLE);
                fly_fg_recent_heart.setIntervalDuration(500L);
                fly_fg_recent_heart.startFlying(true);
            } else {
                fly_fg_recent_heart.stopFlying();
            }
        }
    }


}
