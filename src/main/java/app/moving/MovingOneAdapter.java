/*
 * Binds one feed item with a single photo into the item_moving_one layout. convert fills the
 * header, content, time and place line, tags and like state. It also drives an online indicator
 * whose pulsing AnimatorSet is kept in the indicator view's tag, so the next bind of the same view
 * can cancel it. A tap on the photo goes to previewImages, which opens a photo preview over the
 * item's image list and passes the item and its bind position along. Tapping a tag opens
 * MedalAcitvity with that tag's text.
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
import com.galbelix.hizone.widget.RoundAngleImageViewCorner;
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

/**
 * 一图模式Item部分
 */
public class MovingOneAdapter extends BaseItemAdapter<DynamicBean, BaseViewHolder> {

    /**
     * Runs on every bind, including for recycled holders. getTags() must be non-null, since
     * isEmpty() is called on it directly.
     */
    @Override
    public void convert(BaseViewHolder helper, final DynamicBean item, int position) {


        final CircleImageView head = helper.getView(R.id.iv_item_moving_head);
        final TextView name = helper.getView(R.id.tv_item_moving_name);
        final ImageView vip = helper.getView(R.id.iv_item_moving_vip);
        final TextView content = helper.getView(R.id.tv_item_moving_content);
        final CustomTagFlowLayout tags = helper.getView(R.id.cf_item_moving);
        final TextView timeAndPosition = helper.getView(R.id.tv_item_moving_time);
        final ImageView zan = helper.getView(R.id.iv_item_moving_zan);
        final TextView zanNumber = helper.getView(R.id.tv_item_moving_num);
        final RoundAngleImageViewCorner imageViewCorner = helper.getView(R.id.iv_item_moving_one);

        helper.addOnClickListener(R.id.iv_item_moving_more);
        helper.addOnClickListener(R.id.iv_item_moving_zan);
        helper.addOnClickListener(R.id.rl_item_moving);
        helper.addOnClickListener(R.id.iv_item_moving_head);
        helper.addOnClickListener(R.id.tv_item_moving_chat);

        // The indicator view's own id is used as the tag key that holds any running AnimatorSet
        // from an earlier bind.
        SpreadView liveFlagType1View = helper.getView(R.id.wave_item_nearby_head);
        TextView liveFlagTextView = helper.getView(R.id.tv_item_nearby_online);
        Object previousAnimator = liveFlagType1View.getTag(R.id.wave_item_nearby_head);
        // Cancelling and clearing the stored set first means that a recycled view bound to an item
        // without type "3" stops pulsing.
        if (previousAnimator instanceof AnimatorSet) {
            ((AnimatorSet) previousAnimator).cancel();
        }
        liveFlagType1View.setTag(R.id.wave_item_nearby_head, null);
        // Type "3" shows the indicator and pulses it, type "2" shows it without animation, and
        // anything else, or an empty type, hides it. The online text view is hidden in every case.
        if (!TextUtils.isEmpty(item.getActiveType())) {
            if (item.getActiveType().equals("3")) {
                liveFlagTextView.setVisibility(View.GONE);
                liveFlagType1View.setVisibility(View.VISIBLE);

                // Each of scaleX, scaleY and alpha runs through 0.8, 1.0, 1.0 and back to 0.8.
                // Together they make one 4000 ms cycle that repeats forever until it is cancelled.
                ValueAnimator animator1 = ObjectAnimator.ofFloat(liveFlagType1View, "scaleX", 0.8f, 1.0f, 1.0f, 0.8f);
                ValueAnimator animator2 = ObjectAnimator.ofFloat(liveFlagType1View, "scaleY", 0.8f, 1.0f, 1.0f, 0.8f);
                ValueAnimator animator3 = ObjectAnimator.ofFloat(liveFlagType1View, "alpha", 0.8f, 1.0f, 1.0f, 0.8f);

                animator1.setRepeatCount(ValueAnimator.INFINITE);
                animator2.setRepeatCount(ValueAnimator.INFINITE);
                animator3.setRepeatCount(ValueAnimator.INFINITE);

                final AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(animator1, animator2, animator3);
                animatorSet.setDuration(4000);
                animatorSet.setInterpolator(new SineSwingInterpolator());
                // Each bind of a type "3" item creates and starts a new set on this view; the
                // previous one is cancelled at the next bind.
                animatorSet.start();
                // Stored on the view so the cancel step at the top of the next bind can find it.
                liveFlagType1View.setTag(R.id.wave_item_nearby_head, animatorSet);

            } else if (item.getActiveType().equals("2")) {
                liveFlagTextView.setVisibility(View.GONE);
                liveFlagType1View.setVisibility(View.VISIBLE);
            } else {
                liveFlagType1View.setVisibility(View.GONE);
                liveFlagTextView.setVisibility(View.GONE);
            }

        } else {
            liveFlagType1View.setVisibility(View.GONE);
            liveFlagTextView.setVisibility(View.GONE);
        }


        //认证
        boolean isVerify = false;
        if (!TextUtils.isEmpty(item.getRealPersonAuthStatus())) {
            isVerify = TextUtils.equals(item.getRealPersonAuthStatus(), "PASS");
        }
        // The verify badge shows only when the status is exactly "PASS". A null, empty or other
        // status hides it.
        helper.setGone(R.id.iv_item_moving_verify, isVerify);
        Glide.with(context).load(item.getAvatarGif()).into(head);

        // The photo is loaded only when the list is non-null and non-empty. Only the first entry
        // is shown.
        if (item.getImgList() != null && item.getImgList().size() != 0) {
            Glide.with(context).load(item.getImgList().get(0)).into(imageViewCorner);
        }


        // The lambda captures this bind's item and position, so each recycled view previews the
        // item it currently shows.
        imageViewCorner.setOnClickListener(view -> {
            previewImages(item, position, view);
        });
        name.setText(item.getNickName());

        // Every branch hides the VIP badge, so it is hidden for all items regardless of VIP status
        // or level.
        if (item.isVipStatus()) {
            vip.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.getVipLevel())) {
                vip.setVisibility(View.GONE);
            }

        } else {
            vip.setVisibility(View.GONE);
        }

        // Empty content hides the text. Otherwise the view is shown again and filled, which resets
        // any earlier hidden state on a recycled view.
        if (TextUtils.isEmpty(item.getContent())) {
            content.setVisibility(View.GONE);
        } else {
            content.setVisibility(View.VISIBLE);
            // 内容处理
            renderContent(content, item);
        }
        // The text is the formatted creation time, followed by " · " and the position only when
        // one is present.
        StringBuilder timeAndDistanceBuilder = new StringBuilder();
        final long time = item.getCreateTimeMillis();
        timeAndDistanceBuilder.append(TimeUtil.getTimeFormatText(new Date(time), time));
        if (!TextUtils.isEmpty(item.getPosition())) {
            timeAndDistanceBuilder.append(" · ").append(item.getPosition());
        }
        timeAndPosition.setText(timeAndDistanceBuilder.toString());

        if (item.getTags().isEmpty()) {
            tags.setVisibility(View.GONE);
        } else {
            tags.setVisibility(View.VISIBLE);
            StringTagAdapter adapter = new StringTagAdapter(context, null, 1);
            adapter.setTags(item.getTags());
            tags.setAdapter(adapter);
            tags.setOnTagClickListener(new CustomTagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The clicked index is looked up in the adapter's tag list, so position 0
                    // sends the first tag under the extra key "tag".
                    List<String> strList = adapter.getTags();
                    Intent intent = new Intent(context, MedalAcitvity.class);
                    intent.putExtra("tag", strList.get(position));
                    context.startActivity(intent);
                    // Returning true marks the tag tap as consumed after the activity is started.
                    return true;
                }

                @Override
                public void onTagLongClick(View view, int position, FlowLayout parent) {

                }
            });
        }

        // The like icon is set from the liked flag on every bind so no earlier item's state
        // remains.
        if (item.isUserLiked()) {
            Glide.with(context).load(R.mipmap.icon_zan).into(zan);
        } else {
            Glide.with(context).load(R.mipmap.icon_unzan).into(zan);
        }
        // Both branches give the count's decimal text, e.g. 0 gives "0" and 7 gives "7".
        zanNumber.setText(item.getLikeNum() == 0 ? "0" : item.getLikeNum() + "");

    }

    @Override
    public boolean onItemLongClick(BaseViewHolder baseViewHolder, DynamicBean movingBean, int position) {
        // Long presses on the item are always consumed with no other action.
        return true;
    }

    @Override
    public void onItemClick(BaseViewHolder baseViewHolder, DynamicBean movingBean, int position) {

    }

    /**
     * 显示文章内容
     */
    public final void renderContent(TextView contentTv, DynamicBean data) {
        // Colours the whole content with blackText in one span. If the content is empty, nothing
        // is appended before build.
        String content = data.getContent();
        int color = ContextCompat.getColor(context, R.color.blackText);

        SpanBuilder spanBuilder = new SpanBuilder();
        if (!TextUtils.isEmpty(content)) {
            spanBuilder.appendColored(content, color);
        }

        CharSequence spanPart = spanBuilder.build();
        contentTv.setText(spanPart);
    }


    @Override
    public int getLayoutId() {
        // Layout that holds the single photo, the indicator views and the shared header and footer
        // views read in convert.
        return R.layout.item_moving_one;
    }

    @Override
    public int getItemCount() {
        // Returns the constant 1 whatever item is bound.
        return 1;
    }


    /**
     * 预览图片
     */
    private void previewImages(DynamicBean movingBean, int position, View sharedElement) {
        // The cast requires the image list's runtime type to be ArrayList, or a ClassCastException
        // is thrown.
        ArrayList<String> imgUrls = (ArrayList<String>) movingBean.getImgList();


        BGAPhotoPreviewActivity.PhotoPreviewBuilder builder = new BGAPhotoPreviewActivity.PhotoPreviewBuilder(context);
        // The item and its bind position are handed to the preview, while withPosition(0) makes it
        // open on the first photo every time.
        builder.withPhotos(imgUrls).withDynamic(movingBean, position).withPosition(0);
        // 授权了外部存储权限才添加上保存功能
        if (PermissionUtils.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The save folder is "HiZoneDownload" under the external storage root, set only when
            // the write permission is granted.
            File downloadDir = new File(Environment.getExternalStorageDirectory(), "HiZoneDownload");
            builder.withSaveDir(downloadDir);
        }
        // Launches the preview from the adapter's context with the intent built above.
        context.startActivity(builder.intent);
    }
}
