package com.galbelix.hizone.ui.mvvm.binding_recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter of one data-binding layout; the subclass binds each item to its binding.
 */
public abstract class SimpleDataBindingAdapter<M, B extends ViewDataBinding> extends ListAdapter<M, RecyclerView.ViewHolder> {
    public final Context context;
    private final int layout;

    public SimpleDataBindingAdapter(Context context, @LayoutRes int layout, @NonNull DiffUtil.ItemCallback<M> diffCallback) {
        super(diffCallback);
        this.context = context;
        this.layout = layout;
    }

    public abstract void bindItem(B binding, M item, RecyclerView.ViewHolder holder);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached here, because RecyclerView adds the row itself.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass is used.
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Read back from the view that inflate bound. It can be null, and bindItem must accept
        // that.
        B binding = DataBindingUtil.getBinding(holder.itemView);
        bindItem(binding, getItem(position), holder);
        if (binding != null) {
            // Applies the new values now instead of on the next frame, so a recycled row does not
            // show the old item's data.
            binding.executePendingBindings();
        }
    }
}
