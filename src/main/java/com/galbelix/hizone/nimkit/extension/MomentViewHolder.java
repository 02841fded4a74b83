/*
 * Shows a moment message as a middle item: the first image as a thumbnail, the content prefixed by
 * highlighted medal names, and a chat-style timestamp. Tapping it opens a medal page for the
 * moment's topic. Received moments open the user's own medal page, and sent moments open the
 * recipient's.
 */
package com.galbelix.hizone.nimkit.extension;

import android.content.Intent;
import android.graphics.Color;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.ui.medal.OtherUserMedalActivity;
import com.galbelix.hizone.ui.mine.activity.MyMedalActivity;
import com.galbelix.hizone.widget.RoundAngleImageFourView;

import java.util.List;

public class MomentViewHolder extends MsgViewHolderBase {

    public TextView contentText;
    public RoundAngleImageFourView headImage;
    public TextView timeText;
    public ConstraintLayout container;

    public MomentViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_msg_message_moment_layout;
    }

    @Override
    public void inflateContentView() {
        contentText = findViewById(R.id.tv_nim_moment_content);
        headImage = findViewById(R.id.iv_nim_moment_head);
        timeText = findViewById(R.id.tv_nim_moment_time);
        container = findViewById(R.id.ct_nim_moment_container);
    }

    @Override
    public void bindContentView() {
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof MessageMomentAttachment) {
            MessageMomentAttachment attach = (MessageMomentAttachment) attachment;
            String content = attach.getContent();
            long time = attach.getCreateTime();
            List<String> momentName = attach.getMedalName();
            List<String> imgList = attach.getImgList();
            // Only the first image is loaded. When the list is null or empty, headImage is not
            // reloaded.
            if (imgList != null && imgList.size() != 0) {
                Glide.with(context).load(imgList.get(0)).into(headImage);
            }
            StringBuilder nameBuild = new StringBuilder();
            // Medal names, when present, are styled ahead of the content. Otherwise the content
            // is shown alone.
            if (momentName != null && momentName.size() != 0) {
                for (String s : momentName) {
                    // Each medal name is wrapped as <##name##>, and the whole string goes to
                    // MyApplication.buildStyledText with a blue ForegroundColorSpan. For example,
                    // names [Gold] with content hi give <##Gold##>hi.
                    nameBuild.append("<##").append(s).append("##>");
                }
                nameBuild.append(content);
                CharSequence medalBuild = MyApplication.buildStyledText(nameBuild.toString(),
                        new ForegroundColorSpan(Color.parseColor("#4E96F5")));
                contentText.setText(medalBuild);
            } else {
                contentText.setText(content);
            }
            // createTime is formatted with the NIM uikit chat time helper.
            String timeShowString = TimeUtil.getChatTimeShowString(time, true);
            timeText.setText(timeShowString);
            container.setOnClickListener(v -> {
                openMedalPage(attach, v);
            });
        }
    }

    private void openMedalPage(MessageMomentAttachment attach, View view) {
        Intent intent;
        // Sent moments pass the recipient's toAccountId and toName so the other user's medal page
        // can load. Both branches also pass the topicId.
        if (isReceivedMessage()) {
            intent = new Intent(context, MyMedalActivity.class);
        } else {
            intent = new Intent(context, OtherUserMedalActivity.class);
            intent.putExtra("name", attach.getToName());//    勋章页面显示Name
            intent.putExtra("viewAccountId",attach.getToAccountId());
        }
        intent.putExtra("topicId", attach.getTopicId());
        context.startActivity(intent);
    }
}
