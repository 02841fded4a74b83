/*
 * Binds one nearby-user row: online state, avatar, name, an age and distance line, description,
 * real-person badge and, when MyApplication.isMaleUser() is true, up to three topic thumbnails.
 * Because rows are recycled, most views have their visibility set on every bind. The online pulse
 * animation is stored in the indicator's tag so a later bind of the same view can cancel it.
 * Tapping the real-person badge opens a verification popup built from the row's nickname, sex and
 * avatar.
 */
package ui.nearby;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.NearByDateBean;
import com.galbelix.hizone.widget.SineSwingInterpolator;
import com.galbelix.hizone.widget.SpreadView;
import com.galbelix.hizone.widget.popup.RealVerifyPop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import adapter2.BaseItemAdapter;

public class NearbyItemProvider extends BaseItemAdapter<NearByDateBean.NearbyListBean, BaseViewHolder> {


    @Override
    public int getLayoutId() {
        return R.layout.item_near_by2;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder helper, NearByDateBean.NearbyListBean data, int position) {
        CircleImageView iv_item_nearby_head = helper.getView(R.id.iv_item_nearby_head);
        ImageView iv_item_nearby_real = helper.getView(R.id.iv_item_nearby_real);
        TextView tv_item_nearby_name = helper.getView(R.id.tv_item_nearby_name);
        TextView tv_item_nearby_des = helper.getView(R.id.tv_item_nearby_des);
        SpreadView iv_item_moving_user_online = helper.getView(R.id.iv_item_moving_user_online);
        ImageView iv_item_nearby_godness = helper.getView(R.id.iv_item_nearby_godness);
        ImageView iv_item_nearby_vipstate = helper.getView(R.id.iv_item_nearby_vipstate);
        TextView tv_item_nearby_age = helper.getView(R.id.tv_item_nearby_age);
        TextView tv_item_nearby_online = helper.getView(R.id.tv_item_nearby_online);
        LinearLayout ll_item_nearby_ambul = helper.getView(R.id.ll_item_nearby_ambul);
        ImageView iv_item_nearby_img1 = helper.getView(R.id.iv_item_nearby_img1);
        ImageView iv_item_nearby_img2 = helper.getView(R.id.iv_item_nearby_img2);
        ImageView iv_item_nearby_img3 = helper.getView(R.id.iv_item_nearby_img3);

        helper.setVisible(R.id.tv_item_nearby_hasvx,data.isHasVx());
        // Value "1" hides the online text and starts the pulse, and "2" shows the text and hides
        // the indicator. A null or empty value hides both. Any other non-empty value changes
        // neither view, so both keep the state left by the row previously bound to this view.
        if (!TextUtils.isEmpty(data.getActiveTimeType())) {
            if (data.getActiveTimeType().equals("1")) {
                tv_item_nearby_online.setVisibility(View.GONE);
                iv_item_moving_user_online.setVisibility(View.VISIBLE);
                // The scale keyframes run 0.8, 0.9, 0.9, 0.8 and the alpha keyframes run 0.8, 1,
                // 1, 0.8. Each cycle swells, holds and shrinks, ending on its starting values so
                // repeats join without a jump.
                ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(iv_item_moving_user_online, "scaleX", 0.8f, 0.9f, 0.9f, 0.8f);
                ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(iv_item_moving_user_online, "scaleY", 0.8f, 0.9f, 0.9f, 0.8f);
                ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(iv_item_moving_user_online, "alpha", 0.8f, 1f, 1f, 0.8f);
                objectAnimator3.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimator1.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimator2.setRepeatCount(ValueAnimator.INFINITE);
                // A new infinite set is started on every bind; the set from the previous bind of
                // this view is cancelled first so animators do not stack on it.
                Object previousSet = iv_item_moving_user_online.getTag(R.id.iv_item_moving_user_online);
                if (previousSet instanceof AnimatorSet) {
                    ((AnimatorSet) previousSet).cancel();
                }
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(objectAnimator1, objectAnimator2, objectAnimator3);
                // A duration set on the set overrides each child's, so one cycle of all three
                // animators takes 4000 ms. Because every child repeats forever, the set never ends
                // by itself and stops only through cancel.
                animatorSet.setDuration(4000);
                animatorSet.setInterpolator(new SineSwingInterpolator());
                // The tag is keyed by the indicator's own id, which is the key the previous-set
                // lookup above reads. Storing before starting lets the next bind find and cancel
                // this set.
                iv_item_moving_user_online.setTag(R.id.iv_item_moving_user_online, animatorSet);
                animatorSet.start();
            } else if (data.getActiveTimeType().equals("2")) {
                tv_item_nearby_online.setVisibility(View.VISIBLE);
                iv_item_moving_user_online.setVisibility(View.GONE);
            }
        } else {
            iv_item_moving_user_online.setVisibility(View.GONE);
            tv_item_nearby_online.setVisibility(View.GONE);
        }

        tv_item_nearby_name.setText(data.getNickName());
        // The avatar is loaded with the strategy DiskCacheStrategy.ALL and the option dontAnimate().
        Glide.with(context).
                load(data.getAvatarGif())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(iv_item_nearby_head);
        // For example, age 25 with distance "3.2" gives 25, then the yearold string, then " |
        // 3.2km". An age of 0 is skipped, so the text then starts with " | ". The " | " in the
        // isHasVx branch below is added after the distance.
        StringBuilder name = new StringBuilder();
        if (data.getAge() != 0) {
            name.append(data.getAge());
            name.append(context.getString(R.string.yearold));
        }
        if (!TextUtils.isEmpty(data.getDistance())) {
            name.append(" | ");
            name.append(data.getDistance());
            name.append("km");
        }
        if (data.isHasVx())
        name.append(" | ");
        tv_item_nearby_age.setText(name);

        // TextUtils.isEmpty treats null and "" the same, so either one hides the description view
        // instead of showing blank text.
        if (TextUtils.isEmpty(data.getDesc())) {
            tv_item_nearby_des.setVisibility(View.GONE);
        } else {
            tv_item_nearby_des.setVisibility(View.VISIBLE);
            tv_item_nearby_des.setText(data.getDesc());
        }

        // TextUtils.equals is null-safe, and only the exact text PASS shows the badge.
        if (TextUtils.equals(data.getRealPersonAuth(), "PASS")) {
            iv_item_nearby_real.setVisibility(View.VISIBLE);
        } else {
            iv_item_nearby_real.setVisibility(View.GONE);
        }

        // The listener is attached whether or not the badge is visible, but a view set to GONE
        // receives no taps, so the popup opens only for rows that passed.
        iv_item_nearby_real.setOnClickListener(v -> showRealVerify(data, v));

        if (MyApplication.isFemaleUser() && data.isVipStatus()) {
            iv_item_nearby_vipstate.setVisibility(View.GONE);
            if (TextUtils.isEmpty(data.getVipLevel())) {
                iv_item_nearby_vipstate.setVisibility(View.GONE);
            }
        } else {
            iv_item_nearby_vipstate.setVisibility(View.GONE);
        }

        if (MyApplication.isMaleUser()) {
            data.isGoddessFlag();
        }
        iv_item_nearby_godness.setVisibility(View.GONE);
        
        List<NearByDateBean.NearbyListBean.TopicsBean> topics = data.getTopics();
        // The null check comes before size(), so a missing topic list counts as empty and causes
        // no exception.
        boolean flag = topics == null || topics.size() == 0;
        if (MyApplication.isMaleUser() && !flag) {
            ll_item_nearby_ambul.setVisibility(View.VISIBLE);

            int size = topics.size();
            // One or two topics show that many thumbnails, and three or four show the first three.
            // A size of five or more matches no branch, so the thumbnails keep the visibility and
            // images from the previous bind of this view.
            if (size == 1) {
                iv_item_nearby_img1.setVisibility(View.VISIBLE);
                iv_item_nearby_img2.setVisibility(View.GONE);
                iv_item_nearby_img3.setVisibility(View.GONE);
                // Each Glide into call replaces any earlier request on the same ImageView, so a
                // recycled row does not later receive an image meant for its old data.
                Glide.with(context).load(topics.get(0).getImageUrl()).into(iv_item_nearby_img1);
            } else if (size == 2) {
                iv_item_nearby_img1.setVisibility(View.VISIBLE);
                iv_item_nearby_img2.setVisibility(View.VISIBLE);
                iv_item_nearby_img3.setVisibility(View.GONE);
                Glide.with(context).load(topics.get(0).getImageUrl()).into(iv_item_nearby_img1);
                Glide.with(context).load(topics.get(1).getImageUrl()).into(iv_item_nearby_img2);
            } else if (size == 3||size==4) {
                iv_item_nearby_img1.setVisibility(View.VISIBLE);
                iv_item_nearby_img2.setVisibility(View.VISIBLE);
                iv_item_nearby_img3.setVisibility(View.VISIBLE);
                Glide.with(context).load(topics.get(0).getImageUrl()).into(iv_item_nearby_img1);
                Glide.with(context).load(topics.get(1).getImageUrl()).into(iv_item_nearby_img2);
                Glide.with(context).load(topics.get(2).getImageUrl()).into(iv_item_nearby_img3);
            }
        } else {
            ll_item_nearby_ambul.setVisibility(View.GONE);
        }



    }


    private void showRealVerify(NearByDateBean.NearbyListBean homeBean, View v) {
        // A new popup is built on every tap from the row's nickname, sex and avatar, so it always
        // reflects the current data.
        RealVerifyPop realVerifyPop = new RealVerifyPop(context,
                homeBean.getNickName(), homeBean.getSex(), homeBean.getAvatarGif());
        realVerifyPop.showPopupWindow();
    }
}
