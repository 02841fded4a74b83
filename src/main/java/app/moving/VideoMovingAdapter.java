/*
 * Binds one feed post into a row of the item_moving_video layout; the first image-list entry is
 * played as a video. convert sets up the embedded GSY player for looping playback with a cover
 * thumbnail. It then fills the same author header, online ring, text, time line, tag and like
 * views as the photo rows. The ring's pulse AnimatorSet is kept in the head view's tag so that the
 * next bind of the recycled view cancels it. The player callbacks set GSYVideoManager's playing
 * flag when the video is prepared, when it completes and when full screen is left.
 */
package app.moving;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.ui.medal.MedalAcitvity;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.galbelix.hizone.widget.GSYExoSubTitleVideoView;
import com.galbelix.hizone.widget.SineSwingInterpolator;
import com.galbelix.hizone.widget.SpreadView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.zhy.view.flowlayout.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

import adapter2.BaseItemAdapter;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class VideoMovingAdapter extends BaseItemAdapter<DynamicBean, BaseViewHolder> {
    @Override
    public int getLayoutId() {
        return R.layout.item_moving_video;
    }

    @Override
    public int getItemCount() {
        return 7;
    }

    @Override
    public boolean onItemLongClick(BaseViewHolder baseViewHolder, DynamicBean dynamicBean, int i) {
        return true;
    }

    /**
     * Each bind builds new player options and a new thumbnail view from the item, so a recycled
     * row's player is pointed at this item's URL.
     */
    @Override
    public void convert(BaseViewHolder helper, final DynamicBean item, final int position) {

        CircleImageView iv_item_moving_head = (CircleImageView) helper.getView(R.id.iv_item_moving_head);
        TextView tv_item_moving_name = (TextView) helper.getView(R.id.tv_item_moving_name);
        ImageView iv_item_moving_vip = (ImageView) helper.getView(R.id.iv_item_moving_vip);
        TextView tv_item_moving_content = (TextView) helper.getView(R.id.tv_item_moving_content);
        CustomTagFlowLayout cf_item_moving = (CustomTagFlowLayout) helper.getView(R.id.cf_item_moving);
        TextView tv_item_moving_time = (TextView) helper.getView(R.id.tv_item_moving_time);
        ImageView iv_item_moving_zan = (ImageView) helper.getView(R.id.iv_item_moving_zan);
        TextView tv_item_moving_num = (TextView) helper.getView(R.id.tv_item_moving_num);

        GSYExoSubTitleVideoView detailPlayer = (GSYExoSubTitleVideoView) helper.getView(R.id.detail_player);

        // Passes the bean to the custom player view before its options are built.
        detailPlayer.setItem(item);

        helper.addOnClickListener(R.id.iv_item_moving_more);
        helper.addOnClickListener(R.id.iv_item_moving_zan);
        helper.addOnClickListener(R.id.rl_item_moving);
        helper.addOnClickListener(R.id.iv_item_moving_head);
        helper.addOnClickListener(R.id.tv_item_moving_chat);

        // the cover image URL comes in the video URL's "p" query parameter
        String imageCover = Uri.parse(item.getImgList().get(0)).getQueryParameter("p");

        // Options are collected on the builder and applied to the player only by
        // build(detailPlayer) at the end of the chain.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // setShowType is a static call on GSYVideoType, so it changes the setting for every player
        // in the process, not just this row.
        GSYVideoType.setShowType(4);
        // The same first entry is both the video URL and the source of the cover parameter. The
        // image list must not be empty, or get(0) throws.
        String source1 = item.getImgList().get(0);
        detailPlayer.setVisibility(View.VISIBLE);

        // A new ImageView is created as the thumbnail on every bind. CENTER_CROP fills the player
        // area and crops the cover's edges where the aspect ratios differ.
        ImageView imageView = new ImageView(context);
        imageView
                .setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(imageCover).into(imageView);

        // The row's layout position at bind time and the shared tag "video" are passed to the
        // player so that GSY can tell which list row is playing. Looping restarts the video when
        // it ends.
        gsyVideoOption
                .setUrl(source1)
                .setPlayTag("video")
                .setThumbImageView(imageView)
                .setPlayPosition(helper.getLayoutPosition())
                .setLooping(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // Sets the manager's playing flag once the source is prepared.
                    @Override
                    public void onPrepared(String url, Object... objects) {

                        GSYVideoManager.instance().setPlaying(true);
                    }

                    // Clears the playing flag when playback reports completion.
                    @Override
                    public void onAutoComplete(String url, Object... objects) {

                        GSYVideoManager.instance().setPlaying(false);
                    }

                    // After leaving full screen, the flag is set back to true, but only when
                    // detailPlayer itself is not currently full screen.
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {

                        if (!detailPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setPlaying(true);
                        }
                    }
                })
                .build(detailPlayer);

        // The back and full-screen buttons are hidden after build, so the player in this row shows
        // neither.
        detailPlayer.getBackButton().setVisibility(View.GONE);

        detailPlayer.getFullscreenButton().setVisibility(View.GONE);

        // Only the exact status "PASS" counts as verified. A null, empty or any other status
        // leaves isVerify false.
        boolean isVerify = false;

        if (!TextUtils.isEmpty(item.getRealPersonAuthStatus())) {
            if (TextUtils.equals(item.getRealPersonAuthStatus(), "PASS")) {
                isVerify = true;
            } else{
                isVerify = false;
            }
        }

        final SpreadView userHead = helper.getView(R.id.wave_item_nearby_head);

        final TextView textView = helper.getView(R.id.tv_item_nearby_online);

        // A pulse left running from an earlier item is cancelled. Here the tag is cleared whether
        // or not an AnimatorSet was found, so any other value stored under this key is dropped as
        // well.
        Object runningSet = userHead.getTag(R.id.wave_item_nearby_head);
        if (runningSet instanceof AnimatorSet) {
            ((AnimatorSet) runningSet).cancel();
        }
        userHead.setTag(R.id.wave_item_nearby_head, null);

        // Active type "3" shows the ring and pulses it, "2" shows it without animation, and any
        // other or empty value hides it. The online text view is hidden in every case.
        if (!TextUtils.isEmpty(item.getActiveType())){
            if (item.getActiveType().equals("3")){
                textView.setVisibility(View.GONE);
                userHead.setVisibility(View.VISIBLE);

                // Each property moves 0.8 → 1 → 1 → 0.8: the ring grows, holds at full size and
                // opacity, then shrinks.
                ValueAnimator valueAnimatorx = ObjectAnimator.ofFloat(userHead, "scaleX", 0.8f, 1f, 1f, 0.8f);
                ValueAnimator valueAnimatory = ObjectAnimator.ofFloat(userHead, "scaleY", 0.8f, 1f, 1f, 0.8f);
                ValueAnimator gradient = ObjectAnimator.ofFloat(userHead, "alpha", 0.8f, 1f, 1f, 0.8f);

                // An INFINITE repeat count makes each animator repeat forever. The set is kept on the
                // view and cancelled on the next bind of this row.
                gradient.setRepeatCount(ValueAnimator.INFINITE);
                valueAnimatorx.setRepeatCount(ValueAnimator.INFINITE);
                valueAnimatory.setRepeatCount(ValueAnimator.INFINITE);

                AnimatorSet pulseSet = new AnimatorSet();
                pulseSet.playTogether(valueAnimatorx, valueAnimatory, gradient);
                // setDuration on the set gives each child a 4000 ms cycle, so each of the three
                // equal steps takes about 1333 ms before the sine-swing interpolator reshapes it.
                pulseSet.setDuration(4000);
                pulseSet.setInterpolator(new SineSwingInterpolator());
                pulseSet.start();
                userHead.setTag(R.id.wave_item_nearby_head, pulseSet);

            }else if (item.getActiveType().equals("2")){
                textView.setVisibility(View.GONE);

                userHead.setVisibility(View.VISIBLE);
            }else{
                userHead.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
            }
        } else{
            userHead.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }

        // The visibility of the verified badge is driven by isVerify.
        helper.setGone(R.id.iv_item_moving_verify, isVerify);

        // Glide.with(context) ties the avatar request to the adapter context's lifecycle.
        Glide.with(context).load(item.getAvatarGif()).into(iv_item_moving_head);
        tv_item_moving_name.setText(item.getNickName());

        // The VIP icon ends up GONE on every path, whatever the VIP status or level.
        if (item.isVipStatus()) {
            iv_item_moving_vip.setVisibility(View.GONE);

            if (TextUtils.isEmpty(item.getVipLevel()))
                iv_item_moving_vip.setVisibility(View.GONE);

        } else {
            iv_item_moving_vip.setVisibility(View.GONE);
        }

        // Null or empty content hides the text view. Otherwise the view is shown and filled by
        // applyContentText.
        if (TextUtils.isEmpty(item.getContent())) {
            tv_item_moving_content.setVisibility(View.GONE);
        } else {
            tv_item_moving_content.setVisibility(View.VISIBLE);
            applyContentText(tv_item_moving_content, item);
        }

        // 时间
        StringBuilder builder = new StringBuilder();
        // The time line is the formatted creation time, followed by " · " and the position when
        // one is set, for example "<time> · <position>".
        long time = item.getCreateTimeMillis();
        builder.append(TimeUtil.getTimeFormatText(new Date(time), time));

        if (!TextUtils.isEmpty(item.getPosition())) {
            builder.append(" · ");
            builder.append(item.getPosition());
        }

        tv_item_moving_time.setText(builder.toString());

        // getTags must not return null. An empty list hides the tag layout; otherwise a new
        // StringTagAdapter is built and attached for this bind.
        if (item.getTags().isEmpty()) {
            cf_item_moving.setVisibility(View.GONE);
        } else {
            cf_item_moving.setVisibility(View.VISIBLE);
            final StringTagAdapter tagAdapter = new StringTagAdapter(context, null, 1);
            tagAdapter.setTags(item.getTags());
            cf_item_moving.setAdapter(tagAdapter);
            cf_item_moving.setOnTagClickListener(new CustomTagFlowLayout.OnTagClickListener() {
                @Override
                public void onTagSelected(View view, int position, FlowLayout parent) {

                }

                // Opens MedalAcitvity with the tapped tag's string as the "tag" extra, taken from
                // the list held by the tag adapter. Returning true marks the tap as consumed.
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {

                    List<String> tags = tagAdapter.getTags();

                    Intent intent = new Intent(context, MedalAcitvity.class);
                    intent.putExtra("tag", tags.get(position));
                    context.startActivity(intent);

                    return true;
                }
            });
        }

        // The like icon is chosen on every bind, so a recycled row does not keep the previous
        // item's liked state.
        if (item.isUserLiked()) {
            Glide.with(context).load(R.mipmap.icon_zan).into(iv_item_moving_zan);
        } else {
            Glide.with(context).load(R.mipmap.icon_unzan).into(iv_item_moving_zan);
        }

        // Both branches give the same text, for example 0 → "0" and 12 → "12".
        tv_item_moving_num.setText(item.getLikeNum() == 0 ? "0" : item.getLikeNum() + "");

    }

    /**
     * Builds the text through SpanBuilder and appends the content in the blackText colour only
     * when it is non-empty. For empty content, the builder is built with nothing appended.
     */
    public final void applyContentText(TextView contentText, DynamicBean item) {
        String content = item.getContent();

        int highLightColor = ContextCompat.getColor(context, R.color.blackText);
        app.common.SpanBuilder builder = new app.common.SpanBuilder();

        if (!TextUtils.isEmpty(content)) {
            builder.appendColored(content, highLightColor);
        }

        contentText.setText(builder.build());
    }


    @Override
    public void onItemClick(BaseViewHolder baseViewHolder, DynamicBean dynamicBean, int i) {

    }
}
