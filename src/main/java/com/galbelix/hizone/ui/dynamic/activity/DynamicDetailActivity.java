/*
 * Shows one feed post (a DynamicBean) in full: the author's avatar, name and VIP badge, the like
 * count and like state, a coloured tag with the text, and either one scaled image or a nine-photo
 * grid. The bean comes from saved state or from the intent extra under EXTRA_DYNAMIC_BEAN. It is
 * kept in dynamicBean, which every view method reads, and it is saved again in
 * onSaveInstanceState. A like goes out through the presenter, and onFollowSuccess raises the count
 * here and passes it to the other registered LikeListeners. Blocking from the report popup returns
 * the topic id to the caller and closes the screen.
 */
package com.galbelix.hizone.ui.dynamic.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.ui.chats.activity.ReportActivity;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.galbelix.hizone.widget.popup.ReportTopicPop;

import de.hdodenhof.circleimageview.CircleImageView;

import contract.DynamicContract;

import app.presenter2.TopicFollowPresenter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.common.ImageUtil2;
import app.common.SpanBuilder;

import app.glide.GlideFacade;

import asset.UrlRouter;

import event.LikeListener;
import event.ChatListListener;
import event.EventBusHelper;

/**
 * Besides being the grid's click delegate, it gets onLikeChanged and onAccountRemoved callbacks
 * once initListener registers it with EventBusHelper.
 */
