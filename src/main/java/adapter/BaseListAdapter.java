/*
 * Keeps a list of items for a list adapter and leaves subclasses to supply only the row view
 * through getItemView, which getView forwards to. Each add, replace, remove and clear call changes
 * the list and then calls notifyDataSetChanged so attached views refresh. Item ids are positions,
 * and getItem checks the index range instead of throwing.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    // Our context, we need this to initialize our inflator
    public Context context;

    // Our inflator
    public LayoutInflater inflater;

    // Items list
    public List<T> items = new ArrayList<T>();

    public BaseListAdapter(Context context) {
        this.context = context;

        // save the layout inflater
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list gives an empty one; otherwise the items are copied, so later changes to the
     * caller's list do not reach the adapter.
     */
    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items == null ? new ArrayList<>() : new ArrayList<T>(
                items);
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Adds an item
     */
    public void addItem(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Adds a list of items
     */
    public void addItems(List<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Adds a list of items, clearing the previous ones first if requested
     */
    public void replaceItems(List<T> items, boolean clearPreviousItems) {
        // With clearPreviousItems false this only appends, the same as addItems.
        if (clearPreviousItems) this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Clear all items
     */
    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes an item
     */
    public void removeItem(T item) {
        // Removes the first element equal to item; if none matches, the list is unchanged but
        // observers are still notified.
        this.items.remove(item);
        notifyDataSetChanged();
    }

    /**
     * Gets the items list
     */
    public List<T> getItems() {
        return items;
    }

    public abstract View getItemView(int position, View convertView,
                                     ViewGroup parent);

    public void removeItemAt(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public T getItem(int position) {
        // Positions outside 0..size-1 yield null; for example, position 3 with 3 items returns
        // null rather than throwing.
        if (0 <= position && position < items.size())
            return items.get(position);
        else
            return null;
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent);
    }

}
