/*
 * Renders a tip line from a TipsAttachment. Outgoing messages use the sender-side text and icon,
 * and incoming messages use the receiver-side ones. The text is parsed for emoji and a-tags and
 * then made clickable.
 */
package com.galbelix.hizone.nimkit.extension;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.glide.GlideFacade;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.emoji.MoonUtil;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.galbelix.hizone.R;

public class TipsViewHolder extends MsgViewHolderBase {
    public TextView contentText;
    public ImageView icon;
    public ConstraintLayout rootLayout;

    public TipsViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_msg_item_tips;
    }

    @Override
    public void inflateContentView() {
        contentText = (TextView) findViewById(R.id.tv_nim_tips_content);
        icon = (ImageView) findViewById(R.id.iv_nim_tips);
        rootLayout = (ConstraintLayout) findViewById(R.id.ctl_nim_tips_root);
    }

    @Override
    public void bindContentView() {
        MsgAttachment attachment = message.getAttachment();
        // Any other attachment type leaves the views as an earlier bind left them.
        if (!(attachment instanceof TipsAttachment)) {
            return;
        }
        String displayText = "";
        // This local shadows the icon field, which is why the field is reached through this.icon
        // below.
        String icon = "";
        if (message.getDirect() == MsgDirectionEnum.Out) {
            // An empty sender text clears the views, so the sender sees no tip; the receiver text is
            // not checked.
            if (TextUtils.isEmpty(((TipsAttachment) attachment).getFromText())) {
                contentText.setText("");
                this.icon.setImageDrawable(null);
                return;
            }
            displayText = ((TipsAttachment) attachment).getFromText();
            icon = ((TipsAttachment) attachment).getFromIcon();
        } else {
            // The receiver-side text and icon are used without the emptiness check applied to the
            // sender side.
            displayText = ((TipsAttachment) attachment).getToText();
            icon = ((TipsAttachment) attachment).getToIcon();
        }

        GlideFacade.withContext(context).load(icon).into(this.icon);
        // The trailing 0 is passed to MoonUtil unchanged; LinkMovementMethod then lets links in
        // the parsed text respond to taps.
        MoonUtil.identifyFaceExpressionAndATags(context, contentText, displayText, 0);
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onItemClick() {

    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }
}
