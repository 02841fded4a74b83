/*
 * Binds a feed entry that has six images into one list row, and also shows an activity pulse near
 * the avatar and opens a tag page when a tag is tapped. convert sets every view from the
 * DynamicBean. Before deciding whether to start a new pulse, it cancels any pulse animation kept
 * in the wave view's tag, and it stores any new set back in that tag. openImagePreview launches
 * the photo preview over the whole image list with the bean attached, and the onImageTap methods
 * call it with fixed indices 0 to 5.
 */
package app.moving;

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

import adapter2.BaseItemAdapter;
import app.common.PermissionUtils;
import app.common.SpanBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SixImageMovingAdapter extends BaseItemAdapter<DynamicBean, BaseViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_moving_six;
    }

    /**
     * Fixed at 6, matching the six image views and the list indices 0 to 5 read in convert.
     */
    @Override
    public int getItemCount() {
        return 6;
    }

    /**
     * Expects getImgList to hold at least six String entries and getTags to be non-null; a shorter
     * list throws IndexOutOfBoundsException partway through binding, after the pulse state has
     * already been set.
     */
    @Override
    public void convert(BaseViewHolder holder, DynamicBean bean, int layoutPosition) {
        CircleImageView headImage = holder.getView(R.id.iv_item_moving_head);
        TextView nameText = holder.getView(R.id.tv_item_moving_name);
        ImageView vipIcon = holder.getView(R.id.iv_item_moving_vip);
        TextView contentText = holder.getView(R.id.tv_item_moving_content);
        CustomTagFlowLayout tagLayout = holder.getView(R.id.cf_item_moving);
        TextView timeText = holder.getView(R.id.tv_item_moving_time);
        ImageView zanIcon = holder.getView(R.id.iv_item_moving_zan);
        TextView numText = holder.getView(R.id.tv_item_moving_num);
        RoundAngleImageFourView sixImage1 = holder.getView(R.id.iv_item_moving_six_1);
        // View ids and list indices stop lining up after the first image. For images a to f, six_1
        // shows a, six_6 shows b, six_2 shows c and so on up to six_5, which shows f.
        RoundAngleImageFourView sixImage6 = holder.getView(R.id.iv_item_moving_six_6);
        RoundAngleImageFourView sixImage2 = holder.getView(R.id.iv_item_moving_six_2);
        RoundAngleImageFourView sixImage3 = holder.getView(R.id.iv_item_moving_six_3);
        RoundAngleImageFourView sixImage4 = holder.getView(R.id.iv_item_moving_six_4);
        RoundAngleImageFourView sixImage5 = holder.getView(R.id.iv_item_moving_six_5);
        // Listeners follow the same order as the image loads, so six_6, which shows index 1, gets
        // MomentAction1ClickListener.
        sixImage1.setOnClickListener(new MomentAction0ClickListener(this, bean));
        sixImage6.setOnClickListener(new MomentAction1ClickListener(this, bean));
        sixImage2.setOnClickListener(new MomentAction2ClickListener(this, bean));
        sixImage3.setOnClickListener(new MomentAction3ClickListener(this, bean));
        sixImage4.setOnClickListener(new MomentAction4ClickListener(this, bean));
        sixImage5.setOnClickListener(new MomentAction5ClickListener(this, bean));
        // Registers these child ids with the holder so that their taps go to the adapter's child
        // click listener.
        holder.addOnClickListener(R.id.iv_item_moving_more);
        holder.addOnClickListener(R.id.iv_item_moving_zan);
        holder.addOnClickListener(R.id.rl_item_moving);
        holder.addOnClickListener(R.id.iv_item_moving_head);
        holder.addOnClickListener(R.id.tv_item_moving_chat);
        SpreadView waveView = holder.getView(R.id.wave_item_nearby_head);
        TextView name = holder.getView(R.id.tv_item_nearby_online);
        // True only when the auth status is exactly PASS; null, empty and other values give false.
        boolean isAuthenticated = !TextUtils.isEmpty(bean.getRealPersonAuthStatus()) && TextUtils.equals
                (bean.getRealPersonAuthStatus(), "PASS");
        // The wave view's tag, keyed by the view's own id, holds the pulse set from an earlier
        // bind. Cancelling it first keeps infinitely repeating animations from piling up on a
        // recycled row.
        Object oldAnimator = waveView.getTag(R.id.wave_item_nearby_head);
        if (oldAnimator instanceof AnimatorSet) {
            ((AnimatorSet) oldAnimator).cancel();
        }
        // Active type 3 shows the wave with a new pulse, type 2 shows it without one, and any
        // other or empty value hides it; the online label is hidden in every case.
        if (!TextUtils.isEmpty(bean.getActiveType())) {
            if (bean.getActiveType().equals("3")) {
                name.setVisibility(View.GONE);
                waveView.setVisibility(View.VISIBLE);
                // Scale X, scale Y and alpha each go from 0.8 to 1, hold at 1, then return to 0.8,
                // so each cycle ends on its starting value and can repeat without a jump.
                ValueAnimator scaleAnimatorX = ObjectAnimator.ofFloat(waveView, "scaleX",
                        0.8f, 1f, 1f, 0.8f);
                ValueAnimator scaleAnimatorY = ObjectAnimator.ofFloat(waveView, "scaleY",
                        0.8f, 1f, 1f, 0.8f);
                ValueAnimator alphaValueAnimator = ObjectAnimator.ofFloat(waveView, "alpha", 0.8f, 1f,
                        1f, 0.8f);
                alphaValueAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                scaleAnimatorX.setRepeatCount(ObjectAnimator.INFINITE);
                scaleAnimatorY.setRepeatCount(ObjectAnimator.INFINITE);


                AnimatorSet pulseSet = new AnimatorSet();
                pulseSet
                        .playTogether(scaleAnimatorX, scaleAnimatorY, alphaValueAnimator);
                // Setting the duration on the set applies 4000 ms to each child, so one swing of
                // all three properties takes four seconds.
                pulseSet.setDuration(4 * 1000);
                pulseSet.setInterpolator(new SineSwingInterpolator());
                // A new animation starts on each bind; the previous one on this view is
                // cancelled first.
                pulseSet.start();
                // Keeping the set in the tag lets the next bind of this view find it and cancel
                // it.
                waveView.setTag(R.id.wave_item_nearby_head, pulseSet);
            } else if (bean.getActiveType().equals("2")) {
                // Type 2 shows the wave without animation, because the earlier pulse has already
                // been cancelled above.
                name.setVisibility(View.GONE);
                waveView.setVisibility(View.VISIBLE);
            } else {
                waveView.setVisibility(View.GONE);
                name.setVisibility(View.GONE);
            }
        } else {
            waveView.setVisibility(View.GONE);
            name.setVisibility(View.GONE);
        }
        holder.setGone(R.id.iv_item_moving_verify, isAuthenticated);

        /*用Glide添加头像*/
        Glide.with(context)
                .load(bean.getAvatarGif())
                .into(headImage);

        /*用Glide添加多张图片*/
        Glide.with(context)
                .load((String) bean.getImgList().get(0))
                .into(sixImage1);
        Glide.with(context)
                .load((String) bean.getImgList().get(1))
                .into(sixImage6);
        Glide.with(context)
                .load((String) bean.getImgList().get(2))
                .into(sixImage2);
        Glide.with(context)
                .load((String) bean.getImgList().get(3))
                .into(sixImage3);
        Glide.with(context)
                .load((String) bean.getImgList().get(4))
                .into(sixImage4);
        Glide.with(context)
                .load((String) bean.getImgList().get(5))
                .into(sixImage5);


        /*添加文字信息*/
        nameText.setText(bean.getNickName());


        /*VIP图标*/
        if (bean.isVipStatus()) {
            // Every branch of this block sets the VIP icon to GONE, so the icon stays hidden
            // whatever isVipStatus and getVipLevel return.
            vipIcon.setVisibility(View.GONE);
            if (TextUtils.isEmpty(bean.getVipLevel())) {
                vipIcon.setVisibility(View.GONE);
            }
        } else {
            vipIcon.setVisibility(View.GONE);
        }


        // Null or empty content hides the text view. Otherwise the view is made visible again, for
        // rows that were hidden for an earlier item.
        if (TextUtils.isEmpty(bean.getContent())) {
            contentText.setVisibility(View.GONE);
        } else {
            contentText.setVisibility(View.VISIBLE);
            bindContent(contentText, bean);
        }

        /*适配时间*/
        final StringBuilder stringBuilder = new StringBuilder();
        long t = bean.getCreateTimeMillis();
        // The position suffix in price is appended to the formatted time. For formatted time T and
        // position Home this gives "T · Home"; with no position it is just T.
        String createTime = stringBuilder.append(TimeUtil.getTimeFormatText(new Date(t), t)).toString();
        if (!TextUtils.isEmpty(bean.getPosition())) {
            String price = " · " + bean.getPosition();
            stringBuilder.append(price);
            createTime = stringBuilder.toString();
        }
        timeText.setText(createTime);

        // An empty tag list hides the tag row. Otherwise a new StringTagAdapter is built for this
        // bean on every bind.
        if (bean.getTags().isEmpty()) {
            tagLayout.setVisibility(View.GONE);
        } else {
            tagLayout.setVisibility(View.VISIBLE);
            final StringTagAdapter tagAdapter = new StringTagAdapter(context, null, 1);
            tagAdapter.setTags(bean.getTags());
            tagLayout.setAdapter(tagAdapter);
            tagLayout.setOnTagClickListener(new CustomTagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Reads the tapped tag from the adapter's own list at the tapped position and
                    // passes it to MedalAcitvity as the tag extra. Returning true consumes the
                    // tap.
                    List<String> mVals = tagAdapter.getTags();
                    Intent intent = new Intent(context, MedalAcitvity.class);
                    intent.putExtra("tag", mVals.get(position));
                    context.startActivity(intent);
                    return true;
                }

                @Override
                public void onTagLongClick(View view, int position, FlowLayout parent) {

                }
            });
        }


        // Both like states load through Glide into the same view, so the later request replaces
        // the icon a recycled row showed before.
        if (bean.isUserLiked()) {
            Glide.with(context)
                    .load(R.mipmap.icon_zan)
                    .into(zanIcon);
        } else {
            Glide.with(context)
                    .load(R.mipmap.icon_unzan)
                    .into(zanIcon);
        }
        // Both branches give the decimal count, for example 0 gives "0" and 7 gives "7".
        numText.setText(bean.getLikeNum() == 0 ? "0" : bean.getLikeNum() + "");

    }

    /**
     * A tap on the row itself does nothing in this adapter.
     */
    @Override
    public void onItemClick(BaseViewHolder helper, DynamicBean item, int layoutPosition) {

    }

    /**
     * Returning true consumes the long press without taking any other action.
     */
    @Override
    public boolean onItemLongClick(BaseViewHolder holder, DynamicBean bean, int layoutPosition) {
        return true;
    }

    /**
     * Renders the content as text colored with blackText; with null or empty content nothing is
     * appended before build is called.
     */
    public final void bindContent(TextView contentText, DynamicBean bean) {
        String content = bean.getContent();
        final int blackText = ContextCompat.getColor(context, R.color.blackText);

        final SpanBuilder sb = new SpanBuilder();
        if (!TextUtils.isEmpty(content)) {
            sb.appendColored(content, blackText);
        }
        contentText.setText(sb.build());
    }

    /**
     * Attaches the bean and position through withDynamic instead of a source label. getImgList
     * must return an ArrayList instance, or the cast throws ClassCastException.
     */
    public final void openImagePreview(DynamicBean bean, int position) {
        ArrayList<String> list = (ArrayList<String>) bean.getImgList();
        BGAPhotoPreviewActivity.PhotoPreviewBuilder builder = new BGAPhotoPreviewActivity.PhotoPreviewBuilder(context);
        builder.withPhotos(list).withDynamic(bean, position).withPosition(position);
        // The HiZoneDownload save directory under external storage is set only when write storage
        // permission is granted.
        if (PermissionUtils.hasPermissions(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            builder.withSaveDir(new File(Environment.getExternalStorageDirectory(), "HiZoneDownload"));
        }
        context.startActivity(builder.intent);
    }

    /**
     * Opens the preview at the first image; onImageTap1 to onImageTap5 do the same for indices 1
     * to 5.
     */
    private void onImageTap0(DynamicBean bean, View view) {
        openImagePreview(bean, 0);
    }

    private void onImageTap1(DynamicBean bean, View view) {
        openImagePreview(bean, 1);
    }

    private void onImageTap2(DynamicBean bean, View view) {
        openImagePreview(bean, 2);
    }

    private void onImageTap3(DynamicBean bean, View view) {
        openImagePreview(bean, 3);
    }

    private void onImageTap4(DynamicBean bean, View view) {
        openImagePreview(bean, 4);
    }

    private void onImageTap5(DynamicBean bean, View view) {
        openImagePreview(bean, 5);
    }

}
