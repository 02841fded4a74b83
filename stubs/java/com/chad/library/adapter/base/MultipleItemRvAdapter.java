// Stand-in for BaseRecyclerViewAdapterHelper 2.x MultipleItemRvAdapter (not served): one provider per view type.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.List;

import adapter2.BaseItemAdapter;
import provider.ProviderRegistry;

/**
 * Providers are the app's BaseItemAdapter, kept by its ProviderRegistry under their view type
 * (getItemCount()). Call finishInitialize() from the subclass constructor.
 */
public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {
    private SparseArray<BaseItemAdapter> mItemProviders;
    protected ProviderRegistry mProviderDelegate;

    public MultipleItemRvAdapter(@Nullable List<T> data) {
        super(data);
    }

    public void finishInitialize() {
        mProviderDelegate = new ProviderRegistry();
        registerItemProvider();
        mItemProviders = mProviderDelegate.getProviders();
        for (int i = 0; i < mItemProviders.size(); i++) {
            mItemProviders.valueAt(i).items = mData;
        }
    }

    protected abstract int getViewType(T t);

    public abstract void registerItemProvider();

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        return item != null ? getViewType(item) : -0xff;
    }

    @Override
    protected V onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseItemAdapter provider = mItemProviders.get(viewType);
        return createBaseViewHolder(parent, provider == null ? mLayoutResId : provider.getLayoutId());
    }

    @Override
    public void setNewData(@Nullable List<T> data) {
        super.setNewData(data);
        if (mItemProviders != null) {
            for (int i = 0; i < mItemProviders.size(); i++) {
                mItemProviders.valueAt(i).items = mData;
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(V helper, T item) {
        BaseItemAdapter provider = mItemProviders.get(helper.getItemViewType());
        if (provider == null) {
            return;
        }
        provider.context = helper.itemView.getContext();
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        provider.convert(helper, item, position);
        bindClick(helper, item, position, provider);
    }

    @SuppressWarnings("unchecked")
    private void bindClick(final V helper, final T item, final int position, final BaseItemAdapter provider) {
        View itemView = helper.itemView;
        if (getOnItemClickListener() == null) {
            itemView.setOnClickListener(v -> provider.onItemClick(helper, item, position));
        }
        if (getOnItemLongClickListener() == null) {
            itemView.setOnLongClickListener(v -> provider.onItemLongClick(helper, item, position));
        }
    }
}
