/*
 * Binds suggested-user rows, mainly handling the online indicator on views that get recycled. An
 * active type of "3" shows a SpreadView that pulses on an endless AnimatorSet; the set is stored
 * in the view's tag so the next bind can cancel it through cancelPulse. Type "2" shows a static
 * indicator instead, and any other value hides both.
 */
package com.galbelix.hizone.ui.dynamic.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.widget.SpreadView;
import com.galbelix.hizone.widget.SineSwingInterpolator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Binds one suggested-user cell: avatar, verification label, an online indicator and the reason
 * text.
 */
public class UserAdapter extends MyBaseQuickAdapter<DynamicBean.UserMarketingBean.ListBean, BaseViewHolder> {

    public UserAdapter(@Nullable List<DynamicBean.UserMarketingBean.ListBean> data) {
        super(R.layout.item_moving_user_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicBean.UserMarketingBean.ListBean item) {
        CircleImageView iv_icon = helper.getView(R.id.iv_item_moving_user_head);
        ImageView iv_label = helper.getView(R.id.iv_item_moving_user_label);
        ImageView iv_vip = helper.getView(R.id.iv_item_moving_user_vip);
        SpreadView iv_online = helper.getView(R.id.iv_item_moving_user_online);
        ImageView iv_online_10 = helper.getView(R.id.iv_item_moving_user_online_10);
        TextView tv_name = helper.getView(R.id.tv_item_moving_user_name);
        TextView tv_des = helper.getView(R.id.tv_item_moving_user_des);

        Glide.with(mContext).load(item.getAvatarGif()).into(iv_icon);
        if ("MALE".equals(item.getSex())) {
            item.isVipStatus();
        }
        // The VIP icon is hidden in every case.
        iv_vip.setVisibility(View.GONE);
        // The label is shown only for verified female users and hidden for everyone else.
        if ("FEMALE".equals(item.getSex())) {
            if ("PASS".equals(item.getRealPersonAuth())) {
                iv_label.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.mipmap.icon_real_verify_small).into(iv_label);
            } else {
                iv_label.setVisibility(View.GONE);
            }
        } else {
            iv_label.setVisibility(View.GONE);
        }
        // The row may be recycled from a user who had a running pulse. Cancelling it first stops
        // that pulse on a non-"3" user and avoids stacking a second set on a "3" user.
        cancelPulse(iv_online);
        if ("3".equals(item.getActiveType())) {
            iv_online.setVisibility(View.VISIBLE);
            iv_online_10.setVisibility(View.GONE);
            // Each keyframe sequence ends on its starting value (scale 0.8, alpha 0.8), so every
            // 4000ms cycle joins the next one without a jump.
            ValueAnimator animatorX = ObjectAnimator.ofFloat(iv_online, "scaleX", 0.8f, 0.9f, 0.9f, 0.8f);
            ValueAnimator animatorY = ObjectAnimator.ofFloat(iv_online, "scaleY", 0.8f, 0.9f, 0.9f, 0.8f);
            ValueAnimator animatorAlpha = ObjectAnimator.ofFloat(iv_online, "alpha", 0.8f, 1f, 1f, 0.8f);
            // The repeat counts are set on each child animator because an AnimatorSet has no
            // repeat count of its own.
            animatorAlpha.setRepeatCount(ValueAnimator.INFINITE);
            animatorX.setRepeatCount(ValueAnimator.INFINITE);
            animatorY.setRepeatCount(ValueAnimator.INFINITE);
            // The animator started here is kept on the view and cancelled on the next bind.
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animatorX, animatorY, animatorAlpha);
            animatorSet.setDuration(4000);
            animatorSet.setInterpolator(new SineSwingInterpolator());
            animatorSet.start();
            // Using the view's own resource id as the tag key lets cancelPulse find this set on
            // the next bind.
            iv_online.setTag(R.id.iv_item_moving_user_online, animatorSet);
        } else {
            iv_online.setVisibility(View.GONE);
            // Only "2" shows the static indicator; null or any other value leaves both indicators
            // hidden.
            boolean online10 = "2".equals(item.getActiveType());
            if (online10) {
                iv_online_10.setVisibility(View.VISIBLE);
            } else {
                iv_online_10.setVisibility(View.GONE);
            }
        }
        tv_name.setText(item.getNickName());
        tv_des.setText(item.getShowReason());

    }

    /**
     * Does nothing when the tag holds no AnimatorSet, as on a view that has never pulsed. The tag
     * is not cleared, so a later call simply cancels the same set again.
     */
    private void cancelPulse(View view) {
        Object running = view.getTag(R.id.iv_item_moving_user_online);
        if (running instanceof AnimatorSet) {
            ((AnimatorSet) running).cancel();
        }
    }
}
