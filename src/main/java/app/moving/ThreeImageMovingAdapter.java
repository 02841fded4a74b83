/*
 * Binds a feed post with three images into the item_moving_three row, filling the avatar with an
 * activity indicator, name, verify badge, text, time and place line, tags, like icon and like
 * count. convert runs on every bind. Before it decides whether to start a new pulse animation, it
 * cancels any pulse still stored on the reused row. Each of the three images gets its own listener
 * object that calls openPreview with a fixed index, and openPreview starts the photo preview
 * activity on that image. Tapping a tag opens MedalAcitvity with the tag's text.
 */
package app.moving;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.galbelix.hizone.R;
import com.galbelix.hizone.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.ui.medal.MedalAcitvity;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.galbelix.hizone.widget.RoundAngleImageFourView;
import com.galbelix.hizone.widget.SineSwingInterpolator;
import com.galbelix.hizone.widget.SpreadView;
import com.zhy.view.flowlayout.FlowLayout;

import app.common.PermissionUtils;
import app.common.SpanBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import adapter2.BaseItemAdapter;

public class ThreeImageMovingAdapter extends BaseItemAdapter<DynamicBean, BaseViewHolder> {


    @Override
    public int getLayoutId() {
        return R.layout.item_moving_three;
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicBean item, int position) {
        CircleImageView iv_item_moving_head = helper.getView(R.id.iv_item_moving_head);
        TextView tv_item_moving_name = helper.getView(R.id.tv_item_moving_name);
        ImageView iv_item_moving_vip = helper.getView(R.id.iv_item_moving_vip);
        final TextView tv_item_moving_content = helper.getView(R.id.tv_item_moving_content);
        CustomTagFlowLayout cf_item_moving = helper.getView(R.id.cf_item_moving);
        TextView tv_item_moving_time = helper.getView(R.id.tv_item_moving_time);
        ImageView iv_item_moving_zan = helper.getView(R.id.iv_item_moving_zan);
        TextView tv_item_moving_num = helper.getView(R.id.tv_item_moving_num);

        RoundAngleImageFourView iv_item_moving_three_1 = helper.getView(R.id.iv_item_moving_three_1);
        RoundAngleImageFourView iv_item_moving_three_2 = helper.getView(R.id.iv_item_moving_three_2);
        RoundAngleImageFourView iv_item_moving_three_3 = helper.getView(R.id.iv_item_moving_three_3);

        // Registers these child views with the holder so that their taps are reported through its
        // child-click handling; this class does not react to them.
        helper.addOnClickListener(R.id.iv_item_moving_more);// 更多
        helper.addOnClickListener(R.id.iv_item_moving_zan);
        helper.addOnClickListener(R.id.rl_item_moving);
        helper.addOnClickListener(R.id.iv_item_moving_head);
        helper.addOnClickListener(R.id.tv_item_moving_chat);

        // True only when the status equals "PASS"; a null or empty status hides the verify badge
        // when setGone runs below.
        boolean tv_item_moving_verify_isShow = TextUtils.isEmpty(item.getRealPersonAuthStatus()) ? false : TextUtils.equals(item.getRealPersonAuthStatus(), "PASS");
        SpreadView tv_item_moving_head_swing = helper.getView(R.id.wave_item_nearby_head);
        TextView  iv_item_moving_head_online = helper.getView(R.id.tv_item_nearby_online);
        // A reused row may still hold, in this view's tag, the endless AnimatorSet started for an
        // earlier item. It is cancelled here, or it would keep pulsing under the new item.
        Object previousSwing = tv_item_moving_head_swing.getTag(R.id.wave_item_nearby_head);
        if (previousSwing instanceof AnimatorSet) {
            ((AnimatorSet) previousSwing).cancel();
        }
        // Clearing the tag stops a later bind from cancelling a set that this item never started;
        // only the "3" branch stores a new one.
        tv_item_moving_head_swing.setTag(R.id.wave_item_nearby_head, null);

        // An activeType of "3" shows the spread view with a new pulse, "2" shows it without
        // animation, and any other or empty value hides it. The online label is hidden in every
        // branch.
        if(!TextUtils.isEmpty(item.getActiveType())){
            if(item.getActiveType().equals("3")){
                iv_item_moving_head_online.setVisibility(View.GONE);
                tv_item_moving_head_swing.setVisibility(View.VISIBLE);


                // Each animator goes from 0.8 up to 1, holds at 1, then returns to 0.8, so the
                // scale and alpha pulses stay in step.
                ValueAnimator scaleXAnimator = ObjectAnimator.ofFloat(tv_item_moving_head_swing,"scaleX",0.8f,1f,1f,0.8f);
                ValueAnimator scaleYAnimator = ObjectAnimator.ofFloat(tv_item_moving_head_swing,"scaleY",0.8f,1f,1f,0.8f);
                ValueAnimator alphaAnimator = ObjectAnimator.ofFloat(tv_item_moving_head_swing,"alpha",0.8f,1f,1f,0.8f);

                // The pulse repeats until the view stops it.
                alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
                scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
                scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(scaleXAnimator,scaleYAnimator,alphaAnimator);
                // Setting the duration on the set applies it to all three children, so one cycle
                // lasts 4000 ms, shaped by SineSwingInterpolator.
                animatorSet.setDuration(4000);
                animatorSet.setInterpolator(new SineSwingInterpolator());
                animatorSet.start();
                // Stored under the view id so that the next bind of this row can find the set and
                // cancel it.
                tv_item_moving_head_swing.setTag(R.id.wave_item_nearby_head, animatorSet);


            }else if(item.getActiveType().equals("2")){
                // No animation is started here; any old one was already cancelled above.
                iv_item_moving_head_online.setVisibility(View.GONE);
                tv_item_moving_head_swing.setVisibility(View.VISIBLE);

            }else {
                tv_item_moving_head_swing.setVisibility(View.GONE);
                iv_item_moving_head_online.setVisibility(View.GONE);
            }
        }else {
            tv_item_moving_head_swing.setVisibility(View.GONE);
            iv_item_moving_head_online.setVisibility(View.GONE);
        }


        helper.setGone(R.id.iv_item_moving_verify, tv_item_moving_verify_isShow);

        Glide.with(context).load(item.getAvatarGif()).into(iv_item_moving_head);
        // Requires at least three image entries; a shorter list makes get(1) or get(2) throw.
        Glide.with(context).load(item.getImgList().get(0)).into(iv_item_moving_three_1);
        Glide.with(context).load(item.getImgList().get(1)).into(iv_item_moving_three_2);
        Glide.with(context).load(item.getImgList().get(2)).into(iv_item_moving_three_3);

        // New listeners on each bind capture the current item, and their fixed indexes 0, 1 and 2
        // match the three image views in order.
        iv_item_moving_three_1.setOnClickListener(new ThreeImageFirstClick(this, item));
        iv_item_moving_three_2.setOnClickListener(new ThreeImageSecondClick(this, item));
        iv_item_moving_three_3.setOnClickListener(new ThreeImageThirdClick(this, item));

        tv_item_moving_name.setText(item.getNickName());
        if (item.isVipStatus()) {
            iv_item_moving_vip.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.getVipLevel())) {
                iv_item_moving_vip.setVisibility(View.GONE);

            }
        } else {
            iv_item_moving_vip.setVisibility(View.GONE);
        }


        if (TextUtils.isEmpty(item.getContent())) {
            tv_item_moving_content.setVisibility(View.GONE);
        } else {
            tv_item_moving_content.setVisibility(View.VISIBLE);
            setContentText(tv_item_moving_content, item);
        }
        // Builds the formatted creation time and, when a position is set, appends " · " and that
        // position; for example, time text T and "Park" give "T · Park".
        StringBuilder uiText = new StringBuilder();
        long curTime = item.getCreateTimeMillis();
        Date date = new Date(curTime);
        uiText.append(TimeUtil.getTimeFormatText(date, curTime));

        if (!TextUtils.isEmpty(item.getPosition())) {
            uiText.append(" · ").append(item.getPosition());
        }
        tv_item_moving_time.setText(uiText.toString());


        // An empty tag list hides the flow layout. Otherwise a new tag adapter is built for this
        // item on each bind.
        if (item.getTags().isEmpty()) {
            cf_item_moving.setVisibility(View.GONE);
        } else {
            cf_item_moving.setVisibility(View.VISIBLE);
            StringTagAdapter tagAdapter = new StringTagAdapter(context, null, 1);
            tagAdapter.setTags(item.getTags());
            cf_item_moving.setAdapter(tagAdapter);

            cf_item_moving.setOnTagClickListener(new CustomTagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Reads the tags from the adapter set on this layout, so position indexes the
                    // same list that was drawn, and passes that tag's text under the "tag" extra.
                    List<String> data = tagAdapter.getTags();
                     Intent intent = new Intent(context, MedalAcitvity.class);
                    intent.putExtra("tag", data.get(position));
                    context.startActivity(intent);
                    return true;
                }

                @Override
                public void onTagLongClick(View view, int position, FlowLayout parent) {

                }
            });
        }
        // The liked flag picks the icon on every bind, so a reused row always shows this item's
        // state.
        if (item.isUserLiked()) {
            Glide.with(context).load(R.mipmap.icon_zan).into(iv_item_moving_zan);
        } else {
            Glide.with(context).load(R.mipmap.icon_unzan).into(iv_item_moving_zan);
        }
        // Shows the like count as text: 0 gives "0" and 7 gives "7".
        tv_item_moving_num.setText(item.getLikeNum() == 0 ? "0" : "" + item.getLikeNum());

    }

    /**
     * Long presses return true with no other action, and plain item clicks do nothing.
     */
    @Override
    public boolean onItemLongClick(BaseViewHolder helper, DynamicBean item, int position) {
        return true;
    }

    @Override
    public void onItemClick(BaseViewHolder helper, DynamicBean item, int position) {

    }

    /**
     * 设置内容文字
     */
    public final void setContentText(TextView tv_status_content, DynamicBean dynamicBean) {
        // Non-empty content is appended in the blackText color; with empty content the builder
        // stays empty and its result is still set.
        String content = dynamicBean.getContent();
        int contentTextColor = ContextCompat.getColor(context, R.color.blackText);

        SpanBuilder spanBuilder = new SpanBuilder();

        if (!TextUtils.isEmpty(content)) {
            spanBuilder.appendColored(content, contentTextColor);
        }

        tv_status_content.setText(spanBuilder.build());
    }

    /**
     * Fixed-index helpers for images 0, 1 and 2; each one ignores the view argument and forwards
     * to openPreview.
     */
    private void openPreviewAt0(DynamicBean bean,View v) {
       openPreview(bean,0);
    }

    private void openPreviewAt1(DynamicBean bean,View v) {
        openPreview(bean,1);
    }

    private void openPreviewAt2(DynamicBean bean,View v) {
        openPreview(bean,2);
    }

    public final void openPreview(DynamicBean bean, int position) {
        // The cast needs getImgList to return an ArrayList at run time; any other List type throws
        // ClassCastException.
        ArrayList<String> images = (ArrayList<String>) bean.getImgList();
        // The index goes to both withDynamic and withPosition, so the preview opens on the tapped
        // image; tapping the third image gives position 2.
        BGAPhotoPreviewActivity.PhotoPreviewBuilder builder = new BGAPhotoPreviewActivity.PhotoPreviewBuilder(context
        ).withPhotos(images
        ).withDynamic(bean, position
        ).withPosition(position);
        // A save folder under external storage is attached only while write permission is held;
        // otherwise the preview opens without one.
        if (PermissionUtils.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            builder.withSaveDir(new File(Environment.getExternalStorageDirectory(), "HiZoneDownload"));
        }
        context.startActivity(builder.intent);
    }
}
