/*
 * Builds the rotating content of several ViewFlipper banners: recommendation rows, gift notices,
 * visitor names, club barrage lines, pinned chat messages and paired styled strings. Each show
 * method clears the flipper, inflates one layout per item or page, fills it with text and
 * Glide-loaded images, adds it and starts or keeps the rotation. The first three keep the list
 * they showed as a view tag, so a repeat call with matching data while the flipper runs returns
 * without rebuilding. Chat pages are filled by bindMessagePopView, which resets sub-view
 * visibility, loads avatars, then picks a text, picture or video container by message type and
 * custom attachment class, using getAttachmentSummary and setMessageBackground. Where a method
 * casts its Context to Activity, callers must pass an Activity.
 */
package app.home.notice;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.session.emoji.MoonUtil;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.EditDetailBean;
import com.galbelix.hizone.model.GiftNoticeBean;
import com.galbelix.hizone.model.NoticeBean;
import com.galbelix.hizone.model.SaveBean;
import com.galbelix.hizone.model.SemBean;
import com.galbelix.hizone.nimkit.extension.ContactAttachment;
import com.galbelix.hizone.nimkit.extension.GiftAttachment;
import com.galbelix.hizone.nimkit.extension.MyCardAttachment;
import com.galbelix.hizone.nimkit.extension.OpenVipAttachment;
import com.galbelix.hizone.nimkit.extension.ShockAttachment;
import com.galbelix.hizone.nimkit.extension.SnapChatAttachment;
import com.galbelix.hizone.nimkit.extension.SnapChatVideoAttachment;
import com.galbelix.hizone.ui.vip.popup.ClubPopupWindowNew;
import com.galbelix.hizone.ui.vip.popup.QuickRecSuccessPopup;
import com.galbelix.hizone.widget.RoundAngleImageFourView;

import com.bumptech.glide.RequestBuilder;
import app.glide.GlideFacade;

import asset.UrlRouter;

import jp.wasabeef.glide.transformations.BlurTransformation;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static helpers and no fields. All state lives in the views passed in, chiefly the
 * flipper's children and its tags.
 */
