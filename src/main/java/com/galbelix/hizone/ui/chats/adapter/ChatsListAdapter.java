package com.galbelix.hizone.ui.chats.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.session.emoji.MoonUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.ChatsExtension;
import com.galbelix.hizone.model.MessageExtraBean;
import com.galbelix.hizone.nimkit.extension.ContactAttachment;
import com.galbelix.hizone.nimkit.extension.GiftAttachment;
import com.galbelix.hizone.nimkit.extension.MyCardAttachment;
import com.galbelix.hizone.nimkit.extension.SendWeChatAttachment;
import com.galbelix.hizone.nimkit.extension.ShockAttachment;
import com.galbelix.hizone.nimkit.extension.SnapChatAttachment;
import com.galbelix.hizone.nimkit.extension.SnapChatVideoAttachment;
import com.galbelix.hizone.nimkit.extension.TipsAttachment;
import com.galbelix.hizone.nimkit.extension.WalletAttachment;
import com.galbelix.hizone.nimkit.extension.WxAlertAttachment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.values.ValueStore;

import app.common.DisplayUtils;

import asset.UrlRouter;

import app.common.LocationUtil;

/**
 * Binds one recent-contact row. The layout holds each row's base state; per-contact profile data
 * comes from extras, matched by contact id.
 */
public class ChatsListAdapter extends MyBaseQuickAdapter<RecentContact, BaseViewHolder> {

    public List<MessageExtraBean.ExtrasBean> extras;

