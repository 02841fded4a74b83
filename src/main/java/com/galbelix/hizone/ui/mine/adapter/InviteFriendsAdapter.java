/*
 * Binds invited-friend rows with avatar, nickname, status text and invite time.
 */
package com.galbelix.hizone.ui.mine.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.InviteFriendsBean;

import java.util.List;

public class InviteFriendsAdapter extends MyBaseQuickAdapter<InviteFriendsBean.FriendsBean, BaseViewHolder> {

    public InviteFriendsAdapter(@Nullable List data) {
        super(R.layout.item_invite_friend_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, InviteFriendsBean.FriendsBean item) {
        ImageView headPhoto = helper.getView(R.id.iv_item_friend_head);
        TextView name = helper.getView(R.id.tv_item_friend_name);
        TextView state = helper.getView(R.id.tv_item_friend_state);
        TextView time = helper.getView(R.id.tv_item_friend_time);

        Glide.with(mContext).load(item.getAvatarGif()).into(headPhoto);
        name.setText(item.getNickName());
        state.setText(item.getStatusText());
        // Strong statuses are drawn in orange and all others in grey.
        state.setTextColor(Color.parseColor(
                item.isCheckStatusStrong() ?
                        "#FE6C2E" : "#666666"));
        // Formats the epoch milliseconds as "yyyy-MM-dd HH:mm" in the device's default time zone.
        time.setText(TimeUtils.millis2String(item.getTime(), "yyyy-MM-dd HH:mm"));
    }
}
