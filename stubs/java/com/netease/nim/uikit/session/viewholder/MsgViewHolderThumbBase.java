// Stands in for the NetEase NIM UIKit (replacement written for this app, see README).
package com.netease.nim.uikit.session.viewholder;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Locale;

/** A message shown as a thumbnail (picture, video) with a transfer progress overlay. */
public abstract class MsgViewHolderThumbBase extends MsgViewHolderBase {
    protected MsgThumbImageView thumbnail;
    protected View progressCover;
    protected TextView progressLabel;
    protected View cd_videoView;
    protected TextView tv_videoTime;
    protected View ll_videPatBtn;
    protected View ll_kikiTipsView;
    protected TextView tv_kikiTitle;
    protected TextView tv_kikiDesc;

    public MsgViewHolderThumbBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /** Makes a thumbnail from the local source file; returns its path, or null. */
    protected abstract String thumbFromSourceFile(String path);

    @Override
    protected void inflateContentView() {
        thumbnail = findViewById(R.id.message_item_thumb_thumbnail);
        progressBar = findViewById(R.id.message_item_thumb_progress_bar);
        progressCover = findViewById(R.id.message_item_thumb_progress_cover);
        progressLabel = findViewById(R.id.message_item_thumb_progress_text);
        cd_videoView = findViewById(R.id.cd_videoView);
        tv_videoTime = findViewById(R.id.tv_videoTime);
        ll_videPatBtn = findViewById(R.id.ll_videPatBtn);
        ll_kikiTipsView = findViewById(R.id.ll_kikiTipsView);
        tv_kikiTitle = findViewById(R.id.tv_kikiTitle);
        tv_kikiDesc = findViewById(R.id.tv_kikiDesc);
    }

    /** 65 seconds as "01:05". */
    protected String timeConversion(int seconds) {
        return String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
