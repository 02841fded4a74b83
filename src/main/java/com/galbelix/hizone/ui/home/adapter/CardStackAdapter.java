package com.galbelix.hizone.ui.home.adapter;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.AvatarDto;
import com.galbelix.hizone.model.AvatarLockDto;
import com.galbelix.hizone.model.HomeBean;
import com.galbelix.hizone.ui.medal.adapter.MedalBeanAdapter;
import com.galbelix.hizone.ui.mine.adapter.HomeFlowStringTagAdapter;
import com.galbelix.hizone.ui.mine.adapter.HomeFlowTagAdapter;
import com.galbelix.hizone.util.CardRecyclerViewOnTouchListener;
import com.galbelix.hizone.util.RecyclerItemTouchListener;
import com.galbelix.hizone.widget.ClickViewPager;
import com.galbelix.hizone.widget.GSYPreviewVideoView;
import com.galbelix.hizone.widget.LinesFlexBoxLayoutManager;
import com.galbelix.hizone.widget.NestRecyclerView;
import com.galbelix.hizone.widget.RoundLightBarView;
import com.galbelix.hizone.widget.WaveView;
import com.galbelix.hizone.widget.popup.CardEditInputPop;
import com.galbelix.hizone.widget.popup.QuickRepalyBean;
import com.galbelix.hizone.widget.popup.RealVerifyPop;
import com.galbelix.hizone.widget.popup.ScreenShotTipPopup;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.zhpan.indicator.IndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import listener.ScreenShotCallback;

import com.galbelix.hizone.widget.DensityUtil;

import app.util.GradientUtils;

import app.chat2.P2pMessageBuilder;

import asset.UrlRouter;

import screenshot.ScreenShotDetector;

import app.common.SpanBuilder;

/**
 * fragment home 卡片适配器
 */
public class CardStackAdapter extends BaseQuickAdapter<HomeBean, BaseViewHolder> {
    /**
     * Payload keys passed to notifyItemChanged. PLAY_VIDEO, STOP_VIDEO, REFRESH_ITEM and
     * REFRESH_BURN_IMAGE are read by MyViewPagerAdapter.onBindViewHolder for a single avatar page.
     * REFRESH_LIKE and REFRESH_ITEM are read by this adapter's onBindViewHolder for a whole card.
     * On both adapters any non-empty payload list skips the full convert, so a key that neither
     * handler checks leaves the view untouched.
     */
    public static final String PLAY_VIDEO = "playVideo";
    public static final String STOP_VIDEO = "stopVideo";
    public static final String REFRESH_ITEM = "refreshItem";
    public static final String REFRESH_LIKE = "refreshLike";
    public static final String REFRESH_BURN_IMAGE = "refresh_burn_image";
    
    /**
     * Filled in onAttachedToRecyclerView from the host list's layout manager. convert hands it to
     * every CardRecyclerViewOnTouchListener it creates, so those listeners receive null if the
     * host had no CardStackLayoutManager when this adapter was attached.
     */
    public CardStackLayoutManager cardStackLayoutManager;
    
    /**
     * Called from updateBurnState with the page position and the avatar each time a
     * burn-after-reading page that is neither locked nor already burned is bound. A null callback
     * is skipped.
     */
    public ScreenShotCallback screenShotCallback;
    
    /**
     * Registered with ScreenShotDetector by updateBurnState while an unviewed burn page is
     * current, and unregistered when any other kind of page is bound. On each capture it records a
     * SCREEN_SHOT event and, if a context is available, shows ScreenShotTipPopup. The isDormant
     * flag is not read.
     */
    public final ScreenShotDetector.OnScreenShotListener screenShotListener = new ScreenShotDetector.OnScreenShotListener() {
        @Override
        public void onScreenShot(boolean isDormant) {
            UrlRouter.trackEvent("SCREEN_SHOT");
            if (mContext != null) {
                ScreenShotTipPopup screenShotTipPopup = new ScreenShotTipPopup(mContext);
                screenShotTipPopup.showPopupWindow();
            }
        }
    };
    
    public String sourceTag;
    
