/*
 * Binds system notification entries to rows, reading everything from each entry's PushContentBean.
 * Two independent choices shape a row. imageType 0 shows the big-image container and any other
 * value shows the small-image one. A type equal to the first entry of the SystemNotifyTypeEnum
 * string array shows the title, short body and button, while other types show the full content
 * text. Text shared by both layouts is written after the branches, and the colors are resolved
 * once at construction.
 */
package com.galbelix.hizone.ui.chats.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.galbelix.hizone.R;
import com.galbelix.hizone.generator.NotificationBean;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.PushContentBean;
import com.galbelix.hizone.widget.RoundAngleImageFourView;

import app.glide.GlideFacade;

import java.util.List;

import app.common.SpanBuilder;

/**
 * des： 系统通知列表adapter
 */

public class SystemNotifyAdapter extends MyBaseQuickAdapter<NotificationBean, BaseViewHolder>{
    /**
     * Nickname color, resolved once in the constructor and used for the colored nickname span; it
     * is public, so a caller can replace it after construction.
     */
    @ColorInt
    public int nickNameColor;
    @ColorInt
    public int textColor;

    /**
     * Colors come from the passed context because they are resolved here, once, rather than on
     * every bind.
     */
    public SystemNotifyAdapter(Context context, @Nullable List<NotificationBean> data) {
        super(R.layout.item_newsystem_notify_layout, data);
        nickNameColor = ContextCompat.getColor(context, R.color.black99);
        textColor = ContextCompat.getColor(context, R.color.black33);
    }

    @Override
    public void convert(BaseViewHolder holder, NotificationBean item) {
        RoundAngleImageFourView iv_item_system_image = holder.getView(R.id.iv_item_system_notify_image);//大图
        ImageView iv_item_system_smallimage = holder.getView(R.id.iv_item_system_notify_smallimage);//小图
        TextView tv_item_system_msg_smallbody = holder.getView(R.id.tv_item_system_notify_msg_smallbody);//信内容
        TextView tv_item_system_nickname = holder.getView(R.id.tv_item_system_notify_nickname);//昵称
        TextView tv_item_system_title = holder.getView(R.id.tv_item_system_notify_title);//标题
        TextView tv_item_system_sub_title = holder.getView(R.id.tv_item_system_notify_title_small);//标题上面的文字
        TextView tv_item_system_time = holder.getView(R.id.tv_item_system_notify_time);//时间
        TextView tv_item_system_msg_content = holder.getView(R.id.tv_item_system_notify_msg_content);//内容
        TextView tv_item_system_btnname = holder.getView(R.id.tv_btnname);//按钮文字
        LinearLayout ll_big = holder.getView(R.id.ll_big);
        ConstraintLayout ll_small = holder.getView(R.id.ll_small);
        ImageView mImMarkNew = holder.getView(R.id.iv_item_system_notify_new);
        View vw_bottom = holder.getView(R.id.vw_bottom);


        String chatTimeShowString = TimeUtil.getChatTimeShowString(item.getTime(), true);
        // Every field below is read from this bean, so convert needs it to be non-null.
        PushContentBean pushContentBean = item.getPushContentBean();
        // The new marker shows until the push is marked read.
        if (pushContentBean.isRead()) {
            mImMarkNew.setVisibility(View.GONE);
        } else {
            mImMarkNew.setVisibility(View.VISIBLE);
        }
        // Big-image rows strip the _small marker so the full-size file loads; for example,
        // a_small.jpg becomes a.jpg, and replace removes every occurrence. Other image types keep
        // the URL as is. A missing URL leaves the empty string, which hides the image below.
        String imgUrl = "";
        if (!TextUtils.isEmpty(pushContentBean.getImgUrl())) {
            imgUrl = pushContentBean.getImgUrl().contains("_small") && pushContentBean.getImageType() == 0 ?
                    pushContentBean.getImgUrl().replace("_small", "") : pushContentBean.getImgUrl();
        }

        // Only imageType 1 gets a small image URL; any other non-zero type ends with an empty
        // string and therefore a hidden small image.
        String small_imgUrl = "";
        if (!TextUtils.isEmpty(pushContentBean.getImgUrl()))
            if (pushContentBean.getImageType() == 1) {
                small_imgUrl = pushContentBean.getImgUrl();
            }

        String type = pushContentBean.getType();
        String nickName = pushContentBean.getNickName();
        String messageBody = pushContentBean.getMessageBody();

        pushContentBean.getCheckVisited();
        String title = pushContentBean.getTitle();
        String btnName = pushContentBean.getButtonName();

        tv_item_system_nickname.setText(nickName);

        // imageType 0 shows the big container and every other value shows the small one, so each
        // row shows exactly one of them.
        if (pushContentBean.getImageType() == 0) {//大图模式（ImageType=0）
            ll_big.setVisibility(View.VISIBLE);
            ll_small.setVisibility(View.GONE);

            if (TextUtils.isEmpty(imgUrl)) {
                iv_item_system_image.setVisibility(View.GONE);
            } else {
                iv_item_system_image.setVisibility(View.VISIBLE);
                GlideFacade.withContext(mContext)
                        .load(imgUrl)
                        .into(iv_item_system_image);
            }
        } else {
            ll_big.setVisibility(View.GONE);
            ll_small.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(small_imgUrl)) {
                iv_item_system_smallimage.setVisibility(View.GONE);
            } else {
                iv_item_system_smallimage.setVisibility(View.VISIBLE);
                GlideFacade.withContext(mContext)
                        .load(small_imgUrl)
                        .into(iv_item_system_smallimage);
            }
        }


