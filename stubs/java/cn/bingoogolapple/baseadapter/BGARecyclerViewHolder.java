// Stand-in for BGABaseAdapter's (not served) holder: keeps the app's ViewHolderHelper for its item.
package cn.bingoogolapple.baseadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewHolderHelper;

public class BGARecyclerViewHolder extends RecyclerView.ViewHolder {
    protected final ViewHolderHelper mViewHolderHelper;

    public BGARecyclerViewHolder(RecyclerView recyclerView, View itemView) {
        super(itemView);
        mViewHolderHelper = new ViewHolderHelper(recyclerView, this);
    }

    /** The position in the inner adapter, without the header rows of a BGAHeaderAndFooterAdapter. */
    public int getAdapterPositionWrapper() {
        if (itemView.getParent() instanceof RecyclerView
                && ((RecyclerView) itemView.getParent()).getAdapter() instanceof BGAHeaderAndFooterAdapter) {
            return getAdapterPosition() - ((BGAHeaderAndFooterAdapter) ((RecyclerView) itemView.getParent()).getAdapter()).getHeadersCount();
        }
        return getAdapterPosition();
    }

    public ViewHolderHelper getViewHolderHelper() {
        return mViewHolderHelper;
    }
}