    public ChatsListAdapter(@Nullable List<RecentContact> data) {
        super(R.layout.item_chats_list_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RecentContact item) {
        ImageView bivHead = helper.getView(R.id.biv_chats_list_head);
        TextView tvName = helper.getView(R.id.tv_chats_list_name);
        TextView tvUnread = helper.getView(R.id.unread_chats_list_count);
        TextView tvDate = helper.getView(R.id.tv_chats_list_date);
        TextView tvDesc = helper.getView(R.id.tv_chats_list_desc);
        EmojiTextView tvMsg = helper.getView(R.id.tv_chats_list_msg);
        ImageView ivSate = helper.getView(R.id.iv_chats_list_authen);
        ImageView vipState = helper.getView(R.id.iv_chats_list_vipstate);
        ImageView state = helper.getView(R.id.tv_chats_list_online);
        ImageView present = helper.getView(R.id.iv_chats_list_present);
        ImageView ivgodness = helper.getView(R.id.iv_chats_list_godness);
        ImageView iv_userTag = helper.getView(R.id.iv_userTag);
        TextView tv_distance = helper.getView(R.id.tv_distance);

        MsgAttachment attachment = item.getAttachment();

        // Views are recycled, so each branch sets its visibility itself. The WeChat branch sets no
        // image, so the icon from the row's previous binding stays.
        if (attachment instanceof SendWeChatAttachment){
            present.setVisibility(View.VISIBLE);
        }else if (attachment instanceof GiftAttachment) {
            present.setVisibility(View.VISIBLE);
            present.setImageResource(R.mipmap.icon_chat_list_gift);
        } else if (attachment instanceof TipsAttachment) {
            // Tips rows hide the unread badge here, but setUnreadBadge runs at the end of convert
            // and resets it by count.
            tvUnread.setVisibility(View.INVISIBLE);
        } else if (attachment instanceof MyCardAttachment) {
            present.setVisibility(View.VISIBLE);
            present.setImageResource(R.mipmap.icon_action_contact_big);
        } else if (attachment instanceof SnapChatAttachment||attachment instanceof SnapChatVideoAttachment) {
            present.setVisibility(View.VISIBLE);
            present.setImageResource(R.mipmap.icon_burn_photo);
        } else if (attachment instanceof ContactAttachment) {
            ContactAttachment contactAttachment = (ContactAttachment) attachment;
            if ("PHONE".equals(contactAttachment.getContactType())) {
                present.setVisibility(View.VISIBLE);
                present.setImageResource(R.mipmap.icon_contact_phone);
            } else if ("INSTAGRAM".equals(contactAttachment.getContactType())) {
                present.setVisibility(View.VISIBLE);
                present.setImageResource(R.mipmap.icon_contact_instagram);
            }
            else {
                // every other contact type shows the Snapchat icon
                present.setVisibility(View.VISIBLE);
                present.setImageResource(R.mipmap.icon_contact_snapchat);
            }
        } else {
            present.setVisibility(View.GONE);
            tvUnread.setVisibility(View.VISIBLE);
        }


        // This runs before the extras loop, because the "vip_guide_user" fallback below checks
        // whether this left the message empty.
        setMessageText(item, tvMsg);
        // A linear scan on every bind: with N rows and M extras that is N×M compares. Every entry
        // with a matching id is applied, so the last duplicate wins.
        if (extras != null && extras.size() != 0) {
            for (int i = 0; i < extras.size(); i++) {
                // This throws if an entry's account id is null.
                if (extras.get(i).getAccountId().equals(item.getContactId())) {
                    MessageExtraBean.ExtrasBean extrasBean = extras.get(i);
                    extrasBean.isCheckVip();
                    vipState.setVisibility(View.GONE);

                    Glide.with(mContext  )
                            .load(extrasBean.getAvatarGif())
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                            .error(R.drawable.nim_avatar_default)
                            .placeholder(R.drawable.nim_avatar_default)
                            .into(bivHead);

                    tvName.setText(extrasBean.getNickName());
                    // Only active types 2 and 3 show the online dot. Every other value hides it.
                    if (extrasBean.getActiveType() == 2||extrasBean.getActiveType() == 3){
                        state.setVisibility(View.VISIBLE);
                    }else {
                        state.setVisibility(View.GONE);
                    }

                    // These override the attachment icon chosen above. Bomb takes precedence over
                    // super exposure.
                    if(extrasBean.isBombMsgFlag()) {
                        present.setVisibility(View.VISIBLE);
                        present.setImageResource(R.mipmap.icon_message_boom_rec);
                    } else if(extrasBean.isSuperExposure()) {
                        present.setVisibility(View.VISIBLE);
                        present.setImageResource(R.mipmap.icon_chat_superexposure);
                    }

                    ivgodness.setVisibility(View.GONE);

                    boolean isAuthen=false;
                    if(!TextUtils.isEmpty(extrasBean.getRealPersonAuthStatus())){
                        if(extrasBean.getRealPersonAuthStatus().equals("PASS")){
                            isAuthen=true;
                        }
                    }
                    // The verified badge shows only when status is "PASS" and neither bomb nor
                    // super-exposure icon is showing, so the two never overlap.
                    if ((!extrasBean.isSuperExposure())&&(!extrasBean.isBombMsgFlag())&&isAuthen){
                        ivSate.setVisibility(View.VISIBLE);
                    }else {
                        ivSate.setVisibility(View.GONE);

                    }
                    tv_distance.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(extrasBean.getDistance())){
                        tv_distance.setText(extrasBean.getDistance());
                        tv_distance.setVisibility(View.VISIBLE);
                    }
                    // It is reset first so that a recycled row never keeps a tag. Unknown tag
                    // strings leave it hidden.
                    iv_userTag.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(extrasBean.getMessageTag())){
                        if (extrasBean.getMessageTag().equals("Heated Chat")) {
                            iv_userTag.setImageResource(R.mipmap.chat_user_tag_icon1);
                            iv_userTag.setVisibility(View.VISIBLE);

                        } else if (extrasBean.getMessageTag().equals("Chat Up")) {
                            iv_userTag.setImageResource(R.mipmap.chat_user_tag_icon2);
                            iv_userTag.setVisibility(View.VISIBLE);

                        } else if (extrasBean.getMessageTag().equals("Like You")) {
                            iv_userTag.setImageResource(R.mipmap.chat_user_tag_icon3);
                            iv_userTag.setVisibility(View.VISIBLE);

                        }
                    }

                    // This applies only when setMessageText produced no text.
                    if(TextUtils.isEmpty(tvMsg.getText().toString())&&!TextUtils.isEmpty(extrasBean.getType())&&
                            extrasBean.getType().equals("vip_guide_user")){
                        tvMsg.setText("She opened a chat box with you twice");
                    }
                }

            }
        }

