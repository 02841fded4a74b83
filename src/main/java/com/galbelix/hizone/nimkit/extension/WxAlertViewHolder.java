/*
 * Renders a WxAlertAttachment as a middle row in the chat list: a title text, an optional icon and
 * a container whose background follows showBackGround. bindContentView picks the receiver-side
 * fields for received messages and the sender-side ones otherwise. It then wires a click that
 * either shows a SystemNotifyPop built from the custom alert JSON or opens the goto route through
 * UrlRouter. Views are found once in inflateContentView and reused across binds, so every bind
 * resets the background, color and listeners before setting them again.
 */
package com.galbelix.hizone.nimkit.extension;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.CustomAlertBean;
import com.galbelix.hizone.widget.popup.SystemNotifyPop;

import app.activitystack.ActivityStack;
import app.common.JsonUtil;
import asset.UrlRouter;

/**
 * 消息提示 条目
 */
public class WxAlertViewHolder extends MsgViewHolderBase {

    public TextView titleView;
    public ImageView iconView;
    public ConstraintLayout container;

    public WxAlertViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * inflateContentView looks up its three views by id in this layout, so all three must exist in
     * it.
     */
    @Override
    public int getContentResId() {
        return R.layout.nim_msg_wx_alert_layout;
    }

    @Override
    public void inflateContentView() {
        titleView = findViewById(R.id.tv_nim_wx_alert_btn);
        iconView = findViewById(R.id.iv_nim_tips);
        container = findViewById(R.id.ct_nim_container);
    }

    @Override
    public void bindContentView() {
        // Any other attachment type only hides the title and leaves the rest of the row untouched.
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof WxAlertAttachment) {
            WxAlertAttachment wxAlertAttachment = (WxAlertAttachment) attachment;
            String fromText = wxAlertAttachment.getFromText();
            String toText = wxAlertAttachment.getToText();
            // One span in the color #197DFF is built per bind and handed, with the text, to
            // MyApplication.buildStyledText.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#197DFF"));
            if (wxAlertAttachment.isShowBackGround()) {
                container.setBackground(context.getDrawable(R.drawable.bg_tips_shape_corner200));
                titleView.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                container.setBackground(null);
                titleView.setTextColor(context.getResources().getColor(R.color.color_aaaa));
            }
            // Clearing listeners and clickability first keeps a recycled row from firing the
            // previous message's click when the new one has neither a custom alert nor a goto url.
            titleView.setOnClickListener(null);
            titleView.setClickable(false);
            container.setOnClickListener(null);
            container.setClickable(false);
            if (isReceivedMessage()) {
                // An empty text clears the title text from any earlier bind of this view.
                if (TextUtils.isEmpty(toText)) {
                    // This drops the background chosen above even when showBackGround is true, so
                    // an empty notice shows no bubble.
                    container.setBackground(null);
                    titleView.setText("");
                } else {
                    titleView.setText(MyApplication.buildStyledText(toText, foregroundColorSpan));
                }
                if (!TextUtils.isEmpty(wxAlertAttachment.getToIcon())) {
                    iconView.setVisibility(View.VISIBLE);
                    Glide.with(context).load(wxAlertAttachment.getToIcon()).into(iconView);
                } else {
                    iconView.setVisibility(View.GONE);
                }
                // A custom alert wins over the goto url when both are set; with neither, no
                // listener is set.
                if (!TextUtils.isEmpty(wxAlertAttachment.getToCustomAlert())) {
                    // Received messages attach the click to the title only, while sent ones use
                    // the whole container.
                    titleView.setOnClickListener(v -> {
                        onToAlertClick(wxAlertAttachment, v);
                    });
                } else if (!TextUtils.isEmpty(wxAlertAttachment.getToGotoUrl())) {
                    titleView.setOnClickListener(v -> {
                        openToGotoUrl(wxAlertAttachment, v);
                    });
                }
            } else {
                // The sent side mirrors the received branch with the from-side fields and the same
                // empty-text, icon and click rules.
                if (TextUtils.isEmpty(fromText)) {
                    container.setBackground(null);
                    titleView.setText("");
                } else {
                    titleView.setText(MyApplication.buildStyledText(fromText, foregroundColorSpan));
                }
                if (!TextUtils.isEmpty(wxAlertAttachment.getFromIcon())) {
                    iconView.setVisibility(View.VISIBLE);
                    Glide.with(context).load(wxAlertAttachment.getFromIcon()).into(iconView);
                } else {
                    iconView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(wxAlertAttachment.getFromCustomAlert())) {
                    container.setOnClickListener(v -> {
                        onFromAlertClick(wxAlertAttachment, v);
                    });
                } else if (!TextUtils.isEmpty(wxAlertAttachment.getFromGotoUrl())) {
                    container.setOnClickListener(v -> {
                        openFromGotoUrl(wxAlertAttachment, v);
                    });
                }
            }
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    /**
     * Parses the from-side custom alert JSON into a CustomAlertBean and shows it as a popup over
     * the activity at the top of ActivityStack.
     */
    public static void onFromAlertClick(WxAlertAttachment wxAlertAttachment, View v) {
        CustomAlertBean customAlertBean = JsonUtil.getInstance().fromJson(wxAlertAttachment.getFromCustomAlert(), CustomAlertBean.class);
        SystemNotifyPop systemNotifyPop = new SystemNotifyPop(ActivityStack.getInstance().getTopActivity(), customAlertBean);
        systemNotifyPop.showPopupWindow();
    }

    /**
     * Receiver-side counterpart of onFromAlertClick, reading toCustomAlert instead.
     */
    public static void onToAlertClick(WxAlertAttachment wxAlertAttachment, View v) {
        CustomAlertBean customAlertBean = JsonUtil.getInstance().fromJson(wxAlertAttachment.getToCustomAlert(), CustomAlertBean.class);
        SystemNotifyPop systemNotifyPop = new SystemNotifyPop(ActivityStack.getInstance().getTopActivity(), customAlertBean);
        systemNotifyPop.showPopupWindow();
    }

    /**
     * Routes the receiver-side goto url through UrlRouter with the holder's context.
     */
    private void openToGotoUrl(WxAlertAttachment wxAlertAttachment, View v) {
        UrlRouter.openUrl(context, wxAlertAttachment.getToGotoUrl(), false);
    }

    private void openFromGotoUrl(WxAlertAttachment wxAlertAttachment, View v) {
        UrlRouter.openUrl(context, wxAlertAttachment.getFromGotoUrl(), false);
    }

    /**
     * Returns true for every alert row, so the base holder treats it as a middle item.
     */
    @Override
    public boolean isMiddleItem() {
        return true;
    }

    /**
     * Always returns true, reporting the long press as handled without doing anything with it.
     */
    @Override
    public boolean onItemLongClick() {
        return true;
    }
}
