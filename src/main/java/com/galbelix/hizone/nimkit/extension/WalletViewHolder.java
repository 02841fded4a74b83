/*
 * Renders a wallet message: the amount enlarged 1.3 times followed by the currency string, and
 * below it a status line chosen by the message status and direction. Sent and received messages
 * use the same background drawable.
 */
package com.galbelix.hizone.nimkit.extension;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.SpanBuilder;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.galbelix.hizone.R;

public class WalletViewHolder extends MsgViewHolderBase {

    public ImageView imageView;
    public TextView amountView;
    public TextView statusView;

    public WalletViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_msg_item_wallet;
    }

    @Override
    public void inflateContentView() {
        imageView = (ImageView) findViewById(R.id.iv_nim_wallet_img);
        amountView = (TextView) findViewById(R.id.tv_nim_wallet_amount);
        statusView = (TextView) findViewById(R.id.tv_nim_wallet_bottom_status);
    }

    @Override
    public int leftBackground() {
        // The same drawable is returned for both directions, so wallet bubbles look the same on
        // either side.
        return R.drawable.nim_msg_wallet_bg;
    }

    @Override
    public int rightBackground() {
        return R.drawable.nim_msg_wallet_bg;
    }

    @Override
    public void bindContentView() {
        SpanBuilder spanBuilder = new SpanBuilder();
        MsgAttachment attachment = message.getAttachment();
        // Any other attachment type, or an empty amount, leaves the amount line empty.
        if (attachment instanceof WalletAttachment) {
            String amount = ((WalletAttachment) attachment).getAmount();
            if (!TextUtils.isEmpty(amount)) {
                // For an amount of "20", the text is "20" scaled to 1.3 times followed by the
                // plain dollar string.
                spanBuilder.appendScaled(amount, 1.3f)
                        .appendPlain(context.getString(R.string.dollar));
            } else {
                spanBuilder.appendPlain("");
            }
        } else {
            spanBuilder.appendPlain("");
        }
        amountView.setText(spanBuilder.build());
        MsgStatusEnum msgStatus = message.getStatus();
        // Sending, draft and failed messages all show the not-yet-received text.
        if (msgStatus == MsgStatusEnum.sending || msgStatus == MsgStatusEnum.draft
                || msgStatus == MsgStatusEnum.fail) {
            statusView.setText(R.string.to_be_get);
        } else if (msgStatus == MsgStatusEnum.success || msgStatus == MsgStatusEnum.read
                || msgStatus == MsgStatusEnum.unread) {
            int descId;
            // Delivered messages read differently for the receiver and for the sender.
            if (isReceivedMessage()) {
                descId = R.string.wallet_had_got;
            } else {
                descId = R.string.wallet_had_been_got;
            }
            statusView.setText(descId);
        } else {
            // Any other status clears the text, so a recycled view does not keep a status from its
            // previous message.
            statusView.setText("");
        }
    }
}
