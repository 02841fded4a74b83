/*
 * Binds each nearby marketing user into an item_moving_user_layout cell. It shows the avatar GIF,
 * a VIP level icon for male VIP users, a verified label for female users whose real-person auth is
 * "PASS", an online indicator, the nickname and the show reason. Online users get an endlessly
 * repeating pulse AnimatorSet on the SpreadView. That set is stored in the view's tag, so the next
 * bind of the same recycled cell can cancel it before starting a new one or hiding the view.
 * Offline users get the online_10 image instead, and any other status hides both indicators.
 */
package com.galbelix.hizone.ui.home.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.NearByDateBean;
import com.galbelix.hizone.widget.SpreadView;
import com.galbelix.hizone.widget.SineSwingInterpolator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NearbyUserAdapter extends MyBaseQuickAdapter<NearByDateBean.NearbyListBean.MarketingModuleBean.UserMarketingBean.ListBean, BaseViewHolder> {


    public NearbyUserAdapter(@Nullable List<NearByDateBean.NearbyListBean.MarketingModuleBean.UserMarketingBean.ListBean> data) {
        super(R.layout.item_moving_user_layout, data);

    }

    @Override
    public void convert(BaseViewHolder helper, NearByDateBean.NearbyListBean.MarketingModuleBean.UserMarketingBean.ListBean item) {
        CircleImageView mHead = helper.getView(R.id.iv_item_moving_user_head);
        ImageView mLabel = helper.getView(R.id.iv_item_moving_user_label);
        ImageView mVip = helper.getView(R.id.iv_item_moving_user_vip);
        SpreadView mSpread = helper.getView(R.id.iv_item_moving_user_online);
        ImageView mOnline10 = helper.getView(R.id.iv_item_moving_user_online_10);
        TextView mName = helper.getView(R.id.tv_item_moving_user_name);
        TextView mDes = helper.getView(R.id.tv_item_moving_user_des);


        Glide.with(mContext).load(item.getAvatarGif())
                .into(mHead);
        // A level icon is only considered when sex is exactly "MALE" and vipStatus is true. Levels
        // "lv1" to "lv6" load the matching small icon, and any other level string loads nothing.
        if ("MALE".equals(item.getSex())) {
            if (item.isVipStatus()) {
                mVip.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getVipLevel())) {
                    // A switch on a String throws NullPointerException for null, so the isEmpty
                    // check above must stay in front of it.
                    switch (item.getVipLevel()) {
                        case "lv1":
                            Glide.with(mContext).load(R.mipmap.icon_vip_small_1)
                                    .into(mVip);
                            break;
                        case "lv2":
                            Glide.with(mContext).load(R.mipmap.icon_vip_small_2)
                                    .into(mVip);
                            break;
                        case "lv3":
                            Glide.with(mContext).load(R.mipmap.icon_vip_small_3)
                                    .into(mVip);
                            break;
                        case "lv4":
                            Glide.with(mContext).load(R.mipmap.icon_vip_small_4)
                                    .into(mVip);

                            break;
                        case "lv5":
                            Glide.with(mContext).load(R.mipmap.icon_vip_small_5)
                                    .into(mVip);

                            break;
                        case "lv6":
                            Glide.with(mContext).load(R.mipmap.icon_vip_small_6)
                                    .into(mVip);
                            break;
                        default:
                            break;
                    }
                } else {
                    mVip.setVisibility(View.GONE);
                }
            } else {
                mVip.setVisibility(View.GONE);
            }

        } else {
            mVip.setVisibility(View.GONE);
        }

        // The label is shown only for a verified "FEMALE". For any other sex it is hidden.
        if ("FEMALE".equals(item.getSex())) {
            //女显示认证图标
            if ("PASS".equals(item.getRealPersonAuth())) {
                mLabel.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.mipmap.icon_real_verify_small).into(mLabel);
            } else {
                mLabel.setVisibility(View.GONE);
            }
        } else {
            mLabel.setVisibility(View.GONE);
        }

        // The tag under this id holds the AnimatorSet from the cell's previous bind. Cancelling it
        // first stops a recycled cell from running two pulses at once, or pulsing after it now
        // shows an offline user.
        Object oldAnimSet = mSpread.getTag(R.id.iv_item_moving_user_online);
        if (oldAnimSet instanceof AnimatorSet) {
            ((AnimatorSet) oldAnimSet).cancel();
            mSpread.setTag(R.id.iv_item_moving_user_online, null);
        }

        if ("ONLINE".equals(item.getOnlineStatus())) {
            mSpread.setVisibility(View.VISIBLE);
            mOnline10.setVisibility(View.GONE);

            //设置连续的动画效果
            ValueAnimator mSpreadAnimX = ObjectAnimator.ofFloat(mSpread, "scaleX", 0.8f, 0.9f, 0.9f, 0.8f);
            ValueAnimator mSpreadAnimY = ObjectAnimator.ofFloat(mSpread, "scaleY", 0.8f, 0.9f, 0.9f, 0.8f);
            ValueAnimator mAlphaAnim = ObjectAnimator.ofFloat(mSpread, "alpha", 0.8f, 1f, 1f, 0.8f);
            mAlphaAnim.setRepeatCount(ValueAnimator.INFINITE);
            mSpreadAnimX.setRepeatCount(ValueAnimator.INFINITE);
            mSpreadAnimY.setRepeatCount(ValueAnimator.INFINITE);

            // A new AnimatorSet is created and started on every bind. The previous set on the
            // same view is cancelled above.
            AnimatorSet mAnimSet = new AnimatorSet();
            mAnimSet.playTogether(mSpreadAnimX, mSpreadAnimY, mAlphaAnim);
            //设置非线性插值器
            mAnimSet.setDuration(4000);   //动画持续时间为4s
            mAnimSet.setInterpolator(new SineSwingInterpolator());
            mAnimSet.start();
            // Saved after starting so the cancel step above can find this set when the cell is
            // bound again.
            mSpread.setTag(R.id.iv_item_moving_user_online, mAnimSet);

        } else {
            // Any status other than "ONLINE" or "OFFLINE", including null, falls to the last
            // branch and hides both indicators.
            if ("OFFLINE".equals(item.getOnlineStatus())) {
                //显示10分内在线
                mSpread.setVisibility(View.GONE);
                mOnline10.setVisibility(View.VISIBLE);
            } else {
                //不显示
                mSpread.setVisibility(View.GONE);
                mOnline10.setVisibility(View.GONE);
            }
        }


        mName.setText(item.getNickName());
        mDes.setText(item.getShowReason());

    }

}
