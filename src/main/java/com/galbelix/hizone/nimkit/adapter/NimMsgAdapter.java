/*
 * Extends the chat message list adapter to register custom message view holders and to toggle
 * animation markers on each message. The constructor gives each holder class from
 * MsgViewHolderFactory its own view type, numbered from 1, and all of them share the
 * nim_custom_msg_item layout. convert runs the base binding first, then reads the message's remote
 * extension to decide whether to show a receive or a send marker. The setters for avatar, nickname
 * and header visibility refresh the whole list; setUserTopBean does not.
 */
package com.galbelix.hizone.nimkit.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.module.Container;
import com.netease.nim.uikit.session.module.list.MsgAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderFactory;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.MsgUserTopBean;

import java.util.List;
import java.util.Map;

public class NimMsgAdapter extends MsgAdapter {

    public MsgUserTopBean userTopBean;
    public boolean userTopVisible = false;
    public boolean showNickname = false;
    public boolean showAvatar = false;


    public NimMsgAdapter(RecyclerView recyclerView, List<IMMessage> data, Container container) {
        super(recyclerView, data, container);
        int index = 0;
        // The pre-increment numbers the types from 1, so the first class gets type 1, the second
        // gets 2, and so on. holder2ViewType records the same class-to-type mapping.
        for (Class clazz : MsgViewHolderFactory.getAllViewHolders()) {
            addItemType(++index, R.layout.nim_custom_msg_item, clazz);
            holder2ViewType.put(clazz, index);
        }
    }

    @Override
    public void convert(final BaseViewHolder holder, IMMessage item, int position, boolean isScrolling) {
        super.convert(holder, item, position, isScrolling);

        String uuid = getItemKey(item);
        getViewHolder(getViewType(item), uuid);
        HeadImageView iv_portrait_left = holder.getView(R.id.message_item_portrait_left);
        HeadImageView iv_portrait_right = holder.getView(R.id.message_item_portrait_right);

        ImageView iv_portrait_left_vip_bg = holder.getView(R.id.message_item_portrait_left_vip_bg);
        ImageView iv_portrait_right_vip_bg = holder.getView(R.id.message_item_portrait_right_vip_bg);

        String[] STATUS_ARRAY = mContext.getResources().getStringArray(R.array.VideoVerifyStatus);


        ImageView iv_nim_message_item_receive = holder.getView(R.id.iv_nim_message_item_receive);
        ImageView iv_nim_message_item_send = holder.getView(R.id.iv_nim_message_item_send);
        //消息动画设置
        Map<String, Object> remoteExtension = item.getRemoteExtension();
        // Only a non-null bombType can turn a marker on. An Integer is reduced by parity: 4 gives
        // 0, which hides both markers, and 3 gives 1. Any value that is not an Integer, such as a
        // Long or a String, counts as 1. A negative odd Integer gives -1, which matches no case
        // and leaves both markers as they were.
        if (remoteExtension != null && remoteExtension.get("bombType") != null) {
            Object bombType = remoteExtension.get("bombType");
            int value;
            if (bombType instanceof Integer) {
                value = ((int) bombType) % 2;
            } else {
                value = 1;
            }
            switch (value) {
                case 0:
                    iv_nim_message_item_receive.setVisibility(View.GONE);
                    iv_nim_message_item_send.setVisibility(View.GONE);
                    break;
                case 1:
                    // Shows only the marker on the message's own side. The other marker is not
                    // reset here, so it keeps the state from any earlier bind of this view.
                    if (isIncoming(item)) {
                        iv_nim_message_item_receive.setVisibility(View.VISIBLE);
                    } else {
                        iv_nim_message_item_send.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        } else {
            // When there is no extension or no bombType, both markers are hidden, which also
            // clears state left in a reused view.
            iv_nim_message_item_receive.setVisibility(View.GONE);
            iv_nim_message_item_send.setVisibility(View.GONE);
        }

    }

    public MsgUserTopBean getUserTopBean() {
        return userTopBean;
    }

    public boolean isUserTopVisible() {
        return userTopVisible;
    }

    public boolean isIncoming(IMMessage item) {
        // Only direction In counts as incoming; every other direction is treated as sent.
        return item.getDirect() == MsgDirectionEnum.In;
    }

    public boolean isShowAvatar() {
        return showAvatar;
    }

    public boolean isShowNickname() {
        return showNickname;
    }

    /**
     * Only stores the bean; rows pick it up on their next bind.
     */
    public void setUserTopBean(MsgUserTopBean userTopBean) {
        this.userTopBean = userTopBean;
    }

    /**
     * 设置是否显示对方头像
     *
     * @param showAvatar 是否显示
     */
    public void setShowAvatar(boolean showAvatar) {
        this.showAvatar = showAvatar;
        notifyDataSetChanged();
    }

    /**
     * 设置是否显示对方昵称
     *
     * @param showNickname 是否显示
     */
    public void setShowNickname(boolean showNickname) {
        this.showNickname = showNickname;
        notifyDataSetChanged();
    }

    /**
     * 设置用户信息是否显示
     *
     * @param userTopVisible 是否显示
     */
    public void setUserTopVisible(boolean userTopVisible) {
        this.userTopVisible = userTopVisible;
        notifyDataSetChanged();
    }
}
