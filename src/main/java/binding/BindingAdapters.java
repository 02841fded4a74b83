/*
 * Data binding adapters for RecyclerView: they attach an adapter, hand a new list to a
 * ListAdapter, force a full refresh, and scroll to the top or bottom when items are inserted. The
 * list and scroll adapters do nothing while the RecyclerView has no adapter.
 */
package binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class BindingAdapters {

    @BindingAdapter(value = {"setadapter"}, requireAll = false)
    public static void setAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        view.setAdapter(adapter);

    }

    @BindingAdapter(value = {"setList"}, requireAll = false)
    public static void setList(RecyclerView view, List list) {

        // The adapter must be an androidx ListAdapter, since it is cast without a check;
        // submitList then diffs the new list against the current one.
        if (view.getAdapter() != null) {
            ((ListAdapter) view.getAdapter()).submitList(list);
        }
    }

    @BindingAdapter(value = {"submitList"}, requireAll = false)
    public static void submitList(RecyclerView view, List list) {

        if (view.getAdapter() != null) {
            ((ListAdapter) view.getAdapter()).submitList(list);
        }
    }

    @BindingAdapter(value = "notifyCurrentListChanged", requireAll = false)
    public static void notifyCurrentListChanged(RecyclerView view, boolean bool) {
        if (bool) {
            // Unlike the list adapters here, this call assumes an adapter is already set whenever
            // the attribute is true.
            view.getAdapter().notifyDataSetChanged();
        }
    }

    @BindingAdapter(value = {"autoScrollToTopWhenInsert", "autoScrollToBottomWhenInsert"},
            requireAll = false)
    public static void bindAutoScroll(final RecyclerView view,
                                      final boolean autoScrollToTopWhenInsert,
                                      final boolean autoScrollToBottomWhenInsert) {
        if (view.getAdapter() != null) {
            // The observer is registered on the adapter present when the binding runs; an adapter
            // set later gets no observer.
            view.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    // The top flag wins if both flags are true. With only the bottom flag, an
                    // insert that leaves 5 items scrolls to position 4.
                    if (autoScrollToTopWhenInsert) {
                        view.scrollToPosition(0);
                    } else if (autoScrollToBottomWhenInsert) {
                        view.scrollToPosition(view.getAdapter().getItemCount() - 1);
                    }
                }
            });
        }
    }
}
