/*
 * Shows a short-lived, top-sliding notification card either for one incoming instant message
 * (showMessage) or for one or more system push items such as likes and visits (showNotification).
 * Each entry point first fills the shared view binding: it picks which sub-layout is visible,
 * loads avatars and thumbnails with Glide and sets the text. It then shows the window and
 * schedules its own dismiss. The constructor must run first, because onCreateContentView creates
 * the binding that every other method writes to. The context passed in is cast to Activity
 * throughout, and clicks are routed through P2pMessageBuilder or UrlRouter. On dismiss, every
 * MessageNewPopup entry is removed from the shared popup-listener list.
 */
package com.galbelix.hizone.widget.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.session.emoji.MoonUtil;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.databinding.PopMessageNewLayoutBinding;
import com.galbelix.hizone.model.PushContentBean;
import com.galbelix.hizone.model.SnapChatBean;
import com.galbelix.hizone.nimkit.extension.ContactAttachment;
import com.galbelix.hizone.nimkit.extension.GiftAttachment;
import com.galbelix.hizone.nimkit.extension.MyCardAttachment;
import com.galbelix.hizone.nimkit.extension.OpenVipAttachment;
import com.galbelix.hizone.nimkit.extension.PageRangeUtil;
import com.galbelix.hizone.nimkit.extension.ShockAttachment;
import com.galbelix.hizone.nimkit.extension.SnapChatAttachment;
import com.galbelix.hizone.nimkit.extension.SnapChatVideoAttachment;
import com.galbelix.hizone.ui.vip.popup.ClubPopupWindowNew;

import app.glide.GlideFacade;
import com.bumptech.glide.RequestBuilder;

import app.chat2.P2pMessageBuilder;

import app.home.notice.NoticeFlipperHelper;

import app.common.DrawableFactory;

import asset.UrlRouter;

import com.galbelix.hizone.widget.DensityUtil;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import event.EventBusHelper;
import event.PopupListener;

import jp.wasabeef.glide.transformations.BlurTransformation;

import app.AppContextHolder;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * 新版消息通知popup
 */
public class MessageNewPopup extends BasePopupWindow {
    /**
     * Host passed to the constructor. showMessage and showNotification cast it to Activity without
     * checking, so it must be an Activity or those calls throw ClassCastException.
     */
    public Context context;
    /**
     * Created in onCreateContentView from the root inflated view. Every display method writes
     * through it, so it is non-null only after the constructor has run.
     */
    public PopMessageNewLayoutBinding binding;
    /**
     * 通知来源
     */
    public String sourceTag;
    /**
     * 更新UI
     *
     * @param message
     */
    public void showMessage(IMMessage message) {
        // These two resets run before the context guard, so they apply even when the method
        // returns early. Without them, a VIP badge or view-tag icon left over from an earlier call
        // would stay on screen.
        binding.ivVip.setVisibility(View.GONE);
        binding.ivContactViewTag.setImageResource(R.mipmap.icon_msg_pop_view2);
        // Stops before any Glide load or show when there is no host or it is finishing. Starting
        // loads or showing a window on a finishing activity is what this guard avoids.
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }

        // 设置背景
        NoticeFlipperHelper.setMessageBackground(message, binding.ivPopSwitchPic, true);

        //俱乐部弹窗显示时使用特殊背景
        if (ClubPopupWindowNew.isClubActivityShowing()) {
            // While the club popup is visible, the card gets the club cover and the alternate
            // view-tag icon. No click listener is attached in that case, so tapping the card does
            // nothing.
            binding.ivPopSwitchCover.setImageResource(R.mipmap.message_cover_club_show);
            binding.ivContactViewTag.setImageResource(R.mipmap.icon_msg_pop_view);
        } else {
            binding.ivPopSwitchCover.setImageResource(R.mipmap.message_cover_like_you);
            // A tap opens the chat with the sender for every message except custom messages that
            // carry an OpenVipAttachment. Those get no click handler.
            if (message.getMsgType() != MsgTypeEnum.custom
                    || !(message.getAttachment() instanceof OpenVipAttachment)) {
                binding.ctPopMessageContainer.setOnClickListener(v -> onMessageClick(message, v));
            }
        }