    public String getSourceTag() {
        return sourceTag;
    }
    
    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }
    
    /**
     * 暂停/恢复动画
     */
    public AnimatorSet animatorSet = new AnimatorSet();
    
    public CardStackAdapter(@Nullable List<HomeBean> data) {
        super(R.layout.item_fg_home_card, data);
    }
    
    /**
     * Runs on every full bind, including binds of recycled holders. For that reason it explicitly
     * resets or sets each item-dependent view: lock panel, lock texts, burn cover and label,
     * guide, location row and inner lists. Inner adapters and layout managers are recreated on
     * every call. Touch listeners are added through bindTouchListener so that a recycled
     * RecyclerView does not collect duplicates.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeBean item) {
        ImageView ivGuide = helper.getView(R.id.ivGuide);
        CardView card = helper.getView(R.id.card_item_fg_home_parent);
        ConstraintLayout ctlHomeContainer = helper.getView(R.id.ctl_item_fg_home_container);
        ConstraintLayout ctlHomeActivity = helper.getView(R.id.cl_item_fg_home_activity);
        TextView tvHomeActivity = helper.getView(R.id.tv_item_fg_home_activity);
        ClickViewPager vpHeadImg = helper.getView(R.id.iv_item_fg_home_head);
        IndicatorView indicatorView = helper.getView(R.id.indicatorView);
        ConstraintLayout rlQuickRec = helper.getView(R.id.iv_fg_home_card_quick_rec);
        TextView tvName = helper.getView(R.id.tv_item_fg_home_name);
        ConstraintLayout tvHomeDesc = helper.getView(R.id.tv_item_fg_home_desc);
        TextView tvHomeDescContent = helper.getView(R.id.tv_item_fg_home_desc_content);
        CircleImageView ivHomeIndicator = helper.getView(R.id.iv_item_home_indicator);
        helper.getView(R.id.view_home_card_line_vertical);
        View llSayHi = helper.getView(R.id.ll_say_hi);
        ImageView ivFgHomeCardQuickMatchAnim = helper.getView(R.id.iv_fg_home_quick_anim_img);
        ImageView ivItemFgHomeVipAuth = helper.getView(R.id.iv_item_fg_home_vip_auth);
        ImageView ivFgHomeCardQuickSuperRecommend = helper.getView(R.id.iv_fg_home_quick_super_recommend);
        WaveView wavePing = helper.getView(R.id.wave_item_fg_home_online);
        NestRecyclerView rlvCard = helper.getView(R.id.rlv_fg_home_card);
        TextView tvIntroduction = helper.getView(R.id.tv_item_fg_home_introduction);
        
        // 设置RecyclerView
        RecyclerView rvPhoto = helper.getView(R.id.rv_photos);
        RecyclerView rvLabel = helper.getView(R.id.rv_labels);
        RecyclerView rvMoreLabel = helper.getView(R.id.rv_more_labels);
        // rv_photos scrolls horizontally. rv_labels is capped at two lines through
        // LinesFlexBoxLayoutManager.maxLines, while rv_more_labels uses a plain
        // FlexboxLayoutManager with no line cap set.
        rvPhoto.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        LinesFlexBoxLayoutManager linesFlexBoxLayoutManager = new LinesFlexBoxLayoutManager(mContext);
        linesFlexBoxLayoutManager.maxLines = 2;
        rvLabel.setLayoutManager(linesFlexBoxLayoutManager);
        rvMoreLabel.setLayoutManager(new FlexboxLayoutManager(mContext));
        // One listener instance is shared by both tag lists. Its callback goes to
        // reportPagerClick, which opens the user's home page at the header's current index plus
        // one.
        RecyclerItemTouchListener itemTouchListener = new RecyclerItemTouchListener(mContext,
                view -> reportPagerClick(item, vpHeadImg, view));
        bindTouchListener(rvLabel, itemTouchListener);
        bindTouchListener(rvMoreLabel, itemTouchListener);
        
        // 新手引导图片
        boolean isShowGuide = MyApplication.shouldShowGuide() && helper.getBindingAdapterPosition() == 0;
        // The guide overlay is shown only on the card bound at adapter position 0, and only while
        // MyApplication.shouldShowGuide() is true. Its blurred background and dismiss handler are
        // set whenever the guide should show and the item has at least one avatar, including
        // positions where the overlay itself stays hidden.
        helper.setGone(R.id.cl_guide, isShowGuide);
        if (item.getAvatars() != null && item.getAvatars().size() > 0) {
            if (MyApplication.shouldShowGuide()) {
                View clGuide = helper.getView(R.id.cl_guide);
                // Any touch on the overlay marks the guide as shown and hides it. onBurnTouch
                // returns false, so the touch is not consumed by this listener.
                clGuide.setOnTouchListener((view1, event) -> onBurnTouch(clGuide, view1, event));
                AvatarDto dto = item.getAvatars().get(0);
                // The background is the first avatar's display image, blurred with radius 25 and
                // sampling 5.
                Glide.with(mContext).load(dto.getShowImageUrl()).transform(new jp.wasabeef.glide.transformations.BlurTransformation(25, 5)).into(ivGuide);
            }
        }
        
        // 下面是常规数据展示
        
        ConstraintLayout rlName = helper.getView(R.id.rl_item_fg_home_name);
        ImageView ivVideoAuth = helper.getView(R.id.iv_item_fg_home_video_auth);
        ImageView ivItemFgHomeGodness = helper.getView(R.id.iv_item_fg_home_godness);
        ConstraintLayout ctFgContainer = helper.getView(R.id.ct_item_fg_edit);
        RecyclerView rvChatEdit = helper.getView(R.id.rv_item_fg_chat_edit);
        TextView etChat = helper.getView(R.id.et_item_fg_edit);
        TextView tvSend = helper.getView(R.id.tv_item_fg_send);
        CircleImageView ivRecentOnlineAvatar = helper.getView(R.id.wave_item_fg_home_recent_online);
        View viewGreyLayer = helper.getView(R.id.view_grey_layer);
        TextView tvLock = helper.getView(R.id.tv_item_home_lock);
        TextView tvLockBtn = helper.getView(R.id.tv_item_home_lock_btn);
        
        
        ConstraintLayout clItemFgHomeUserLock = helper.getView(R.id.cl_item_fg_home_user_lock);
        ImageView ivItemFgHomeUserLock = helper.getView(R.id.iv_item_fg_home_user_lock);
        ConstraintLayout ctItemFgHomeUserLockText = helper.getView(R.id.ct_item_fg_home_user_lock_text);
        TextView tvItemFgHomeUserLockTitle = helper.getView(R.id.tv_item_fg_home_user_lock_title);
        TextView tvItemFgHomeUserLockContent = helper.getView(R.id.tv_item_fg_home_user_lock_content);
        TextView tvItemFgHomeUserLockBtn = helper.getView(R.id.tv_item_fg_home_user_lock_btn);
        TextView btnGift = helper.getView(R.id.btn_gift);
        // The gift button gets a two-color orange gradient, applied again on every bind.
        GradientUtils.applyGradient(btnGift, Color.parseColor("#FDA225"), Color.parseColor("#FE7124"));
        // 初始化 actions 的状态
        helper.setGone(R.id.ll_actions, true);
        // These are reset on every bind because the holder may still carry another card's state:
        // the actions row is shown, the burned label is cleared and the burn cover is hidden.
        // bindAvatar and updateLabelVisibility change them again when an avatar page is bound.
        helper.setText(R.id.tv_burned, "");
        helper.setGone(R.id.iv_burn_cover, false);
        
        // A user lock replaces the card body: the lock panel is shown and ctlHomeContainer is
        // hidden. Type "1" fills the text panel and type "2" loads an image. Either type opens the
        // lock's gotoUrl when tapped. Any other type shows the panel without changing the
        // visibility of either child.
        HomeBean.UserLockBean userLock = item.getUserLock();
        if (userLock != null) {
            clItemFgHomeUserLock.setVisibility(View.VISIBLE);
            ctlHomeContainer.setVisibility(View.GONE);
            if ("1".equals(userLock.getType())) {
                // 文字
                ivItemFgHomeUserLock.setVisibility(View.GONE);
                ctItemFgHomeUserLockText.setVisibility(View.VISIBLE);
                tvItemFgHomeUserLockTitle.setText(userLock.getTitle());
                tvItemFgHomeUserLockContent.setText(userLock.getContent());
                tvItemFgHomeUserLockBtn.setText(userLock.getButton());
                tvItemFgHomeUserLockBtn.setOnClickListener(v -> openUserLockText(userLock, v));
                // The button and the whole panel open the same gotoUrl, so a tap anywhere on the
                // text variant navigates.
                clItemFgHomeUserLock.setOnClickListener(v -> openUserLockButton(userLock, v));
            } else if ("2".equals(userLock.getType())) {
                // 图片
                ctItemFgHomeUserLockText.setVisibility(View.GONE);
                ivItemFgHomeUserLock.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(userLock.getImageUrl()).into(ivItemFgHomeUserLock);
                ivItemFgHomeUserLock.setOnClickListener(v -> openUserLockImage(userLock, v));
            }
            
        } else {
            clItemFgHomeUserLock.setVisibility(View.GONE);
            ctlHomeContainer.setVisibility(View.VISIBLE);
        }
        
        // Lock texts start hidden on each bind. Only bindAvatar shows them, and only for a locked
        // avatar when the item's avatarLock is non-zero.
        tvLock.setVisibility(View.GONE);
        tvLockBtn.setVisibility(View.GONE);
        
        // 初始化底部快捷回复
        List<QuickRepalyBean> data = new ArrayList<>();
        // Each quick message from the item becomes a QuickRepalyBean of type 1; a null list gives
        // an empty adapter. The same list is passed to CardEditInputPop when the chat box is
        // tapped, so the popup offers the same replies.
        if (item.getQuickMessages() != null) {
            for (String quickMessage : item.getQuickMessages()) {
                QuickRepalyBean repalyBean = new QuickRepalyBean();
                repalyBean.setType(1);
                repalyBean.setName(quickMessage);
                data.add(repalyBean);
            }
        }
        CardQuickAdapter quickAdapter = new CardQuickAdapter(null, true);
        rvChatEdit.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvChatEdit.setAdapter(quickAdapter);
        // rvChatEdit gets a card-stack touch listener with no gesture callback. rvPhoto's listener
        // opens the user's home page on a single tap, at the header's current index plus one. Both
        // replace any listener tagged on the same list by an earlier bind.
        bindTouchListener(rvChatEdit, new CardRecyclerViewOnTouchListener(mContext, cardStackLayoutManager, null));
        bindTouchListener(rvPhoto, new CardRecyclerViewOnTouchListener(mContext, cardStackLayoutManager, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent event) {
                String tenantId = item.getAccountId();
                int curr = vpHeadImg.getCurrentItem();
                UrlRouter.openUserHome(mContext, tenantId, curr + 1);
                return true;
            }
        }));
        // The data is set first, then notifyDataSetChanged is posted to rvChatEdit's queue with a
        // 200 ms delay, which redraws the list once more after that pause.
        quickAdapter.setNewData(data);
        rvChatEdit.postDelayed(quickAdapter::notifyDataSetChanged, 200);
        // Tapping a quick reply starts a P2P message to this card's account with that reply's
        // text. The position indexes the adapter's current data, which is the list built above.
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<QuickRepalyBean> quickRepalyBeans = quickAdapter.getData();
                new P2pMessageBuilder(mContext, item.getAccountId()).withQuickMessage(quickRepalyBeans.get(position)
                        .getName()).queryTopInfoNoRequestCode();
            }
        });
        tvSend.setOnClickListener((view) -> {
            sendChatMessage(item, etChat, view);
        });
        etChat.setOnClickListener(view -> {
            showEditPop(data, item, etChat, view);
        });
        // The draft lives on the HomeBean rather than the view, so text returned by
        // CardEditInputPop survives recycling and rebinds. sendChatMessage clears both places.
        String tempChatText = item.getTempChatText();
        etChat.setText(tempChatText);
        
        // Location row: when city and distance are both present they are joined, so city X and
        // distance Y give "X · Y". Either one alone is shown as is. With neither, the row is
        // hidden.
        String mile = item.getDistanceMile();
        String city = item.getCity();
        // The position icon depends only on whether the item has an active-time text, not on city
        // or distance.
        helper.setGone(R.id.iv_item_fg_home_positon, !TextUtils.isEmpty(item.getActiveTime()));
        
        if (TextUtils.isEmpty(city) && TextUtils.isEmpty(mile)) {
            ctlHomeActivity.setVisibility(View.GONE);
        } else {
            StringBuilder content = new StringBuilder();
            ctlHomeActivity.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(mile)) {
                content.append(city);
                content.append(" · ");
                content.append(mile);
            } else if (!TextUtils.isEmpty(city) && TextUtils.isEmpty(mile)) {
                content.append(city);
            } else if (TextUtils.isEmpty(city) && !TextUtils.isEmpty(mile)) {
                content.append(mile);
            }
            tvHomeActivity.setText(content.toString());
        }
        
        // All three info lists start hidden; updateLabelVisibility later shows at most one of
        // them, or the intro or chat box, for the current header page. With no avatars the else
        // branch is skipped, so these lists stay hidden and the tag, photo, medal and header
        // adapters are not set on this bind.
        rvLabel.setVisibility(View.GONE);
        rvPhoto.setVisibility(View.GONE);
        rvMoreLabel.setVisibility(View.GONE);
        if (item.getAvatars() == null || item.getAvatars().size() == 0) {
            indicatorView.setVisibility(View.GONE);
            // 如果avatar为空，则认为没有有效数据，不需要进行后续判断
        } else {
            // The tags are copied into a new list so HomeFlowTagAdapter never receives null.
            // updateLabelVisibility checks the original, possibly null, list.
            List<HomeBean.TagsBean> tagList = item.getTags();
            List<HomeBean.TagsBean> tags = new ArrayList<>();
            if (tagList != null)
                tags.addAll(tagList);
            rvLabel.setAdapter(new HomeFlowTagAdapter(tags));
            
            rvPhoto.setAdapter(new CardOtherImageAdapter(item.getSmallAvatars()));
            
            
            // 个人介绍
            String introSelfContent = item.getIntroduction();
            // The text is set only when present, and the view is always hidden here;
            // updateLabelVisibility decides whether it appears. An empty introduction is never
            // selected for display, so leftover text from a previous card is not shown.
            if (!TextUtils.isEmpty(introSelfContent)) {
                tvIntroduction.setText(new StringBuilder().append(introSelfContent));
            }
            tvIntroduction.setVisibility(View.GONE);
            
            List<HomeBean.MedalsBean> medals = item.getMedals();
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            // Auto-measure is turned off on the medal list's layout manager. setHasStableIds
            // throws once observers are registered; a freshly created adapter has none, so true is
            // passed.
            layoutManager.setAutoMeasureEnabled(false);
            MedalBeanAdapter adapter = new MedalBeanAdapter(medals);
            adapter.setHasStableIds(!adapter.hasObservers());
            rlvCard.setLayoutManager(layoutManager);
            rlvCard.setAdapter(adapter);
            // Tapping a medal opens the user's home page at the header's current index plus one.
            // The tapped medal's position does not affect the target.
            adapter.setOnItemClickListener((baseQuickAdapter, view, i) ->
                    reportAvatarClick(vpHeadImg, item, baseQuickAdapter, view, i));
            
            // 我的更多信息
            List<String> list = item.getMoreAboutMeList(mContext);
            // Built from the item and the context. updateLabelVisibility calls getMoreAboutMeList
            // again to decide whether this list has content to show.
            rvMoreLabel.setAdapter(new HomeFlowStringTagAdapter(list));
            // 更新tag
            updateLabelVisibility(helper, item, tagList, introSelfContent, medals);
            
            
            // 个人头像
            List<AvatarDto> vList = item.getAvatars();
            // Each bind creates a new MyViewPagerAdapter with one page per avatar. It keeps this
            // item so that its blur rule can read item.getAvatarLock().
            MyViewPagerAdapter vpAdapter = new MyViewPagerAdapter(vList, item);
            vpHeadImg.setAdapter(vpAdapter);
            RoundLightBarView burn_time = helper.getView(R.id.burn_time);
            burn_time.setVisibility(View.GONE);
            // When the countdown view fires its counter listener, the countdown is hidden and the
            // page currently shown is rebound through bindAvatar. This refreshes the page's cover,
            // burned label, lock texts and blur from the avatar's current flags.
            burn_time.setOnCounterListener(() -> refreshAvatar(vpHeadImg, burn_time, vList, helper,
                    item, tvLock, tvLockBtn));
            // The pager starts with an offscreen limit of 1. The first left or right tap raises it
            // to min(avatar count, 6); for example, 3 avatars give 3 and 10 avatars give 6.
            vpHeadImg.setOffscreenPageLimit(1);
            indicatorView.setVisibility(View.VISIBLE);
            // Indicator settings: the style constant 4 and slide mode 0 are passed as is, and the
            // gap is 4 dp converted to pixels. Unselected sliders are translucent white at dp_10
            // wide and the selected slider is opaque white at dp_size_30. There is one slider per
            // avatar.
            com.zhpan.indicator.option.IndicatorOptions options = new com.zhpan.indicator.option.IndicatorOptions();
            options.setIndicatorStyle(4);
            options.setSliderGap(DensityUtil.dpToPx(4.0f));
            options.setSlideMode(0);
            options.setSliderHeight(mContext.getResources().getDimension(R.dimen.dp_size_4));
            int mNormalColor = Color.parseColor("#66FFFFFF");
            int selectColor = Color.parseColor("#FFFFFF");
            // 设置选中未选中颜色
            options.setNormalSliderColor(mNormalColor);
            options.setCheckedSliderColor(selectColor);
            float normalSliderWidth = mContext.getResources().getDimension(R.dimen.dp_10);
            float checkedSliderWidth = mContext.getResources().getDimension(R.dimen.dp_size_30);
            options.setNormalSliderWidth((normalSliderWidth));
            options.setCheckedSliderWidth((checkedSliderWidth));
            options.setPageSize(item.getAvatars().size());
            indicatorView.setIndicatorOptions(options);
            // 绑定IndicatorView
            indicatorView.setupWithViewPager(vpHeadImg.getPager());
            // onRightClick advances one page, onLeftClick goes back one and onBottomClick opens
            // the user's home page. Both stepping handlers bind the target avatar and queue
            // playback changes before moving the pager. They then recompute which info block the
            // new page shows.
            vpHeadImg.setOnImageClickListener(new ClickViewPager.PageClickListener() {
                @Override
                public void onRightClick() {
                    // On the last page, for example index 4 of 5 avatars, nextImage is 5: nothing
                    // is bound and the pager does not move. The labels are still recomputed.
                    vpHeadImg.setOffscreenPageLimit(Math.min(vList.size(), 6));
                    int v = vpHeadImg.getCurrentItem();
                    Log.e(BaseQuickAdapter.TAG, "click nextImage: " + v);
                    int nextImage = v + 1;
                    if (nextImage < vList.size()) {
                        bindAvatar(nextImage, vList, helper, item, vpHeadImg, tvLock, tvLockBtn);
                        // Queues PLAY_VIDEO for the target page if it is an unburned video, and
                        // STOP_VIDEO for the page being left if it is a video.
                        updateVideoPlayback(v, nextImage, vList, vpHeadImg);
                    }
                    Log.e(BaseQuickAdapter.TAG, "click nextImage: " + vList.size() + ", " + nextImage);
                    if (nextImage < vList.size()) {
                        vpHeadImg.setCurrentItemAnimated(nextImage, false);
                    }
                    updateLabelVisibility(helper, item, tagList, introSelfContent, medals);
                }
                
                @Override
                public void onLeftClick() {
                    vpHeadImg.setOffscreenPageLimit(Math.min(vList.size(), 6));
                    int v = vpHeadImg.getCurrentItem();
                    Log.e(BaseQuickAdapter.TAG, "click previousImage: " + v);
                    // On the first page previousImage is -1: no avatar is bound, the lock texts
                    // are hidden and the pager does not move.
                    int previousImage = vpHeadImg.getCurrentItem() - 1;
                    if (previousImage >= 0 && previousImage < vList.size()) {
                        bindAvatar(previousImage, vList, helper, item, vpHeadImg, tvLock, tvLockBtn);
                        updateVideoPlayback(v, previousImage, vList, vpHeadImg);
                    } else {
                        tvLock.setVisibility(View.GONE);
                        tvLockBtn.setVisibility(View.GONE);
                    }
                    if (previousImage >= 0)
                        vpHeadImg.setCurrentItemAnimated(previousImage, false);
                    updateLabelVisibility(helper, item, tagList, introSelfContent, medals);
                }
                
                @Override
                public void onBottomClick() {
                    String tenantId = item.getAccountId();
                    int curr = vpHeadImg.getCurrentItem();
                    UrlRouter.openUserHome(mContext, tenantId, curr + 1);
                }
            });
            // Tapping the video-auth badge shows RealVerifyPop with the first avatar's image. The
            // listener is attached only in this branch, where at least one avatar exists.
            ivVideoAuth.setOnClickListener(v -> showRealVerifyPop(item, v));
        }
        
        // 推荐理由
        List<String> recReasons = item.getRecReasons();
        // With recommendation reasons the card turns blue-purple and the quick-recommend badge
        // shows with a rotating icon. The reasons are joined with single spaces after removing
        // literal backslash-n sequences; for example, "Nearby" and "Same\nhobby", where \n is
        // those two characters, give "Nearby Samehobby". The list is non-empty, so deleteCharAt
        // always has a trailing space to drop.
        if (recReasons != null && !recReasons.isEmpty()) {
            viewGreyLayer.setVisibility(View.VISIBLE);
            int blueColor = ContextCompat.getColor(mContext, R.color.color_7971fb);
            card.setCardBackgroundColor(blueColor);
            ctlHomeContainer.setBackgroundResource(R.drawable.bg_shape_blue_purple_corner);
            rlQuickRec.setVisibility(View.VISIBLE);
            StringBuilder sbReason = new StringBuilder();
            for (int i = 0; i < recReasons.size(); i++) {
                String recReason = recReasons.get(i);
                sbReason.append(recReason.replace("\\n", "")).append(" ");
            }
            sbReason.deleteCharAt(sbReason.length() - 1);
            startRotateAnimation(ivFgHomeCardQuickMatchAnim);
            // The super-recommend banner shows on the first card ever bound with reasons. This is
            // tracked by the key_first_recommend preference, which is written as false
            // immediately, so every later bind hides the banner, including a rebind of that same
            // card. The image is chosen by whether sex equals "FEMALE".
            boolean isFirstRecommend = SPUtils.getInstance().getBoolean("key_first_recommend", true);
            if (isFirstRecommend) {
                ivFgHomeCardQuickSuperRecommend.setVisibility(View.VISIBLE);
                SPUtils.getInstance().put("key_first_recommend", false, false);
            } else {
                ivFgHomeCardQuickSuperRecommend.setVisibility(View.GONE);
            }
            if (item.getSex().equals("FEMALE"))
                ivFgHomeCardQuickSuperRecommend.setImageResource(R.mipmap.bg_super_recommend);
            else
                ivFgHomeCardQuickSuperRecommend.setImageResource(R.mipmap.bg_super_recommend_his);
        } else {
            // Without reasons the grey layer still shows, and the badge becomes INVISIBLE so it
            // keeps its space. The card gets a grey background and a white, unpadded container,
            // which replaces the blue-purple drawable a recycled holder may carry.
            viewGreyLayer.setVisibility(View.VISIBLE);
            rlQuickRec.setVisibility(View.INVISIBLE);
            card.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.background_grey));
            ctlHomeContainer.setPadding(0, 0, 0, 0);
            ctlHomeContainer.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        
        // 名字
        StringBuilder sb = new StringBuilder();
        // The name row joins nickname and age with ", ". Blankness is checked on trimmed values,
        // but the original strings are appended: nickname "Kai" and age "24" give "Kai, 24", and a
        // blank nickname gives "24".
        if (item.getNickName() != null && !TextUtils.isEmpty(item.getNickName().trim())) {
            sb.append(item.getNickName());
        }
        
        if (item.getAge() != null && !TextUtils.isEmpty(item.getAge().trim())) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(item.getAge());
        }
        tvName.setText(sb);
        
        // 活跃状态
        bindActiveStatus(item, tvHomeDesc, tvHomeDescContent, ivHomeIndicator, wavePing, ivRecentOnlineAvatar);
        
        // The video-auth badge shows only when realPersonAuth equals the third entry of the
        // VideoVerifyStatus string array.
        String[] videoVerifyStatus = mContext.getResources().getStringArray(R.array.VideoVerifyStatus);
        boolean videoAuth = TextUtils.equals(item.getRealPersonAuth(), videoVerifyStatus[2]);
        
        
        if (item.isVipStatus()) {
            ivItemFgHomeVipAuth.setVisibility(View.VISIBLE);
        } else {
            ivItemFgHomeVipAuth.setVisibility(View.GONE);
        }
        
        // 女神认证
        ivItemFgHomeGodness.setVisibility(View.GONE);
        // 视频认证
        if (videoAuth) {
            ivVideoAuth.setVisibility(View.VISIBLE);
        } else {
            ivVideoAuth.setVisibility(View.GONE);
        }
        
        // The say-hi button records RECOMMEND_CARD_CHAT and forwards the click to the item-child
        // listener. btn_gift, tv_like and the quick-recommend badge are registered as child clicks
        // directly.
        llSayHi.setOnClickListener((view) -> {
            onRecommendChatClick(helper, view);
        });
        // The like state is set here on a full bind; afterwards REFRESH_LIKE updates just this
        // view.
        helper.getView(R.id.tv_like).setSelected(item.isCheckLike());
        helper.addOnClickListener(R.id.btn_gift, R.id.tv_like, R.id.iv_fg_home_card_quick_rec);
        item.isShow();
    }
    
    /**
     * Opens the user's home page at the header's current page plus one, whichever medal was
     * tapped.
     */
    private void reportAvatarClick(ClickViewPager vpHeadImg, HomeBean item, BaseQuickAdapter baseQuickAdapter, View v, int i) {
        int curr = vpHeadImg.getCurrentItem();
        UrlRouter.openUserHome(mContext, item.getAccountId(), curr + 1);
    }
    
    /**
     * Reads the pager's current page rather than a stored index, so it rebinds whatever page is
     * showing when the countdown ends. vList is indexed without a bounds check.
     */
    private void refreshAvatar(ClickViewPager vpHeadImg, RoundLightBarView burn_time, List<AvatarDto> vList, BaseViewHolder helper,
                               HomeBean item, TextView tvLock, TextView tvLockBtn) {
        int position = vpHeadImg.getCurrentItem();
        burn_time.setVisibility(View.GONE);
        bindAvatar(position, vList, helper, item, vpHeadImg, tvLock, tvLockBtn);
    }
    
    /**
     * Uses the first avatar's imageUrl. This is reached only through the badge listener, which
     * convert sets only when avatars are non-empty.
     */
    private void showRealVerifyPop(HomeBean item, View v) {
        new RealVerifyPop(mContext, item.getNickName(), item.getSex(), item.getAvatars().get(0).getImageUrl())
                .showPopupWindow();
    }
    
    /**
     * The raw list is cast to AvatarDto. The position is the one captured when bindAvatar set this
     * listener, and bindAvatar sets it only for avatars that had a lock at that time.
     */
    private void openLockUrl(List avatarList, int position, View v) {
        String gotoUrl = ((AvatarDto) avatarList.get(position)).getLock().getGotoUrl();
        UrlRouter.openUrl(mContext, gotoUrl, false);
    }
    
    /**
     * Pages of the card header: image pages (view type 0) and lazily prepared video pages (view
     * type 1), chosen by AvatarDto.isVideo(). A full bind loads content. Payload binds only adjust
     * playback, start-button alpha and thumbnail blur. burnTimeViewRef holds the outer card's
     * countdown view while the current page is an unviewed burn video, and onPrepared starts that
     * countdown with the video's duration.
     */
    public static class MyViewPagerAdapter extends BaseQuickAdapter<AvatarDto, BaseViewHolder> {
        /**
         * 当前页需要显示阅后即焚倒计时的控件
         */
        public WeakReference<RoundLightBarView> burnTimeViewRef;
        public final HomeBean homeBean;
        
        public MyViewPagerAdapter(List<AvatarDto> data, HomeBean item) {
            // Layout id 0 is passed because onCreateDefViewHolder inflates the layout by view
            // type.
            super(0, data);
            this.homeBean = item;
        }
        
        @Override
        public void convert(BaseViewHolder holder, AvatarDto dto) {

            Log.e(BaseQuickAdapter.TAG, "imageUrl convert: " + dto.getShowImageUrl() + ", p:" + holder.getBindingAdapterPosition());
            
            if (holder.getItemViewType() == 0) {
                loadImage(dto, holder);
            } else if (holder.getItemViewType() == 1) {
                GSYPreviewVideoView videoPlayer = holder.getView(R.id.detail_player);
                // A new thumbnail ImageView is created on each bind and given to the player.
                // loadVideoThumb then loads the cover into it, blurred or sharp.
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                videoPlayer.setThumbImageView(imageView);//缩略图
                loadVideoThumb(videoPlayer, dto);
                
                // The play position and tag come from the binding position; for example, page 2
                // gets the tag "CardStackVideo_2".
                videoPlayer.setPlayPosition(holder.getBindingAdapterPosition()); // 传入播放位置
                videoPlayer.setPlayTag("CardStackVideo_" + holder.getBindingAdapterPosition());
                
                videoPlayer.setNeedOrientationUtils(false); // 因为item内播放，所以禁止旋转，
                videoPlayer.setIsTouchWiget(false); // 不开启播放控制
                videoPlayer.getBackButton().setAlpha(0);
                videoPlayer.getThumbImageViewLayout().setVisibility(View.VISIBLE);
                // Burn videos do not loop. The onAutoComplete handler below acts only for burn
                // videos.
                videoPlayer.setLooping(!dto.isBurn());  // 非阅后即焚时要循环播放
                videoPlayer.setStartAfterPrepared(true);
                // Playback is started later from the payload handler through startPlayLogic;
                // start-after-prepared is enabled. The start button is hidden for burned or locked
                // avatars.
                videoPlayer.setUpLazy(dto.getVideoUrl(), true, null, null, "");
                if (dto.isCheckBurned() || dto.getLock() != null) {
                    videoPlayer.getStartButton().setAlpha(0f);
                } else {
                    videoPlayer.getStartButton().setAlpha(1f);
                }
                videoPlayer.setVideoAllCallBack(new com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        // Already-viewed burn videos never start the countdown. Otherwise, if
                        // updateBurnState handed over a countdown view that is still reachable, it
                        // is made visible and started with the video's duration as its total time.
                        if (dto.isCheckBurned()) return;
                        if (burnTimeViewRef != null && burnTimeViewRef.get() != null) {
                            if (!(burnTimeViewRef.get().getVisibility() == View.VISIBLE)) {
                                burnTimeViewRef.get().setVisibility(View.VISIBLE);
                            }
                            burnTimeViewRef.get().setTotalTimeMs(videoPlayer.getDuration());
                            burnTimeViewRef.get().start();
                        }
                    }
                    
                    private void notifyItem(int adapterPosition) {
                        MyViewPagerAdapter.this.notifyItemChanged(adapterPosition);
                    }
                    
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        // -1 is RecyclerView.NO_POSITION, meaning the holder is no longer bound.
                        // Otherwise a finished burn video posts a full rebind of its page, which
                        // reapplies the start button and cover from the avatar's current flags.
                        int adapterPosition = holder.getBindingAdapterPosition();
                        // 只有阅后即焚的视频才需要更新已读状态
                        if (adapterPosition != -1 && dto.isBurn()) {
                            videoPlayer.post(() -> notifyItem(adapterPosition));
                        }
                    }
                });
            }
        }
        
        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
            // Any payload bypasses convert. Positions outside the data are ignored, so a late
            // notification for a removed page does nothing.
            if (payloads != null && payloads.size() > 0) {
                if (position >= mData.size() || position < 0) {
                    return;
                }
                AvatarDto dto = mData.get(position); // 获取头像数据
                
                if (holder.getItemViewType() == 1) {
                    GSYPreviewVideoView videoPlayer = holder.getView(R.id.detail_player);
                    if (dto.isCheckBurned() || dto.getLock() != null) {
                        if (videoPlayer != null) {
                            videoPlayer.getStartButton().setAlpha(0f);
                        }
                    } else {
                        if (videoPlayer != null) {
                            videoPlayer.getStartButton().setAlpha(1f);
                        }
                    }
                    // If both PLAY_VIDEO and STOP_VIDEO arrive together, PLAY_VIDEO takes
                    // precedence. Play is skipped for burned videos and for players already
                    // playing. Stop releases only a player that is currently playing.
                    if (payloads.contains(PLAY_VIDEO) && !dto.isCheckBurned()) { // 播放
                        if (videoPlayer != null && !videoPlayer.isInPlayingState()) {
                            videoPlayer.startPlayLogic();
                        }
                    } else if (payloads.contains(STOP_VIDEO)) { // 停止
                        if (videoPlayer != null && videoPlayer.isInPlayingState()) {
                            videoPlayer.release();
                        }
                    }
                    
                    
                    // REFRESH_ITEM, which the outer adapter sends for non-burn videos, calls
                    // onVideoResume when the player's state is 5. Otherwise it starts playback if
                    // the player is not already playing.
                    if (payloads.contains(REFRESH_ITEM)) { // 刷新
                        if (videoPlayer != null) {
                            if (videoPlayer.getCurrentState() == 5)
                                videoPlayer.onVideoResume();
                            else if (!videoPlayer.isInPlayingState())
                                videoPlayer.startPlayLogic();
                        }
                    }
                    // Reloads the thumbnail so that blur and start-button visibility follow the
                    // current lock and burned flags.
                    if (payloads.contains(REFRESH_BURN_IMAGE)) {
                        loadVideoThumb(videoPlayer, dto);
                    }
                } else {
                    // 刷新图片模糊状态 (锁定状态改变或者查看状态改变)
                    if (payloads.contains(REFRESH_BURN_IMAGE)) {
                        Log.e(BaseQuickAdapter.TAG, "onBindViewHolder1: ");
                        // Image pages react only to REFRESH_BURN_IMAGE; any other key leaves them
                        // untouched.
                        loadImage(dto, holder);
                    }
                }
            } else {
                super.onBindViewHolder(holder, position, payloads);
            }
        }
        
        /**
         * Loads imageUrl with a blur of radius 25 and sampling 3 when the avatar has a lock and
         * the item's avatarLock is non-zero, or when the avatar was already viewed as burn
         * content. A lock with avatarLock 0 loads sharp. All variants are cached on disk, and
         * grey_d8 shows while loading or on error. Nothing is loaded if the layout has no ivImage.
         */
        public final void loadImage(AvatarDto dto, BaseViewHolder holder) {
            ShapeableImageView ivHeadImg = holder.getView(R.id.ivImage);
            AvatarLockDto lock = dto.getLock();
            
            RequestBuilder<Drawable> tmp = Glide.with(mContext)
                    .load(dto.getImageUrl());
            if ((lock != null && homeBean != null && homeBean.getAvatarLock() != 0) || dto.isCheckBurned()) {
                // 在显示图片前添加模糊处理
                tmp = tmp.transform(new jp.wasabeef.glide.transformations.BlurTransformation(25, 3));
            }
            if (ivHeadImg != null) {
                tmp.placeholder(R.color.grey_d8)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.color.grey_d8)
                        .into(ivHeadImg);
            }
        }
        
        /**
         * Loads showImageUrl, not imageUrl, as the cover. The blur rule matches loadImage but with
         * sampling 5. The start button is hidden and transparent when the cover is blurred, and
         * visible and opaque otherwise. Nothing happens unless the player's thumb view is an
         * ImageView, as convert sets it.
         */
        public final void loadVideoThumb(GSYPreviewVideoView videoView, AvatarDto dto) {
            if (videoView != null && videoView.getThumbImageView() instanceof ImageView) {
                ImageView thumbImageView = (ImageView) videoView.getThumbImageView();// 缩略图
                RequestBuilder<Drawable> request = Glide.with(mContext)
                        .load(dto.getShowImageUrl()) // 视频封面
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.color.grey_d8)
                        .error(R.color.grey_d8);
                if (dto.isCheckBurned() || (dto.getLock() != null && homeBean != null && homeBean.getAvatarLock() != 0)) {
                    if (videoView.getStartButton() != null) {
                        videoView.getStartButton().setVisibility(View.GONE);
                        videoView.getStartButton().setAlpha(0f);
                    }
                    request.transform(new jp.wasabeef.glide.transformations.BlurTransformation(25, 5)).into(thumbImageView);
                } else {
                    if (videoView.getStartButton() != null) {
                        videoView.getStartButton().setVisibility(View.VISIBLE);
                        videoView.getStartButton().setAlpha(1f);
                    }
                    request.into(thumbImageView);
                }
            }
        }
        
        /**
         * Held weakly, so this adapter does not keep the outer card's countdown view reachable.
         * updateBurnState passes null to clear it before each page bind.
         */
        public void setBurnTimeView(RoundLightBarView burnTimeView) {
            this.burnTimeViewRef = new WeakReference<>(burnTimeView);
        }
        
        @Override
        public int getItemViewType(int position) {
            // Positions past the data fall back to the base adapter's type.
            if (position < mData.size()) {
                return mData.get(position).isVideo() ? 1 : 0;
            }
            return super.getItemViewType(position);
        }
        
        @Override
        public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            View view;
            // Type 1 inflates the video layout; every other type, including the base adapter's own
            // types, inflates the image layout.
            if (viewType == 1) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_card_video, parent,
                        false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_card_image, parent,
                        false);
            }
            
            return new BaseViewHolder(view);
        }
    }
    
    /**
     * The three user-lock entry points each open the lock's gotoUrl in the same way; the tapped
     * view is not used.
     */
    private void openUserLockText(HomeBean.UserLockBean userLock, View v) {
        UrlRouter.openUrl(mContext, userLock.getGotoUrl(), false);
    }
    
    private void openUserLockButton(HomeBean.UserLockBean userLock, View v) {
        UrlRouter.openUrl(mContext, userLock.getGotoUrl(), false);
    }
    
    private void openUserLockImage(HomeBean.UserLockBean userLock, View v) {
        UrlRouter.openUrl(mContext, userLock.getGotoUrl(), false);
    }
    
    /**
     * Sends the chat box text as a P2P quick message, then clears both the view and the draft
     * stored on the item so that a rebind does not restore it.
     */
    private void sendChatMessage(HomeBean item, TextView etChat, View v) {
        new P2pMessageBuilder(mContext, item.getAccountId())
                .withQuickMessage(etChat.getText().toString())
                .queryTopInfoNoRequestCode();
        etChat.setText("");
        item.setTempChatText("");
    }
    
    /**
     * The popup starts from the current draft and offers this card's quick replies. When it is
     * dismissed, its text becomes both the shown draft and the item's tempChatText. The listener
     * is assigned after showPopupWindow.
     */
    private void showEditPop(List<QuickRepalyBean> data, HomeBean item, TextView etChat, View v) {
        CardEditInputPop cardEditInputPop = new CardEditInputPop(mContext, data, item.getAccountId(), etChat.getText().toString());
        cardEditInputPop.showPopupWindow();
        cardEditInputPop.dismissListener = new CardEditInputPop.OnTextDismissListener() {
            @Override
            public void onTextDismissed(String text) {
                etChat.setText(text);
                item.setTempChatText(text);
            }
        };
    }
    
    /**
     * Partial updates for a whole card. REFRESH_LIKE is found anywhere in the payload list, but
     * REFRESH_ITEM is acted on only when it is the first payload. In both cases the method returns
     * without running convert.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int positions, @NonNull List<Object> payloads) {
        if (payloads != null && !payloads.isEmpty()) {
            if (payloads.contains(REFRESH_LIKE)) {
                Log.e(BaseQuickAdapter.TAG, "REFRESH_LIKE: ");
                HomeBean item = getItem(positions);
                if (item != null) {
                    holder.getView(R.id.tv_like).setSelected(item.isCheckLike());
                }
            }
            if (TextUtils.equals(payloads.get(0).toString(), REFRESH_ITEM)) {
                ClickViewPager vpHeadImg = holder.getView(R.id.iv_item_fg_home_head);
                HomeBean item = getItem(positions);
                if (vpHeadImg != null && item != null) {
                    TextView tvLock = holder.getView(R.id.tv_item_home_lock);
                    TextView tvLockBtn = holder.getView(R.id.tv_item_home_lock_btn);
                    int v = vpHeadImg.getCurrentItem();
                    // The current page is rebound only while it is inside the avatar list. A
                    // locked or already-burned page hides the countdown and gets a full rebind in
                    // the pager. An unburned, non-burn video gets the "refreshItem" payload, equal
                    // to REFRESH_ITEM, which resumes or starts its playback.
                    if (item.getAvatars() != null && v < item.getAvatars().size()) {
                        bindAvatar(v, item.getAvatars(), holder, item, vpHeadImg, tvLock, tvLockBtn);
                        AvatarDto curAvatar = item.getAvatars().get(v);
                        RoundLightBarView burn_time =
                                holder.getView(R.id.burn_time);
                        
                        if (curAvatar.isCheckBurned() || curAvatar.getLock() != null) {
                            burn_time.setVisibility(View.GONE);
                            if (vpHeadImg.getPager().getAdapter() != null) {
                                vpHeadImg.getPager().getAdapter().notifyItemChanged(v);
                            }
                        } else {
                            if (curAvatar.isVideo() && !curAvatar.isBurn()) {
                                if (vpHeadImg.getPager().getAdapter() != null) {
                                    vpHeadImg.getPager().getAdapter().notifyItemChanged(v, "refreshItem");
                                }
                            }
                        }
                    }
                    // tempRefreshIdx is a one-shot request: it is reset to -1 before the pager
                    // page at that index is fully rebound, so a later REFRESH_ITEM does not repeat
                    // it.
                    int tempRefreshIdx = item.getTempRefreshIdx();
                    if (tempRefreshIdx != -1) {
                        item.setTempRefreshIdx(-1);
                        if (vpHeadImg.getPager().getAdapter() != null) {
                            vpHeadImg.getPager().getAdapter().notifyItemChanged(tempRefreshIdx);
                        }
                    }
                }
            }
            return;
        }
        super.onBindViewHolder(holder, positions, payloads);
        
    }
    
    
    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // On detach, the inner pager begins and immediately ends a fake drag, and the online wave
        // is stopped if it is running.
        ClickViewPager viewPager = holder.getView(R.id.iv_item_fg_home_head);
        if (viewPager != null && viewPager.getPager() != null)
            viewPager.getPager().beginFakeDrag();
        if (viewPager != null && viewPager.getPager() != null)
            viewPager.getPager().endFakeDrag();
        
        WaveView wavePing = holder.getView(R.id.wave_item_fg_home_online);
        if (wavePing.isRunning()) {
            wavePing.stop();
        }
    }
    
    //当item被回收时停止波纹动画
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops the wave again on recycling, so a reused holder does not keep running the previous
        // card's animation.
        WaveView wavePing = holder.getView(R.id.wave_item_fg_home_online);
        if (wavePing != null)
            wavePing.stop();
    }
    
    /**
     * Pauses only while the set is running, and resumeAnimation resumes only while it is paused,
     * so unmatched calls do nothing.
     */
    public void pauseAnimation() {
        if (animatorSet.isRunning()) {
            animatorSet.pause();
        }
    }
    
    /**
     * Notifications are posted to the pager rather than sent at once, so they run after the
     * current tap handler, including its page change. The target page is played only if it is a
     * video that is not already burned. The page being left is stopped if it is a video, whatever
     * its burn state. A pager without an adapter is skipped.
     */
    public final void updateVideoPlayback(int currentPosition, int targetPosition, List<AvatarDto> avatars, ClickViewPager vpHeadImg) {
        AvatarDto targetDto = avatars.get(targetPosition);
        // 如果目标页面的头像是视频，且没有阅后即焚，则开始播放
        if (targetDto.isVideo() && !targetDto.isCheckBurned()) {
            if (vpHeadImg.getPager().getAdapter() != null) {
                vpHeadImg.getPager().post(() -> notifyPlayVideo(vpHeadImg, targetPosition));
            }
        }
        if (currentPosition < avatars.size() && avatars.get(currentPosition).isVideo()) {
            // 当前页面的头像是视频，则停止播放
            if (vpHeadImg.getPager().getAdapter() != null) {
                vpHeadImg.getPager().post(() -> notifyStopVideo(vpHeadImg, currentPosition));
            }
        }
    }
    
    /**
     * Needs an adapter on the pager; updateVideoPlayback checks this before posting.
     */
    public static void notifyPlayVideo(ClickViewPager vpHeadImg, int position) {
        vpHeadImg.getPager().getAdapter().notifyItemChanged(position, PLAY_VIDEO);
    }
    
    public static void notifyStopVideo(ClickViewPager vpHeadImg, int position) {
        vpHeadImg.getPager().getAdapter().notifyItemChanged(position, STOP_VIDEO);
    }
    
    public void resumeAnimation() {
        if (animatorSet.isPaused()) {
            animatorSet.resume();
        }
    }
    
    public void setScreenShotCallback(ScreenShotCallback callback) {
        this.screenShotCallback = callback;
    }
    
    /**
     * Shows one block under the header according to the page index. The candidates, in order, are
     * introduction, small photos, tags and more-about-me, each included only when it has content;
     * any index past them shows the chat box. For example, with an intro, photos and more-about-me
     * but no tags: page 0 shows the intro, page 1 the photos, page 2 the more labels, and page 3
     * and above the chat box. The location and active rows are first restored from the item's
     * data.
     */
    public final void updateLabelVisibility(BaseViewHolder helper, HomeBean item, List<HomeBean.TagsBean> tags, String introSelfContent, List<HomeBean.MedalsBean> medals) {
        ClickViewPager vpHeadImg = helper.getView(R.id.iv_item_fg_home_head);
        TextView tvIntroduction = helper.getView(R.id.tv_item_fg_home_introduction);
        RecyclerView rvPhoto = helper.getView(R.id.rv_photos);
        RecyclerView rvLabel = helper.getView(R.id.rv_labels);
        RecyclerView rvMoreLabel = helper.getView(R.id.rv_more_labels);
        ConstraintLayout ctFgContainer = helper.getView(R.id.ct_item_fg_edit);
        View llAction = helper.getView(R.id.ll_actions);
        int v = vpHeadImg.getCurrentItem();
        
        View[] views = {tvIntroduction, rvPhoto, rvLabel, rvMoreLabel, ctFgContainer};
        List<View> viewsToShow = new ArrayList<>();
        
        if (!TextUtils.isEmpty(introSelfContent)) {
            viewsToShow.add(tvIntroduction);
        }
        if (item.getSmallAvatars() != null && item.getSmallAvatars().size() > 0) {
            viewsToShow.add(rvPhoto);
        }
        if (tags != null && tags.size() != 0) {
            viewsToShow.add(rvLabel);
        }
        List<String> moreList = item.getMoreAboutMeList(mContext);
        if (!moreList.isEmpty()) {
            viewsToShow.add(rvMoreLabel);
        }
        
        // 先确保 actions 可见，在底部编辑区域出现时再隐藏
        llAction.setVisibility(View.VISIBLE);
        // 设置位置信息布局可见性
        helper.setGone(R.id.cl_item_fg_home_activity,
                (!TextUtils.isEmpty(item.getDistanceMile()) || !TextUtils.isEmpty(item.getCity())));
        
        // 设置活跃状态文字可见性
        helper.setGone(R.id.tv_item_fg_home_desc, !TextUtils.isEmpty(item.getActiveTime()));
        
        // When the chat box is chosen, the actions row, the location row and the active-status row
        // are hidden again after being restored above.
        View viewToShow = v < viewsToShow.size() ? viewsToShow.get(v) : ctFgContainer;
        
        for (int i = 0; i < views.length; i++) {
            if (viewToShow == views[i]) {
                views[i].setVisibility(View.VISIBLE);
            } else {
                views[i].setVisibility(View.GONE);
            }
        }
        // 底部编辑区域出现时，隐藏 actions、位置信息和活跃状态
        if (viewToShow == ctFgContainer) {
            llAction.setVisibility(View.GONE);
            helper.setGone(R.id.cl_item_fg_home_activity, false);
            helper.setGone(R.id.tv_item_fg_home_desc, false);
        }
    }
    
    /**
     * Used by the tag lists' touch listener. Opens the home page at the header's current index
     * plus one.
     */
    private void reportPagerClick(HomeBean item, ClickViewPager vpHeadImg, View view) {
        String tenantId = item.getAccountId();
        int curr = vpHeadImg.getCurrentItem();
        UrlRouter.openUserHome(mContext, tenantId, curr + 1);
    }
    
    /**
     * Applies one avatar page's overlay state to the card; position is read from vList without a
     * bounds check. The burn cover shows when the avatar is locked or already burned. The burned
     * label is an icon-font glyph at absolute size 56 followed by " Burned". The lock text and
     * button show only when the avatar is locked and the item's avatarLock is non-zero.
     * REFRESH_BURN_IMAGE then makes the pager reload that page's blur.
     */
    public final void bindAvatar(int position, List<AvatarDto> vList, BaseViewHolder helper, HomeBean item, ClickViewPager vpHeadImg, TextView tvLock, TextView tvLockBtn) {
        AvatarDto avatarDto = vList.get(position);
        helper.setGone(R.id.iv_burn_cover, avatarDto.getLock() != null || avatarDto.isCheckBurned());
        helper.setText(R.id.tv_burned, avatarDto.isCheckBurned() ? new SpanBuilder().appendAbsoluteSize(mContext.getString(R.string.icon_font_burned2), 56).appendText(" Burned").build() : "");
        if (avatarDto.getLock() != null && item.getAvatarLock() != 0) {
            tvLock.setVisibility(View.VISIBLE);
            tvLockBtn.setVisibility(View.VISIBLE);
            tvLock.setText(vList.get(position).getLock().getText());
            tvLockBtn.setText(vList.get(position).getLock().getBtnName());
            tvLockBtn.setOnClickListener(v1 -> openLockUrl(vList, position, v1));
        } else {
            tvLock.setVisibility(View.GONE);
            tvLockBtn.setVisibility(View.GONE);
        }
        
        // Image pages clear the pager's play button. For video pages, updateBurnState may set it
        // from that page's player.
        if (!avatarDto.isVideo()) {
            vpHeadImg.setPlayBtn(null);
        }
        updateBurnState(position, vpHeadImg, item, helper);
        if (vpHeadImg.getPager() != null && vpHeadImg.getPager().getAdapter() != null) {
            // 根据是否为视频刷新不同的ViewHolder
            vpHeadImg.getPager().getAdapter().notifyItemChanged(position, REFRESH_BURN_IMAGE);
        }
    }
    
    /**
     * The RecyclerView's tag holds the listener this method added last. It is removed before the
     * new listener is added and stored, so repeated binds of a recycled list keep one listener
     * from this method. A tag of any other type is simply overwritten.
     */
    public final void bindTouchListener(RecyclerView recyclerView, RecyclerView.OnItemTouchListener itemTouchListener) {
        if (recyclerView.getTag() instanceof RecyclerView.OnItemTouchListener) {
            recyclerView.removeOnItemTouchListener((RecyclerView.OnItemTouchListener) recyclerView.getTag());
        }
        recyclerView.setTag(itemTouchListener);
        recyclerView.addOnItemTouchListener(itemTouchListener);
    }
    
    /**
     * Hides the active row when there is no active-time text. Only otherwise does it call
     * buildActiveText, which also sets the indicators.
     */
    public final void bindActiveStatus(HomeBean item, ConstraintLayout tvHomeDesc, TextView tvHomeDescContent, CircleImageView ivHomeIndicator, WaveView wavePing, CircleImageView ivHomeRecentOnlineIndicator) {
        if (TextUtils.isEmpty(item.getActiveTime())) {
            tvHomeDesc.setVisibility(View.GONE);
        } else {
            tvHomeDesc.setVisibility(View.VISIBLE);
            tvHomeDescContent.setText(buildActiveText(item, ivHomeIndicator, wavePing, ivHomeRecentOnlineIndicator));
        }
    }
    
    /**
     * First clears the pager adapter's countdown handle, so only the page bound now can own it.
     * For a burn avatar that is neither locked nor burned, an image starts the countdown at once
     * with total time 5 when isCheckVip() is true and 2 otherwise. A video instead hands the
     * countdown to the pager for onPrepared. In both cases screenshots are watched and
     * screenShotCallback is notified. Any other avatar unregisters the watcher and stops and hides
     * the countdown.
     */
    public final void updateBurnState(int position, ClickViewPager vpHeadImg, HomeBean item, BaseViewHolder helper) {
        // 先清除上一页的阅后即焚计时控件
        if (vpHeadImg.getPager() != null &&
                vpHeadImg.getPager().getAdapter() instanceof MyViewPagerAdapter) {
            ((MyViewPagerAdapter) vpHeadImg.getPager().getAdapter()).setBurnTimeView(null);
        }
        
        if (item != null && item.getAvatars() != null && position < item.getAvatars().size() && position >= 0) {
            AvatarDto dto = item.getAvatars().get(position);
            RoundLightBarView burn_time = helper.getView(R.id.burn_time);
            // 设置阅后即焚和查看状态
            if (dto.isBurn() && dto.getLock() == null && !dto.isCheckBurned()) {
                // 只有视频才更新轮询控制权
                if (!dto.isVideo()) {
                    burn_time.setVisibility(View.VISIBLE);
                    burn_time.setTotalTime(MyApplication.isCheckVip() ? 5 : 2);
                    burn_time.start(); // 重新启动轮询
                } else {
                    // 只有视频才设置轮询控制权，避免非视频页面被视频页面轮询动画影响
                    if (vpHeadImg.getPager() != null && vpHeadImg.getPager().getAdapter() instanceof MyViewPagerAdapter) {
                        ((MyViewPagerAdapter) vpHeadImg.getPager().getAdapter()).setBurnTimeView(burn_time);
                    }
                }
                ScreenShotDetector.INSTANCE.register(mContext.getApplicationContext(), screenShotListener);
                if (screenShotCallback != null) {
                    screenShotCallback.onScreenShot(position, dto);
                }
            } else {
                ScreenShotDetector.INSTANCE.unregister();
                burn_time.stop(); // 停止轮询
                burn_time.setVisibility(View.GONE); // 隐藏轮询圈圈
                
            }
            
            // For a video page, the play button is taken from its player by reaching into the
            // pager's first child as a RecyclerView. If that page's holder is not laid out yet,
            // the play button keeps its previous value.
            if (dto.isVideo() && vpHeadImg.getPager().getChildAt(0) instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) vpHeadImg.getPager().getChildAt(0);
                RecyclerView.ViewHolder videoPlayerViewHolder = recyclerView.findViewHolderForLayoutPosition(position);
                if (videoPlayerViewHolder instanceof BaseViewHolder) {
                    GSYPreviewVideoView videoPlayer = ((BaseViewHolder) videoPlayerViewHolder).getView(R.id.detail_player);
                    if (videoPlayer != null) {
                        vpHeadImg.setPlayBtn(videoPlayer.getStartButton());
                    }
                }
            }
        }
    }
    
    /**
     * Reports helper.getAdapterPosition(), so the child-click listener receives the ll_say_hi view
     * with the card's current position.
     */
    private void onRecommendChatClick(BaseViewHolder helper, View view) {
        UrlRouter.trackEvent("RECOMMEND_CARD_CHAT");
        if (getOnItemChildClickListener() != null) {
            getOnItemChildClickListener().onItemChildClick(this, view, helper.getAdapterPosition());
        }
    }
    
    /**
     * Marks the guide as shown and hides the overlay on the first touch. It returns false so the
     * touch is not consumed.
     */
    public static boolean onBurnTouch(View clGuide, View view1, MotionEvent event) {
        MyApplication.markGuideShown();
        clGuide.setVisibility(View.GONE);
        return false;
    }
    
    /**
     * Returns the active-time text unchanged as a span and, as a side effect, sets the indicators
     * by activeType. Type 3 shows the online icon and a green wave, which starts only when
     * item.isShow() is true. Type 2 shows the recent-online avatar, and type 1 does the same with
     * a gray_dark border. Type 0 hides both indicators. Types 2, 1 and 0 stop and hide the wave.
     * Other activeType values leave the indicators as they were. Empty text hides everything and
     * returns an empty span.
     */
    public final CharSequence buildActiveText(HomeBean item, CircleImageView ivHomeIndicator, WaveView wavePing, CircleImageView ivHomeRecentOnlineIndicator) {
        String text = item.getActiveTime();
        int linkType = item.getActiveType();
        SpanBuilder activeText = new SpanBuilder();
        if (!TextUtils.isEmpty(text)) {
            if (linkType == 3) {
                ivHomeIndicator.setVisibility(View.VISIBLE);
                ivHomeIndicator.setImageResource(R.mipmap.icon_online);
                ivHomeRecentOnlineIndicator.setVisibility(View.GONE);
                wavePing.setVisibility(View.VISIBLE);
                wavePing.setColor(ContextCompat.getColor(mContext, R.color.color_green_online));
                if (item.isShow()) {
                    wavePing.start();
                    setOnlineAnimation(ivHomeIndicator, true, wavePing);
                }
            } else if (linkType == 2) {
                ivHomeIndicator.setVisibility(View.INVISIBLE);
                ivHomeRecentOnlineIndicator.setVisibility(View.VISIBLE);
                if (wavePing.isRunning()) {
                    wavePing.stop();
                }
                wavePing.setVisibility(View.GONE);
                
                if (item.isShow()) {
                    setOnlineAnimation(ivHomeIndicator, false, wavePing);
                }
            } else if (linkType == 1) {
                ivHomeIndicator.setVisibility(View.INVISIBLE);
                ivHomeRecentOnlineIndicator.setBorderColor(mContext.getResources().getColor(R.color.gray_dark));
                ivHomeRecentOnlineIndicator.setVisibility(View.VISIBLE);
                if (wavePing.isRunning()) {
                    wavePing.stop();
                }
                wavePing.setVisibility(View.GONE);
                if (item.isShow()) {
                    setOnlineAnimation(ivHomeIndicator, false, wavePing);
                }
            } else if (linkType == 0) {
                ivHomeIndicator.setVisibility(View.GONE);
                ivHomeRecentOnlineIndicator.setVisibility(View.GONE);
                if (wavePing.isRunning()) {
                    wavePing.stop();
                }
                wavePing.setVisibility(View.GONE);
                if (item.isShow()) {
                    setOnlineAnimation(ivHomeIndicator, false, wavePing);
                }
            }
            activeText.appendText(text);
        } else {
            ivHomeIndicator.setVisibility((View.GONE));
            ivHomeRecentOnlineIndicator.setVisibility((View.GONE));
            wavePing.stop();
            wavePing.setVisibility(View.GONE);
            if (item.isShow()) {
                setOnlineAnimation(ivHomeIndicator, false, wavePing);
            }
        }
        return activeText.build();
    }
    
    /**
     * Delegates to AnimUtils.applyOnlineAnimation with the indicator and the wave view. The
     * isOnline flag is not passed on.
     */
    public final void setOnlineAnimation(ImageView iv, boolean isOnline, WaveView wavePing) {
        com.soulmayon.utils.AnimUtils.applyOnlineAnimation(iv, wavePing);
    }
    
    /**
     * Does not restart a rotation that has not ended, so rebinding a card whose badge is already
     * spinning keeps the current animation. Otherwise it starts an endless linear 0 to 359 degree
     * turn about the view's center, once every 5 seconds.
     */
    public final void startRotateAnimation(ImageView iv) {
        // 检查动画是否存在且是否已结束
        Animation anim = iv.getAnimation();
        if (anim != null && !anim.hasEnded()) {
            // 动画正在运行，直接返回
            return;
        }
        // 动画存在但已结束，或者动画不存在，继续执行新的动画逻辑
        Animation mRotateAnimation = new RotateAnimation(0, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setDuration(5 * 1000);
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
        // 创建 LinearInterpolator 对象
        LinearInterpolator interpolator = new LinearInterpolator();
        // 将 LinearInterpolator 设置为动画的插值器
        mRotateAnimation.setInterpolator(interpolator);
        // 开始执行动画
        iv.startAnimation(mRotateAnimation);
    }
    
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }
    
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Captures the host's CardStackLayoutManager when this adapter is attached. The layout
        // manager must be set on the RecyclerView before the adapter is attached for this check to
        // find it.
        if (recyclerView.getLayoutManager() instanceof CardStackLayoutManager) {
            cardStackLayoutManager = ((CardStackLayoutManager) recyclerView.getLayoutManager());
        }
    }
}
