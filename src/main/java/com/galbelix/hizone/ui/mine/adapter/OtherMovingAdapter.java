/*
 * Binds each DynamicBean row of a feed list: avatar, nickname, verify and VIP badges, text
 * content, like icon and count, clickable tags, and a media area. convert fills the simple views,
 * then hands off to bindMedia. bindMedia shows either a video player for an mp4 entry or a
 * ViewPager of square images built by createImageViews and wrapped in MyViewPagerAdapter. The page
 * counter is set by updateIndicator once at bind time and again from the pager's page-change
 * listener. Tapping an image calls previewImage, which opens the photo preview screen with the
 * row's URL list, item and position.
 */
package com.galbelix.hizone.ui.mine.adapter;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.ui.medal.MedalAcitvity;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.galbelix.hizone.widget.GSYExoSubTitleVideoView;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.zhy.view.flowlayout.FlowLayout;

import app.glide.GlideFacade;

import de.hdodenhof.circleimageview.CircleImageView;

import app.moving.StringTagAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.galbelix.hizone.widget.DensityUtil;

import app.common.SpanBuilder;
import app.common.PermissionUtils;

import com.blankj.utilcode.util.ScreenUtils;

public class OtherMovingAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> {

    public OtherMovingAdapter(@Nullable List<DynamicBean> data) {
        super(R.layout.item_moving, data);
    }

    /**
     * Opens the preview activity with every URL of the row, not just the tapped one, plus the item
     * and its current layout position. A save directory named HiZoneDownload under external
     * storage is attached only when write permission is already granted. The cast requires urls to
     * be an ArrayList at runtime.
     */
    private void previewImage(List<String> urls, DynamicBean item, BaseViewHolder helper, View view) {
        ArrayList<String> imagePaths = (ArrayList<String>) urls;
        BGAPhotoPreviewActivity.PhotoPreviewBuilder builder = new BGAPhotoPreviewActivity.PhotoPreviewBuilder(mContext);  // 这里要传递的是上下文 content
        builder.withPhotos(imagePaths).withDynamic(item, helper.getLayoutPosition());

        // 判断是否有文件读写权限
        if (PermissionUtils.hasPermissions(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            File downloadFile = new File(Environment.getExternalStorageDirectory(), "HiZoneDownload");
            builder.withSaveDir(downloadFile);
        }
        Intent intent = builder.intent;
        mContext.startActivity(intent);

    }

    @Override
    public void convert(BaseViewHolder helper, DynamicBean item) {
        CircleImageView iv_head = helper.getView(R.id.iv_item_moving_head);   //gif
        TextView tv_name = helper.getView(R.id.tv_item_moving_name);
        ImageView iv_verify = helper.getView(R.id.iv_item_moving_verify);
        ImageView iv_vip = helper.getView(R.id.iv_item_moving_vip);
        ImageView iv_more = helper.getView(R.id.iv_item_moving_more);
        TextView tv_content = helper.getView(R.id.tv_item_moving_content);
        CustomTagFlowLayout cf_item_moving = helper.getView(R.id.cf_item_moving);
        TextView tv_chat = helper.getView(R.id.tv_item_moving_chat);
        ViewPager vp_item_moving = helper.getView(R.id.vp_item_moving);
        TextView tv_time = helper.getView(R.id.tv_item_moving_time);
        ImageView iv_zan = helper.getView(R.id.iv_item_moving_zan);
        TextView tv_num = helper.getView(R.id.tv_item_moving_num);
        GSYExoSubTitleVideoView detailPlayer = helper.getView(R.id.detail_player);
        ConstraintLayout cl_item_moving = helper.getView(R.id.cl_item_moving);
        RelativeLayout rl_item_indicator_container = helper.getView(R.id.rl_item_indicator_container);
        TextView tv_item_indicator = helper.getView(R.id.tv_item_indicator);
        tv_chat.setVisibility(View.GONE);
        // Child clicks are only registered here; handling them is left to the item-child click
        // listener set on this adapter from outside.
        helper.addOnClickListener(R.id.iv_item_moving_more)
                .addOnClickListener(R.id.iv_item_moving_zan)
                .addOnClickListener(R.id.rl_item_moving)
                .addOnClickListener(R.id.iv_item_moving_head)
                .addOnClickListener(R.id.tv_item_moving_chat);
        // The second argument is true only when the real-person status is non-empty and equals
        // "PASS", so a null or empty status hides the verify badge.
        helper.setGone(R.id.iv_item_moving_verify, !TextUtils.isEmpty(item.getRealPersonAuthStatus()) ? TextUtils.equals(item.getRealPersonAuthStatus(), "PASS") : false);
        Glide.with(mContext).load(item.getAvatarGif()).into(iv_head);
        tv_name.setText(item.getNickName());
        if (!item.isVipStatus()) {
            iv_vip.setVisibility(View.GONE);
        } else {
            iv_vip.setVisibility(View.VISIBLE);
        }

        // Empty or null content collapses the text view so it takes no space; otherwise
        // setContentText builds the styled text.
        if (TextUtils.isEmpty(item.getContent())) {
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
            setContentText(tv_content, item);
        }

        // 配置界面
        if (item.isUserLiked()) {
            Glide.with(mContext).load(R.mipmap.icon_zan).into(iv_zan);
        } else {
            Glide.with(mContext).load(R.mipmap.icon_unzan).into(iv_zan);
        }
        tv_num.setText(item.getLikeNum() == 0 ? "0" : item.getLikeNum() + "");
        // getTags() must not return null here; an empty list hides the flow layout, so a recycled
        // row does not show the previous item's tags.
        if (item.getTags().isEmpty()) {
            cf_item_moving.setVisibility(View.GONE);
        } else {
            cf_item_moving.setVisibility(View.VISIBLE);
            // A fresh tag adapter is made on every bind, so the click listener below reads tags
            // from the adapter belonging to this row.
            final StringTagAdapter tagAdapter = new StringTagAdapter(mContext, null, 1);
            tagAdapter.setTags(item.getTags());
            cf_item_moving.setAdapter(tagAdapter);
            cf_item_moving.setOnTagClickListener(new CustomTagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // position is the index of the tapped tag: tapping the second of tags [a, b]
                    // starts the activity with extra "tag" = "b". Returning true marks the click
                    // as consumed.
                    List<String> objects = tagAdapter.getTags();
                    Intent intent = new Intent(mContext, MedalAcitvity.class);
                    intent.putExtra("tag", objects.get(position));
                    mContext.startActivity(intent);
                    return true;
                }

                @Override
                public void onTagLongClick(View view, int position, FlowLayout parent) {
                }
            });
        }