public class NoticeFlipperHelper {
    /**
     * Shows one avatar-and-reason row per recommendation, and tapping a row opens the
     * quick-recommend popup. Null or empty input returns at once, so a rotation already running
     * keeps its old rows.
     */
    public static void showSuperExposure(Context context, ViewFlipper flipper, List<SemBean.SuperRecMsgsBean> list) {
        if (context == null || flipper == null || list == null || list.isEmpty()) {
            return;
        }
        // The tag comparison only happens while the flipper is rotating. A stopped flipper is
        // rebuilt every time, even when the data is identical.
        if (flipper.isFlipping()) {
            Object tag = flipper.getTag(R.id.home_page_super_exposure_id);
            if (tag instanceof List) {
                List tagList = (List) tag;
                // Lists count as unchanged when the sizes match, the first elements are equal and
                // the last element of the new list equals the last stored one. An entry
                // that differs only in the middle of an equal-size list does not trigger a
                // rebuild.
                if (tagList.size() == list.size() && tagList.get(0) instanceof SemBean.SuperRecMsgsBean) {
                    // With one element only the first-element check decides. For example, a stored
                    // [A] with a new [A] returns, and a new [B] rebuilds.
                    if (tagList.size() == 1) {
                        if (((SemBean.SuperRecMsgsBean) list.get(0)).equals(tagList.get(0))) {
                            return;
                        }
                    } else if (((SemBean.SuperRecMsgsBean) list.get(0)).equals(tagList.get(0)) && list.get(list.size() - 1).equals(tagList.get(list.size() - 1))) {
                        return;
                    }
                }
            }
            // On the rebuild path the rotation is stopped here and restarted only after every new
            // row has been added.
            flipper.stopFlipping();
        }
        flipper.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < list.size(); i++) {
            SemBean.SuperRecMsgsBean recMsg = list.get(i);
            // getAvatarGif must not return null, because contains is called on it a few lines
            // below.
            String image = recMsg.getAvatarGif();
            String text = recMsg.getReason();
            final int type = recMsg.getType();
            // The layout is inflated with a null parent, so its root layout attributes are not
            // applied. The explicit FrameLayout params below supply the size instead.
            ConstraintLayout layout = (ConstraintLayout) inflater.inflate(R.layout.flipper_exposure_layout, null);
            CircleImageView imageView = layout.findViewById(R.id.civ_flipper_exposure_avatar);
            TextView textView = layout.findViewById(R.id.tv_flipper_exposure_content);
            // the small avatar is shown, the full-size one is passed on click
            final String showImage = image.contains("_small") ? image.replace("_small", "") : image;
            GlideFacade.withContext(context).load(image).into(imageView);
            textView.setText(text);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = 0x800013;
            layout.setLayoutParams(layoutParams);
            flipper.addView(layout);
            // The lambda captures this iteration's recMsg, showImage and type, so each row opens
            // the popup for its own entry.
            layout.setOnClickListener(v -> onSuperExposureClick(showImage, recMsg, context, type, v));
        }
        flipper.startFlipping();
        // The tag is written after flipping starts and holds the caller's list object. If the
        // caller later changes that list, the next comparison sees the changed contents.
        flipper.setTag(R.id.home_page_super_exposure_id, list);
    }

    /**
     * Uses the same skip-or-rebuild check as showSuperExposure, keyed on the gift tag id. Each row
     * shows the sender avatar, the gift picture from getNormalUrl and the content styled by
     * buildStyledText. No click handler is attached.
     */
    public static void showGiftPopFlipper(Context context, ViewFlipper flipper, List<GiftNoticeBean> list) {
        if (context == null || flipper == null || list == null || list.isEmpty()) {
            return;
        }
        if (flipper.isFlipping()) {
            Object tag = flipper.getTag(R.id.flipper_gift_pop_obj_id);
            if (tag instanceof List) {
                List tagList = (List) tag;
                if (tagList.size() == list.size() && tagList.get(0) instanceof GiftNoticeBean) {
                    if (tagList.size() == 1) {
                        if (list.get(0).equals(tagList.get(0))) {
                            return;
                        }
                    } else if (list.get(0).equals(tagList.get(0)) && list.get(list.size() - 1).equals(tagList.get(list.size() - 1))) {
                        return;
                    }
                }
            }
            flipper.stopFlipping();
        }
        flipper.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);

        for (int i = 0; i < list.size(); i++) {

            GiftNoticeBean recMsg = list.get(i);
            recMsg.getAccountId();
            String image = recMsg.getAvatarGif();
            String text = recMsg.getContent();
            String image2 = recMsg.getNormalUrl();

            // Rows go into a LinearLayout root with a null parent, so sizing again comes from the
            // FrameLayout params set below.
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.flipper_gift_pop_layout, null);
            CircleImageView imageView = layout.findViewById(R.id.civ_flipper_gift_pop_avatar);
            TextView textView = layout.findViewById(R.id.tv_flipper_gift_pop_content);
            ImageView imageViewPop = layout.findViewById(R.id.iv_flipper_gift_pop_img);

            GlideFacade.withContext(context).load(image).into(imageView);
            GlideFacade.withContext(context).load(image2).into(imageViewPop);
            // The raw content and three foreground spans go to buildStyledText. The first span is
            // a neutral grey and the other two share one accent color.
            CharSequence ss = MyApplication.buildStyledText(text,
                    new ForegroundColorSpan(Color.parseColor("#333333")),
                    new ForegroundColorSpan(Color.parseColor("#FE4567")),
                    new ForegroundColorSpan(Color.parseColor("#FE4567")));
            textView.setText(ss);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = 0x800013;
            layout.setLayoutParams(layoutParams);
            flipper.addView(layout);
        }

        flipper.startFlipping();
        flipper.setTag(R.id.flipper_gift_pop_obj_id, list);
    }

    /**
     * Shows one row per nickname, each styled with a single color span. Rows are not clickable and
     * carry no images.
     */
    public static void showVisitorFlipper(Context context, ViewFlipper flipper, List<String> list) {
        if (context == null || flipper == null || list == null || list.isEmpty()) {
            return;
        }

        if (flipper.isFlipping()) {
            Object tag = flipper.getTag(R.id.flipper_visitor_obj_id);
            if (tag instanceof List) {
                List tagList = (List) tag;
                if (tagList.size() == list.size() && tagList.get(0) instanceof NoticeBean) {
                    if (list.size() == 1) {
                        if (list.get(0).equals(tagList.get(0))) {
                            return;
                        }
                    } else if (list.get(0).equals(tagList.get(0)) && list.get(list.size() - 1).equals(tagList.get(list.size() - 1))) {
                        return;
                    }
                }
            }
            flipper.stopFlipping();
        }
        // setFlipInterval takes milliseconds, so each name stays up for six seconds. The interval
        // is set again on every rebuild, before the children are added.
        flipper.setFlipInterval(6000);
        flipper.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < list.size(); i++) {
            // Each string is taken as a nickname and handed to buildStyledText with one highlight
            // span.
            String nickName = list.get(i);

            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.flipper_share_layout, null);
            TextView textView1 = layout.findViewById(R.id.tv_flipper_tip_off_desc);
            CharSequence spannableString1 = MyApplication.buildStyledText(nickName, new ForegroundColorSpan(Color.parseColor("#FDD52B")));
            textView1.setText(spannableString1);

            flipper.addView(layout);
        }
        flipper.startFlipping();
        flipper.setTag(R.id.flipper_visitor_obj_id, list);
    }

    /**
     * Fills one chat-message page. The layout holds three alternative containers: a text row, a
     * picture row and a video row. The method first sets a fixed baseline, with the text row
     * visible and every badge and icon hidden, and each branch then changes only what differs from
     * it. Every custom-attachment branch returns, so at most one branch applies. messageList must
     * be non-null, and mContext is cast to Activity wherever it is used.
     */
    public static void bindMessagePopView(View layout, IMMessage messageList, Context mContext) {
        View ctMessage = layout.findViewById(R.id.ct_pop_message);
        CircleImageView imageHead = layout.findViewById(R.id.iv_pop_switch_head);
        RoundAngleImageFourView imagePic = layout.findViewById(R.id.iv_pop_switch_pic);
        ImageView imageCover = layout.findViewById(R.id.iv_pop_switch_cover);
        ConstraintLayout clVoice = layout.findViewById(R.id.cl_pop_siwtch_voice);
        TextView tvVoiceTime = layout.findViewById(R.id.tv_pop_switch_voice_time);
        TextView tvNickname = layout.findViewById(R.id.tv_pop_switch_nickname);
        TextView tvContent = layout.findViewById(R.id.tv_pop_switch_content);

        ConstraintLayout ctMessagePic = layout.findViewById(R.id.ct_pop_message_pic);
        CircleImageView ivHeadPic = layout.findViewById(R.id.iv_pop_switch_head_pic);
        TextView tvNicknamePic = layout.findViewById(R.id.tv_pop_switch_nickname_pic);
        ImageView ivContentPic = layout.findViewById(R.id.iv_pop_switch_content);
        ImageView iconSwitchRight = layout.findViewById(R.id.icon_switch_right);
        ImageView ivContactTag = layout.findViewById(R.id.iv_contact_view_tag);
        ImageView ivContactRight = layout.findViewById(R.id.iv_contact_right);

        ConstraintLayout ctMessageVideo = layout.findViewById(R.id.ct_pop_message_video);
        CircleImageView ivHeadVideo = layout.findViewById(R.id.iv_pop_switch_head_video);
        TextView tvNicknameVideo = layout.findViewById(R.id.tv_pop_switch_nickname_video);
        RoundAngleImageFourView ivContentVideo = layout.findViewById(R.id.iv_pop_switch_content_video);
        ImageView ivVip = layout.findViewById(R.id.iv_vip);


        // isClubMessage is passed as false, so only the message-type and gift choices in
        // setMessageBackground can apply from here.
        setMessageBackground(messageList, imagePic, false);
        tvNickname.setVisibility(View.VISIBLE);
        ivContactRight.setVisibility(View.GONE);
        ivContactTag.setVisibility(View.GONE);
        iconSwitchRight.setVisibility(View.GONE);
        clVoice.setVisibility(View.GONE);
        ivVip.setVisibility(View.GONE);
        ctMessagePic.setVisibility(View.GONE);
        ctMessageVideo.setVisibility(View.GONE);
        ctMessage.setVisibility(View.VISIBLE);
        imagePic.setVisibility(View.GONE);
        tvContent.setVisibility(View.VISIBLE);

        // The avatar URL comes only from the push payload key "avatarGif". With no payload, or
        // with the Activity gone, the three avatar views keep whatever image they already had.
        Map<String, Object> payload = messageList.getPushPayload();
        if (payload != null) {
            if (mContext != null && !isActivityGone((Activity) mContext)) {
                String avatar = (String) payload.get("avatarGif");
                // The flag defaults to false, so with nothing stored under this key the avatars
                // are blurred.
                boolean isCheckVip = SPUtils.getInstance().getBoolean("key_login_visit_other_right", false);

                if (!((Activity) mContext).isDestroyed() && !((Activity) mContext).isFinishing()) {
                    // One request builder serves all three avatar targets: the plain text-row
                    // head, the picture-row head and the video-row head.
                    RequestBuilder<Drawable> drawableRequestBuilder = GlideFacade.withContext(mContext).load(avatar).centerCrop();
                    if (isCheckVip) {
                        drawableRequestBuilder.into(imageHead);
                        drawableRequestBuilder.into(ivHeadPic);
                        drawableRequestBuilder.into(ivHeadVideo);
                    } else {
                        // blur the avatars for users without the visit right
                        drawableRequestBuilder.transform(new BlurTransformation(25, 1)).into(imageHead);
                        drawableRequestBuilder.transform(new BlurTransformation(25, 1)).into(ivHeadPic);
                        drawableRequestBuilder.transform(new BlurTransformation(25, 1)).into(ivHeadVideo);
                    }
                }
            }
        }

        tvNickname.setText(messageList.getFromNick());
        tvNicknamePic.setText(messageList.getFromNick());
        tvNicknameVideo.setText(messageList.getFromNick());
        // Custom messages get their text from getAttachmentSummary and then leave through one of
        // the attachment branches or the final return. They never reach the message-type chain
        // below.
        if (messageList.getMsgType() == MsgTypeEnum.custom) {
            CharSequence summary = getAttachmentSummary(messageList, messageList.getAttachment(), mContext);
            // A null summary becomes an empty string. This happens for contact, card and snap
            // video attachments, whose branches then write their own text or switch containers.
            String text = summary == null ? "" : summary.toString();
            tvContent.setText(text);
            // A gift summary carries a font tag, so it is parsed as HTML for its color. Other
            // summaries go through emoji recognition. For example, a gift named Rose yields "<font
            // color='#ffffff'>[label]</font>Rose", which takes the HTML path.
            if (text.contains("font")) {
                tvContent.setText(Html.fromHtml(summary.toString()));
            } else {
                MoonUtil.identifyFaceExpression(mContext, tvContent, text, ImageSpan.ALIGN_BOTTOM, 0.45f);
            }
            // A contact message shows the number in the text row, a type icon on the right and the
            // cover image.
            if (messageList.getAttachment() instanceof ContactAttachment) {
                ContactAttachment contactAttachment = (ContactAttachment) messageList.getAttachment();
                // Unlisted contact types leave ivContactRight with whatever image it already
                // holds.
                if ("PHONE".equals(contactAttachment.getContactType())) {
                    ivContactRight.setImageResource(R.mipmap.icon_msg_pop_phone);
                } else if ("INSTAGRAM".equals(contactAttachment.getContactType())) {
                    ivContactRight.setImageResource(R.mipmap.icon_msg_pop_instagram);
                } else if ("SNAPCHAT".equals(contactAttachment.getContactType())) {
                    ivContactRight.setImageResource(R.mipmap.icon_msg_pop_snapchat);
                } else if ("FACEBOOK".equals(contactAttachment.getContactType())) {
                    ivContactRight.setImageResource(R.mipmap.icon_msg_pop_facebook);
                } else if ("WHATSAPP".equals(contactAttachment.getContactType())) {
                    ivContactRight.setImageResource(R.mipmap.icon_msg_pop_snapchat);
                }

                String contactNo = contactAttachment.getNumber();

                // This check uses MyApplication.isCheckVip, not the stored flag read for avatars.
                // For users without it, a number of two or more characters keeps its first two,
                // for example "5551234" becomes "55*******", and the lock tag is shown. Shorter or
                // empty numbers are shown unmasked.
                if (!MyApplication.isCheckVip()) {
                    if (!TextUtils.isEmpty(contactAttachment.getNumber()) && contactAttachment.getNumber().length() >= 2) {
                        contactNo = contactAttachment.getNumber().substring(0, 2) + "*******";
                        ivContactTag.setVisibility(View.VISIBLE);
                    }
                }
                // A null number sets null text, which a TextView shows as empty.
                tvContent.setText(contactNo);
                imagePic.setVisibility(View.GONE);
                ivContactRight.setVisibility(View.VISIBLE);
                imageCover.setVisibility(View.VISIBLE);
                return;
            }
            // A card message shows the card label in brackets with the card icon on the right.
            if (messageList.getAttachment() instanceof MyCardAttachment) {
                tvContent.setText("[" + mContext.getString(R.string.my_card) + "]");
                imagePic.setVisibility(View.GONE);
                ivContactRight.setImageResource(R.mipmap.icon_msg_pop_cards);
                ivContactRight.setVisibility(View.VISIBLE);
                imageCover.setVisibility(View.VISIBLE);

                return;
            }
            // A gift message keeps the summary text set above and adds the gift icon on the right.
            if (messageList.getAttachment() instanceof GiftAttachment) {
                imageCover.setVisibility(View.VISIBLE);
                imagePic.setVisibility(View.VISIBLE);
                GiftAttachment giftAttachment = (GiftAttachment) messageList.getAttachment();
                // The icon is read from the app's assets by gift type. For example, type 3 loads
                // "gift/3.png".
                iconSwitchRight.setImageBitmap(UrlRouter.loadAssetBitmap(mContext, "gift/" + giftAttachment.getGiftType() + ".png"));
                iconSwitchRight.setVisibility(View.VISIBLE);
                return;
            }
            // A shock message keeps its summary text in the plain text row with the cover shown.
            if (messageList.getAttachment() instanceof ShockAttachment) {
                imagePic.setVisibility(View.GONE);
                imageCover.setVisibility(View.VISIBLE);
                return;
            }
            // A snap photo switches to the picture container. The image source is tried in order:
            // local thumbnail, local file, then remote URL, and the first non-empty one wins.
            if (messageList.getAttachment() instanceof SnapChatAttachment) {
                ctMessage.setVisibility(View.GONE);
                ctMessagePic.setVisibility(View.VISIBLE);

                MsgAttachment attachment = messageList.getAttachment();
                String url = "";
                // The assignment compiles only because SnapChatAttachment is a FileAttachment,
                // which supplies the three path getters.
                FileAttachment snapChatAttachment = (SnapChatAttachment) attachment;
                if (!TextUtils.isEmpty(snapChatAttachment.getThumbPath())) {
                    url = snapChatAttachment.getThumbPath();
                } else if (!TextUtils.isEmpty(snapChatAttachment.getPath())) {
                    url = snapChatAttachment.getPath();
                } else if (!TextUtils.isEmpty(snapChatAttachment.getUrl())) {
                    url = snapChatAttachment.getUrl();
                }

                // For a null, finishing or destroyed Activity the load is skipped, and the picture
                // container stays visible without an image.
                if (mContext == null || ((Activity) mContext).isDestroyed() || ((Activity) (mContext)).isFinishing()) {
                    return;
                }
                GlideFacade.withContext(mContext).load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .error(R.mipmap.ic_medal_default_failed)
                        .placeholder(R.mipmap.ic_medal_default_failed)
                        .transform(new BlurTransformation(25, 1)).into(ivContentPic);
                return;
            }
            // A snap video switches to the video container and shows its blurred thumbnail from
            // getThumbUrl.
            if (messageList.getAttachment() instanceof SnapChatVideoAttachment) {
                ctMessage.setVisibility(View.GONE);
                ctMessageVideo.setVisibility(View.VISIBLE);

                // 处理视频类型消息
                MsgAttachment attachment = messageList.getAttachment();
                if (attachment == null) {
                    return;
                }
                // The cast holds because SnapChatVideoAttachment is a VideoAttachment, which is
                // why the earlier instanceof test is enough.
                VideoAttachment videoAttachment = (VideoAttachment) attachment;
                String url = videoAttachment.getThumbUrl();
                if (mContext == null) {
                    return;
                }


                if (((Activity) mContext).isDestroyed() || ((Activity) (mContext)).isFinishing()) {
                    return;
                }
                GlideFacade.withContext(mContext).load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .error(R.mipmap.ic_photo_default_light)
                        .placeholder(R.mipmap.ic_photo_default_light)
                        .transform(new BlurTransformation(25, 1)).into(ivContentVideo);
                return;
            }
            // An open-VIP message hides the nickname and shows the VIP badge and icon. It keeps
            // the summary text from getOpenVipAttachment content.
            if (messageList.getAttachment() instanceof OpenVipAttachment) {
                ivVip.setVisibility(View.VISIBLE);
                imagePic.setVisibility(View.GONE);
                ivContactRight.setImageResource(R.mipmap.icon_msg_right_vip_tag);
                ivContactRight.setVisibility(View.VISIBLE);
                imageCover.setVisibility(View.VISIBLE);
                tvNickname.setVisibility(View.GONE);
            }
            // Any other custom attachment ends with the baseline text row showing its summary, or
            // empty text when the summary is null.
            return;
        }

        // Non-custom messages are handled by type, and only the image and video branches switch
        // away from the text row.
        if (messageList.getMsgType() == MsgTypeEnum.text) {
            MoonUtil.identifyFaceExpressionAndTags(mContext, tvContent, messageList.getContent(),
                    ImageSpan.ALIGN_BOTTOM, 0.45f);
            imagePic.setVisibility(View.VISIBLE);
            imageCover.setVisibility(View.VISIBLE);
        } else if (messageList.getMsgType() == MsgTypeEnum.audio) {
            // An audio message hides the text and shows the voice bar with its duration.
            tvContent.setVisibility(View.GONE);
            imagePic.setVisibility(View.VISIBLE);
            imageCover.setVisibility(View.VISIBLE);
            clVoice.setVisibility(View.VISIBLE);
            MsgAttachment attachment = messageList.getAttachment();
            if (attachment != null) {
                AudioAttachment audioAttachment = (AudioAttachment) attachment;
                // The duration is turned into whole seconds and printed as minutes:seconds with
                // the English locale. For example, 75 s gives "01:15". Minutes are not capped, so
                // 3700 s gives "61:40".
                long voiceTime = TimeUtil.getSecondsByMilliseconds(audioAttachment.getDuration());
                tvVoiceTime.setText(String.format(Locale.ENGLISH, "%02d:%02d", voiceTime / 60, voiceTime % 60));
            }
        } else if (messageList.getMsgType() == MsgTypeEnum.image) {
            // An image message uses the picture container with the cover hidden. Its source order
            // matches the snap photo branch, but no placeholder or error drawable is set.
            ctMessage.setVisibility(View.GONE);
            ctMessagePic.setVisibility(View.VISIBLE);
            imageCover.setVisibility(View.GONE);
            MsgAttachment attachment = messageList.getAttachment();
            if (attachment == null) {
                return;
            }
            // The instanceof checks are skipped here because the image message type is taken to
            // carry an ImageAttachment.
            ImageAttachment imageAttachment = (ImageAttachment) attachment;
            String url = "";
            if (!TextUtils.isEmpty(imageAttachment.getThumbPath())) {
                url = imageAttachment.getThumbPath();
            } else if (!TextUtils.isEmpty(imageAttachment.getPath())) {
                url = imageAttachment.getPath();
            } else if (!TextUtils.isEmpty(imageAttachment.getUrl())) {
                url = imageAttachment.getUrl();
            }
            if (mContext == null) {
                return;
            }
            if (((Activity) mContext).isDestroyed() || ((Activity) (mContext)).isFinishing()) {
                return;
            }
            GlideFacade.withContext(mContext).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .transform(new BlurTransformation(25, 1)).into(ivContentPic);
        } else if (messageList.getMsgType() == MsgTypeEnum.location) {
            // The location text is fixed English, not a string resource.
            tvContent.setText("Sent a location");
            iconSwitchRight.setImageResource(R.mipmap.icon_message_location_you);
            iconSwitchRight.setVisibility(View.VISIBLE);
            imageCover.setVisibility(View.VISIBLE);
            imagePic.setVisibility(View.VISIBLE);
        } else if (messageList.getMsgType() == MsgTypeEnum.video) {
            // A video message mirrors the snap video branch but hides the cover and sets no
            // placeholder or error drawable.
            ctMessage.setVisibility(View.GONE);
            ctMessageVideo.setVisibility(View.VISIBLE);
            imageCover.setVisibility(View.GONE);
            // 处理视频类型消息
            MsgAttachment attachment = messageList.getAttachment();
            if (attachment == null) {
                return;
            }
            VideoAttachment videoAttachment = (VideoAttachment) attachment;
            String url = videoAttachment.getThumbUrl();
            if (mContext == null) {
                return;
            }

            if (((Activity) mContext).isDestroyed() || ((Activity) (mContext)).isFinishing()) {
                return;
            }
            GlideFacade.withContext(mContext).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .transform(new BlurTransformation(25, 1)).into(ivContentVideo);
        } else {
            // Remaining types fall back to the message's push text in the text row.
            tvContent.setText(messageList.getPushContent());
            imagePic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gives short preview text for four custom attachment kinds: snap photo, gift, shock and
     * open-VIP. Every other attachment returns null. The gift text is HTML, and it is the same
     * whether or not the current account sent the message.
     */
    public static CharSequence getAttachmentSummary(IMMessage message, MsgAttachment attachment, Context context) {
        String fromAccount = message.getFromAccount();
        boolean isSend = TextUtils.equals(MyApplication.getAccountId(), fromAccount);
        if (attachment instanceof SnapChatAttachment) {
            // The snap photo preview is a fixed English label, while gift and shock previews come
            // from string resources.
            return "[Photo]";
        } else if (attachment instanceof GiftAttachment) {
            String giftName = ((GiftAttachment) attachment).getGiftName();

            String color = "<font color='#ffffff'>";
            String color2 = "</font>";
            // Only the bracketed label sits inside the font tag, and the gift name follows it
            // uncolored.
            StringBuilder sb = new StringBuilder(color + "[" + context.getString(R.string.gift) + "]" + color2);
            sb.append(giftName);
            if (isSend) {
                return sb.toString();
            } else {
                return sb.toString();
            }
        } else if (attachment instanceof ShockAttachment) {
            ((ShockAttachment) attachment).getSex();
            // A shock preview is the same resource string for every sender.
            return context.getString(R.string.send_a_shock);
        } else if (attachment instanceof OpenVipAttachment) {
            return ((OpenVipAttachment) attachment).getContent();
        }
        return null;
    }

    /**
     * Builds a one-avatar profile bean from the recommendation, marks it as another user's profile
     * and shows the quick-recommend popup. The type argument is the same value the bean already
     * holds, since the caller reads it from the same entry.
     */
    private static void onSuperExposureClick(String showImage, SemBean.SuperRecMsgsBean bean, Context context, int type, View v) {
        EditDetailBean savedBean = new EditDetailBean();
        ArrayList<EditDetailBean.AvatarDto> avatarsList = new ArrayList<>();
        EditDetailBean.AvatarDto avatar = new EditDetailBean.AvatarDto();
        // The avatar is the full-size URL worked out in showSuperExposure, not the small one shown
        // in the row.
        avatar.setImageUrl(showImage);
        avatarsList.add(avatar);
        savedBean.setAvatars(avatarsList);
        savedBean.setNickName(bean.getNickName());
        savedBean.setRealPersonStatus(bean.getRealPersonAuth());
        savedBean.setPersonalLabel(bean.getReasons());
        savedBean.setAccountId(bean.getAccountId());
        savedBean.setType(bean.getType());
        savedBean.setButtonName(bean.getButtonName());
        savedBean.setSex(bean.getSex());
        // setOther(true) marks the profile as someone else's, not the current user's.
        savedBean.setOther(true);
        UrlRouter.trackEvent("HOME_CORNER_BOOST");
        // The tracking event fires before the popup is shown.
        new QuickRecSuccessPopup(context, savedBean, null, type, null).showPopupWindow();
    }

    /**
     * Appends one message page without clearing the flipper or checking its current tag, then
     * makes sure rotation is running. Repeated calls keep adding pages, and context and flipper
     * must be non-null.
     */
    public static void addMessageSwitchView(Context context, ViewFlipper flipper, IMMessage mFlipperMessageSaved) {
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.flipper_message_switch_layout_pin, null);
        bindMessagePopView(layout, mFlipperMessageSaved, context);
        flipper.addView(layout);
        flipper.startFlipping();
    }


    /**
     * Always rebuilds, with no tag comparison, stopping any rotation and clearing children and
     * animation first. Each row shows an optional avatar and a plain line of nickname, action and
     * content.
     */
    public static void showClubBarrage(Context context, ViewFlipper flipper, List<SaveBean.ClubNoticesBean> data, int screenWidth) {

        if (context == null || flipper == null || data == null || data.isEmpty()) {
            return;
        }
        if (flipper.isFlipping()) {
            flipper.stopFlipping();
        }
        flipper.removeAllViews();
        flipper.clearAnimation();
        String[] types = context.getResources().getStringArray(R.array.FlipperType);
        LayoutInflater inflater = LayoutInflater.from(context);
        int topMargin = context.getResources().getDimensionPixelOffset(R.dimen.dp_6);
        int endMargin = context.getResources().getDimensionPixelOffset(R.dimen.dp_2);
        int topMaEvt = context.getResources().getDimensionPixelOffset(R.dimen.dp_6);
        int icPadding = context.getResources().getDimensionPixelOffset(R.dimen.dp_8);
        int tvHeight = context.getResources().getDimensionPixelOffset(R.dimen.dp_18);
        int cardHeight = context.getResources().getDimensionPixelOffset(R.dimen.dp_30);


        // Collections.shuffle permutes the caller's list in place, so the caller also sees the new
        // order after this returns.
        Collections.shuffle(data);

        for (int i = 0; i < data.size(); i++) {
            SaveBean.ClubNoticesBean message = data.get(i);
            String content = message.getContent();
            String avatar = message.getAvatarGif();
            String nick = message.getNickName();
            String action = message.getAction();
            message.getTime();

            ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.flipper_barrage_layout_pin, null);
            CircleImageView avatarImageView = layout.findViewById(R.id.civ_flipper_barrage_avatar_01);
            TextView contentView = layout.findViewById(R.id.tv_flipper_barrage_content);

            MyApplication.buildStyledText(content, new ForegroundColorSpan(Color.parseColor("#ffef00")), new ForegroundColorSpan(Color.parseColor("#ffef00")));
            // No separator is added between action and content. For example, "Amy", "joined " and
            // "the club" give "Amy joined the club" only because of the trailing space in the
            // action.
            contentView.setText(nick + " " + action + content);
            // An empty or null avatar skips the load, leaving the layout's own image.
            if (!TextUtils.isEmpty(avatar)) {
                GlideFacade.withContext(context).load(avatar).into(avatarImageView);
            }
            // Wrap-content width with horizontal centering makes each row only as wide as its
            // text, centered in the flipper.
            FrameLayout.LayoutParams ctParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            ctParams.gravity = Gravity.CENTER_HORIZONTAL;
            layout.setLayoutParams(ctParams);

            flipper.addView(layout);
        }
        flipper.startFlipping();
    }


    /**
     * Rebuilds the flipper with one chat page per distinct message, each filled by
     * bindMessagePopView. It returns early on null or empty input and when the Activity is
     * finishing or destroyed.
     */
    public static void showPinnedMessages(Context context, ViewFlipper flipper, List<IMMessage> messageList) {
        if (context == null || flipper == null || messageList == null || messageList.isEmpty()) {
            return;
        }

        // The cast requires an Activity, and bindMessagePopView relies on the same thing.
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        if (flipper.isFlipping()) {
            flipper.stopFlipping();
        }
        flipper.removeAllViews();
        flipper.clearAnimation();

        // drop duplicate messages while keeping their order
        List<IMMessage> mFlipperPinMessages = new ArrayList<>();
        // Duplicates are judged by IMMessage equals and hashCode, and the first occurrence keeps
        // its place. For example, [A, B, A] becomes [A, B].
        LinkedHashSet<IMMessage> set = new LinkedHashSet<>(messageList.size());
        set.addAll(messageList);

        mFlipperPinMessages.clear();
        mFlipperPinMessages.addAll(set);


        // Each page gets its own inflated layout, since bindMessagePopView changes visibility and
        // content in place.
        for (int i = 0; i < mFlipperPinMessages.size(); i++) {
            ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.flipper_message_switch_layout_pin, null);
            bindMessagePopView(layout, mFlipperPinMessages.get(i), context);
            flipper.addView(layout);
        }
        flipper.startFlipping();
    }


    /**
     * Shows styled strings two per page. Null or empty input returns before anything is cleared,
     * so the old pages stay.
     */
    public static void showMessageFlipper(Context context, ViewFlipper flipper, List<SpannableString> data) {
        if (context == null || flipper == null || data == null || data.isEmpty()) {
            return;
        }
        if (flipper.isFlipping()) {
            flipper.stopFlipping();
        }
        flipper.removeAllViews();
        flipper.clearAnimation();
        LayoutInflater inflater = LayoutInflater.from(context);
        // With three or more strings, each even index starts a page holding that string and the
        // next one. For example, five strings give pages (0,1), (2,3) and (4).
        if (data.size() > 2) {
            // two messages per page
            for (int i = 0; i < data.size(); i++) {
                if (i % 2 == 0) {
                    ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.flipper_message_layout_pin, null);
                    TextView textView1 = layout.findViewById(R.id.tv_flipper_message_content);
                    TextView textView2 = layout.findViewById(R.id.tv_flipper_message_content2);
                    SpannableString ss = data.get(i);
                    // On an odd-sized list the last page has no partner, so its second view keeps
                    // the layout's own text.
                    if (data.size() > i + 1) {
                        SpannableString ss2 = data.get(i + 1);
                        textView2.setText(ss2);
                    }

                    textView1.setText(ss);
                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = 0;
                    layout.setLayoutParams(layoutParams);
                    flipper.addView(layout);
                    // This runs once per page, and after the first call the flipper is already
                    // rotating.
                    flipper.startFlipping();
                }
            }
        } else {
            // With one or two strings everything fits on a single page, and startFlipping is not
            // called on this path.
            ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.flipper_message_layout_pin, null);
            TextView textView1 = layout.findViewById(R.id.tv_flipper_message_content);
            TextView textView2 = layout.findViewById(R.id.tv_flipper_message_content2);
            SpannableString ss = data.get(0);
            textView1.setText(ss);
            // With a single string the second view keeps the layout's own text.
            if (data.size() == 2) {
                SpannableString ss2 = data.get(1);
                textView2.setText(ss2);
            }

            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = 0;
            layout.setLayoutParams(layoutParams);
            flipper.addView(layout);
        }
    }

    /**
     * Treats a null Activity as gone, so callers can use one check for null, finishing and
     * destroyed.
     */
    public static boolean isActivityGone(Activity context) {
        if (context == null) {
            return true;
        } else {
            return context.isFinishing() || context.isDestroyed();
        }
    }

    /**
     * Picks the page background in a fixed priority: text, audio and location by message type,
     * then a gift attachment, then the club flag while the club activity is showing. Anything else
     * keeps the default shape.
     */
    public static void setMessageBackground(IMMessage messageSaved, ImageView imagePic, boolean isClubMessage) {
        int bg = R.drawable.shape_message_pop_bg_normal;
        // Type checks come first. For example, a text message with isClubMessage true still gets
        // the text background.
        if (messageSaved.getMsgType() == MsgTypeEnum.text) {
            bg = R.mipmap.message_background1;
        } else if (messageSaved.getMsgType() == MsgTypeEnum.audio) {
            bg = R.mipmap.message_background2;
        } else if (messageSaved.getMsgType() == MsgTypeEnum.location) {
            bg = R.mipmap.message_background3;
        } else if (messageSaved.getAttachment() instanceof GiftAttachment) {
            bg = R.mipmap.message_background4;
        } else if (isClubMessage) {
            if (ClubPopupWindowNew.isClubActivityShowing()) {
                bg = R.color.color_eb00ff;
            }
        }
        imagePic.setImageResource(bg);
    }
}
