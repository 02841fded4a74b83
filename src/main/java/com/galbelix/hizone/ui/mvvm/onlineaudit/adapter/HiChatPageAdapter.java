package com.galbelix.hizone.ui.mvvm.onlineaudit.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galbelix.hizone.databinding.ItemHiChatHomeBinding;
import com.galbelix.hizone.model.HomeBean;

import java.util.ArrayList;
import java.util.List;

import contract.HomeFeedContract;

/**
 * Two-column wall of users (photo, name, sex and age, id) of the review-mode home; a card or its
 * chat button asks the listener to open the user, and each shown card is reported for paging.
 */
public class HiChatPageAdapter extends RecyclerView.Adapter<HiChatPageAdapter.ViewHolder> {

    public List<HomeBean> data = new ArrayList<>();
    public HomeFeedContract.HomeFeedListener listener;

    public void setListener(HomeFeedContract.HomeFeedListener listener) {
        this.listener = listener;
    }

    public void setData(List<HomeBean> data) {
        // The caller's list is kept as it is, not copied, and nothing is redrawn here, so the
        // caller must notify. A null list becomes an empty one so getItemCount never fails.
        this.data = data == null ? new ArrayList<>() : data;
    }

    public List<HomeBean> getData() {
        return data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHiChatHomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeBean bean = data.get(position);
        ItemHiChatHomeBinding b = holder.binding;
        // Only the first avatar is shown. With no avatars the photo is null.
        String photo = bean.getAvatars() != null && !bean.getAvatars().isEmpty() ? bean.getAvatars().get(0).getImageUrl() : null;
        Glide.with(b.getRoot()).load(photo).into(b.ivItemMovingOne);
        b.tvDetailName.setText(bean.getNickName());
        // The age wins. The sex text is shown only when the age is empty.
        b.tvDetailSex.setText(TextUtils.isEmpty(bean.getAge()) ? bean.getSex() : bean.getAge());
        // The selected state is true only for "FEMALE", whatever the label shows.
        b.tvDetailSex.setSelected("FEMALE".equals(bean.getSex()));
        b.tvDetailUid.setText("ID:" + bean.getAccountId());
        // Both the card and its chat button go through onClick, which reads the position at click
        // time rather than the position bound here.
        b.getRoot().setOnClickListener(v -> onClick(holder));
        b.btnFgHomeChats.setOnClickListener(v -> onClick(holder));
        // This runs on every bind, including rebinds of recycled holders, so the same position can
        // be reported more than once.
        if (listener != null) listener.onItemVisible(position);
    }

    private void onClick(ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        // A holder whose item was removed or is waiting for layout has NO_POSITION, and its click
        // is ignored.
        if (listener != null && position != RecyclerView.NO_POSITION) listener.onItemClick(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemHiChatHomeBinding binding;

        public ViewHolder(ItemHiChatHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