        SpanBuilder spanBuilder = new SpanBuilder();
        String[] stringArray = mContext.getResources().getStringArray(R.array.SystemNotifyTypeEnum);
        // String.valueOf turns a null nickname into the text null rather than throwing.
        String s = String.valueOf(nickName);
        spanBuilder.appendColored(s, nickNameColor);
        // TextUtils.equals is null-safe, so a null type goes to the plain branch; the array must
        // hold at least one entry.
        if (TextUtils.equals(stringArray[0], type)) {
            spanBuilder.appendPlain("");
            tv_item_system_title.setVisibility(View.VISIBLE);
            tv_item_system_title.setText(title);
            tv_item_system_msg_smallbody.setVisibility(View.VISIBLE);
            tv_item_system_msg_smallbody.setText(messageBody);
            tv_item_system_msg_content.setVisibility(View.GONE);

            // With no button, the bottom view turns INVISIBLE rather than GONE, so it still takes
            // its space; the plain branch follows the same rule.
            if (TextUtils.isEmpty(btnName)) {
                tv_item_system_btnname.setVisibility(View.GONE);
                vw_bottom.setVisibility(View.INVISIBLE);
            } else {
                tv_item_system_btnname.setVisibility(View.VISIBLE);
                vw_bottom.setVisibility(View.VISIBLE);
                tv_item_system_btnname.setText(TextUtils.isEmpty(btnName) ? "" : btnName);
            }
        } else {
            spanBuilder.appendPlain("");
            // Only visibility is set here; the body text is assigned after the branch for both
            // cases. The titled row's title and small body are hidden, as a recycled row may
            // show them.
            tv_item_system_title.setVisibility(View.GONE);
            tv_item_system_msg_smallbody.setVisibility(View.GONE);
            // The full content view shows only for a non-empty body.
            if (TextUtils.isEmpty(messageBody)) {
                tv_item_system_msg_content.setVisibility(View.GONE);
            } else {
                tv_item_system_msg_content.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(btnName)) {
                vw_bottom.setVisibility(View.INVISIBLE);
                tv_item_system_btnname.setVisibility(View.GONE);
            } else {
                vw_bottom.setVisibility(View.VISIBLE);
                tv_item_system_btnname.setVisibility(View.VISIBLE);
                tv_item_system_btnname.setText(TextUtils.isEmpty(btnName) ? "" : btnName);
            }
        }

        // Both title views get the title and the content view gets the body in either branch, so
        // hidden views still hold current text. The short body is set only in the titled branch.
        tv_item_system_title.setText(title);
        tv_item_system_msg_content.setText(messageBody);
        tv_item_system_time.setText(chatTimeShowString);
        tv_item_system_sub_title.setText(title);
    }


}
