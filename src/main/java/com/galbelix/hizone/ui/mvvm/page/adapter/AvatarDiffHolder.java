/*
 * Supplies shared DiffUtil item callbacks for three item types: profile avatars, user topics and
 * chat-page interests. Each getter builds its callback on the first call, keeps it in a public
 * field and returns that same object on later calls, so adapters such as the post list share one
 * instance. Two items count as the same item when equals holds on the whole object. Their contents
 * count as equal when one field matches: the image URL for avatars and topics, and the account id
 * for interests.
 */
package com.galbelix.hizone.ui.mvvm.page.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.galbelix.hizone.model.ChatPageBean;
import com.galbelix.hizone.model.OtherUserBean;

public class AvatarDiffHolder {

    /**
     * Eagerly created singleton; this field and getInstance hand out the same object.
     */
    public static final AvatarDiffHolder instance = new AvatarDiffHolder();

    /**
     * Cached callbacks start null and are filled only by their getters, so reading these fields
     * directly before the getter runs yields null.
     */
    public DiffUtil.ItemCallback<OtherUserBean.AvatarDto> avatarDiffCallback;
    public DiffUtil.ItemCallback<OtherUserBean.UserTopicDto> userTopicDiffCallback;
    public DiffUtil.ItemCallback<ChatPageBean.InterestsBean> interestsDiffCallback;

    public static AvatarDiffHolder getInstance() {
        return instance;
    }

    public DiffUtil.ItemCallback<OtherUserBean.AvatarDto> getAvatarDiffCallback() {
        if (avatarDiffCallback == null) {
            avatarDiffCallback = new DiffUtil.ItemCallback<OtherUserBean.AvatarDto>() {
                @Override
                public boolean areItemsTheSame(@NonNull OtherUserBean.AvatarDto oldItem, @NonNull OtherUserBean.AvatarDto newItem) {
                    // Whole-item equals; if the item class does not override it, this is reference
                    // identity, and a refreshed list of new objects reports every row as removed
                    // and re-added.
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull OtherUserBean.AvatarDto oldItem, @NonNull OtherUserBean.AvatarDto newItem) {
                    // A null image URL on the old item throws a NullPointerException here, because
                    // equals is called on it.
                    return oldItem.getImageUrl().equals(newItem.getImageUrl());
                }
            };
        }
        return avatarDiffCallback;
    }

    public DiffUtil.ItemCallback<OtherUserBean.UserTopicDto> getUserTopicDiffCallback() {
        if (userTopicDiffCallback == null) {
            userTopicDiffCallback = new DiffUtil.ItemCallback<OtherUserBean.UserTopicDto>() {
                @Override
                public boolean areItemsTheSame(@NonNull OtherUserBean.UserTopicDto oldItem, @NonNull OtherUserBean.UserTopicDto newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull OtherUserBean.UserTopicDto oldItem, @NonNull OtherUserBean.UserTopicDto newItem) {
                    return oldItem.getImageUrl().equals(newItem.getImageUrl());
                }
            };
        }
        return userTopicDiffCallback;
    }

    public DiffUtil.ItemCallback<ChatPageBean.InterestsBean> getInterestsDiffCallback() {
        if (interestsDiffCallback == null) {
            interestsDiffCallback = new DiffUtil.ItemCallback<ChatPageBean.InterestsBean>() {
                @Override
                public boolean areItemsTheSame(@NonNull ChatPageBean.InterestsBean oldItem, @NonNull ChatPageBean.InterestsBean newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull ChatPageBean.InterestsBean oldItem, @NonNull ChatPageBean.InterestsBean newItem) {
                    // Only the account id decides content equality, so changes to other interest
                    // fields do not rebind the row.
                    return oldItem.getAccountId().equals(newItem.getAccountId());
                }
            };
        }
        return interestsDiffCallback;
    }
}
