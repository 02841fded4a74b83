/*
 * Binds one feed post into a row of the item_moving_four layout and shows the first four entries
 * of its image list as tiles. convert fills the author header, an online ring, the post text, the
 * time line, the tags and the like state. The ring's pulse animation is kept in the view's tag so
 * that a later bind of the recycled view can cancel it. Each tile gets a listener that holds this
 * adapter and the bean. PhotoFourClickListener, on the fourth tile, calls back into
 * openPhotoPreview, which starts the photo preview activity at the tapped index.
 */
package app.moving;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import adapter2.BaseItemAdapter;

public class FourPhotoMovingAdapter extends BaseItemAdapter<DynamicBean, BaseViewHolder> {
    @Override
    public int getLayoutId() {
        return R.layout.item_moving_four;
    }

    @Override
    public int getItemCount() {
        return 4;
    }

    @Override
    public boolean onItemLongClick(BaseViewHolder baseViewHolder, DynamicBean dynamicBean, int i) {
        return true;
    }

    /**
     * Builds the preview intent from the bean's full image list and starts it at index, so index 3
     * opens on the fourth image. The cast needs getImgList to return an ArrayList; any other List
     * type throws ClassCastException.
     */
    public final void openPhotoPreview(DynamicBean bean, int index) {
        ArrayList<String> urls = (ArrayList<String>) bean.getImgList();
        BGAPhotoPreviewActivity.PhotoPreviewBuilder builder = new BGAPhotoPreviewActivity.PhotoPreviewBuilder(context);
        builder.withPhotos(urls).withDynamic(bean, index).withPosition(index);
        // The HiZoneDownload folder under external storage is passed as the save directory only
        // when write-storage permission is already granted. Otherwise the builder gets no save
        // directory.
        if (PermissionUtils.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            builder.withSaveDir(new File(android.os.Environment.getExternalStorageDirectory(), "HiZoneDownload"));
        }
        // Uses startActivity rather than startActivityForResult, so nothing is returned to this
        // adapter.
        context.startActivity(builder.intent);
    }

    /**
     * Fills a possibly recycled row for item. Most per-item view states are set on both branches
     * of each check, so little is carried over from the row's previous item.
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

        // The tiles are fetched in the order 1, 2, 4, 3. Below, the view named four gets image
        // index 3 and the one named third gets index 2, so each tile shows the image for its own
        // position.
        RoundAngleImageFourView rai_first = helper.getView(R.id.iv_item_moving_four_1);
        RoundAngleImageFourView rai_second = helper.getView(R.id.iv_item_moving_four_2);
        RoundAngleImageFourView rai_four = helper.getView(R.id.iv_item_moving_four_4);
        RoundAngleImageFourView rai_third = helper.getView(R.id.iv_item_moving_four_3);

        // These child clicks are registered with the holder and reported through the adapter's
        // child-click callback, not handled in this class.
        helper.addOnClickListener(R.id.iv_item_moving_more);
        helper.addOnClickListener(R.id.iv_item_moving_zan);
        helper.addOnClickListener(R.id.rl_item_moving);
        helper.addOnClickListener(R.id.iv_item_moving_head);
        helper.addOnClickListener(R.id.tv_item_moving_chat);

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

        // The row's view may still be running the pulse started for an earlier item. The set is
        // stored in a tag keyed by the view's own id, so it is cancelled and the tag is cleared
        // before the new state is decided.
        Object runningAnim = userHead.getTag(R.id.wave_item_nearby_head);
        if (runningAnim instanceof AnimatorSet) {
            ((AnimatorSet) runningAnim).cancel();
            userHead.setTag(R.id.wave_item_nearby_head, null);
        }

        // Active type "3" shows the ring and pulses it, "2" shows it without animation, and any
        // other or empty value hides it. The online text view is hidden in every case.
        if (!TextUtils.isEmpty(item.getActiveType())){
            if (item.getActiveType().equals("3")){
                textView.setVisibility(View.GONE);
                userHead.setVisibility(View.VISIBLE);

                // Each property moves 0.8 → 1 → 1 → 0.8: the ring grows, holds at full size and
                // opacity, then shrinks. Calling setDuration(4000) on the set gives each child a
                // 4000 ms cycle, so each of the three steps takes about 1333 ms before the
                // interpolator reshapes it.
                ValueAnimator valueAnimatorx = ObjectAnimator.ofFloat(userHead, "scaleX", 0.8f, 1f, 1f, 0.8f);
                ValueAnimator valueAnimatory = ObjectAnimator.ofFloat(userHead, "scaleY", 0.8f, 1f, 1f, 0.8f);
                ValueAnimator gradient = ObjectAnimator.ofFloat(userHead, "alpha", 0.8f, 1f, 1f, 0.8f);

                // With INFINITE, every animator restarts forever. That is why the set is stored in
                // the view's tag for cancelling on the next bind.
                gradient.setRepeatCount(ValueAnimator.INFINITE);
                valueAnimatorx.setRepeatCount(ValueAnimator.INFINITE);
                valueAnimatory.setRepeatCount(ValueAnimator.INFINITE);

                AnimatorSet pulseSet = new AnimatorSet();
                pulseSet.playTogether(valueAnimatorx, valueAnimatory, gradient);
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

        // The image list must hold at least four entries, because get(3) throws
        // IndexOutOfBoundsException on a shorter list.
        Glide.with(context).load(item.getImgList().get(0)).into(rai_first);
        Glide.with(context).load(item.getImgList().get(1)).into(rai_second);
        Glide.with(context).load(item.getImgList().get(3)).into(rai_four);
        Glide.with(context).load(item.getImgList().get(2)).into(rai_third);

        // Each tile gets a new listener that holds this adapter and the bean. The fourth tile's
        // PhotoFourClickListener opens the preview at index 3.
        rai_first.setOnClickListener(new OptionZeroClickListener(this, item));
        rai_second.setOnClickListener(new MovingImageClickListener(this, item));
        rai_four.setOnClickListener(new PhotoFourClickListener(this, item));
        rai_third.setOnClickListener(new MovingImageClickListener2(this, item));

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

                // Opens MedalAcitvity with the tapped tag's string as the "tag" extra. position
                // indexes the same list that was given to the tag adapter, and returning true
                // marks the tap as consumed.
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

    /**
     * The four private helpers map the tiles to preview indexes 0 to 3 through openPhotoPreview.
     */
    private void onFirstPhotoClick(DynamicBean bean, View v) {
        openPhotoPreview(bean,0);
    }

    private void onSecondPhotoClick(DynamicBean bean, View v) {
        openPhotoPreview(bean,1);
    }

    private void onThirdPhotoClick(DynamicBean bean, View v) {
        openPhotoPreview(bean,2);
    }

    private void onFourthPhotoClick(DynamicBean bean, View v) {
        openPhotoPreview(bean,3);
    }

    @Override
    public void onItemClick(BaseViewHolder baseViewHolder, DynamicBean dynamicBean, int i) {

    }
}
