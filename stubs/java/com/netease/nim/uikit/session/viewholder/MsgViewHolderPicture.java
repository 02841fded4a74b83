// Stands in for the NetEase NIM UIKit (replacement written for this app, see README).
package com.netease.nim.uikit.session.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

/** An image message: the local file, else the downloaded copy, with progress while it transfers. */
public class MsgViewHolderPicture extends MsgViewHolderThumbBase {

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_picture;
    }

    @Override
    protected String thumbFromSourceFile(String path) {
        // This returns the source path itself; the UIKit makes a scaled thumbnail file here.
        return path;
    }

    @Override
    protected void bindContentView() {
        ImageAttachment attachment = (ImageAttachment) message.getAttachment();
        String path = attachment.getPath();
        int edge = (int) (ScreenUtil.screenWidth * 0.5);
        if (!TextUtils.isEmpty(path)) {
            thumbnail.loadAsPath(thumbFromSourceFile(path), edge, edge, 0, attachment.getExtension());
        } else {
            thumbnail.loadAsResource(R.drawable.nim_image_default, 0);
            if (message.getAttachStatus() == AttachStatusEnum.def) {
                downloadAttachment(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                        getMsgAdapter().notifyDataSetChanged();
                    }
                });
            }
        }
        boolean busy = message.getStatus() == MsgStatusEnum.sending || message.getAttachStatus() == AttachStatusEnum.transferring;
        progressCover.setVisibility(busy ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(busy ? View.VISIBLE : View.GONE);
        progressLabel.setVisibility(busy ? View.VISIBLE : View.GONE);
        progressLabel.setText(StringUtil.getPercentString(getMsgAdapter().getProgress(message)));
    }
}