        bindMedia(vp_item_moving, rl_item_indicator_container, item, helper, detailPlayer, tv_item_indicator);
    }

    /**
     * Only the first list entry decides the media layout. If it contains "mp4", the row is treated
     * as a video and the rest of the list is ignored; otherwise every entry becomes an image page.
     */
    public final void bindMedia(ViewPager vp_item_moving, RelativeLayout rl_item_indicator_container, DynamicBean item, BaseViewHolder helper, GSYExoSubTitleVideoView detailPlayer, TextView tv_item_indicator) {
        // A null or empty image list hides the pager, the player and the page counter.
        if (item.getImgList() != null && !item.getImgList().isEmpty()) {
            if (item.getImgList().get(0).contains("mp4")) {
                // The cover comes from the video URL's own "p" query parameter: for
                // ".../a.mp4?p=cover.jpg" it is cover.jpg, and with no such parameter coverUrl is
                // null.
                String coverUrl = Uri.parse(item.getImgList().get(0)).getQueryParameter("p");
                GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
                // setShowType is a static call on GSYVideoType, so it sets the display mode
                // globally rather than for this row alone.
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                String naStreamUrl = item.getImgList().get(0);
                vp_item_moving.setVisibility(View.GONE);
                detailPlayer.setVisibility(View.VISIBLE);
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(mContext).load(coverUrl).into(imageView);
                detailPlayer.setItem(item);

                // The "video" tag and the row's layout position are handed to the builder, tying
                // this player to the row's position.
                gsyVideoOption.setUrl(naStreamUrl)
                        .setPlayTag("video")
                        .setThumbImageView(imageView)
                        .setPlayPosition(helper.getLayoutPosition())
                        .build(detailPlayer);
                // 小屏隐藏
                detailPlayer.getBackButton().setVisibility(View.GONE);
                detailPlayer.getFullscreenButton().setVisibility(View.GONE);
                // The page counter belongs to the image pager, so it is hidden for video.
                rl_item_indicator_container.setVisibility(View.GONE);

            } else {
                vp_item_moving.setVisibility(View.VISIBLE);
                detailPlayer.setVisibility(View.GONE);
                // 创建并配置ImageView
                ArrayList<LinearLayout> pageViews = createImageViews(item.getImgList(), item, helper);
                // 创建适配器并设置数据
                MyViewPagerAdapter adapter = new MyViewPagerAdapter(pageViews);

                // 将适配器设置到ViewPager中
                vp_item_moving.setAdapter(adapter);
                // With a limit of 1, only the current page and its direct neighbours stay
                // attached. MyViewPagerAdapter adds and removes the prebuilt pages as the pager
                // asks.
                vp_item_moving.setOffscreenPageLimit(1);

                // 设置页面变化监听
                vp_item_moving.clearOnPageChangeListeners();
                // The clear above is needed because the ViewPager is reused when the row is
                // recycled. Without it, listeners from earlier items would keep firing and write
                // their own image counts into the counter.
                vp_item_moving.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The size is read from the item on each selection; selecting position 1
                        // of 3 images shows "2/3".
                        updateIndicator(position, rl_item_indicator_container, tv_item_indicator, item.getImgList().size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // 页面变化状态改变后的回调
                    }
                });
                // Raises the counter above the pager so the pages do not cover it.
                rl_item_indicator_container.bringToFront();
                // onPageSelected does not fire for the first page when an adapter is set, so the
                // counter is set for page 0 here; a single image hides it.
                updateIndicator(0, rl_item_indicator_container, tv_item_indicator, item.getImgList().size());
            }
        } else {
            vp_item_moving.setVisibility(View.GONE);
            detailPlayer.setVisibility(View.GONE);
            rl_item_indicator_container.setVisibility(View.GONE);
        }
    }


    /**
     * Serves a fixed list of already-built pages. instantiateItem attaches the page at that index
     * and returns the view itself as the key, so isViewFromObject can compare by identity and
     * destroyItem can cast the key back. Pages are never rebuilt: a page removed on scroll is
     * re-added unchanged later.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        public List<LinearLayout> items;

        public MyViewPagerAdapter(List<LinearLayout> items) {
            this.items = items;
        }

        @Override
        @NonNull
        public LinearLayout instantiateItem(@NonNull ViewGroup container, int position) {
            LinearLayout item = items.get(position);
            container.addView(item);
            return item;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((LinearLayout) object);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    // 辅助方法，创建并配置图片视图
    public final ArrayList<LinearLayout> createImageViews(List<String> urls, DynamicBean item, BaseViewHolder helper) {
        // Builds one centered LinearLayout page per URL, each holding one image, in the same order
        // as urls, so page i shows urls.get(i).
        ArrayList<LinearLayout> pageViews = new ArrayList<>();
        int index = 0;
        for (String url : urls) {
            LinearLayout linear = new LinearLayout(mContext);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, // 宽度
                    LinearLayout.LayoutParams.WRAP_CONTENT // 高度
            );

            linear.setLayoutParams(linearParams);
            linear.setGravity(Gravity.CENTER);
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Images are the screen width less 24dp, and with an aspect ratio of 1 the height
            // equals the width. For example, a 1080-px screen where dpToPx returns 72 gives 1008
            // by 1008 pixels.
            int width = ScreenUtils.getScreenWidth() - DensityUtil.dpToPx(mContext, 24f);
            float aspectRatio = 1f;
            int height = (int) (width / aspectRatio);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            linearParams.gravity = Gravity.CENTER_VERTICAL; // 垂直居中

            Log.e("width--height", "width = " + linearParams.width + "---height = " + linearParams.height);
            imageView.setLayoutParams(params);

            // Both the placeholder and the error image are grey_d8, so a failed load looks the
            // same as one still loading.
            GlideFacade
                    .withContext(mContext)
                    .load(url)
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(R.color.grey_d8)
                    .error(R.color.grey_d8)
                    .into(imageView);
            // The URL is stored under the glide_tag_id key rather than as the plain view tag;
            // index moves with the loop, so this is the same value as url.
            imageView.setTag(R.id.glide_tag_id, urls.get(index));
            linear.addView(imageView);

            imageView.setOnClickListener(view -> {
                previewImage(urls, item, helper, view);
            });

            pageViews.add(linear);
            index++;
        }
        return pageViews;
    }

    public final void updateIndicator(int position, RelativeLayout rl_item_indicator_container, TextView tv_item_indicator, int size) {
        // 根据当前 ViewPager 的位置和 ImageView 的数量计算页面索引
        if (size > 1) {
            rl_item_indicator_container.setVisibility(View.VISIBLE);
            // With size above 1 here, the modulo keeps the page number within 1..size: position 4
            // of 3 shows "2/3", and position 0 shows "1/3".
            String pageText = (position % (size > 0 ? size : 1) + 1) + "/" + size;
            tv_item_indicator.setText(pageText);
        } else {
            // A single image or a size of 0 hides the counter.
            rl_item_indicator_container.setVisibility(View.GONE);
        }

    }

    /**
     * Colors the whole content in blackText; null or empty content leaves the builder empty before
     * build().
     */
    public final void setContentText(TextView tv, DynamicBean item) {
        int okColor = ContextCompat.getColor(mContext, R.color.blackText);
        SpanBuilder builder = new SpanBuilder();
        String newText = item.getContent();
        if (!android.text.TextUtils.isEmpty(newText)) {
            builder.appendColored(newText, okColor);
        }
        tv.setText(builder.build());
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
