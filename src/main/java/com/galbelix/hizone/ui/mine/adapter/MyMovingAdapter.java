/*
 * Binds each post row in a list of posts: avatar, name, verification and VIP badges, text, liked
 * icon and count, clickable tags, and media. convert fills the simple views and then hands the
 * media to bindMedia, which uses the first media URL to choose between a video player and an image
 * pager. For images, createImageViews builds one square page per URL, MyViewPagerAdapter serves
 * those prebuilt pages, and updatePageIndicator keeps the "n/total" label in step with the
 * selected page. Rows are recycled, so most views get their visibility set in both branches on
 * every bind instead of relying on the layout's defaults.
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

public class MyMovingAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> {

    /**
     * Every row inflates R.layout.item_moving; a null data list is passed on to BaseQuickAdapter
     * unchanged.
     */
    public MyMovingAdapter(@Nullable List<DynamicBean> data) {
        super(R.layout.item_moving, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicBean item) {
        CircleImageView dynamicHeadIv = helper.getView(R.id.iv_item_moving_head);
        TextView nameTv = helper.getView(R.id.tv_item_moving_name);
        ImageView verifyIv = helper.getView(R.id.iv_item_moving_verify);
        ImageView vipIv = helper.getView(R.id.iv_item_moving_vip);
        ImageView moreIv = helper.getView(R.id.iv_item_moving_more);
        TextView contentTv = helper.getView(R.id.tv_item_moving_content);
        CustomTagFlowLayout tagLayout = helper.getView(R.id.cf_item_moving);
        TextView chatTv = helper.getView(R.id.tv_item_moving_chat);
        ViewPager viewPager = helper.getView(R.id.vp_item_moving);
        TextView timeTv = helper.getView(R.id.tv_item_moving_time);
        ImageView zanIv = helper.getView(R.id.iv_item_moving_zan);
        TextView zanNumTv = helper.getView(R.id.tv_item_moving_num);
        GSYExoSubTitleVideoView videoView = helper.getView(R.id.detail_player);
        ConstraintLayout container = helper.getView(R.id.cl_item_moving);
        RelativeLayout rvIndicatorContainer = helper.getView(R.id.rl_item_indicator_container);
        TextView tvIndicator = helper.getView(R.id.tv_item_indicator);
        // The chat label is hidden for every post in this list, even though its id is still
        // registered for clicks below.
        chatTv.setVisibility(View.GONE);

        // Taps on these child views are not handled in this class; BaseQuickAdapter passes them to
        // its item-child click listener together with the row position.
        helper.addOnClickListener(R.id.iv_item_moving_more);
        helper.addOnClickListener(R.id.iv_item_moving_zan);
        helper.addOnClickListener(R.id.rl_item_moving);
        helper.addOnClickListener(R.id.iv_item_moving_head);
        helper.addOnClickListener(R.id.tv_item_moving_chat);
        // the verified badge is shown only for a passed real-person check
        helper.setGone(R.id.iv_item_moving_verify,
                (TextUtils.isEmpty(item.getRealPersonAuthStatus())) ? false : TextUtils.equals(item.getRealPersonAuthStatus(), "PASS"));

        Glide.with(mContext)
                .load(item.getAvatarGif())
                .into(dynamicHeadIv);
        nameTv.setText(item.getNickName());

        // Both branches are needed because a recycled row may still show the badge from a VIP
        // post.
        if (!item.isVipStatus()) {
            vipIv.setVisibility(View.GONE);
        } else {
            vipIv.setVisibility(View.VISIBLE);
        }

        String text = item.getContent();
        // A null or empty text hides the content view, so bindContent only ever receives a post
        // with text.
        if (TextUtils.isEmpty(text)) {
            contentTv.setVisibility(View.GONE);
        } else {
            contentTv.setVisibility(View.VISIBLE);
            bindContent(contentTv, item);
        }
        boolean zan = item.isUserLiked();
        // The liked flag chooses one of two icon resources, and the icon is reloaded on every
        // bind.
        Glide.with(mContext)
                .load(zan ? R.mipmap.icon_zan : R.mipmap.icon_unzan)
                .into(zanIv);
        int zanNum = item.getLikeNum();
        // The count is shown as its decimal string, so 0 becomes "0" and 12 becomes "12".
        zanNumTv.setText(zanNum == 0 ? "0" : "" + zanNum);

        List<String> tags = item.getTags();
        // getTags must return a non-null list; an empty list hides the flow layout instead of
        // leaving old tags on screen.
        if (tags.isEmpty()) {
            tagLayout.setVisibility(View.GONE);
        } else {
            tagLayout.setVisibility(View.VISIBLE);
            // A new tag adapter and a new click listener are created on each bind, so a recycled
            // row never keeps another post's tags.
            StringTagAdapter tagAdapter = new StringTagAdapter(mContext, null, 1);
            tagAdapter.setTags(item.getTags());
            tagLayout.setAdapter(tagAdapter);
            tagLayout.setOnTagClickListener(new CustomTagFlowLayout.OnTagClickListener() {
                @Override
                public void onTagSelected(View view, int position, FlowLayout parent) {
                }

                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The tag is read back from the adapter by the clicked position and sent to
                    // MedalAcitvity under the "tag" extra; returning true marks the click as
                    // consumed.
                    List<String> strings = tagAdapter.getTags();
                    Intent intent = new Intent(mContext, MedalAcitvity.class);
                    intent.putExtra("tag", strings.get(position));
                    mContext.startActivity(intent);
                    return true;
                }
            });
        }

        // Media is bound last, after all text and badge views are set.
        bindMedia(viewPager, rvIndicatorContainer, item, helper, videoView, tvIndicator);
    }

    /**
     * Shows either the video player or the image pager for the post's media.
     */
    public final void bindMedia(ViewPager viewPager, RelativeLayout rvIndicatorContainer,
                                DynamicBean item, BaseViewHolder helper,
                                final StandardGSYVideoPlayer detailPlayer, TextView tvIndicator) {
        // A post with no media list, or an empty one, hides the pager, the player and the
        // indicator.
        if (item.getImgList() != null && !item.getImgList().isEmpty()) {
            // Only the first entry decides the mode: a list whose first URL contains "mp4" is
            // treated as one video, and any later entries are ignored.
            final boolean isContainsVideo = item.getImgList().get(0).contains("mp4");
            if (isContainsVideo) {
                // The whole first entry is parsed as a URI only to read its query string; the full
                // URL is still what gets played.
                Uri pic = Uri.parse(item.getImgList().get(0));
                // the thumbnail address is carried in the "p" query parameter
                String p = pic.getQueryParameter("p");
                final GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
                // setShowType is a static setting of the player library, so it applies to every
                // player and not just this row.
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                String url = item.getImgList().get(0);
                viewPager.setVisibility(View.GONE);
                detailPlayer.setVisibility(View.VISIBLE);
                // A new thumbnail view is made on each bind and handed to the player as its cover
                // image.
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(mContext)
                        .load(p)
                        .into(imageView);
                // The "video" play tag together with this row's layout position identify the
                // player to the library's list playback, and build applies every option to this
                // row's player.
                gsyVideoOption.setUrl(url)
                        .setPlayTag("video")
                        .setThumbImageView(imageView)
                        .setPlayPosition(helper.getLayoutPosition())
                        .build(detailPlayer);
                // These buttons are hidden after build has configured the player, leaving a row
                // without back or full-screen controls.
                detailPlayer.getBackButton().setVisibility(View.GONE);
                detailPlayer.getFullscreenButton().setVisibility(View.GONE);
                // Video posts never show the page indicator.
                rvIndicatorContainer.setVisibility(View.GONE);
            } else {
                viewPager.setVisibility(View.VISIBLE);
                detailPlayer.setVisibility(View.GONE);

                // Pages are rebuilt and a new pager adapter is set on every bind, so no page from
                // a recycled row is reused.
                ArrayList<LinearLayout> imgViews = createImageViews(item.getImgList(), item, helper);
                viewPager.setAdapter(new MyViewPagerAdapter(imgViews));
                // One page on each side of the current page stays attached.
                viewPager.setOffscreenPageLimit(1);
                // Listeners from earlier binds are cleared first, so a recycled pager keeps only
                // this post's listener.
                viewPager.clearOnPageChangeListeners();
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The total is read from the post when a page is selected; with 3 images,
                        // selecting position 2 shows "3/3".
                        updatePageIndicator(position, rvIndicatorContainer, tvIndicator, item.getImgList().size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                // keep the page indicator above the pager
                rvIndicatorContainer.bringToFront();
                // Sets the starting label, because onPageSelected is not called for the first
                // page: 4 images show "1/4", and a single image hides the indicator.
                updatePageIndicator(0, rvIndicatorContainer, tvIndicator, item.getImgList().size());
            }
        } else {
            viewPager.setVisibility(View.GONE);
            detailPlayer.setVisibility(View.GONE);
            rvIndicatorContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one square, click-to-preview image page per URL.
     */
    public final ArrayList<LinearLayout> createImageViews(List<String> list, DynamicBean item, BaseViewHolder holder) {
        ArrayList<LinearLayout> tempList = new ArrayList<>();
        // Builds one wrapper layout holding one image view for each URL, in list order, so page i
        // shows list.get(i).
        for (int i = 0; i < list.size(); i++) {
            LinearLayout linearLayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams linearLayoutParams1 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayout.setLayoutParams(linearLayoutParams1);
            linearLayout.setGravity(Gravity.CENTER);
            ImageView iv = new ImageView(mContext);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The image is a square a little narrower than the screen: on a 1080 px wide screen at
            // density 3, 24 dp is 72 px, so width = 1008 and, with ratio 1, height = 1008.
            int width = ScreenUtils.getScreenWidth() - DensityUtil.dpToPx(mContext, 24);
            double ratio = 1;
            int height = (int) (width / ratio);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            linearLayoutParams1.gravity = Gravity.CENTER_VERTICAL;
            Log.e("width--height", "width = " + linearLayoutParams1.width + "---height = " + linearLayoutParams1.height );
            iv.setLayoutParams(layoutParams);
            // A grey color is shown both while the image loads and when it fails, so a broken URL
            // leaves a grey square rather than an empty gap.
            GlideFacade.withContext(mContext)
                    .load(list.get(i))
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(R.color.grey_d8)
                    .error(R.color.grey_d8)
                    .into(iv);
            // Every page opens the preview with the whole URL list, not just the image that was
            // tapped.
            iv.setOnClickListener(view -> {
                openPhotoPreview(list, view);
            });
            iv.setTag(R.id.glide_tag_id, list.get(i));
            linearLayout.addView(iv);
            tempList.add(linearLayout);
        }
        return tempList;

    }

    /**
     * Opens the photo preview; images can be saved only with storage permission.
     */
    private void openPhotoPreview(List<String> data, View view) {
        // The cast requires the list to be an ArrayList at runtime; any other List type throws
        // ClassCastException here.
        ArrayList<String> photos = (ArrayList<String>) data;
        BGAPhotoPreviewActivity.PhotoPreviewBuilder builder = new BGAPhotoPreviewActivity.PhotoPreviewBuilder(mContext);
        builder.withPhotos(photos);
        // The save folder is set only when storage write permission is already granted; this
        // method does not request it.
        if (PermissionUtils.hasPermissions(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Saved images would go to a "HiZoneDownload" folder at the root of external storage.
            builder.withSaveDir(new File(Environment.getExternalStorageDirectory(), "HiZoneDownload"));
        }
        mContext.startActivity(builder.intent);
    }

    /**
     * Wraps the post text in a span colored R.color.blackText; a null or empty text produces an
     * empty span.
     */
    public final void bindContent(TextView contentTv, DynamicBean item) {
        String text = item.getContent();

        int textColor = ContextCompat.getColor(mContext, R.color.blackText);
        SpanBuilder builder = new SpanBuilder();
        if (!TextUtils.isEmpty(text)) {
            builder.appendColored(text, textColor);
        }
        contentTv.setText(builder.build());

    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Serves views built in advance rather than inflating them, and each view doubles as the key
     * object returned for its page.
     */
    public class MyViewPagerAdapter extends PagerAdapter {

        public List<LinearLayout> items;

        public MyViewPagerAdapter(List<LinearLayout> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public LinearLayout instantiateItem(ViewGroup container, int position) {
            // A view can have only one parent; this works because destroyItem removes the page
            // from the container before the pager asks for it again.
            LinearLayout view = items.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((LinearLayout) object);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison matches because instantiateItem returns the page view itself as
            // the key.
            return view == object;
        }
    }

    /**
     * Shows "current/total" for multi-image posts and hides the indicator otherwise.
     */
    public final void updatePageIndicator(int current, RelativeLayout rvIndicatorContainer,
                                          TextView tvIndicator, int total) {
        // The check requires total > 1, so the modulo always divides by total; for example current
        // 5 and total 4 gives 5 % 4 + 1 = 2, shown as "2/4".
        if (total > 1) {
            tvIndicator.setText(current % (total > 0 ? total : 1) + 1 + "/" + total);
            rvIndicatorContainer.setVisibility(View.VISIBLE);
        } else {
            // The indicator is hidden here and shown again for multi-image posts.
            rvIndicatorContainer.setVisibility(View.GONE);
        }
    }
}
