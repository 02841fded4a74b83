package com.galbelix.hizone.ui.mvvm.onlineaudit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.ui.mvvm.onlineaudit.viewholder.MomentBaseViewHolder;
import com.galbelix.hizone.ui.mvvm.onlineaudit.viewholder.MomentOneImageViewHolder;
import com.galbelix.hizone.ui.mvvm.onlineaudit.viewholder.MomentTwoImageViewHolder;
import com.galbelix.hizone.ui.mvvm.onlineaudit.viewholder.MomentVideoViewHolder;

import java.util.ArrayList;
import java.util.List;

import contract.MomentContract;

/**
 * Moments of the review-mode wall: text only, one image, two or more images, or a video (a single
 * "mp4" url), each bound by its view holder with the presenter as listener.
 */
public class MomentAdapter extends RecyclerView.Adapter<MomentBaseViewHolder> {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_ONE_IMAGE = 1;
    public static final int TYPE_IMAGES = 2;
    public static final int TYPE_VIDEO = 3;

    public List<DynamicBean> data = new ArrayList<>();
    public MomentContract.Presenter presenter;

    public void setPresenter(MomentContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public void setMomentList(List<DynamicBean> list) {
        // The list is kept by reference and nothing is redrawn here, so the caller must notify.
        // Null becomes an empty list.
        data = list == null ? new ArrayList<>() : list;
    }

    public List<DynamicBean> getData() {
        return data;
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty image list gives TYPE_TEXT. A single url containing "mp4" anywhere gives
        // TYPE_VIDEO, and any other single url gives TYPE_ONE_IMAGE. Two or more urls always give
        // TYPE_IMAGES, so ["a.jpg", "b.mp4"] is drawn as images.
        List<String> images = data.get(position).getImgList();
        if (images == null || images.isEmpty()) return TYPE_TEXT;
        if (images.size() == 1) return images.get(0).contains("mp4") ? TYPE_VIDEO : TYPE_ONE_IMAGE;
        return TYPE_IMAGES;
    }

    @NonNull
    @Override
    public MomentBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every type inflates the same base layout, and each holder fills its own parts of it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_item_base_layout, parent, false);
        switch (viewType) {
            case TYPE_ONE_IMAGE:
                // Holders take the presenter they see when created, so setPresenter must run
                // before the first layout. bind passes the current one again.
                return new MomentOneImageViewHolder(view, presenter);
            case TYPE_IMAGES:
                return new MomentTwoImageViewHolder(view, presenter);
            case TYPE_VIDEO:
                return new MomentVideoViewHolder(view, presenter, viewType);
            default:
                // TYPE_TEXT and any unknown type fall back to the plain holder.
                return new MomentBaseViewHolder(view, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MomentBaseViewHolder holder, int position) {
        holder.bind(presenter, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