        String time = TimeUtil.getChatTimeShowString(item.getTime(), true);
        tvDate.setText(time);
        // A zero timestamp formats as the epoch date, so the date is hidden instead of showing it.
        if (!TextUtils.isEmpty(time) && time.equals("1970-01-01")) {//yyyy-MM-dd
            tvDate.setVisibility(View.GONE);
        } else {
            tvDate.setVisibility(View.VISIBLE);
        }

        bivHead.setOnClickListener(view -> openChat(item, view));
        helper.itemView.setOnClickListener(view -> openChat(item, view));

        //设置描述
        setUserDesc(item, tvDesc);

        //设置未读数据
        setUnreadBadge(item, tvUnread);
    }

    /**
     * Up to 99 the badge is a fixed 16dp circle showing the count. Above 99 it switches to
     * wrap_content with padding and shows "99+". A count of zero or less hides it.
     */
    public final void setUnreadBadge(RecentContact recentContact, TextView tvUnread) {
        int unreadNum = recentContact.getUnreadCount();
        tvUnread.setVisibility(unreadNum > 0 ? View.VISIBLE : View.GONE);
        if (unreadNum > 99) {
            ViewGroup.LayoutParams layoutParams = tvUnread.getLayoutParams();
            // Layout params are only changed when they differ, which avoids a relayout on every
            // bind. Once the badge switches size, the other branch switches it back.
            if (layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                int padding = DisplayUtils.dpToPx(mContext, 4.0);
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tvUnread.setPadding(padding, DisplayUtils.dpToPx(mContext, 2.0), padding, DisplayUtils.dpToPx(mContext, 2.0));
                tvUnread.setBackgroundResource(R.drawable.shape_auxiliary3_circle);
                tvUnread.setLayoutParams(layoutParams);
            }
            tvUnread.setText("99+");
        } else if (unreadNum > 0) {
            int size = mContext.getResources().getDimensionPixelSize(R.dimen.dp_16);
            ViewGroup.LayoutParams layoutParams = tvUnread.getLayoutParams();
            if (layoutParams.width != size || layoutParams.height != size) {
                layoutParams.width = size;
                layoutParams.height = size;
                tvUnread.setPadding(0, 0, 0, 0);
                tvUnread.setBackgroundResource(R.drawable.shape_auxiliary3_circle);
                tvUnread.setLayoutParams(layoutParams);
            }
            tvUnread.setText(String.valueOf(unreadNum));
            tvUnread.setVisibility(View.VISIBLE);
        } else {
            tvUnread.setVisibility(View.GONE);
        }
    }

    /**
     * Builds preview text for custom attachments. Both the isSelf and other branches give the same
     * string, except for WxAlert, which picks the from or to title. Returns null for unlisted
     * types and unlisted contact types.
     */
    public final CharSequence getAttachmentPreview(RecentContact recentContact, MsgAttachment attachment) {
        String targetAccount = recentContact.getFromAccount();

        boolean isSelf = TextUtils.equals(MyApplication.getAccountId(), targetAccount);

        if (attachment instanceof WalletAttachment) {
            if (isSelf) {
                return "[" + mContext.getString(R.string.red_envelope) + "]";
            } else {
                return "[" + mContext.getString(R.string.red_envelope) + "]";
            }
        } else if (attachment instanceof SnapChatAttachment) {
            return "[Burn After Reading]";
        } else if (attachment instanceof SnapChatVideoAttachment) {
            return "[Burn After Reading]";
        } else if (attachment instanceof GiftAttachment) {
            GiftAttachment giftAttachment = (GiftAttachment) attachment;
            // The result is HTML. setMessageText only turns it into spans when the text contains
            // "font".
            return "<font color='#FE2C55'>[Gift " + giftAttachment.getGiftName() + "]</font>";
        } else if (attachment instanceof ShockAttachment) {
            ((ShockAttachment) attachment).getSex();
            if (isSelf) {
                return mContext.getString(R.string.send_a_shock);
            } else {
                return mContext.getString(R.string.send_a_shock);
            }
        } else if (attachment instanceof WxAlertAttachment) {
            WxAlertAttachment alertAttachment = (WxAlertAttachment) attachment;
            if (isSelf) {
                return alertAttachment.getFromTitle();
            } else {
                return alertAttachment.getToTitle();
            }
        } else if (attachment instanceof ContactAttachment) {
            ContactAttachment contactAttachment = (ContactAttachment) attachment;
            if ("PHONE".equals(contactAttachment.getContactType())) {
                return "[" + mContext.getString(R.string.phone_number) + "]";
            } else if ("INSTAGRAM".equals(contactAttachment.getContactType())) {
                return "[" + mContext.getString(R.string.instagram_id) + "]";
            } else if ("SNAPCHAT".equals(contactAttachment.getContactType())) {
                return "[" + mContext.getString(R.string.snapchat_id) + "]";
            } else if ("FACEBOOK".equals(contactAttachment.getContactType())) {
                return "[" + mContext.getString(R.string.facebook_id) + "]";
            } else if ("WHATSAPP".equals(contactAttachment.getContactType())) {
                return "[" + mContext.getString(R.string.whatsapp_id) + "]";
            }
        } else if (attachment instanceof MyCardAttachment) {
            return "[" + mContext.getString(R.string.my_card) + "]";
        }
        return null;
    }

    private void openChat(RecentContact recent, View view){
        String accountValue = recent.getContactId();
        UrlRouter.openChat(mContext,accountValue, -1);
    }

    /**
     * Joins the parts with "·": age, then income for men or profession for anyone else (including
     * a null gender), then city, then distance in "miles". An absent age leaves a leading "·",
     * e.g. "·Paris·3.20miles".
     */
    public final String buildSubtitle(GenderEnum gender, int age, ChatsExtension extension) {
        String profession = extension.getProfession();
        String city = extension.getCurrentCityName();
        String distance = formatDistance(extension.getGeo());
        String income = extension.getIncomeName();

        boolean isMale = GenderEnum.MALE == gender;

        StringBuilder builder = new StringBuilder();
        if (age > 0) {
            builder.append(age);
            builder.append(mContext.getString(R.string.yearold));
        } else {
            builder.append("");
        }

        if (isMale) {
            if (!TextUtils.isEmpty(income)) {
                builder.append("·");
                builder.append(income);
            } else {
                builder.append("");
            }
        } else {
            if (!TextUtils.isEmpty(profession)) {
                builder.append("·");
                builder.append(profession);
            } else {
                builder.append("");
            }
        }

        if (!TextUtils.isEmpty(city)) {
            builder.append("·");
            builder.append(city);
        } else {
            builder.append("");
        }

        if (!TextUtils.isEmpty(distance)) {
            builder.append("·");
            builder.append(distance);
            builder.append("miles");
        } else {
            builder.append("");
        }
        return builder.toString();
    }


    /**
     * The user info comes from the local cache and may be null. The description stays empty unless
     * both a non-numeric extension and a birthday exist.
     */
    public final void setUserDesc(RecentContact recent, TextView desc) {
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(recent.getContactId());
        String extString = info == null ? null : info.getExtension();
        String birthday = info == null ? null : info.getBirthday();
        GenderEnum genderEnum = info == null ? null : info.getGenderEnum();
        ChatsExtension extension = null;

        // A purely numeric extension string is skipped and not parsed as ChatsExtension.
        if (extString != null && !isNumeric(extString)) {
            extension = GsonUtils.fromJson(extString, ChatsExtension.class);
        }

        if (extension == null || TextUtils.isEmpty(birthday)) {
            desc.setText("");
        } else {
            int age = getAge(TimeUtil.getDateFromFormatString(birthday));
            desc.setText(buildSubtitle(genderEnum, age, extension));
        }
    }

    /**
     * Fills the message preview. Every early return skips the final emoji-parsing call.
     */
    public final void setMessageText(RecentContact recent, EmojiTextView tvMsg) {
        String text = "";

        if (recent.getMsgType() == MsgTypeEnum.custom) {
            MsgAttachment attachment = recent.getAttachment();
            CharSequence attText = getAttachmentPreview(recent, attachment);

            if (recent.getAttachment() instanceof WxAlertAttachment) {
                WxAlertAttachment item = (WxAlertAttachment) recent.getAttachment();

                if (item == null) {
                    if (attText == null) {
                        return;
                    }
                    MoonUtil.identifyFaceExpression(mContext, tvMsg, attText.toString(), ImageSpan.ALIGN_BOTTOM, 0.45f);
                    return;
                }

                if (TextUtils.isEmpty(item.getToText())) {
                    if (attText == null) {
                        return;
                    }
                    MoonUtil.identifyFaceExpression(mContext, tvMsg, attText.toString(), ImageSpan.ALIGN_BOTTOM, 0.45f);
                    return;
                }

                //已 [撤回了一条消息]
                if (item.getToText().contains(mContext.getString(R.string.withdraw))) {
                    tvMsg.setText(item.getToText());
                    return;
                }

                if (attText == null) {
                    return;
                }

                // Any preview containing "[Gift]" is replaced by a fixed red "[Gift]" label.
                if (attText.toString().contains("[Gift]")) {
                    attText = MyApplication.fromHtmlCompat("<font color='#FE2C55'>[Gift]</font>");
                    tvMsg.setText(attText);
                    return;
                }

                MoonUtil.identifyFaceExpression(mContext, tvMsg, attText.toString(), ImageSpan.ALIGN_BOTTOM, 0.45f);
                return;
            }

            if (recent.getAttachment() instanceof ContactAttachment
                    || recent.getAttachment() instanceof MyCardAttachment
                    || recent.getAttachment() instanceof SnapChatAttachment
                    || recent.getAttachment() instanceof SnapChatVideoAttachment) {
                // Contact, card and burn-after-reading previews are shown in orange without emoji
                // parsing. attText may be null here, which leaves the view empty.
                tvMsg.setTextColor(Color.parseColor("#F76432"));
                tvMsg.setText(attText);
                return;
            }

            tvMsg.setTextColor(Color.parseColor("#aaaaaa"));

            text = attText == null ? "" : attText.toString();

            if (text.contains("font")) {
                CharSequence spanned = MyApplication.fromHtmlCompat(text);
                tvMsg.setText(spanned);
                return;
            }

        } else {
            // Text color is reset on every path, because recycled rows may have been orange.
            tvMsg.setTextColor(Color.parseColor("#aaaaaa"));

            text = recent.getContent() == null ? "" : recent.getContent().toString();
            MoonUtil.identifyFaceExpression(mContext, tvMsg, text, ImageSpan.ALIGN_BOTTOM);

            // These fixed placeholder contents are swapped for localized labels after emoji
            // parsing has already run.
            if ("[图片]".equals(recent.getContent())) {
                tvMsg.setText(R.string.picture);
                return;
            } else if ("[语音]".equals(recent.getContent())) {
                tvMsg.setText(R.string.voice);
                return;
            } else if ("[位置]".equals(recent.getContent())) {
                tvMsg.setText(R.string.position);
                return;
            } else if ("[视频]".equals(recent.getContent())) {
                tvMsg.setText(R.string.video);
                return;
            }
        }
        MoonUtil.identifyFaceExpression(mContext, tvMsg, text, ImageSpan.ALIGN_BOTTOM, 0.45f);
    }

    /**
     * Returns 0 for a null date. Otherwise it returns full years, subtracting one if this year's
     * birthday has not come yet. E.g. born 2000-06-15, on 2024-06-14 the result is 23. A future
     * year clamps to 0 before the subtraction, so the result can be -1.
     */
    public final int getAge(Date birthday) {
        if (birthday == null) {
            return 0;
        }

        int age = 0;
        Calendar now = Calendar.getInstance();
        int nowYear = now.get(Calendar.YEAR);
        int nowMonthOfYear = now.get(Calendar.MONTH) + 1;
        int nowDayOfMonth = now.get(Calendar.DAY_OF_MONTH);
        Calendar birthdayc = Calendar.getInstance();
        birthdayc.setTime(birthday);
        int birthdayYear = birthdayc.get(Calendar.YEAR);
        int birthdayMonthOfYear = birthdayc.get(Calendar.MONTH) + 1;
        int birthdayDayOfMonth = birthdayc.get(Calendar.DAY_OF_MONTH);
        int ageTemp = nowYear - birthdayYear;
        int monthOfYearTemp = nowMonthOfYear - birthdayMonthOfYear;
        int dayOfMonthTemp = nowDayOfMonth - birthdayDayOfMonth;
        int ageSub = ageTemp > 0 ? ageTemp : 0;
        age = monthOfYearTemp >= 0 ? (monthOfYearTemp == 0 ? (dayOfMonthTemp >= 0 ? ageSub : ageSub - 1) : ageSub) : ageSub - 1;
        return age;
    }


    /**
     * Formats the distance to two decimals, e.g. 3.14159 gives "3.14". The result depends on the
     * default locale's decimal separator. Returns "" when there is no geo, which leaves the
     * distance out of the subtitle.
     */
    public final String formatDistance(ChatsExtension.Geo geo) {
        if (geo == null) {
            return "";
        }
        double distance = LocationUtil.distanceKm(geo.getLon(), geo.getLat(),
                ValueStore.getInstance().getSecondValue(), ValueStore.getInstance().getFirstValue());

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String bigStr = decimalFormat.format(distance);
        if (StringUtils.isEmpty(bigStr))
            return mContext.getString(R.string.unknow);
        return bigStr;
    }

    /**
     * Matches an optional sign, then digits with at most one inner dot, e.g. "-12.5" or "+7". A
     * trailing dot, as in "12.", does not match.
     */
    public boolean isNumeric(String str) {
        String reg = "^[-\\+]?([0-9]+\\.?)?[0-9]+$";
        return str.matches(reg);
    }


    public List<MessageExtraBean.ExtrasBean> getExtras() {
        return extras;
    }

    /**
     * Rebinds every row, because extras change avatars, names and badges.
     */
    public void setExtras(List<MessageExtraBean.ExtrasBean> extras) {
        this.extras = extras;
        notifyDataSetChanged();
    }

    /**
     * Returns null when there are no extras, and otherwise an empty list.
     */
    public List<MessageExtraBean.ExtrasBean> getEmptyExtrasList(){
        List<MessageExtraBean.ExtrasBean> emptyList = new ArrayList<>();
        if (extras==null||extras.size()==0){
            return null;
        }else {
            return emptyList;
        }
    }

    /**
     * Null when there are no extras. Otherwise a new list of the entries whose hide flag is false.
     */
    public List<MessageExtraBean.ExtrasBean> getVisibleExtras(){
        List<MessageExtraBean.ExtrasBean> visibleExtras = new ArrayList<>();
        if (extras==null||extras.size()==0){
            return null;
        }else {
            for (int i = 0; i < extras.size(); i++) {
                MessageExtraBean.ExtrasBean extrasBean = extras.get(i);
                if (extrasBean.isCheckHide()==false){
                    visibleExtras.add(extrasBean);
                }
            }
            return visibleExtras;
        }
    }

    /**
     * Null when there are no extras. Otherwise a new list of the entries whose hide flag is set.
     */
    public List<MessageExtraBean.ExtrasBean> getHiddenExtras(){
        List<MessageExtraBean.ExtrasBean> extras2 = new ArrayList<>();
        if (extras==null||extras.size()==0){
            return null;
        }else {
            for (int i = 0; i < extras.size(); i++) {
                MessageExtraBean.ExtrasBean extrasBean = extras.get(i);
                if (extrasBean.isCheckHide()){
                    extras2.add(extrasBean);
                }
            }
            return extras2;
        }
    }

}
