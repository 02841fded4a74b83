/*
 * Lists another user's topics as cover images in a RecyclerView. Each row inflates
 * item_other_user_topic, loads the topic's image into it, and reports taps with the row position
 * to an optional OnItemClickListener.
 */
package com.galbelix.hizone.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.model.OtherUserBean;
import com.galbelix.hizone.widget.RoundAngleImageFourView;

import app.glide.GlideFacade;

import java.util.List;

public class OtherUserTopicAdapter extends RecyclerView.Adapter {

    public List<OtherUserBean.UserTopicDto> topics;
    public Context context;
    public OnItemClickListener listener;

    /**
     * The listener is read at click time, so setting it after binding still takes effect; with
     * none set, taps are ignored.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OtherUserTopicAdapter(Context context,List<OtherUserBean.UserTopicDto> topics) {
        this.context = context;
        this.topics = topics;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.galbelix.hizone.R.layout.item_other_user_topic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // topics must hold an entry at every index below getItemCount. A null entry skips the
        // image load, but its row still gets a click handler.
        OtherUserBean.UserTopicDto topic = topics.get(position);
        if (topic != null) {
            // 使用第三方图片加载库加载 topic 封面的图片
            GlideFacade.withContext(context)
                    .load(topic.getImageUrl())
                    .into(((ViewHolder) holder).imageView);
        }
        ((ViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // position is the value captured at bind time, not a live adapter position.
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // topics must not be null, since its size is the item count.
        return topics.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public RoundAngleImageFourView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(com.galbelix.hizone.R.id.iv_item_my_banner_img_mine);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