        // 头像
        Map<String, Object> extension = message.getPushPayload();
        // The avatar comes from the "avatarGif" push-payload entry. Without a payload, no avatar
        // is requested and the views keep their previous images.
        if (extension != null && !isActivityGone((Activity) context)) {
            String icon = (String) extension.get("avatarGif");
            // When this stored flag is true, avatars load unblurred. Otherwise they pass through
            // PageRangeUtil.applyRange or BlurTransformation with radius 25 and sampling 1.
            boolean elseSex = SPUtils.getInstance().getBoolean("key_login_visit_other_right", false);
            if (!((Activity) context).isDestroyed() && !((Activity) context).isFinishing()) {
                RequestBuilder<Drawable> drawableRequestBuilder = GlideFacade.withActivity(getContext()).load(icon).centerCrop();
                if (elseSex) {
                    drawableRequestBuilder.into(binding.ivPopSwitchHead);
                    drawableRequestBuilder.into(binding.ivPopSwitchHeadPic);
                } else {
                    PageRangeUtil.applyRange(25, 1, drawableRequestBuilder).into(binding.ivPopSwitchHead);
                    drawableRequestBuilder.transform(new BlurTransformation(25, 1)).into(binding.ivPopSwitchHeadPic);
                    // The builder is reassigned to its blurred form so that the video-layout
                    // avatar at the next step matches the blurred picture-layout avatar. When the
                    // flag is true, all three views get the plain image.
                    drawableRequestBuilder = drawableRequestBuilder.transform(new BlurTransformation(25, 1));
                }
                drawableRequestBuilder.into(binding.ivPopSwitchHeadVideo);
            }
        }
        // 名称
        binding.tvPopSwitchNickname.setText(message.getFromNick());
        binding.tvPopSwitchNicknamePic.setText(message.getFromNick());
        binding.tvPopSwitchNicknameVideo.setText(message.getFromNick());
        // Starts empty so that a null summary from buildAttachmentSummary leaves the content text
        // blank instead of failing.
        String notifyStr = "";

        //自定义信息
        if (message.getMsgType() == MsgTypeEnum.custom && !(message.getAttachment() instanceof SnapChatVideoAttachment)) {
            CharSequence notifyText = buildAttachmentSummary(message, message.getAttachment(), context);
            if (notifyText != null) {
                notifyStr = notifyText.toString();
            }
            binding.tvPopSwitchContent.setText(notifyStr);
            // Only the gift summary from buildAttachmentSummary contains a font tag, so this picks
            // HTML rendering for gifts and emoji parsing for every other summary.
            if (notifyStr.contains("font")) {
                binding.tvPopSwitchContent.setText(Html.fromHtml(notifyText.toString()));
            } else {
                MoonUtil.identifyFaceExpression(context, binding.tvPopSwitchContent, notifyStr, 0, .45f);
            }

            // The attachment type-specific branches below overwrite the generic summary text and
            // choose the right-side icon. The card is shown at the end of this custom branch
            // whichever attachment type matched.
            if (message.getAttachment() instanceof ContactAttachment) {
                ContactAttachment attachment = (ContactAttachment) message.getAttachment();
                //联系方式
                if ("PHONE".equals(attachment.getContactType())) {
                    binding.ivContactRight.setImageResource(R.mipmap.icon_msg_pop_phone);
                } else if ("INSTAGRAM".equals(attachment.getContactType())) {
                    binding.ivContactRight.setImageResource(R.mipmap.icon_msg_pop_instagram);
                } else if ("SNAPCHAT".equals(attachment.getContactType())) {
                    binding.ivContactRight.setImageResource(R.mipmap.icon_msg_pop_snapchat);
                } else if ("FACEBOOK".equals(attachment.getContactType())) {
                    binding.ivContactRight.setImageResource(R.mipmap.icon_msg_pop_facebook);
                } else if ("WHATSAPP".equals(attachment.getContactType())) {
                    binding.ivContactRight.setImageResource(R.mipmap.icon_msg_pop_snapchat);
                }
                binding.ivContactViewTag.setVisibility(View.GONE);
                // For a non-VIP user, numbers of length two or more are masked to their first two
                // characters plus seven asterisks, e.g. "ab12345" becomes "ab*******", and the
                // view tag is shown again. Shorter or empty numbers are shown unchanged with the
                // tag hidden.
                String number = attachment.getNumber();
                if (!MyApplication.isCheckVip()) {
                    if (!TextUtils.isEmpty(attachment.getNumber())
                            && attachment.getNumber().length() >= 2) {
                        String numberStart = attachment.getNumber().substring(0, 2);
                        number = numberStart + "*******";
                        binding.ivContactViewTag.setVisibility(View.VISIBLE);
                    }
                }
                binding.tvPopSwitchContent.setText(number);
                binding.ivPopSwitchPic.setVisibility(View.VISIBLE);
                binding.ivContactRight.setVisibility(View.VISIBLE);
            } else if (message.getAttachment() instanceof MyCardAttachment) {
                binding.tvPopSwitchContent.setText("[" + context.getString(R.string.my_card) + "]");
                binding.ivPopSwitchPic.setVisibility(View.VISIBLE);
                binding.ivContactRight.setImageResource(R.mipmap.icon_msg_pop_cards);
                binding.ivContactRight.setVisibility(View.VISIBLE);
            } else if (message.getAttachment() instanceof GiftAttachment) {
                GiftAttachment attachment = (GiftAttachment) message.getAttachment();
                // The gift icon is read from the app assets by gift type. For example, type 3
                // reads "gift/3.png".
                String path = "gift/" + attachment.getGiftType() + ".png";
                Bitmap bitmap = UrlRouter.loadAssetBitmap(context, path);
                binding.iconSwitchRight.setImageBitmap(bitmap);
            } else if (message.getAttachment() instanceof SnapChatAttachment) {
                // Snap-chat photos switch from the text card to the picture card. The attachment
                // JSON is parsed again into SnapChatBean to get the image url.
                binding.ctPopMessage.setVisibility(View.GONE);
                binding.ctPopMessagePic.setVisibility(View.VISIBLE);

                SnapChatAttachment attachment = (SnapChatAttachment) message.getAttachment();
                SnapChatBean snapChatBean = JSON.parseObject(message.getAttachStr(), SnapChatBean.class);
                String path = snapChatBean.getData().getPath();
                String path2 = snapChatBean.getData().getUrl();
                // This first load only serves as a readiness signal: when the image arrives,
                // showPopupWindow is called. The window is also shown unconditionally at the end
                // of the custom branch.
                GlideFacade.withContext(context)
                    .load(path2)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            showPopupWindow();
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });

                // The visible thumbnail is a separate request made with the application context.
                // It shows the failure image as both placeholder and error drawable.
                PageRangeUtil.applyRange(25, 1, GlideFacade.withContext(AppContextHolder.appContext).load(path2).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                    .error(R.mipmap.ic_medal_default_failed)
                    .placeholder(R.mipmap.ic_medal_default_failed))
                    .into(binding.ivPopSwitchContent);

            } else if (message.getAttachment() instanceof OpenVipAttachment) {
                binding.ivContactRight.setImageResource(R.mipmap.icon_msg_right_vip_tag);
                binding.ivContactRight.setVisibility(View.VISIBLE);

                // VIP-offer messages replace the nickname with the VIP badge. They also force the
                // default cover, even if the club cover was set earlier.
                binding.ivVip.setVisibility(View.VISIBLE);
                binding.tvPopSwitchNickname.setVisibility(View.GONE);
                binding.ivPopSwitchCover.setImageResource(R.mipmap.message_cover_like_you);
            }
            showPopupWindow();
        } else if (message.getAttachment() instanceof SnapChatVideoAttachment) {
            binding.ctPopMessage.setVisibility(View.GONE);
            binding.ctPopMessageVideo.setVisibility(View.VISIBLE);

            SnapChatBean snapChatBean = JSON.parseObject(message.getAttachStr(), SnapChatBean.class);
            String path = snapChatBean.getData().getUrl();

            // Any exception thrown while building or starting the Glide request is swallowed. In
            // that case the popup is simply not shown.
            try {
                if (!TextUtils.isEmpty(path) && context != null) {
                    GlideFacade.withContext(context)
                        .load(path)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new BlurTransformation(25, 1))
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                binding.ivPopSwitchContentVideo.setImageDrawable(resource);
                                showPopupWindow();
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
                }
            } catch (Exception e) {
            }
        } else if (message.getMsgType() == MsgTypeEnum.text) {
            // Plain text goes through emoji and tag parsing straight into the content view, and
            // the window is shown right away.
            MoonUtil.identifyFaceExpressionAndTags(context, binding.tvPopSwitchContent, message.getContent(), 0, .45f);
            binding.ivPopSwitchPic.setVisibility(View.VISIBLE);
            showPopupWindow();
        } else if (message.getMsgType() == MsgTypeEnum.audio) {
            binding.tvPopSwitchContent.setVisibility(View.GONE);
            binding.clPopSiwtchVoice.setVisibility(View.VISIBLE);
            binding.ivPopSwitchPic.setVisibility(View.VISIBLE);

            // 语音
            MsgAttachment attachment = message.getAttachment();
            if (attachment != null) {
                String audioTime = "";
                // The duration in milliseconds is converted to whole seconds and then split into
                // minutes and remaining seconds. For example, 125 s gives 125 / 60 = 2 and 125 %
                // 60 = 5.
                long duration = ((AudioAttachment) attachment).getDuration();
                long second = TimeUtil.getSecondsByMilliseconds(duration);
                audioTime = String.format(Locale.ENGLISH, "", second / 60, second % 60);
                binding.tvPopSwitchVoiceTime.setText(audioTime);
            }
            showPopupWindow();
            //图片
        } else if (message.getMsgType() == MsgTypeEnum.image) {
            binding.ctPopMessage.setVisibility(View.GONE);
            binding.ctPopMessagePic.setVisibility(View.VISIBLE);
            MsgAttachment attachment = message.getAttachment();
            if (attachment != null) {
                ImageAttachment imageAttachment = (ImageAttachment) attachment;
                // Uses the first non-empty source in this order: local thumbnail path, local file
                // path, remote url. If all three are empty, an empty string is loaded.
                String imageUrl = "";
                if (!TextUtils.isEmpty(imageAttachment.getThumbPath())) {
                    imageUrl = imageAttachment.getThumbPath();
                } else if (!TextUtils.isEmpty(imageAttachment.getPath())) {
                    imageUrl = imageAttachment.getPath();
                } else if (!TextUtils.isEmpty(imageAttachment.getUrl())) {
                    imageUrl = imageAttachment.getUrl();
                }
                String finalImageUrl = imageUrl;
                // The window is shown only once this first load succeeds. Only then is the image
                // requested again through PageRangeUtil into the content view, with the
                // application context.
                GlideFacade.withContext(context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        PageRangeUtil.applyRange(25, 1, GlideFacade.withContext(AppContextHolder.appContext).load(finalImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)).into(binding.ivPopSwitchContent);

                        showPopupWindow();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            }
            //位置
        } else if (message.getMsgType() == MsgTypeEnum.location) {
            binding.tvPopSwitchContent.setText("Sent a location");
            binding.iconSwitchRight.setImageResource(R.mipmap.icon_message_location_you);
            showPopupWindow();
            //视频
        } else if (message.getMsgType() == MsgTypeEnum.video) {
            binding.ctPopMessage.setVisibility(View.GONE);
            binding.ctPopMessageVideo.setVisibility(View.VISIBLE);
            // 视频
            MsgAttachment attachment = message.getAttachment();
            if (attachment != null) {
                String thumbUrl = ((VideoAttachment) attachment).getThumbUrl();
                // As with images, the window is shown when the thumbnail load succeeds. The
                // visible cover is loaded by a second request at the same time, not after the
                // first one completes.
                GlideFacade.withContext(context)
                    .load(thumbUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            showPopupWindow();
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });

                PageRangeUtil.applyRange(25, 1, GlideFacade.withContext(AppContextHolder.appContext).load(thumbUrl).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                    .error(R.mipmap.ic_medal_default_failed)
                    .placeholder(R.mipmap.ic_medal_default_failed))
                    .into(binding.ivPopSwitchContentVideo);
            }
        } else {
            // 其他信息
            String pushContent = message.getPushContent();
            binding.tvPopSwitchContent.setText(pushContent);
            binding.ivPopSwitchPic.setVisibility(View.VISIBLE);

            showPopupWindow();
        }
        //show 后1.5s dismiss
        binding.ctPopMessage.postDelayed(this::dismiss, 1500);
    }

    /**
     * Opens the chat with the message's session and tags the launch source as
     * "MESSAGE_PAGE_VISITED". The clicked view is not used.
     */
    private void onMessageClick(IMMessage message, View v) {
        new P2pMessageBuilder(context, message.getSessionId())
            .withFrom("MESSAGE_PAGE_VISITED").queryTopInfoNoRequestCode();
    }

    /**
     * The push item passed to the last showNotification call. It is kept only here, since the
     * click lambdas capture their own copy.
     */
    public PushContentBean pushBean;

    @SuppressLint("SetTextI18n")
    public void showNotification(String sourceTag, PushContentBean pushContentBean, List<PushContentBean> list) {
        // These resets run before the host guard, so a recycled popup drops the picture caption
        // and background left by showMessage.
        binding.tvPopSwitchContentPic.setVisibility(View.GONE);
        binding.ivPopSwitchPic.setImageResource(R.drawable.shape_message_pop_bg_normal);
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }


        this.pushBean = pushContentBean;
        this.sourceTag = sourceTag;
        // The club-popup state is sampled once here. The bubble styling and the single-item click
        // handler both use this snapshot, even if the club popup closes later.
        boolean isShowGiftGifEffect = ClubPopupWindowNew.isClubActivityShowing();
        String nickName = null;
        if (pushContentBean != null) {
            nickName = pushContentBean.getTitle();
        }
        String headUrl = pushContentBean == null ? null : pushContentBean.getAvatarGif();

        if (pushContentBean != null) {
            pushContentBean.getCheckVisited();
        }

        boolean elseSex = SPUtils.getInstance().getBoolean("key_login_visit_other_right", false);
        // More than three items switch to the summary bubble. Requiring at least four also makes
        // the size-1, size-2 and size-3 avatar lookups below always valid.
        if (list != null && list.size() > 3) {
            binding.ctlPopMessageContent.setVisibility(View.VISIBLE);
            binding.ctPopMessage.setVisibility(View.GONE);
            int likeCount = 0;
            int visiteCount = 0;
            String[] systemArray = context.getResources().getStringArray(R.array.SystemNotifyTypeEnum);
            // Counts likes (array index 1 or 30) and visits (index 2) in SystemNotifyTypeEnum.
            // Items of any other type change nothing. Each like also reveals the third like icon
            // and restyles the bubble.
            for (PushContentBean item : list) {
                //like
                if (TextUtils.equals(systemArray[1], item.getType())
                    || TextUtils.equals(systemArray[30], item.getType())) {
                    binding.ivPopMessageLike3.setVisibility(View.VISIBLE);
                    applyBubbleBackground(isShowGiftGifEffect);
                    likeCount++;
                } else if (TextUtils.equals(systemArray[2], item.getType())) {
                    applyBubbleBackgroundAlt(isShowGiftGifEffect);
                    visiteCount++;
                }
            }

            binding.tvPopMessageContent.setVisibility(View.VISIBLE);
            binding.tvPopNewmessageContent.setVisibility(View.GONE);

            String likeVisitedUrl = SPUtils.getInstance().getString("likeVisitedGotoUrl");
            String likedUrl = SPUtils.getInstance().getString("likedGotoUrl");
            String visitedUrl = SPUtils.getInstance().getString("visitedGotoUrl");

            // For example, 3 likes and 2 visits show "Got 3 likes and 2 visitors" and open
            // likeVisitedGotoUrl. If neither count is positive, no text and no click handler are
            // set.
            if (visiteCount > 0 && likeCount > 0) {
                binding.tvPopMessageContent.setText("Got " + likeCount + " likes and " + visiteCount + " visitors");
                binding.ctlPopMessageContent.setOnClickListener(v -> openLikeVisitedUrl(pushContentBean, likeVisitedUrl, v));
            } else if (visiteCount > 0 && likeCount == 0) {
                binding.tvPopMessageContent.setText("Got " + visiteCount + " visitors");
                binding.ctlPopMessageContent.setOnClickListener(v -> openVisitedUrl(pushContentBean, visitedUrl, v));
            } else if (visiteCount == 0 && likeCount > 0) {
                binding.tvPopMessageContent.setText("Got " + likeCount + " likes");
                binding.ctlPopMessageContent.setOnClickListener(v -> openGotoUrl(pushContentBean, likedUrl, v));
            }
            binding.tvPopMessageNickname.setText(R.string.when_you_are_away);

            // 取列表最后三条的头像
            RequestBuilder<Drawable> request1 = GlideFacade.withContext(AppContextHolder.appContext).load(list.get(list.size() - 1).getImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
            RequestBuilder<Drawable> request2 = GlideFacade.withContext(AppContextHolder.appContext).load(list.get(list.size() - 2).getImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
            RequestBuilder<Drawable> request3 = GlideFacade.withContext(AppContextHolder.appContext).load(list.get(list.size() - 3).getImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
            binding.ivPopMessageHead1.setVisibility(View.VISIBLE);
            binding.ivPopMessageHead2.setVisibility(View.VISIBLE);
            binding.ivPopMessageHead3.setVisibility(View.VISIBLE);
            binding.ivPopMessageHead1.setBorderWidth(2);
            binding.ivPopMessageHead1.setBorderColor(Color.WHITE);
            binding.ivPopMessageHead2.setBorderWidth(2);
            binding.ivPopMessageHead2.setBorderColor(Color.WHITE);
            binding.ivPopMessageHead3.setBorderWidth(2);
            binding.ivPopMessageHead3.setBorderColor(Color.WHITE);
            // With the stored flag false, the first avatar goes through PageRangeUtil and the
            // other two are blurred with radius 25 and sampling 1.
            if (elseSex) {
                request1.into(binding.ivPopMessageHead1);
                request2.into(binding.ivPopMessageHead2);
                request3.into(binding.ivPopMessageHead3);
            } else {
                PageRangeUtil.applyRange(25, 1, request1).into(binding.ivPopMessageHead1);
                request2.transform(new BlurTransformation(25, 1)).into(binding.ivPopMessageHead2);
                request3.transform(new BlurTransformation(25, 1)).into(binding.ivPopMessageHead3);
            }
        } else {

            // With three or fewer items, only the single pushContentBean is shown. A null bean
            // leaves the card untouched apart from the early resets and the dismiss timer.
            if (pushContentBean != null) {
                binding.ctPopMessage.setOnClickListener(v -> openBeanUrl(isShowGiftGifEffect, pushContentBean, v));
                binding.tvPopSwitchNickname.setText(pushContentBean.getNickName());
                String type = pushContentBean.getType();
                String[] systemArray = context.getResources().getStringArray(R.array.SystemNotifyTypeEnum);
                StringBuilder contentStr = new StringBuilder();
                // Index 0 shows the message body, while the like, visit and other types show the
                // title. Like and visit also set the cover and right icon, the like icon depending
                // on the user's gender.
                if (TextUtils.equals(systemArray[0], type)) {
                    contentStr.append(pushContentBean.getMessageBody());

                    //like
                } else if (TextUtils.equals(systemArray[1], type)
                    || TextUtils.equals(systemArray[30], type)) {
                    //show like pic

                    String nickStr = "";
                    if (elseSex) {
                        nickStr = pushContentBean.getNickName();
                    } else {
                        if (!TextUtils.isEmpty(pushContentBean.getNickName())) {
                            nickStr = pushContentBean.getNickName().substring(0, 1);
                        }
                    }
                    contentStr.append(pushContentBean.getTitle());
                    binding.ivPopSwitchCover.setImageResource(R.mipmap.message_cover_like_you);
                    // A male user sees the she-likes-you icon, and every other user sees the
                    // he-likes-you icon.
                    int imageResId = MyApplication.isMaleUser()
                        ? R.mipmap.icon_message_she_like_you : R.mipmap.icon_message_he_like_you;
                    binding.iconSwitchRight.setImageResource(imageResId);

                    //visit
                } else if (TextUtils.equals(systemArray[2], type)) {

                    //show like pic
                    String nickStr = "";
                    if (elseSex) {
                        nickStr = pushContentBean.getNickName();
                    } else {
                        if (!TextUtils.isEmpty(pushContentBean.getNickName())) {
                            nickStr = pushContentBean.getNickName().substring(0, 1);
                        }
                    }
                    contentStr.append(pushContentBean.getTitle());
                    binding.ivPopSwitchCover.setImageResource(R.mipmap.message_cover_like_you);

                    binding.iconSwitchRight.setImageResource(R.mipmap.icon_message_see_you);
                    //common msg
                } else {
                    pushContentBean.getMessageBody();
                    contentStr.append(pushContentBean.getTitle());
                }
                binding.tvPopSwitchContent.setText(contentStr);


                if (getContext() != null) {
                    RequestBuilder<Drawable> requestBuilder = GlideFacade.withActivity(getContext()).load(headUrl).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
                    // The avatar goes through PageRangeUtil unless the type is index 0 or the
                    // stored flag is true. An empty type therefore also gets that treatment.
                    if ((TextUtils.isEmpty(type) || !type.equals(systemArray[0])) && !elseSex) {
                        requestBuilder = PageRangeUtil.applyRange(25, 1, requestBuilder);
                    }
                    requestBuilder.into(binding.ivPopSwitchHead);
                }
            }
        }

        //show 后3s dismiss
        binding.tvPopSwitchContent.postDelayed(this::dismiss, 3000);
    }

    /**
     * Sets a 10 dp rounded gradient on the summary bubble. When the club popup is not showing, it
     * also hides the "new" marker. It runs once per like item, so repeated calls only reapply the
     * same drawable.
     */
    public final void applyBubbleBackground(boolean isShow) {
        if (isShow) {
            GradientDrawable shapeDrawable = DrawableFactory.createGradient(
                DensityUtil.dpToPx(context, 10.0f),
                new int[]{Color.parseColor("#6936FE"), Color.parseColor("#922AF8")}
            );

            binding.ctlPopMessageContent.setBackground(shapeDrawable);
        } else {
            GradientDrawable shapeDrawable = DrawableFactory.createGradient(
                DensityUtil.dpToPx(context, 10.0f),
                new int[]{Color.parseColor("#6936FE"), Color.parseColor("#922AF8")}
            );
            binding.ctlPopMessageContent.setBackground(shapeDrawable);

            binding.ivPopMessageNew.setVisibility(View.GONE);
        }
    }

    /**
     * Used for visit items. It applies the same rounded gradient and the same hiding of the "new"
     * marker when the club popup is not showing.
     */
    public final void applyBubbleBackgroundAlt(boolean isShow) {
        if (isShow) {
            GradientDrawable shapeDrawable = DrawableFactory.createGradient(
                DensityUtil.dpToPx(context, 10.0f),
                new int[]{Color.parseColor("#6936FE"), Color.parseColor("#922AF8")}
            );
            binding.ctlPopMessageContent.setBackground(shapeDrawable);
        } else {

            GradientDrawable shapeDrawable = DrawableFactory.createGradient(
                DensityUtil.dpToPx(context, 10.0f),
                new int[]{Color.parseColor("#6936FE"), Color.parseColor("#922AF8")}
            );
            binding.ctlPopMessageContent.setBackground(shapeDrawable);

            binding.ivPopMessageNew.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the liked-list url stored under "likedGotoUrl". A null push bean makes the tap do
     * nothing.
     */
    private void openGotoUrl(PushContentBean pushBean, String likedGotoUrl, View v) {
        if (pushBean != null) {
            UrlRouter.openUrl(context, likedGotoUrl, false);
        }
    }

    /**
     * Clicks are ignored while the club popup was showing at build time. Otherwise the bean's own
     * url is opened.
     */
    private void openBeanUrl(boolean isClubActivityShowing, PushContentBean pushContentBean, View v) {
        if (isClubActivityShowing) {
            //弹窗点击事件无效
        } else if (pushContentBean != null) {
            UrlRouter.openUrl(context, pushContentBean.getGotoUrl(), false);
        }
    }

    /**
     * Opens the url stored under "visitedGotoUrl", and only when a push bean was supplied.
     */
    private void openVisitedUrl(PushContentBean pushBean, String visitedUrl, View v) {
        if (pushBean != null) {
            UrlRouter.openUrl(context, visitedUrl, false);
        }
    }

    /**
     * Opens the combined likes-and-visits url, with the same null-bean guard as the other
     * handlers.
     */
    private void openLikeVisitedUrl(PushContentBean pushBean, String url, View v) {
        if (pushBean != null) {
            UrlRouter.openUrl(context, url, false);
        }
    }

    /**
     * 构造消息摘要信息
     *
     * @param message
     */
    public final CharSequence buildAttachmentSummary(IMMessage message, MsgAttachment attachment, Context context) {
        // isSelf compares the sender with the logged-in account. Only the shock summary differs by
        // it.
        String fromAccID = message.getFromAccount();
        boolean isSelf = TextUtils.equals(MyApplication.getAccountId(), fromAccID);
        if (attachment instanceof SnapChatAttachment){
            return "[Photo]";
        } else if (attachment instanceof GiftAttachment) {
            GiftAttachment giftAttachment = (GiftAttachment) attachment;
            String giftName = giftAttachment.getGiftName();
            // The label is wrapped in a font tag. showMessage relies on that tag to render gift
            // summaries as HTML.
            StringBuilder builder = new StringBuilder("<font color='#ffffff'>["
                + context.getString(R.string.gift) + "]</font>");
            builder.append(giftName);
            if (isSelf) {
                return builder.toString();
            } else {
                return builder.toString();
            }
        } else if (attachment instanceof ShockAttachment) {
            ShockAttachment shockAttachment = (ShockAttachment) attachment;
            int sex = shockAttachment.getSex();
            if (isSelf) {
                return context.getString(R.string.send_a_shock);
            } else {
                // A sex value of 1 uses the "he" wording, and any other value, including 0, uses
                // the "she" wording. Both are bracketed only for messages from others.
                if (sex == 1) {
                    return "[" + context.getString(R.string.he_send_a_shock) + "]";
                } else {
                    return "[" + context.getString(R.string.she_send_a_shock) + "]";
                }
            }
        } else if (attachment instanceof OpenVipAttachment) {
            OpenVipAttachment vipAttachment = (OpenVipAttachment) attachment;
            return vipAttachment.getContent();
        }
        // Every other attachment type gives null, which showMessage turns into empty content text.
        return null;
    }

    public MessageNewPopup(Context context) {
        // setContentView runs before the context field is assigned. onCreateContentView uses only
        // the superclass, so the binding exists by the time the field is set.
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        setAlignBackground(true);
        // Outside touches pass through without closing the card, so only the timers or a dismiss
        // call close it.
        setOutSideTouchable(true);
        setOutSideDismiss(false);
        setClipChildren(false);
        setBackgroundColor(Color.parseColor("#00000000"));
        // Touch handling is fixed at construction. A popup built while the club popup is visible
        // ignores touches for its whole lifetime.
        setTouchable(!ClubPopupWindowNew.isClubActivityShowing());
    }

    public View onCreateContentView() {
        View root = createPopupById(R.layout.pop_message_new_layout);
        // Binds to the cl_root child rather than the inflated root. The layout must contain that
        // id, or the bind fails.
        binding = PopMessageNewLayoutBinding.bind(root.findViewById(R.id.cl_root));
        return root;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // The card slides up by 40% of its own height while fading from full opacity to 0.8,
        // linearly over 300 ms.
        AnimationSet set = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
                0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, -.4f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, .8f);
        set.setDuration(300);
        set.setInterpolator(new LinearInterpolator());
        set.addAnimation(translateAnimation);
        set.addAnimation(alphaAnimation);
        return set;
    }

    @Override
    public Animation onCreateShowAnimation() {
        // The exact reverse of the dismiss animation: it slides down from 40% of its height above
        // its final position while fading from 0.8 to full opacity.
        AnimationSet set = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
                0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, -.4f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(.8f, 1f);
        set.setDuration(300);
        set.setInterpolator(new LinearInterpolator());
        set.addAnimation(translateAnimation);
        set.addAnimation(alphaAnimation);
        return set;
    }

    @Override
    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        return super.setBackPressEnable(backPressEnable);
    }

    @Override
    public void onDismiss() {
        // Removes every MessageNewPopup from the shared listener list, not only this instance.
        // Decrementing i after each removal makes the loop re-check the element that shifted into
        // the same slot, e.g. [A, P, B] removes P at 1 and then still checks B.
        List<PopupListener> list = EventBusHelper.getPopupListeners();
        for (int i = 0; i < list.size(); i++) {
            PopupListener listener = list.get(i);
            if (listener instanceof MessageNewPopup) {
                list.remove(listener);
                i--;
            }
        }
        super.onDismiss();
    }

    public boolean isActivityGone(Activity context) {
        // Treats a null, finishing or destroyed activity as gone. showMessage uses this before
        // starting any avatar load.
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return true;
        }
        return false;
    }


}
