/*
 * Shows a transient notification bubble at the top of an Activity, built on BasePopupWindow, for
 * three kinds of input: an IM message (showMessage), a list of avatars with a type and link
 * (showAvatarNotify), and system push beans (showPushNotify). The constructor inflates and binds
 * the layout, then starts the flipper animations. Each show method fills the shared views, picks
 * the bubble style and click target, and posts its own dismiss after 1.5 or 3 seconds. pushBean is
 * shared state: bindNotifyStyle and bindBubbleStyle read it, so showPushNotify stores it before
 * calling them. onDismiss detaches MessagePopup listeners and stops the flipper.
 */
package com.galbelix.hizone.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.widget.EmojiTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.session.emoji.MoonUtil;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.PushContentBean;
import com.galbelix.hizone.nimkit.extension.ContactAttachment;
import com.galbelix.hizone.nimkit.extension.GiftAttachment;
import com.galbelix.hizone.nimkit.extension.MyCardAttachment;
import com.galbelix.hizone.nimkit.extension.ShockAttachment;
import com.galbelix.hizone.nimkit.extension.SnapChatAttachment;
import com.galbelix.hizone.nimkit.extension.SnapChatVideoAttachment;
import com.galbelix.hizone.nimkit.extension.PageRangeUtil;
import com.galbelix.hizone.ui.vip.popup.BuyVisitPGPopup;
import com.galbelix.hizone.ui.vip.popup.ClubPopupWindowNew;
import com.galbelix.hizone.widget.RoundAngleImageFourView;

import app.glide.GlideFacade;
import com.bumptech.glide.RequestBuilder;

import app.activitystack.ActivityStack;
import app.chat2.P2pMessageBuilder;
import app.common.DrawableFactory;
import event.EventBusHelper;
import event.PopupListener;
import jp.wasabeef.glide.transformations.BlurTransformation;
import com.galbelix.hizone.widget.DensityUtil;
import asset.UrlRouter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * 消息通知弹窗
 */
public class MessagePopup extends BasePopupWindow {
    /**
     * First avatar slot, used by all three show methods; it is the only slot that shows in the
     * single-avatar and fixed-icon layouts.
     */
    @BindView(R.id.iv_pop_message_head1)
    CircleImageView ivPopMessageHead;
    /**
     * Second and third avatar slots; only the two- and three-avatar layouts make them visible, and
     * the other layouts set them to GONE.
     */
    @BindView(R.id.iv_pop_message_head2)
    HeadImageView ivPopMessageHead2;
    @BindView(R.id.iv_pop_message_head3)
    HeadImageView ivPopMessageHead3;
    @BindView(R.id.tv_pop_message_nickname)
    TextView tvPopMessageNickname;
    /**
     * Main text line; showMessage and the many-beans summary write here, while the avatar and
     * single-push layouts hide it and use tvPopNewMessageContent instead, so only one of the two
     * is visible at a time.
     */
    @BindView(R.id.tv_pop_message_content)
    EmojiTextView tvPopMessageContent;
    @BindView(R.id.tv_pop_newmessage_content)
    TextView tvPopNewMessageContent;
    /**
     * Configured once by initFlipper in the constructor; flipping is stopped in onDismiss.
     */
    @BindView(R.id.vf_pop_message_content)
    ViewFlipper vfPopMessageContent;
    @BindView(R.id.iv_pop_message_new)
    ImageView ivPopMessageNew;
    @BindView(R.id.ctl_pop_message_content)
    ConstraintLayout ctlPopMessageContent;
    @BindView(R.id.cl_pop_message)
    ConstraintLayout ctlPopMessage;
    @BindView(R.id.iv_pop_message_like1)
    ImageView ivLike1;
    @BindView(R.id.iv_pop_message_like3)
    ImageView ivLike3;
    /**
     * Photo thumbnail area, made visible for image and snapchat photo/video messages; only the
     * image branch loads a picture into it.
     */
    @BindView(R.id.iv_pop_message_other_photo)
    RoundAngleImageFourView ivBarPhoto;
    @BindView(R.id.iv_pop_message_nickname_new)
    ImageView ivNickNameNew;

    /**
     * Cast to Activity by every show method, so the popup must be built with an Activity context
     * or those casts throw ClassCastException.
     */
    public Context context;
    public List<SpannableString> contentSpans;
    /**
     * Last message passed to showMessage; the chat click listener captures the method parameter,
     * not this field.
     */
    public IMMessage message;
    /**
     * Set by showPushNotify before any style binding; the click handlers read it at tap time, so a
     * later showPushNotify changes what an earlier bubble opens.
     */
    public PushContentBean pushBean;
    /**
     * Holds the myAvatar argument of showPushNotify as given.
     */
    public String nickName;
    public int pendingCount;
    public int pendingTotal;
    public int pendingIndex;

