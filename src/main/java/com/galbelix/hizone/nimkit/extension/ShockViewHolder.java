/*
 * Shows a "shock" (vibration) notice message as one styled line of text. bindContentView first
 * calls layoutDirection, which reads the ShockAttachment and picks the text from the message
 * direction and the sender's sex, then sets a fixed background and text color. It then sends taps
 * to onItemClick and long presses to the base long-click listener.
 */
package com.galbelix.hizone.nimkit.extension;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.galbelix.hizone.R;

public class ShockViewHolder  extends MsgViewHolderBase {
    public TextView textBody;


    public ShockViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_shock;
    }

    @Override
    public void inflateContentView() {
        textBody = (TextView) findViewById(R.id.nim_message_item_text_body_shock);
    }

    @Override
    public void bindContentView() {
        layoutDirection();
        textBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        // LinkMovementMethod makes any link spans in the text clickable.
        textBody.setMovementMethod(LinkMovementMethod.getInstance());
        textBody.setOnLongClickListener(longClickListener);
    }

    @Override
    public boolean onItemLongClick() {
        return true;
    }

    // 显示内容
    public String getDisplayText() {
        return message.getContent();
    }

    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

    @Override
    public boolean isMiddleItem() {
        return false;
    }

    /**
     * When the attachment is not a ShockAttachment, the text and styling are left as they were
     * from the view's previous bind.
     */
    public final void layoutDirection() {
        //对方发的震动
        int sex;
        MsgAttachment msgAttachment = message.getAttachment();
        if (msgAttachment instanceof ShockAttachment) {
            ShockAttachment shockAttachment = (ShockAttachment) msgAttachment;
            sex = shockAttachment.getSex();
            if (isReceivedMessage()) {
                // A sex of 1 picks the "he" string, and any other value, including 0, picks the
                // "she" string.
                if (sex == 1) {
                    textBody.setText(context.getString(R.string.he_send_a_shock));
                } else {
                    textBody.setText(context.getString(R.string.she_send_a_shock));
                }
            } else {
                textBody.setText(R.string.you_send_vibration);
            }
            textBody.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_bluegray2_line_1dp_30r));
            textBody.setTextColor(ContextCompat.getColor(context,R.color.theme_gray5));
        }
    }
}
