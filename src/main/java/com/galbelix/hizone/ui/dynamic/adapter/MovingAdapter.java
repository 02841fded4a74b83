/*
 * Binds one feed entry (a DynamicBean) into the single item_moving row layout. convert fills the
 * header, text, like state and tags, then hands the media area to bindMedia. bindMedia chooses
 * from the first URL whether the row shows a looping video player or a swipeable image pager. For
 * the pager path, createImageViews builds one page per URL, MyViewPagerAdapter serves those
 * prebuilt pages, and an OnPageChangeListener keeps the "n/size" counter in step through
 * updateCounter. Rows are recycled, so every bind resets visibility, adapters and listeners
 * instead of relying on what an earlier entry left behind.
 */
package com.galbelix.hizone.ui.dynamic.adapter;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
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

public class MovingAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> {

    public MovingAdapter(@Nullable List<DynamicBean> movingBeanList) {
        super(R.layout.item_moving, movingBeanList);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicBean item) {
        CircleImageView iv_head = helper.getView(R.id.iv_item_moving_head);
        TextView tv_name = helper.getView(R.id.tv_item_moving_name);
        ImageView iv_vip = helper.getView(R.id.iv_item_moving_vip);
        TextView tv_name_vip = helper.getView(R.id.tv_item_moving_content);
        CustomTagFlowLayout cfl_moving = helper.getView(R.id.cf_item_moving);
        ViewPager viewPager = helper.getView(R.id.vp_item_moving);
        TextView tv_time = helper.getView(R.id.tv_item_moving_time);
        ImageView iv_zan = helper.getView(R.id.iv_item_moving_zan);
        TextView tv_nums = helper.getView(R.id.tv_item_moving_num);
        GSYExoSubTitleVideoView mDetailPlayer = helper.getView(R.id.detail_player);
        RelativeLayout rl_item_indicator_container = helper.getView(R.id.rl_item_indicator_container);
        TextView tv_item_indicator = helper.getView(R.id.tv_item_indicator);

        // These child views only report taps through the adapter's child-click callback; the
        // listener set on the adapter tells them apart by these ids.
        helper.addOnClickListener(R.id.iv_item_moving_more);
        helper.addOnClickListener(R.id.iv_item_moving_zan);
        helper.addOnClickListener(R.id.rl_item_moving);
        helper.addOnClickListener(R.id.iv_item_moving_head);
        helper.addOnClickListener(R.id.tv_item_moving_chat);
        // The verify badge appears only when the auth status is exactly "PASS"; a null, empty or
        // any other status hides it.
        helper.setVisible(R.id.iv_item_moving_verify, !TextUtils.isEmpty(item.getRealPersonAuthStatus()) ? TextUtils.equals(item.getRealPersonAuthStatus(), "PASS") : false);
        helper.setVisible(R.id.iv_item_moving_godness, item.isGoddessFlag());

        Glide.with(mContext).load(item.getAvatarGif()).into(iv_head);

        tv_name.setText(item.getNickName());

        if (item.isVipStatus()) {
            iv_vip.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.getVipLevel())) {
                iv_vip.setVisibility(View.GONE);
            }
        } else {
            iv_vip.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(item.getContent())) {
            tv_name_vip.setVisibility(View.GONE);
        } else {
            tv_name_vip.setVisibility(View.VISIBLE);
            setContentText(tv_name_vip, item);
        }

        if (item.isUserLiked()) {
            Glide.with(mContext).load(R.mipmap.icon_zan).into(iv_zan);
        } else {
            Glide.with(mContext).load(R.mipmap.icon_unzan).into(iv_zan);
        }

        if (item.getLikeNum() == 0) {
            tv_nums.setText("0");
        } else {
            tv_nums.setText("" + item.getLikeNum());
        }

        // getTags() must not be null here. An empty list hides the flow layout, and a non-empty
        // one gets a new StringTagAdapter, which replaces whatever a recycled row showed before.
        if (item.getTags().isEmpty()) {
            cfl_moving.setVisibility(View.GONE);
        } else {
            cfl_moving.setVisibility(View.VISIBLE);
            StringTagAdapter tagAdapter = new StringTagAdapter(mContext, null, 1);
            tagAdapter.setTags(item.getTags());
            cfl_moving.setAdapter(tagAdapter);
            cfl_moving.setOnTagClickListener(new CustomTagFlowLayout.OnTagClickListener() {
                @Override
                public void onTagSelected(View view, int position, FlowLayout parent) {

                }

                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // position indexes the same list passed to setTags, so the tapped tag's text
                    // is sent to MedalAcitvity as the "tag" extra.
                    List data = tagAdapter.getTags();
                    Intent intent = new Intent(mContext, MedalAcitvity.class);
                    intent.putExtra("tag", (String) data.get(position));
                    mContext.startActivity(intent);
                    return true;
                }
            });
        }

        bindMedia(viewPager, rl_item_indicator_container, item, helper, mDetailPlayer, tv_item_indicator);
    }

    /**
     * Only the first URL decides the mode: if it contains "mp4" the entry is played as a video and
     * any further URLs are ignored. A null or empty image list hides the pager, player and counter.
     */
    public final void bindMedia(ViewPager viewPager, RelativeLayout rlItemIndicatorContainer, DynamicBean item, BaseViewHolder helper, StandardGSYVideoPlayer standardGSYVideoPlayer, TextView tv_item_indicator) {
        if (item.getImgList() == null || item.getImgList().isEmpty()) {
            viewPager.setVisibility(View.GONE);
            standardGSYVideoPlayer.setVisibility(View.GONE);
            rlItemIndicatorContainer.setVisibility(View.GONE);
            return;
        }
        // This is a substring test on the whole URL, so "mp4" anywhere in the path or query
        // selects the video path.
        if (item.getImgList().get(0).contains("mp4")) {
            Uri uri = Uri.parse(item.getImgList().get(0));
            // The cover image comes from the video URL's "p" query parameter; if the URL has no
            // such parameter, p is null.
            String p = uri.getQueryParameter("p");
            GSYVideoOptionBuilder gsyvideoOption = new GSYVideoOptionBuilder();
            // setShowType is a static call, so the value set here holds for the player type
            // globally, not just for this row.
            GSYVideoType.setShowType(0);
            String url = item.getImgList().get(0);
            viewPager.setVisibility(View.GONE);
            standardGSYVideoPlayer.setVisibility(View.VISIBLE);
            // A fresh thumbnail view is built on every bind, so a recycled player never keeps the
            // previous entry's cover.
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(mContext).load(p).into(imageView);

            // The play tag and the row's layout position together identify this player within the
            // list, and looping restarts the clip when it ends.
            gsyvideoOption.setUrl(url)
                    .setPlayTag("video")
                    .setThumbImageView(imageView)
                    .setPlayPosition(helper.getLayoutPosition())
                    .setLooping(true)
                    .build(standardGSYVideoPlayer);

            standardGSYVideoPlayer.getBackButton().setVisibility(View.GONE);
            standardGSYVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
            rlItemIndicatorContainer.setVisibility(View.GONE);
        } else {
            // An image entry shows the pager, hides the player and rebuilds the pages from
            // scratch.
            viewPager.setVisibility(View.VISIBLE);
            standardGSYVideoPlayer.setVisibility(View.GONE);


            ArrayList<LinearLayout> tips = createImageViews(item.getImgList(), item, helper);

            MyViewPagerAdapter myAdapter = new MyViewPagerAdapter(tips);
            viewPager.setAdapter(myAdapter);

            // One page is kept alive on each side of the current page.
            viewPager.setOffscreenPageLimit(1);
            // Listeners from earlier binds are cleared first, so a recycled pager keeps only
            // this entry's listener.
            viewPager.clearOnPageChangeListeners();
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The size is read from the item when the callback fires, so it matches the
                    // pages built for this bind.
                    updateCounter(position, rlItemIndicatorContainer, tv_item_indicator, item.getImgList().size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // In the RelativeLayout, raising the counter puts it above the pager, which would
            // otherwise draw over it.
            rlItemIndicatorContainer.bringToFront();

            // setAdapter puts the pager back on page 0, so the counter starts at "1/size"; with 3
            // images it shows "1/3", and with one image it is hidden.
            updateCounter(0, rlItemIndicatorContainer, tv_item_indicator, item.getImgList().size());
        }
    }

    /**
     * Sizes the player from the video and screen sizes. The player's layout params must be
     * FrameLayout.LayoutParams, or the cast below throws. In portrait on a 1080x1920 screen, ratio
     * is 0.5625. A 1920x1080 video gives a height of 1080*0.5625 = 607 at full width. A 720x1280
     * video gives videoPercent 720/1920 = 0.375, a difference of 0.1875, and keeps 1080x1920.
     * Before the video size is known, both sizes are 0, which takes the else branch.
     */
    public void adjustVideoSize(StandardGSYVideoPlayer standardGSYVideoPlayer) {
        int videoWidth = standardGSYVideoPlayer.getCurrentVideoWidth();
        int videoHeight = standardGSYVideoPlayer.getCurrentVideoHeight();
        int deviceWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int deviceHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        Log.e("video", "videoWidth=" + videoWidth + "videoHeight" + videoHeight);
        Log.e("video", "changeVideoSize: deviceHeight=" + deviceHeight + "deviceWidth=" + deviceWidth);

        // In landscape, width and height swap roles, so the ratio stays short side over long side;
        // on a 1920x1080 screen it is still 0.5625.
        float ratio = mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? deviceWidth / (float) deviceHeight : deviceHeight / (float) deviceWidth;

        if (videoWidth > videoHeight) {
            deviceHeight = (int) (deviceWidth * ratio);
        } else {
            float devicePercent;
            if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                float videoPercent = videoWidth / (float) deviceHeight;
                float differenceValue = Math.abs(videoPercent - (devicePercent = ratio));
                Log.e("video", "devicePercent=" + devicePercent);
                Log.e("video", "videoPercent=" + videoPercent);
                Log.e("video", "differenceValue=" + differenceValue);

                // A difference under 0.3 keeps the full screen width; otherwise the width is
                // scaled from the video width, for example 200/0.5625 = 355.
                if (differenceValue < 0.3) {

                } else {
                    deviceWidth = (int) (videoWidth / devicePercent);
                }

            } else {
                // In landscape, a portrait or square video gets a width of screen height times
                // ratio, for example 1080*0.5625 = 607 at full height.
                deviceWidth = (int) (deviceHeight * ratio);
            }
        }

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) standardGSYVideoPlayer.getLayoutParams();
        lp.width = deviceWidth;
        lp.height = deviceHeight;
        standardGSYVideoPlayer.setLayoutParams(lp);
    }

    /**
     * Builds one page per URL, in order: a centered LinearLayout wrapping a square ImageView that
     * is the screen width minus 24dp. On a 1080px screen where 24dp converts to 72px, each image
     * is 1008x1008. An empty list yields an empty page list.
     */
    public final ArrayList<LinearLayout> createImageViews(List<String> imgUrls, DynamicBean item, BaseViewHolder helper) {
        ArrayList<LinearLayout> tips = new ArrayList<>();

        for (int i = 0; i < imgUrls.size(); i++) {
            LinearLayout layout = new LinearLayout(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layout.setLayoutParams(layoutParams);
            layout.setGravity(Gravity.CENTER);

            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int padding = DensityUtil.dpToPx(mContext, 24.0F);
            int imageWidth = ScreenUtils.getScreenWidth() - padding;
            // Dividing by 1f makes the height equal to the width, so every image is square.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageWidth, (int) (imageWidth / 1f));
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            Log.e("width--height", "width = " + layoutParams.width + "---height = " + layoutParams.height);
            imageView.setLayoutParams(params);

            // Grey is shown while an image loads and stays if the load fails.
            GlideFacade.withContext(mContext).load(imgUrls.get(i)).placeholder(R.color.grey_d8).error(R.color.grey_d8).into(imageView);
            imageView.setTag(R.id.glide_tag_id, imgUrls.get(i));
            layout.addView(imageView);
            // The index is copied into a final local because the lambda can only capture a final
            // value; tapping page 2 opens the preview at index 2.
            int finalI = i;
            imageView.setOnClickListener((view) -> {
                openPhotoPreview(imgUrls, finalI, view);
            });
            tips.add(layout);
        }
        return tips;
    }

    /**
     * Serves views that were already built instead of inflating them. instantiateItem adds the
     * stored view and returns that same view as the page key, which is why isViewFromObject can
     * compare by identity. destroyItem only detaches the view, so the list keeps it for later
     * reuse.
     */
    public class MyViewPagerAdapter extends PagerAdapter {

        public List<LinearLayout> items;

        public MyViewPagerAdapter(List<LinearLayout> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @NonNull
        @Override
        public LinearLayout instantiateItem(ViewGroup container, int position) {
            LinearLayout currView = items.get(position);
            container.addView(currView);
            return currView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((LinearLayout) object);
        }
    }

    /**
     * The list must be an ArrayList at run time, or the cast throws. A save folder under external
     * storage is added only when write permission is held; without it the preview opens with no
     * save folder.
     */
    private void openPhotoPreview(List imgUrls, int position, View view) {
        @SuppressWarnings("unchecked")
        ArrayList<String> list = (ArrayList<String>) imgUrls;
        BGAPhotoPreviewActivity.PhotoPreviewBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.PhotoPreviewBuilder(mContext)
                .withPhotos(list)
                .withPosition(position);
        if (PermissionUtils.hasPermissions(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            photoPreviewIntentBuilder.withSaveDir(new File(Environment.getExternalStorageDirectory(), "HiZoneDownload"));
        }
        mContext.startActivity(photoPreviewIntentBuilder.intent);
    }


    /**
     * Wraps the whole content in one span colored R.color.blackText. Empty content leaves the
     * builder empty, but convert calls this only when the content is non-empty.
     */
    public final void setContentText(TextView tvContent, DynamicBean contextSpan) {

        int colorSpanContentColor = ContextCompat.getColor(mContext, R.color.blackText);
        String content = contextSpan.getContent();
        SpanBuilder spanText = new SpanBuilder();
        if (!TextUtils.isEmpty(contextSpan.getContent())) {
            spanText.appendColored(content, colorSpanContentColor);
        }
        tvContent.setText(spanText.build());
    }


    /**
     * Shows the current page as "n/size" when there is more than one image, otherwise hides the indicator.
     */
    public final void updateCounter(int position, RelativeLayout rlIndicatorContainer, TextView tvNumberIndicator, int size) {
        // For example, position 1 with size 3 shows "2/3", and the modulo keeps the number in
        // range, so position 4 with size 3 shows "2/3".
        if (size > 1) {
            int cnt = size > 0 ? size : 1;
            tvNumberIndicator.setText(((position % cnt) + 1) + "/" + size);
            rlIndicatorContainer.setVisibility(View.VISIBLE);
        } else {
            rlIndicatorContainer.setVisibility(View.GONE);
        }
    }
}
