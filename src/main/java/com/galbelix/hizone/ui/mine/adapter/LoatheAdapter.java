/*
 * Lists blocked entries, which may be users, topics or other LoatheType values, and branches on
 * the runtime type to choose the image and the text. Every row's button passes its item to
 * clickListener, whatever the type.
 */
package com.galbelix.hizone.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.LoatheType;
import com.galbelix.hizone.model.LoatheUserBean;
import com.galbelix.hizone.model.TopicDtoBean;

import app.glide.GlideFacade;
import app.common.SpanBuilder;

import java.util.List;

public class LoatheAdapter extends MyBaseQuickAdapter<LoatheType, BaseViewHolder> {
    public OnLoatheClickListener clickListener;

    public LoatheAdapter(List data) {
        super(R.layout.item_loathe_layout, data);
    }

    private void onBtnClick(LoatheType type, View v) {
        if (clickListener != null) {
            clickListener.onClick(type);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, LoatheType item) {
        ImageView head = helper.getView(R.id.iv_item_loathe_head);
        TextView name = helper.getView(R.id.tv_item_loathe_content);
        TextView btn = helper.getView(R.id.tv_item_loathe_btn);

        if (item instanceof LoatheUserBean) {
            LoatheUserBean user = (LoatheUserBean) item;
            String gif = user.getAvatarGif();
            name.setText(user.getNickName());
            // User avatars are cropped to a circle.
            GlideFacade.withContext(mContext).load(gif).circleCrop().into(head);

        } else if(item instanceof TopicDtoBean) {
            TopicDtoBean topic = (TopicDtoBean) item;
            List<String> images = topic.getImgList();
            String imgUrl = null;
            // Only the first image of a topic is shown; a missing, empty or null list falls back
            // to the failed-image resource.
            if(images != null && !images.isEmpty()){
                imgUrl = images.get(0);
            }
            if(TextUtils.isEmpty(imgUrl)){
                head.setImageResource(R.mipmap.ic_image_failed_default); // placeholder
            }else{
                GlideFacade.withContext(mContext)
                        .load(imgUrl)
                        .into(head);
            }
            String medal = topic.getMedalName();
            String content = topic.getContent();
            int medalColor = ContextCompat.getColor(mContext, R.color.dynamic_detail_medal);
            int textColor = ContextCompat.getColor(mContext, R.color.blackText);
            SpanBuilder builder = new SpanBuilder();
            // Builds "#medal#，content", with the medal in the medal colour and the comma and
            // content in the text colour; the medal part is omitted when there is no medal name.
            if(!TextUtils.isEmpty(medal)){
                builder
                        .appendColored("#" + medal + "#", medalColor)
                        .appendColored("，", textColor); // 逗号
            }
            if(!TextUtils.isEmpty(content)){
                builder.appendColored(content, textColor);
            }else{
                builder.appendPlain("");
            }
            name.setText(builder.build());
        }else{
            // Unknown types get a default icon and empty text, so a recycled row never keeps an
            // earlier item's content.
            head.setImageResource(R.mipmap.icon_madel_head);
            name.setText("");
        }
        btn.setOnClickListener(v -> onBtnClick(item, v));
    }

    public OnLoatheClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnLoatheClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnLoatheClickListener {
        void onClick(LoatheType type);
    }
}
