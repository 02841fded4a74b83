/*
 * Data-binding list adapter for another user's topic posts. Each row inflates item_other_dynamic
 * and receives its topic through the generated binding. List changes are diffed with the shared
 * topic callback, which compares items by equals and contents by image URL.
 */
package com.galbelix.hizone.ui.mvvm.page.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.databinding.ItemOtherDynamicBinding;
import com.galbelix.hizone.model.OtherUserBean;
import com.galbelix.hizone.ui.mvvm.binding_recyclerview.adapter.SimpleDataBindingAdapter;

public class OtherPostAdapter extends SimpleDataBindingAdapter<OtherUserBean.UserTopicDto, ItemOtherDynamicBinding> {
    public OtherPostAdapter(Context context) {
        super(context, R.layout.item_other_dynamic, AvatarDiffHolder.getInstance().getUserTopicDiffCallback());
    }

    @Override
    public void bindItem(ItemOtherDynamicBinding binding, OtherUserBean.UserTopicDto item, RecyclerView.ViewHolder holder) {
        binding.setUserTopic(item);
    }
}
