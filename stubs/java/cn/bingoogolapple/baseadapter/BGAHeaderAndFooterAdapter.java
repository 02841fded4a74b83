// Stand-in for BGABaseAdapter's (not served) wrapper that puts header and footer views around an inner adapter.
package cn.bingoogolapple.baseadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class BGAHeaderAndFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int BASE_HEADER = 2048;
    private static final int BASE_FOOTER = 4096;
    private final RecyclerView.Adapter innerAdapter;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    public BGAHeaderAndFooterAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    public void addHeaderView(View header) {
        headers.add(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        footers.add(footer);
        notifyDataSetChanged();
    }

    public int getHeadersCount() {
        return headers.size();
    }

    public int getFootersCount() {
        return footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return BASE_HEADER + position;
        }
        int inner = position - headers.size();
        if (inner < innerAdapter.getItemCount()) {
            return innerAdapter.getItemViewType(inner);
        }
        return BASE_FOOTER + inner - innerAdapter.getItemCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View fixed = null;
        if (viewType >= BASE_HEADER && viewType < BASE_HEADER + headers.size()) {
            fixed = headers.get(viewType - BASE_HEADER);
        } else if (viewType >= BASE_FOOTER && viewType < BASE_FOOTER + footers.size()) {
            fixed = footers.get(viewType - BASE_FOOTER);
        }
        if (fixed != null) {
            return new RecyclerView.ViewHolder(fixed) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int inner = position - headers.size();
        if (inner >= 0 && inner < innerAdapter.getItemCount()) {
            innerAdapter.onBindViewHolder(holder, inner);
        }
    }

    @Override
    public int getItemCount() {
        return headers.size() + innerAdapter.getItemCount() + footers.size();
    }
}