public class DynamicDetailActivity extends BaseCustomActivity implements BGANinePhotoLayout.Delegate, View.OnClickListener
        , DynamicContract.ItemClickListener, ChatListListener, LikeListener {

    @BindView(R.id.iv_act_dynamic_detail_head)
    CircleImageView ivHead;
    @BindView(R.id.iv_act_dynamic_detail_vip)
    ImageView ivVip;
    @BindView(R.id.tv_act_dynamic_detail_name)
    TextView tvName;
    @BindView(R.id.tv_act_dynamic_detail_date)
    TextView tvDate;
    @BindView(R.id.iv_act_dynamic_detail_like)
    ImageView ivLike;
    @BindView(R.id.tv_act_dynamic_detail_like_num)
    TextView tvLikeNum;
    @BindView(R.id.expand_act_dynamic_detail_content)
    ExpandableTextView expandableTextView;
    @BindView(R.id.npl_act_dynamic_detail_grid)
    BGANinePhotoLayout nplGrid;
    @BindView(R.id.iv_act_dynamic_img_one)
    ImageView ivOneImg;
    @BindView(R.id.iv_act_dynamic_detail_report)
    ImageView ivReportBtn;//举报按钮

    /**
     * The same key serves the incoming intent extra and the saved instance state, so a recreated
     * activity reads the bean the same way as a fresh one.
     */
    public static final String EXTRA_DYNAMIC_BEAN = "tag_dynamic_detail_bean";

    /**
     * Result extra that holds the topic id when the author is blocked from the report popup,
     * letting the calling screen drop that topic.
     */
    public static final String EXTRA_DELETE_TOPIC_ID = "tag_dynamic_detail_delete_topic_id";

    /**
     * Stays null if initData(Bundle) finds no bean, in which case the activity finishes, so most
     * methods check it before use. Like changes are written into this same object.
     */
    public DynamicBean dynamicBean;

    /**
     * Created with this activity passed in; its followTopic is called to like the post.
     */
    public DynamicContract.DynamicPresenter presenter = new TopicFollowPresenter(this);

    /**
     * Built in initReportPop and shown at the bottom of the root layout by doReportTopic.
     */
    public ReportTopicPop reportPop;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_detail;
    }

    /**
     * Builds the text as the first tag wrapped in '#' in the medal colour, then, if the content is
     * not empty, a full-width comma and the content in black text colour. For tag "cat" and
     * content "hi" it reads #cat#，hi, and with empty content only #cat#. The tag list must hold at
     * least one entry, since get(0) is read without a check.
     */
    public final void showContent(DynamicBean dynamicBean) {
        String tag = (String) dynamicBean.getTags().get(0);
        String content = dynamicBean.getContent();
        int color1 = ContextCompat.getColor(this, R.color.dynamic_detail_medal);
        int color2 = ContextCompat.getColor(this, R.color.blackText);
        SpanBuilder builder = new SpanBuilder().appendColored("#" + tag + "#", color1);
        if (!TextUtils.isEmpty(content)) {
            builder.appendColored("，", color2).appendColored(content, color2);
        }
        expandableTextView.setText(builder.build());
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onReportClick(View view) {
        if (dynamicBean != null) {
            ReportActivity.start(this, dynamicBean.getAccountId());
        }
    }

    /**
     * Sets up the back arrow, the title and a report icon on the title bar. The in-layout report
     * button is hidden when no bean is loaded or when the post's author is the current account.
     * API 23 and up gets the layered drawable, and older versions get the flat image.
     */
    public final void initTitleBar() {
        setLeftIcon(R.mipmap.ic_back_left_black, this::onBackClick);

        setCenterText(R.string.str_ta_dynamic);

        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_report_white);
        // SRC_ATOP paints black only over the icon's opaque pixels, so the white icon turns black
        // and keeps its shape.
        drawable.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        setRightIcon(drawable, this::onReportClick);

        boolean hideRightButton = dynamicBean == null || TextUtils.equals(dynamicBean.getAccountId(), MyApplication.getAccountId());

        ivReportBtn.setVisibility(hideRightButton ? View.GONE : View.VISIBLE);
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            ivReportBtn.setImageResource(R.drawable.ic_topic_report_layer);
        } else {
            ivReportBtn.setImageResource(R.mipmap.ic_topic_report_tip);
        }
    }

    /**
     * With no pictures both image views are hidden, with one picture only the single ImageView
     * shows, and with two or more the grid shows. The grid gets the list even when hidden, because
     * previewPhotos reads the single-image URL from the grid's data. getImgList must return a
     * non-null ArrayList, because of the cast and the isEmpty call.
     */
    public final void initImages() {
        if (dynamicBean != null) {
            List<String> imgList = dynamicBean.getImgList();
            nplGrid.setData((ArrayList<String>) imgList);
            if (imgList.isEmpty()) {
                ivOneImg.setVisibility(View.GONE);
                nplGrid.setVisibility(View.GONE);
            } else if (imgList.size() == 1) {
                nplGrid.setVisibility(View.GONE);
                ivOneImg.setVisibility(View.VISIBLE);
                String imgUrl = imgList.get(0);
                // Posted so the load runs after layout, once ivOneImg has a real width; before
                // layout getWidth() returns 0.
                ivOneImg.post(() -> loadSingleImage(imgUrl));
            } else {
                nplGrid.setVisibility(View.VISIBLE);
                ivOneImg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * ImageUtil2 turns the URL and the view's current width into a width/height pair, and Glide
     * decodes to exactly that size. The holder image shows while loading and on failure.
     */
    private void loadSingleImage(String imgUrl) {
        int[] viewSize = ImageUtil2.computeTargetSize(imgUrl, ivOneImg.getWidth(), true);
        GlideFacade.withFragmentActivity(this).load(imgUrl)
                .placeholder(R.mipmap.bga_pp_ic_holder_light)
                .error(R.mipmap.bga_pp_ic_holder_light)
                .override(viewSize[0], viewSize[1])
                .into(ivOneImg);
    }

    /**
     * The like count is hidden at zero. A liked post shows the selected icon with no tint and the
     * like button disabled; an unliked post is tinted dark grey and stays clickable.
     */
    public final void bindData() {
        if (dynamicBean != null) {
            GlideFacade.withFragmentActivity(this).load(dynamicBean.getAvatarGif())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(ivHead);
            tvName.setText(dynamicBean.getNickName());
            tvLikeNum.setText(String.valueOf(dynamicBean.getLikeNum()));
            if (dynamicBean.getLikeNum() > 0) {
                tvLikeNum.setVisibility(View.VISIBLE);
            } else {
                tvLikeNum.setVisibility(View.GONE);
            }
            if (dynamicBean.isUserLiked()) {
                ivLike.setImageResource(R.mipmap.icon_like_selected);
                ivLike.clearColorFilter();
                ivLike.setEnabled(false);
            } else {
                ivLike.setColorFilter(Color.parseColor("#ff444444"));
                ivLike.setImageResource(R.mipmap.icon_list_like_unselected);
                ivLike.setEnabled(true);
            }
            showContent(dynamicBean);
            ivVip.setVisibility((dynamicBean.isVipStatus()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Saved state is read before the intent, so a recreated activity keeps like changes that were
     * written into the bean. Anything that is not a DynamicBean, including a missing extra,
     * finishes the activity and leaves dynamicBean null.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Serializable extra = null;
        if (savedInstanceState != null) {
            extra = savedInstanceState.getSerializable(EXTRA_DYNAMIC_BEAN);
        } else {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                extra = extras.getSerializable(EXTRA_DYNAMIC_BEAN);
            }
        }
        if (extra instanceof DynamicBean) {
            dynamicBean = (DynamicBean) extra;
        } else {
            finish();
        }
    }

    /**
     * Tied to both the avatar and the name. Users who are not logged in go to the login splash;
     * logged-in users open the author's home page through UrlRouter.
     */
    @OnClick({R.id.iv_act_dynamic_detail_head, R.id.tv_act_dynamic_detail_name})
    public void doViewOtherHomePage(View view) {
        if (MyApplication.isLoggedIn()) {
            if (dynamicBean != null) {
                UrlRouter.openUserHome(this, dynamicBean.getAccountId(), -1);
            }
        } else {
            startActivity(new Intent(this, SplashLoginActivity.class));
        }
    }

    /**
     * Only lays out the images; the bean itself is read by initData(Bundle).
     */
    @Override
    public void initData() {
        initImages();
    }

    /**
     * onDestroy unregisters from EventBusHelper, so these two calls must stay paired.
     */
    @Override
    public void initListener() {
        nplGrid.setDelegate(this);
        EventBusHelper.register(this);
    }

    /**
     * Adds one to the stored count and shows it, then sends the new count, keyed by the topic id
     * as a string, to every other registered LikeListener. For example, 4 becomes 5 here and 5
     * goes to the lists. Every DynamicDetailActivity, this one included, is skipped, since this
     * screen has already applied the change.
     */
    @Override
    public void onFollowSuccess() {
        int likeNum = dynamicBean.getLikeNum();
        tvLikeNum.setVisibility(View.VISIBLE);
        updateLikeNum(likeNum + 1);
        // 更新列表中的对应数字
        for (LikeListener listener : EventBusHelper.getLikeListeners()) {
            if (!(listener instanceof DynamicDetailActivity)) {
                listener.onLikeChanged(dynamicBean.getTopicId() + "", likeNum + 1);
            }
        }
    }

    /**
     * Takes a count from another screen only when the topic id matches this post, compared as a
     * string. updateLikeNum also marks the post as liked.
     */
    @Override
    public void onLikeChanged(String topicId, int likeNum) {
        if (dynamicBean != null && TextUtils.equals(topicId, dynamicBean.getTopicId() + "")) {
            updateLikeNum(likeNum);
        }
    }

    /**
     * Writes both the count and the liked flag into the bean, so they are saved with it in
     * onSaveInstanceState and onClick will not send another like.
     */
    public final void updateLikeNum(int likeNum) {
        tvLikeNum.setText(likeNum + "");
        tvLikeNum.setVisibility(View.VISIBLE);
        ivLike.clearColorFilter();
        ivLike.setImageResource(R.mipmap.icon_like_selected);
        dynamicBean.setLikeNum(likeNum);
        dynamicBean.setUserLiked(true);
    }

    /**
     * Keeps the grid passed by the callback; previewPhotos then reads the clicked item and
     * position from it.
     */
    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout nplGrid, View view, int position, String tag, List<String> images) {
        this.nplGrid = nplGrid;
        viewOneImage();
    }

    /**
     * Unlike onClick, this does not check isUserLiked; bindData disables the button when the post
     * is already liked.
     */
    @OnClick({R.id.iv_act_dynamic_detail_like})
    public void doDianZanDynamic(View view) {
        if (dynamicBean != null) {
            String topicId = dynamicBean.getTopicId() + "";
            presenter.followTopic(topicId);
        }
    }

    /**
     * reportPop is created in initReportPop, called from initView, which must have run first.
     */
    @OnClick({R.id.iv_act_dynamic_detail_report})
    public void doReportTopic(View view) {
        reportPop.showAtLocation(getRootLayout(), Gravity.BOTTOM, 0, 0);
    }

    @OnClick({R.id.iv_act_dynamic_img_one})
    public void doViewOneImage(View view) {
        viewOneImage();
    }

    /**
     * initTitleBar and bindData read dynamicBean, which initData(Bundle) sets. The popup is built
     * last, so its author and topic ids come from the loaded bean.
     */
    @Override
    public void initView() {
        initTitleBar();
        bindData();

        initReportPop();
    }

    /**
     * Sends a like only if the post is not liked yet; dynamicBean must be non-null here.
     */
    @Override
    public void onClick(View v) {
        if (!dynamicBean.isUserLiked()) {
            presenter.followTopic(dynamicBean.getTopicId() + "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Saving the bean, with any like changes made to it, lets initData(Bundle) restore it after
     * the activity is recreated.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(EXTRA_DYNAMIC_BEAN, dynamicBean);
    }

    /**
     * Gives the popup the author and topic ids when a bean is loaded. A block sets RESULT_OK with
     * the topic id under EXTRA_DELETE_TOPIC_ID and then finishes.
     */
    public final void initReportPop() {
        reportPop = new ReportTopicPop(this);
        if (dynamicBean != null) {
            reportPop.setAuthorId(dynamicBean.getAccountId());
            reportPop.setTopicId(dynamicBean.getTopicId() + "");
        }
        reportPop.setListener(new ReportTopicPop.OnTopicActionListener() {
            @Override
            public void onDelete(String accountId, String topicId) {
            }

            @Override
            public void onBlock(String accountId, String topicId) {
                Intent extra = new Intent();
                extra.putExtra(EXTRA_DELETE_TOPIC_ID, topicId);
                setResult(RESULT_OK, extra);
                finish();
            }
        });
    }

    /**
     * Closes the screen when the removed account is this post's author.
     */
    @Override
    public void onAccountRemoved(String accountId) {
        if (dynamicBean != null && TextUtils.equals(accountId, dynamicBean.getAccountId())) {
            finish();
        }
    }

    /**
     * Returns without doing anything when nplGrid is null, as it is after the view binding's
     * unbind clears it.
     */
    @SuppressLint("CheckResult")
    public final void viewOneImage() {
        if (nplGrid == null) {
            return;
        }
        previewPhotos();
    }

    /**
     * Builds the preview intent with a save folder, BGAPhotoPickerDownload, in external storage.
     * With one grid item it uses the clicked URL, or item 0 when nothing was clicked, as on the
     * single-image tap path. With more items the clicked position is clamped to 0..count-1: -1
     * opens the first photo, and 9 with three items opens the third. With zero items the intent
     * starts with no photo set.
     */
    public final void previewPhotos() {
        File photoDirectory = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerDownload");
        BGAPhotoPreviewActivity.PhotoPreviewBuilder builder = new BGAPhotoPreviewActivity.PhotoPreviewBuilder(this).withSaveDir(photoDirectory);
        if (nplGrid.getItemCount() == 1) {
            // 预览单张图片
            String imgUrl = nplGrid.getCurrentClickItem();
            builder.withPhoto(TextUtils.isEmpty(imgUrl) ? (String) nplGrid.getData().get(0) : imgUrl);
        } else if (nplGrid.getItemCount() > 1) {
            // 预览多张图片
            int currentPosition = nplGrid.getCurrentClickItemPosition();
            if (currentPosition < 0) {
                currentPosition = 0;
            }
            if (currentPosition >= nplGrid.getItemCount()) {
                currentPosition = nplGrid.getItemCount() - 1;
            }
            builder.withPhotos(nplGrid.getData()).withPosition(currentPosition);
        }
        startActivity(builder.getIntent());
    }
}