    public MessagePopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        // Assigned after the content view is created, so onCreateContentView must not rely on
        // this.context; it uses createPopupById instead.
        this.context = context;

        setAlignBackground(true);
        // Touches outside the bubble reach the screen behind and do not close it; dismissal comes
        // from the posted timers.
        setOutSideTouchable(true);
        setOutSideDismiss(false);
        setClipChildren(false);
        // A fully transparent ARGB value, so only the bubble layout itself is drawn and no dimmed
        // backdrop appears.
        setBackgroundColor(Color.parseColor("#00000000"));

        initFlipper();
    }

    /**
     * Fills the bubble from an IM message: sender avatar from the push payload, sender nick, a
     * text or label chosen by message type, and a tap that opens the chat with the sender.
     */
    public void showMessage(final IMMessage message) {
        ivPopMessageNew.setVisibility(View.GONE);

        // If the Activity is finishing, nothing is updated and no dismiss is scheduled.
        if (context != null && !((Activity) context).isFinishing()) {
            this.message = message;
            // Only the non-club branch hides ivNickNameNew and attaches the chat click listener;
            // when the club screen is showing, no new listener is set.
            boolean clubIsOpen = ClubPopupWindowNew.isClubActivityShowing();
            if (context != null) {
                if (clubIsOpen) {
                    int radius = DensityUtil.dpToPx(context, 10);
                    int[] colors = new int[]{Color.parseColor("#6936FE"), Color.parseColor("#922AF8")};
                    ctlPopMessageContent.setBackground(DrawableFactory.createGradient(radius, colors));
                } else {
                    int radius = DensityUtil.dpToPx(context, 10);
                    int[] colors = new int[]{Color.parseColor("#6936FE"), Color.parseColor("#922AF8")};
                    ctlPopMessageContent.setBackground(DrawableFactory.createGradient(radius, colors));
                    ivNickNameNew.setVisibility(View.GONE);
                    ctlPopMessageContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the one-to-one chat for the message's session id, tagged with
                            // the "MESSAGE_PAGE_VISITED" source, without waiting for a result.
                            P2pMessageBuilder builder = new P2pMessageBuilder(context, message.getSessionId());
                            builder.withFrom("MESSAGE_PAGE_VISITED").queryTopInfoNoRequestCode();
                        }
                    });
                }
            }

            // A null payload skips the avatar load, so ivPopMessageHead keeps whatever image a
            // previous call left; a non-String "avatarGif" value would throw ClassCastException on
            // the cast.
            Map<String, Object> payload = message.getPushPayload();
            if (payload != null) {
                String avatar = (String) payload.get("avatarGif");
                // Default false: without the stored right, the request goes through
                // PageRangeUtil.applyRange(25, 1, ...) before loading, the same step the other
                // avatar loads in this class use.
                boolean isVisit = SPUtils.getInstance().getBoolean("key_login_visit_other_right", false);
                RequestBuilder<Drawable> drawableRequestBuilder = GlideFacade.withContext(context).load(avatar)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop();
                if (!isVisit) {
                    drawableRequestBuilder = PageRangeUtil.applyRange(25, 1, drawableRequestBuilder);
                }
                drawableRequestBuilder.into(ivPopMessageHead);
            }
            tvPopMessageNickname.setText(message.getFromNick());
            //将表情信息加入到内容中
            if (message.getMsgType() == MsgTypeEnum.custom) {
                String content = "";
                CharSequence charSequence = buildAttachmentText(message, message.getAttachment());
                if (charSequence != null) {
                    content = charSequence.toString();
                }
                tvPopMessageContent.setText(content);
                // A plain substring test, so any attachment text containing "font" takes the HTML
                // path.
                if (content.contains("font")) {
                    tvPopMessageContent.setText(Html.fromHtml(charSequence.toString()));
                } else {
                    MoonUtil.identifyFaceExpression(context, tvPopMessageContent, content, 0, 0.45f);
                }
                // buildAttachmentText has no ContactAttachment branch, so a contact type not
                // listed here leaves the empty string set above.
                if (message.getAttachment() instanceof ContactAttachment) {
                    ContactAttachment contactAttachment = (ContactAttachment) message.getAttachment();
                    if ("PHONE".equals(contactAttachment.getContactType())) {
                        tvPopMessageContent.setText("[" + context.getString(R.string.phone_number) + "]");
                    } else if ("INSTAGRAM".equals(contactAttachment.getContactType())) {
                        tvPopMessageContent.setText("[" + context.getString(R.string.instagram_id) + "]");
                    } else if ("SNAPCHAT".equals(contactAttachment.getContactType())) {
                        tvPopMessageContent.setText("[" + context.getString(R.string.snapchat_id) + "]");
                    } else if ("FACEBOOK".equals(contactAttachment.getContactType())) {
                        tvPopMessageContent.setText("[" + context.getString(R.string.facebook_id) + "]");
                    } else if ("WHATSAPP".equals(contactAttachment.getContactType())) {
                        tvPopMessageContent.setText("[" + context.getString(R.string.whatsapp_id) + "]");
                    }
                } else if (message.getAttachment() instanceof MyCardAttachment) {
                    tvPopMessageContent.setText("[" + context.getString(R.string.my_card) + "]");
                } else if (message.getAttachment() instanceof SnapChatAttachment) {
                    // buildAttachmentText already returned "[Photo]" for this type; this also
                    // reveals the thumbnail view, but no image is loaded into it here.
                    tvPopMessageContent.setText("[Photo]");
                    ivBarPhoto.setVisibility(View.VISIBLE);
                } else if (message.getAttachment() instanceof SnapChatVideoAttachment) {
                    tvPopMessageContent.setText("[Video]");
                    ivBarPhoto.setVisibility(View.VISIBLE);
                }
            }
            //如果用户发的是纯文本消息，则需要将其转化成表情信息
            else if (message.getMsgType() == MsgTypeEnum.text) {
                // Plain text is scanned for emoji and tags, with the same 0.45 scale factor the
                // custom branch uses.
                MoonUtil.identifyFaceExpressionAndTags(context, tvPopMessageContent, message.getContent(), 0, 0.45f);
            } else if (message.getMsgType() == MsgTypeEnum.audio) {
                tvPopMessageContent.setText(R.string.voice);
            } else if (message.getMsgType() == MsgTypeEnum.video) {
                tvPopMessageContent.setText(R.string.video);
            } else if (message.getMsgType() == MsgTypeEnum.image) {
                //如果用户发的图片消息，则将图片内容显示出来
                tvPopMessageContent.setText(R.string.picture);
                ivBarPhoto.setVisibility(View.VISIBLE);
                // The cast assumes image messages always carry an ImageAttachment. The thumbnail
                // source is the first non-empty of local thumb path, local file path, then remote
                // URL.
                ImageAttachment messageAttachment = (ImageAttachment) message.getAttachment();
                String thumb = "";
                if (!TextUtils.isEmpty(messageAttachment.getThumbPath())) {
                    thumb = messageAttachment.getThumbPath();
                } else if (!TextUtils.isEmpty(messageAttachment.getPath())) {
                    thumb = messageAttachment.getPath();
                } else if (!TextUtils.isEmpty(messageAttachment.getUrl())) {
                    thumb = messageAttachment.getUrl();
                }

                boolean isVisit = SPUtils.getInstance().getBoolean("key_login_visit_other_right", false);
                // The same mipmap serves as placeholder and error image, so a failed or empty
                // source still shows a fixed picture.
                RequestBuilder<Drawable> drawableRequestBuilder = GlideFacade.withContext(context).load(thumb)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .error(R.mipmap.ic_medal_default_failed)
                        .placeholder(R.mipmap.ic_medal_default_failed);
                // Same gating as the avatar: without the stored right, the thumbnail also goes
                // through PageRangeUtil.applyRange(25, 1, ...).
                if (isVisit) {
                    drawableRequestBuilder.into(ivBarPhoto);
                } else {
                    PageRangeUtil.applyRange(25, 1, drawableRequestBuilder).into(ivBarPhoto);
                }
            } else if (message.getMsgType() == MsgTypeEnum.location) {
                tvPopMessageContent.setText(R.string.position);
            } else {
                // Any other message type falls back to the push text carried by the message.
                String content = message.getPushContent();
                tvPopMessageContent.setText(content);
            }

            // Each call posts its own 1500 ms dismiss and no earlier one is cancelled, so a second
            // showMessage within 1.5 s is closed by the first call's timer.
            tvPopMessageContent.postDelayed(this::dismiss, 1500);
        }
    }

    /**
     * Shows up to three avatars with textContent in the secondary text line. A non-empty type can
     * swap in a fixed icon, and a non-empty url makes the bubble open that link; the bubble closes
     * after 3 s.
     */
    public void showAvatarNotify(List<String> avatars, String textContent, String url, String type) {
        ivNickNameNew.setVisibility(View.GONE);
        if (context != null && !((Activity) context).isFinishing()) {
            boolean clubIsOpen = ClubPopupWindowNew.isClubActivityShowing();
            // bindNotifyStyle reads pushBean, which this method never sets, so its click target
            // comes from the last showPushNotify; a non-empty url below replaces that listener.
            bindNotifyStyle(clubIsOpen);
            boolean isVisit = SPUtils.getInstance().getBoolean("key_login_visit_other_right", false);
            // 更新头像
            if (avatars == null || avatars.size() == 0) {
                // 没有头像时不更新头像
            } else if (avatars.size() >= 3) {//3人及以上时显示三个头像
                tvPopMessageContent.setVisibility(View.GONE);
                tvPopNewMessageContent.setVisibility(View.VISIBLE);
                tvPopNewMessageContent.setText(textContent);
                RequestBuilder<Drawable> imgUrl1 = GlideFacade.withContext(context).load(avatars.get(0))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop();
                RequestBuilder<Drawable> imgUrl2 = GlideFacade.withContext(context).load(avatars.get(1))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop();
                RequestBuilder<Drawable> imgUrl3 = GlideFacade.withContext(context).load(avatars.get(2))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop();
                ivPopMessageHead.setVisibility(View.VISIBLE);
                ivPopMessageHead2.setVisibility(View.VISIBLE);
                ivPopMessageHead3.setVisibility(View.VISIBLE);
                ivPopMessageHead.setBorderWidth(2);
                ivPopMessageHead.setBorderColor(Color.WHITE);
                ivPopMessageHead2.setBorderWidth(2);
                ivPopMessageHead2.setBorderColor(Color.WHITE);
                ivPopMessageHead3.setBorderWidth(2);
                ivPopMessageHead3.setBorderColor(Color.WHITE);
                if (isVisit) {
                    imgUrl1.into(ivPopMessageHead);
                    imgUrl2.into(ivPopMessageHead2);
                    imgUrl3.into(ivPopMessageHead3);
                } else {
                    PageRangeUtil.applyRange(25, 1, imgUrl1).into(ivPopMessageHead);
                    imgUrl2.transform(new BlurTransformation(25, 1)).into(ivPopMessageHead2);
                    imgUrl3.transform(new BlurTransformation(25, 1)).into(ivPopMessageHead3);
                }
            } else if (avatars.size() == 2) {//2人时显示两个头像
                // Two avatars: the third slot is hidden, though its border is still set so it
                // matches if a later call shows it.
                tvPopMessageContent.setVisibility(View.GONE);
                tvPopNewMessageContent.setVisibility(View.VISIBLE);
                tvPopNewMessageContent.setText(textContent);
                RequestBuilder<Drawable> imgUrl1 = GlideFacade.withContext(context).load(avatars.get(0))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop();
                RequestBuilder<Drawable> imgUrl2 = GlideFacade.withContext(context).load(avatars.get(1))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop();
                ivPopMessageHead.setVisibility(View.VISIBLE);
                ivPopMessageHead2.setVisibility(View.VISIBLE);
                ivPopMessageHead3.setVisibility(View.GONE);
                ivPopMessageHead.setBorderWidth(2);
                ivPopMessageHead.setBorderColor(Color.WHITE);
                ivPopMessageHead2.setBorderWidth(2);
                ivPopMessageHead2.setBorderColor(Color.WHITE);
                ivPopMessageHead3.setBorderWidth(2);
                ivPopMessageHead3.setBorderColor(Color.WHITE);
                if (isVisit) {
                    imgUrl1.into(ivPopMessageHead);
                    imgUrl2.into(ivPopMessageHead2);
                } else {
                    PageRangeUtil.applyRange(25, 1, imgUrl1).into(ivPopMessageHead);
                    imgUrl2.transform(new BlurTransformation(25, 1)).into(ivPopMessageHead2);
                }
            } else {//1人时显示一个头像
                // Single avatar: this request sets no disk cache strategy, so Glide's default
                // applies, unlike the multi-avatar loads.
                tvPopMessageContent.setVisibility(View.GONE);
                tvPopNewMessageContent.setVisibility(View.VISIBLE);
                tvPopNewMessageContent.setText(textContent);
                RequestBuilder<Drawable> imgUrl1 = GlideFacade.withContext(context).load(avatars.get(0))
                        .centerCrop();
                ivPopMessageHead.setVisibility(View.VISIBLE);
                ivPopMessageHead2.setVisibility(View.GONE);
                ivPopMessageHead3.setVisibility(View.GONE);
                if (isVisit) {
                    imgUrl1.into(ivPopMessageHead);
                } else {
                    PageRangeUtil.applyRange(25, 1, imgUrl1)
                            .into(ivPopMessageHead);
                }
            }

            // Runs after the avatar setup, so a known type overrides the layout: one slot visible,
            // showing a fixed mipmap icon. Unknown type strings leave the avatar layout as set
            // above.
            if (!TextUtils.isEmpty(type)) {
                if ("VISITIED".equals(type)) {
                    tvPopMessageContent.setVisibility(View.GONE);
                    tvPopNewMessageContent.setVisibility(View.VISIBLE);
                    tvPopNewMessageContent.setText(textContent);
                    ivPopMessageHead.setVisibility(View.VISIBLE);
                    ivPopMessageHead2.setVisibility(View.GONE);
                    ivPopMessageHead3.setVisibility(View.GONE);
                    ivPopMessageHead.setImageResource(R.mipmap.icon_visitied_success);
                } else if ("COIN".equals(type)) {
                    tvPopMessageContent.setVisibility(View.GONE);
                    tvPopNewMessageContent.setVisibility(View.VISIBLE);
                    tvPopNewMessageContent.setText(textContent);
                    ivPopMessageHead.setVisibility(View.VISIBLE);
                    ivPopMessageHead2.setVisibility(View.GONE);
                    ivPopMessageHead3.setVisibility(View.GONE);
                    ivPopMessageHead.setImageResource(R.mipmap.icon_coins);
                } else if ("MESSAGE_BOMB".equals(type)) {
                    tvPopMessageContent.setVisibility(View.GONE);
                    tvPopNewMessageContent.setVisibility(View.VISIBLE);
                    tvPopNewMessageContent.setText(textContent);
                    ivPopMessageHead.setVisibility(View.VISIBLE);
                    ivPopMessageHead2.setVisibility(View.GONE);
                    ivPopMessageHead3.setVisibility(View.GONE);
                    ivPopMessageHead.setImageResource(R.mipmap.icon_top_message_bomb);
                }
            }

            // Without a url, the click listener from bindNotifyStyle, or any earlier one, stays in
            // place.
            if (!TextUtils.isEmpty(url)) {
                ctlPopMessageContent.setOnClickListener(v -> openUrl(url, v));
            }

            // Posted on the secondary text view; like showMessage, it is not cancelled by a later
            // show call.
            tvPopNewMessageContent.postDelayed(this::dismiss, 3000);
        }
    }

    /**
     * Routes the link through UrlRouter with the same false flag used by the push click handlers.
     */
    private void openUrl(String url, View v) {
        UrlRouter.openUrl(context, url, false);
    }

    /**
     * 弹出消息
     */
    public void showPushNotify(String myAvatar, PushContentBean bean,
                               List<PushContentBean> contentBeans) {
        // With more than three beans, shows a like/visitor summary and the last three avatars.
        // Otherwise it shows the single bean's title or body with its avatarGif. A null bean with
        // three or fewer beans updates no content but still schedules the dismiss.
        ivNickNameNew.setVisibility(View.GONE);
        if (context != null && !((Activity) context).isFinishing()) {
            // Must be stored before bindNotifyStyle and bindBubbleStyle run below, since they
            // decide the click target from this field.
            pushBean = bean;
            nickName = myAvatar;
            boolean clubIsOpen = ClubPopupWindowNew.isClubActivityShowing();
            // Empty-string defaults keep a null bean from throwing in the lookups below.
            String myNickname = "";
            if (bean != null) {
                myNickname = bean.getTitle();
            }

            String myAvatarGif = "";
            if (bean != null) {
                myAvatarGif = bean.getAvatarGif();
            }

            if (bean != null) {
                bean.getCheckVisited();
            }
            boolean isVisit = SPUtils.getInstance().getBoolean("key_login_visit_other_right", false);
            // 更新头像
            if (contentBeans != null && contentBeans.size() > 3) {
                String[] typeArray = context.getResources().getStringArray(R.array.SystemNotifyTypeEnum);
                int likeNum = 0;
                int visitorNum = 0;
                for (PushContentBean bean1 : contentBeans) {
                    if (TextUtils.equals(typeArray[1], bean1.getType()) ||
                            TextUtils.equals(typeArray[30], bean1.getType())) {
                        ivLike3.setVisibility(View.VISIBLE);
                        bindBubbleStyle(clubIsOpen);
                        likeNum++;
                    } else if (TextUtils.equals(typeArray[2], bean1.getType())) {
                        bindNotifyStyle(clubIsOpen);
                        visitorNum++;
                    }
                }
                tvPopMessageContent.setVisibility(View.VISIBLE);
                tvPopNewMessageContent.setVisibility(View.GONE);
                if (visitorNum > 0 && likeNum > 0) {
                    tvPopMessageContent.setText("Got " + likeNum + " likes and " + visitorNum + " visitors");
                } else if (visitorNum > 0 && likeNum == 0) {
                    tvPopMessageContent.setText("Got " + visitorNum + " visitors");
                } else if (visitorNum == 0 && likeNum > 0) {
                    tvPopMessageContent.setText("Got " + likeNum + " likes");
                }
                // The summary layout shows the main and nickname lines and hides the secondary
                // line.
                tvPopMessageNickname.setText(R.string.when_you_are_away);
                // 取最后三条通知的头像
                RequestBuilder<Drawable> imageRequestBuilder1 = GlideFacade.withContext(context)
                        .load(contentBeans.get(contentBeans.size() - 1).getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop();
                RequestBuilder<Drawable> builder = GlideFacade.withContext(context)
                        .load(contentBeans.get(contentBeans.size() - 2).getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop();
                RequestBuilder<Drawable> builder1 = GlideFacade.withContext(context)
                        .load(contentBeans.get(contentBeans.size() - 3).getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop();
                ivPopMessageHead.setVisibility(View.VISIBLE);
                ivPopMessageHead2.setVisibility(View.VISIBLE);
                ivPopMessageHead3.setVisibility(View.VISIBLE);
                ivPopMessageHead.setBorderWidth(2);
                ivPopMessageHead.setBorderColor(Color.WHITE);
                ivPopMessageHead2.setBorderWidth(2);
                ivPopMessageHead2.setBorderColor(Color.WHITE);
                ivPopMessageHead3.setBorderWidth(2);
                ivPopMessageHead3.setBorderColor(Color.WHITE);
                if (isVisit) {
                    imageRequestBuilder1.into(ivPopMessageHead);
                    builder.into(ivPopMessageHead2);
                    builder1.into(ivPopMessageHead3);
                } else {
                    // The newest avatar goes through applyRange and the other two get
                    // BlurTransformation(25, 1), matching the three-avatar case in
                    // showAvatarNotify.
                    PageRangeUtil.applyRange(25, 1, imageRequestBuilder1)
                            .into(ivPopMessageHead);
                    builder.transform(new BlurTransformation(25, 1)).into(ivPopMessageHead2);
                    builder1.transform(new BlurTransformation(25, 1)).into(ivPopMessageHead3);
                }
            } else if (bean != null) {
                // Reached when the list is null or has at most three beans; only the passed bean
                // is shown.
                String[] typeArray = context.getResources().getStringArray(R.array.SystemNotifyTypeEnum);
                String type = bean.getType();
                StringBuilder stringBuilder = new StringBuilder();

                // For the type at index 0 the text is the message body; for every other type the
                // text is the bean title.
                if (TextUtils.equals(typeArray[0], type)) {
                    stringBuilder.append(bean.getMessageBody());
                    bindNotifyStyle(clubIsOpen);
                } else {
                    if (TextUtils.equals(typeArray[1], type) ||
                            TextUtils.equals(typeArray[30], type)) {
                        String nickname;
                        ivLike1.setVisibility(View.VISIBLE);
                        bindBubbleStyle(clubIsOpen);
                        if (isVisit) {
                            nickname = bean.getNickName();
                        } else {
                            nickname = bean.getNickName();
                            if (!TextUtils.isEmpty(nickname)) {
                                nickname = nickname.substring(0, 1);
                            }
                        }
                    } else if (TextUtils.equals(typeArray[2], type)) {
                        bindNotifyStyle(clubIsOpen);
                        if (isVisit) {
                            bean.getNickName();
                        } else {
                            if (!TextUtils.isEmpty(bean.getNickName())) {
                                bean.getNickName().substring(0, 1);
                            }
                        }
                    } else {
                        bean.getMessageBody();
                    }
                    stringBuilder.append(bean.getTitle());
                }
                tvPopMessageContent.setVisibility(View.GONE);
                // Single-push layout: only the secondary text line is visible, and the nickname
                // line is hidden.
                tvPopMessageNickname.setVisibility(View.GONE);
                tvPopNewMessageContent.setVisibility(View.VISIBLE);
                tvPopNewMessageContent.setText(stringBuilder);
                RequestBuilder<Drawable> drawableRequestBuilder = GlideFacade.withContext(context).load(myAvatarGif)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop();
                // The avatar goes through applyRange only when the user lacks the stored right and
                // the type is not index 0; for example, a null type with no right goes through
                // applyRange.
                if ((TextUtils.isEmpty(type) || !type.equals(typeArray[0])) && !isVisit) {
                    drawableRequestBuilder = PageRangeUtil.applyRange(25, 1, drawableRequestBuilder);
                }
                drawableRequestBuilder.into(ivPopMessageHead);
            }

            // Three-second dismiss, posted whether or not any content was filled.
            tvPopNewMessageContent.postDelayed(this::dismiss, 3000);
        }
    }

    //点赞、访问后需要去访问，若开通vip进入个人页，若未开通提示跳转vip页面
    public final void openVisitPage(String account, String provenancePGID, String type) {
        // Acts only for types at index 1, 2 or 30. With the stored right, or during online audit,
        // it opens the account's home page with -1. Otherwise it constructs a BuyVisitPGPopup on
        // the top Activity with formArray[10] and an empty string.
        if (context != null) {
            String[] typeArray = context.getResources().getStringArray(R.array.SystemNotifyTypeEnum);
            if (TextUtils.equals(typeArray[1], type) ||
                    TextUtils.equals(typeArray[2], type) ||
                    TextUtils.equals(typeArray[30], type)) {
                if (SPUtils.getInstance().getBoolean("key_login_visit_other_right", false)
                        || MyApplication.isOnlineAudit()) {
                    UrlRouter.openUserHome(context, account, -1);
                } else {
                    String[] formArray = context.getResources().getStringArray(R.array.VisitForm);
                    BuyVisitPGPopup buyVisitVIPPopup = new BuyVisitPGPopup(
                            ActivityStack.getInstance().getTopActivity(), formArray[10], "");
                }
            }
        }
    }

    /**
     * 点击气泡打开推送链接
     */
    private void openPushUrl(View view) {
        // Null-checked at tap time because bindBubbleStyle registers this handler without checking
        // pushBean.
        if (pushBean != null) {
            UrlRouter.openUrl(context, pushBean.getGotoUrl(), false);
        }
    }

    /**
     * 点击气泡打开推送链接
     */
    private void openCurrentPushUrl(View view) {
        // No null check here: bindNotifyStyle registers this handler only after confirming
        // pushBean has a non-empty goto URL.
        UrlRouter.openUrl(context, pushBean.getGotoUrl(), false);
    }

    /**
     * 更新气泡背景色
     */
    public final void bindNotifyStyle(boolean clubIsOpen) {
        // Non-club mode also hides the new badge and sets the push-link listener, but only when
        // pushBean carries a goto URL; otherwise the existing listener stays.
        if (clubIsOpen) {
            int radius = DensityUtil.dpToPx(context, 10);
            int[] colors = new int[]{Color.parseColor("#6936FE"), Color.parseColor("#922AF8")};
            ctlPopMessageContent.setBackground(DrawableFactory.createGradient(radius, colors));
        } else {
            int radius = DensityUtil.dpToPx(context, 10);
            int[] colors = new int[]{Color.parseColor("#6936FE"), Color.parseColor("#922AF8")};
            ctlPopMessageContent.setBackground(DrawableFactory.createGradient(radius, colors));
            ivPopMessageNew.setVisibility(View.GONE);
            if (pushBean != null && !TextUtils.isEmpty(pushBean.getGotoUrl())) {
                ctlPopMessageContent.setOnClickListener(this::openCurrentPushUrl);
            }
        }
    }

    /**
     * 更新气泡背景色
     */
    public final void bindBubbleStyle(boolean clubIsOpen) {
        // Non-club mode always registers openPushUrl, so a missing pushBean is handled when the
        // bubble is tapped.
        if (clubIsOpen) {
            int radius = DensityUtil.dpToPx(context, 10);
            int[] colors = new int[]{Color.parseColor("#6936FE"), Color.parseColor("#922AF8")};
            ctlPopMessageContent.setBackground(DrawableFactory.createGradient(radius, colors));
        } else {
            int radius = DensityUtil.dpToPx(context, 10);
            int[] colors = new int[]{Color.parseColor("#6936FE"), Color.parseColor("#922AF8")};
            ctlPopMessageContent.setBackground(DrawableFactory.createGradient(radius, colors));
            ivPopMessageNew.setVisibility(View.GONE);
            ctlPopMessageContent.setOnClickListener(this::openPushUrl);
        }
    }

    /**
     * The flipper advances every 2000 ms and starts on its own when attached. The entering view
     * slides up and fades in over 1000 ms, and the leaving view slides out upward and fades over
     * 500 ms.
     */
    public final void initFlipper() {
        //设置循环播放间隔时间2s
        vfPopMessageContent.setFlipInterval(2000);
        //循环播放
        vfPopMessageContent.setAutoStart(true);
        //进入时的动画效果
        vfPopMessageContent.setInAnimation(createFlipAnimation(true));
        //出去时的动画
        vfPopMessageContent.setOutAnimation(createFlipAnimation(false));

    }

    /**
     * 获取消息文本内容
     */
    public final CharSequence buildAttachmentText(IMMessage message, MsgAttachment attachment) {
        // myMsg is true when the sender is the logged-in account; only the shock text depends on
        // it.
        String account = message.getFromAccount();
        boolean myMsg = TextUtils.equals(MyApplication.getAccountId(), account);
        String text = "";
        // Snapchat photo and video get fixed labels; gift and shock get built text; every other
        // attachment returns null, which showMessage turns into "".
        if (attachment instanceof SnapChatAttachment) {
            text = "[Photo]";
            return text;
        } else if (attachment instanceof SnapChatVideoAttachment) {
            text = "[Video]";
            return text;
        } else if (attachment instanceof GiftAttachment) {
            GiftAttachment giftAttachment = (GiftAttachment) attachment;
            String giftName = giftAttachment.getGiftName();
            String title = "[" + context.getString(R.string.gift) + "]";
            // The white font tag is why showMessage checks for "font" and parses this text as
            // HTML.
            StringBuilder sbText = new StringBuilder("<font color='#ffffff'>" + title + "</font>");
            sbText.append(giftName);

            String gift;
            if (myMsg) {
                gift = sbText.toString();
            } else {
                gift = sbText.toString();
            }
            return gift;
        } else if (attachment instanceof ShockAttachment) {
            ShockAttachment shock = (ShockAttachment) attachment;
            int sex = shock.getSex();
            String shockTip;
            // Your own shock uses the plain string without brackets; for others, sex 1 picks the
            // "he" string and any other value picks the "she" string, both wrapped in brackets.
            if (myMsg) {
                shockTip = context.getString(R.string.send_a_shock);
            } else {
                if (sex == 1) {
                    shockTip = "[" + context.getString(R.string.he_send_a_shock) + "]";
                } else {
                    shockTip = "[" + context.getString(R.string.she_send_a_shock) + "]";
                }
            }
            return shockTip;
        }
        return null;
    }

    public final Animation createFlipAnimation(boolean isLast) {
        // true means the entering view: it moves from 2.0 of its own height below to its place and
        // fades from 0 to 1 over 1000 ms. false means the leaving view: it moves to 1.2 heights
        // above and fades from 1 to 0 over 500 ms. The set's duration applies to both children.
        AnimationSet set = new AnimationSet(true);
        // 设置动画时长，参数单位为毫秒
        set.setDuration(isLast ? 1000 : 500);
        Animation mTranslateAnimation;
        Animation mAlphaAnimation;
        if (isLast) {
            // 设置动画参数，四个参数依次是（x轴的开始位置，x轴的结束位置，y轴的开始位置，y轴的结束位置）
            mTranslateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_SELF, 2.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        } else {
            mTranslateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.2f);
        }
        // 设置Y轴动画移动到指定位置后停留，如果不设置当动画结束是会回到原始位置，然后突然又往当前位置移动一下
        mTranslateAnimation.setFillEnabled(true);
        mTranslateAnimation.setFillAfter(true);
        // Together with fill-after, this keeps the start and end positions applied outside the
        // animation window, so the views do not jump.
        mTranslateAnimation.setFillBefore(true);

        // 设置透明度动画，值为0-1，0表示完全透明，正常情况下为不透明
        if (isLast) {
            mAlphaAnimation = new AlphaAnimation(0, 1);
        } else {
            mAlphaAnimation = new AlphaAnimation(1, 0);
        }

        // 添加动画
        set.addAnimation(mTranslateAnimation);
        set.addAnimation(mAlphaAnimation);
        return set;
    }

    @Override
    public Animation onCreateShowAnimation() {
        // The bubble enters from 0.4 of its own height above its place while alpha rises from 0.8
        // to 1, over 300 ms with a linear interpolator.
        TranslateAnimation transAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -0.4f, Animation.RELATIVE_TO_SELF, 0.0f);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.8f, 1);

        AnimationSet set = new AnimationSet(true);
        //设置动画时长，参数单位为毫秒
        set.setDuration(300);
        //重置插值器，否则以上两个动画使用的是不同的插值器
        set.setInterpolator(new LinearInterpolator());
        //添加动画
        set.addAnimation(transAnimation);
        set.addAnimation(alphaAnimation);

        return set;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Mirror of the show animation: moves up 0.4 of its height and drops to 0.8 alpha over 300
        // ms, so it leaves the way it came.
        TranslateAnimation transAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -0.4f);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.8f);

        AnimationSet set = new AnimationSet(true);
        //设置动画时长，参数单位为毫秒
        set.setDuration(300);
        //重置插值器，否则以上两个动画使用的是不同的插值器
        set.setInterpolator(new LinearInterpolator());
        //添加动画
        set.addAnimation(transAnimation);
        set.addAnimation(alphaAnimation);

        return set;
    }

    public View onCreateContentView() {
        // Inflated without this.context and bound right away, because the constructor calls this
        // before any @BindView field is read.
        View view = createPopupById(R.layout.pop_message_layout);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDismiss() {
        // Drops any MessagePopup instances from the shared popup listener list before the base
        // dismiss runs, then stops the flipper so it does not keep cycling while hidden.
        List<PopupListener> listeners = EventBusHelper.getPopupListeners();
        for (int i = 0; i < listeners.size(); i++) {
            PopupListener listener = listeners.get(i);
            if (listener instanceof MessagePopup) {
                listeners.remove(listener);
            }
        }

        super.onDismiss();
        vfPopMessageContent.stopFlipping();
    }

    @Override
    public BasePopupWindow setBackPressEnable(boolean condition) {
        return super.setBackPressEnable(condition);
    }
}
