/*
 * Renders a DialogGuideAttachment as a middle chat item, since isMiddleItem returns true.
 * inflateContentView finds the single TextView in the layout. bindContentView then fills it with
 * the attachment's text, styled through MyApplication.buildStyledText, and makes a tap open the
 * attachment's URL through UrlRouter.
 */
package com.galbelix.hizone.nimkit.extension;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;

import asset.UrlRouter;

public class MsgViewHolderDialogGuide extends MsgViewHolderBase {

    /**
     * Assigned in inflateContentView, which has to run before bindContentView uses it.
     */
    public TextView textView;

    public MsgViewHolderDialogGuide(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Empty or null URLs do nothing. A URL containing "message.gift" and no "?" gets the current
     * session appended, e.g. "a/message.gift" becomes "a/message.gift?sessionId=" plus the session
     * id. A URL that already has a query is passed unchanged, so no second "?" is added.
     */
    private void openLink(String url, View view) {
        if (!TextUtils.isEmpty(url)) {
            StringBuilder urlBuilder = new StringBuilder(url);
            if (url.contains("message.gift") && !url.contains("?")) {
                // 打赏链接拼接sessionId
                urlBuilder.append("?sessionId=");
                urlBuilder.append(message.getSessionId());
            }
            UrlRouter.openUrl(context, urlBuilder.toString(), false);
        }
    }

    @Override
    public void bindContentView() {
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof DialogGuideAttachment) {
            textView.setVisibility(View.VISIBLE);
            DialogGuideAttachment guideAttachment = (DialogGuideAttachment) attachment;

            String text = guideAttachment.getText();
            String url = guideAttachment.getGotoUrl();

            // Span handed to MyApplication.buildStyledText; its draw override underlines the
            // styled part and clears the paint's shadow layer.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff148CE6")) {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // 给指定位置文字设置下划线
                    ds.setUnderlineText(true);
                    // 取消文字点击时的阴影
                    ds.clearShadowLayer();
                }
            };
            CharSequence charSequence = MyApplication.buildStyledText(text, colorSpan);
            textView.setText(charSequence);
            // LinkMovementMethod lets clickable spans inside the text receive taps, while the
            // listener below handles taps on the view and opens the URL captured from this
            // attachment.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setOnClickListener(v -> openLink(url, v));
        } else {
            // Any other attachment type hides the text view, so the row shows no guide text left
            // from an earlier bind.
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_msg_dialog_guide_layout;
    }

    @Override
    public void inflateContentView() {
        textView = (TextView) findViewById(R.id.tv_nim_msg_dialog_guide_text);
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }
}
