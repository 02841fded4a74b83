/*
 * Binds a feed row that shows a post with five images, plus the avatar, name, content, time and
 * place, tags, like state and an activity indicator. For each row, convert first runs bindIds to
 * cache that row's views in instance fields, so those fields hold only the row currently being
 * bound. Each image gets a click listener carrying the item. Image taps end in openPhotoPreview
 * with that image's index, which builds the preview intent and adds a save folder only when the
 * storage or media permission is granted. Tapping a tag opens the medal screen with the tapped tag
 * text.
 */
package app.moving;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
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
import adapter2.BaseItemAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 动态列表的5张图样式
 * */

public class MovingFiveAdapter extends BaseItemAdapter<DynamicBean, BaseViewHolder> {

    public MovingFiveAdapter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_moving_five;
    }

    @Override
    public int getItemCount() {
        // Returns the constant 5 and does not look at any item.
        return 5;
    }

    @Override
    public void onItemClick(BaseViewHolder holder, DynamicBean model, int position) {

    }

    @Override
    public void convert(BaseViewHolder helper, final DynamicBean item, final int position) {
        // This must run before any m-prefixed field is used below. Until it runs, those fields
        // still point at whichever row was bound last.
        bindIds(helper);

        // Only the exact status string "PASS" counts as verified; a null or empty status keeps
        // this false.
        boolean isAuthPass = false;
        if (!TextUtils.isEmpty(item.getRealPersonAuthStatus())) {
            isAuthPass = TextUtils.equals(item.getRealPersonAuthStatus(), "PASS");
        }

        SpreadView v_item_nearby_lable_today_head = (SpreadView) helper.getView(R.id.wave_item_nearby_head);
        TextView tv_item_nearby_online = (TextView) helper.getView(R.id.tv_item_nearby_online);

        // A recycled view can still carry the AnimatorSet started for an earlier row. Cancelling
        // it and resetting scale and alpha to 1 keeps a non-pulsing row from freezing
        // mid-animation.
        Object oldAnimatorSet = v_item_nearby_lable_today_head.getTag(R.id.wave_item_nearby_head);
        if (oldAnimatorSet instanceof AnimatorSet) {
            ((AnimatorSet) oldAnimatorSet).cancel();
            v_item_nearby_lable_today_head.setTag(R.id.wave_item_nearby_head, null);
            v_item_nearby_lable_today_head.setScaleX(1f);
            v_item_nearby_lable_today_head.setScaleY(1f);
            v_item_nearby_lable_today_head.setAlpha(1f);
        }

        //如果是3要有动画。
        if (!TextUtils.isEmpty(item.getActiveType())) {
            if (item.getActiveType().equals("3")) {
                tv_item_nearby_online.setVisibility(View.GONE);
                v_item_nearby_lable_today_head.setVisibility(View.VISIBLE);

                // The keyframes 0.8, 1, 1, 0.8 make the ring grow and fade in, hold at full size,
                // then shrink back, all within one cycle.
                ValueAnimator animator = ObjectAnimator.ofFloat(v_item_nearby_lable_today_head,
                        "scaleX", 0.8f, 1f, 1f, 0.8f);
                ValueAnimator animator2 = ObjectAnimator.ofFloat(v_item_nearby_lable_today_head,
                        "scaleY", 0.8f, 1f, 1f, 0.8f);
                ValueAnimator animator3 = ObjectAnimator.ofFloat(v_item_nearby_lable_today_head,
                        "alpha", 0.8f, 1f, 1f, 0.8f);

                animator3.setRepeatCount(ObjectAnimator.INFINITE);
                animator.setRepeatCount(ObjectAnimator.INFINITE);
                animator2.setRepeatCount(ObjectAnimator.INFINITE);
                // The set is started on every bind of a type-"3" row and kept as a tag on the view,
                // so the next bind of this row cancels it before anything else drives the view.
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(animator, animator2, animator3);

                // Setting the duration on the set applies 4000 ms to each child, so scale and
                // alpha stay in step. Each child repeats until the set is cancelled on rebind.
                animatorSet.setDuration(4000);
                animatorSet.setInterpolator(new SineSwingInterpolator());
                animatorSet.start();
                v_item_nearby_lable_today_head.setTag(R.id.wave_item_nearby_head, animatorSet);
            } else if (item.getActiveType().equals("2")) {
                tv_item_nearby_online.setVisibility(View.GONE);
                v_item_nearby_lable_today_head.setVisibility(View.VISIBLE);
            } else {
                v_item_nearby_lable_today_head.setVisibility(View.GONE);
                tv_item_nearby_online.setVisibility(View.GONE);
            }
        } else {
            v_item_nearby_lable_today_head.setVisibility(View.GONE);
            tv_item_nearby_online.setVisibility(View.GONE);
        }


        // The verified badge's visibility follows isAuthPass through the holder's setGone call.
        helper.setGone(R.id.iv_item_moving_verify, isAuthPass);
        //头像
        Glide.with(context)
                .load(item.getAvatarGif())
                .into(mIvHead);

        // Fixed indices 0–4 assume the image list has at least five entries, matching
        // getItemCount. A shorter list throws IndexOutOfBoundsException during bind.
        Glide.with(context)
                .load(item.getImgList().get(0))
                .into(mIvIv1);
        Glide.with(context)
                .load(item.getImgList().get(1))
                .into(mIvIv2);
        Glide.with(context)
                .load(item.getImgList().get(2))
                .into(mIvIv3);
        Glide.with(context)
                .load(item.getImgList().get(3))
                .into(mIvIv4);
        Glide.with(context)
                .load(item.getImgList().get(4))
                .into(mIvIv5);

        // Fresh listeners are created on every bind so each holds the current item rather than the
        // one from the view's previous use.
        mIvIv1.setOnClickListener(new ImageClickListener(this, item));

        mIvIv2.setOnClickListener(new FourImageSecondClick(this, item));
        mIvIv3.setOnClickListener(new FourImageThirdClick(this, item));
        mIvIv4.setOnClickListener(new FourImageFourthClick(this, item));
        mIvIv5.setOnClickListener(new FourImageFifthClick(this, item));

        //用户名字
        mTvName.setText(item.getNickName());

        //VIP等级
        if (item.isVipStatus()) {
            mIvVip.setVisibility(View.GONE);
            if(TextUtils.isEmpty(item.getVipLevel())){
                mIvVip.setVisibility(View.GONE);
            }
        } else {
            mIvVip.setVisibility(View.GONE);
        }


        //动态内容
        if (TextUtils.isEmpty(item.getContent())) {
            mTvContent.setVisibility(View.GONE);
        } else {
            mTvContent.setVisibility(View.VISIBLE);
            bindContentText(mTvContent, item);
        }

        // Builds the time text first, then adds " · " and the place only when a position exists.
        StringBuilder tempTime = new StringBuilder();
        long createTime = item.getCreateTimeMillis();
        // The creation time is passed to the formatter both as a Date and as raw milliseconds.
        tempTime.append(TimeUtil.getTimeFormatText(new Date(createTime), createTime));
        //所在地区
        if (!TextUtils.isEmpty(item.getPosition())) {
            tempTime.append(" · ");
            tempTime.append(item.getPosition());
        }
        //发表时间
        mTvTime.setText(tempTime.toString());

        // A null tag list would throw here, and an empty list hides the tag layout.
        if (item.getTags().isEmpty()) {
            mCftv.setVisibility(View.GONE);
        } else {
            mCftv.setVisibility(View.VISIBLE);
            // A new adapter is built on every bind with null data and is then given the row's
            // tags. TYPE_ICON draws the tag icon and skips selection recoloring.
            final StringTagAdapter adapter =
                    new StringTagAdapter(context,
                            null, StringTagAdapter.TYPE_ICON);
            adapter.setTags(item.getTags());
            mCftv.setAdapter(adapter);

            mCftv.setOnTagClickListener(new CustomTagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The tapped position indexes the adapter's tag list, and that element is cast
                    // to String and sent under the "tag" extra.
                    List<?> olds = adapter.getTags();

                    Intent intent = new Intent(context, MedalAcitvity.class);
                    intent.putExtra("tag",
                            (String) olds.get(position));
                    context.startActivity(intent);

                    // Returning true reports the tap as handled.
                    return true;
                }

                @Override
                public void onTagLongClick(View view, int position, FlowLayout parent) {

                }
            });
        }
        //设置点赞图标
        if (item.isUserLiked()) {
            Glide.with(context).load(R.mipmap.icon_zan).into(mIvZan);
        } else {
            Glide.with(context).load(R.mipmap.icon_unzan).into(mIvZan);
        }

        // Both branches show the count as text, and a count of zero is written directly as "0".
        if (item.getLikeNum() == 0) {
            mTvNum.setText("0");
        } else {
            mTvNum.setText(item.getLikeNum() + "");
        }
    }

    @Override
    public boolean onItemLongClick(BaseViewHolder helper, DynamicBean item, int position) {
        // Long presses are consumed and trigger no action.
        return true;
    }

    public final void openPhotoPreview(DynamicBean item, int position) {
        // This cast requires getImgList to return an ArrayList at runtime; any other List type
        // throws ClassCastException.
        ArrayList<String> list = (ArrayList<String>) item.getImgList();

        BGAPhotoPreviewActivity.PhotoPreviewBuilder builder = new BGAPhotoPreviewActivity.PhotoPreviewBuilder(context);
        // The same index goes to withDynamic and withPosition, so the preview opens on the tapped
        // image.
        builder.withPhotos(list)
                .withDynamic(item, position)
                .withPosition(position);
        // From API level 33 the check is READ_MEDIA_IMAGES; below that it is
        // WRITE_EXTERNAL_STORAGE. Without the permission the preview still opens, only without a
        // save folder.
        String cameraPermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= 33) {
            cameraPermission = Manifest.permission.READ_MEDIA_IMAGES;
        }
        if (PermissionUtils.hasPermissions(context, cameraPermission)) {
            // Saved images go to a fixed folder directly under the external storage root.
            File downloadDir = new File(Environment.getExternalStorageDirectory(), "HiZoneDownload");
            builder.withSaveDir(downloadDir);
        }
        context.startActivity(builder.intent);
    }

    /**
     * These static helpers map each image slot to its zero-based index, so the fourth image opens
     * at 3 and the fifth at 4.
     */
    public static void previewFourthImage(MovingFiveAdapter adapter, DynamicBean bean, View v) {
        adapter.openPhotoPreview(bean, 3);
    }

    public static void previewFifthImage(MovingFiveAdapter adapter, DynamicBean bean, View v) {
        adapter.openPhotoPreview(bean, 4);
    }

    public static void previewFirstImage(MovingFiveAdapter adapter, DynamicBean bean, View v) {
        adapter.openPhotoPreview(bean, 0);
    }

    public static void previewSecondImage(MovingFiveAdapter adapter, DynamicBean bean, View v) {
        adapter.openPhotoPreview(bean, 1);
    }

    public static void previewThirdImage(MovingFiveAdapter adapter, DynamicBean bean, View v) {
        adapter.openPhotoPreview(bean, 2);
    }

    private void onViewZero(DynamicBean item, View v) {
        openPhotoPreview(item, 0);
    }

    private void onViewOne(DynamicBean item, View v) {
        openPhotoPreview(item, 1);
    }

    private void onViewTwo(DynamicBean item, View v) {
        openPhotoPreview(item, 2);
    }

    private void onViewThree(DynamicBean item, View v) {
        openPhotoPreview(item, 3);
    }

    private void onViewFour(DynamicBean item, View v) {
        openPhotoPreview(item, 4);
    }

    /**
     * Caches this row's views in the fields. It also registers the more, like, row, avatar and
     * chat ids with the holder for child-click callbacks.
     */
    private void bindIds(BaseViewHolder helper) {
        mIvHead = (CircleImageView) helper.getView(R.id.iv_item_moving_head);
        mTvName = (TextView) helper.getView(R.id.tv_item_moving_name);
        mIvVip = (ImageView) helper.getView(R.id.iv_item_moving_vip);
        mTvContent = (TextView) helper.getView(R.id.tv_item_moving_content);
        mCftv = (CustomTagFlowLayout) helper.getView(R.id.cf_item_moving);
        mTvTime = (TextView) helper.getView(R.id.tv_item_moving_time);
        mIvZan = (ImageView) helper.getView(R.id.iv_item_moving_zan);
        mTvNum = (TextView) helper.getView(R.id.tv_item_moving_num);
        mIvIv1 = (RoundAngleImageFourView) helper.getView(R.id.iv_item_moving_five_1);
        mIvIv2 = (RoundAngleImageFourView) helper.getView(R.id.iv_item_moving_five_2);
        mIvIv3 = (RoundAngleImageFourView) helper.getView(R.id.iv_item_moving_five_3);
        mIvIv4 = (RoundAngleImageFourView) helper.getView(R.id.iv_item_moving_five_4);
        mIvIv5 = (RoundAngleImageFourView) helper.getView(R.id.iv_item_moving_five_5);
        //点击事件
        helper.addOnClickListener(R.id.iv_item_moving_more);
        helper.addOnClickListener(R.id.iv_item_moving_zan);
        helper.addOnClickListener(R.id.rl_item_moving);
        helper.addOnClickListener(R.id.iv_item_moving_head);
        helper.addOnClickListener(R.id.tv_item_moving_chat);
    }


    /**
     * These fields hold the views of the row most recently passed to bindIds and are overwritten
     * on each convert call.
     */
    private CircleImageView mIvHead;
    private TextView mTvName;
    private ImageView mIvVip;
    private TextView mTvContent;
    private CustomTagFlowLayout mCftv;
    private TextView mTvTime;
    private ImageView mIvZan;
    private TextView mTvNum;
    private RoundAngleImageFourView mIvIv1;
    private RoundAngleImageFourView mIvIv2;
    private RoundAngleImageFourView mIvIv3;
    private RoundAngleImageFourView mIvIv4;
    private RoundAngleImageFourView mIvIv5;

    /**
     * Colors the whole post text with the blackText color as a single span. When the content is
     * null or empty, nothing is appended before build.
     */
    public final void bindContentText(TextView contentView, DynamicBean item) {
        String content = item.getContent();
        int normalColor = ContextCompat.getColor(context, R.color.blackText);

        SpanBuilder spanBuilder = new SpanBuilder();
        if (!TextUtils.isEmpty(content)) {
            spanBuilder.appendColored(content, normalColor);
        }
        contentView.setText(spanBuilder.build());
    }
}
