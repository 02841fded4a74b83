package provider;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;

import java.util.List;

/**
 * Supplies the layout to inflate for each item's view type. Layouts are registered either one at a
 * time with setSingleLayout or as an indexed group with setMultiLayouts, never both on the same
 * instance.
 */
public abstract class BaseItemProvider<T> {
    public static final int UNDEFINED_TYPE = -255;
    /**
     * key:ItemView类型, value:布局Id
     */
    public SparseIntArray layoutIds;
    public boolean singleMode;
    public boolean multiMode;

    public BaseItemProvider() {

    }

    /**
     * The map is kept as given, and later addLayoutId calls write into it.
     */
    public BaseItemProvider(SparseIntArray layoutIds) {
        this.layoutIds = layoutIds;
    }

    public final void addLayoutId(int viewType, @LayoutRes int layoutResId) {
        if (layoutIds == null) {
            this.layoutIds = new SparseIntArray();
        }
        layoutIds.put(viewType, layoutResId);
    }

    public final void checkMode(boolean mode) {
        if (mode) {
            throw new RuntimeException("Don't mess two register mode");
        }
    }

    /**
     * return ItemViewType, or UNDEFINED_TYPE for a null item
     */
    public final int getItemType(List<T> data, int position) {
        T t = data.get(position);
        if (t != null) {
            return getItemViewType(t);
        } else {
            return UNDEFINED_TYPE;
        }
    }

    public abstract int getItemViewType(T item);

    /**
     * Returns the layout registered for the view type, or -404 if there is none.
     */
    public final int getLayoutId(int viewType) {
        // Throws if nothing was added and no map was passed in, because layoutIds is still null
        // then.
        return layoutIds.get(viewType, -404);
    }

    /**
     * use single Item Layout.
     */
    public BaseItemProvider setSingleLayout(int viewType, @LayoutRes int layoutResId) {
        // The flag is set before the check, so calling setSingleLayout repeatedly is allowed, but
        // it throws if setMultiLayouts ran earlier.
        singleMode = true;
        checkMode(multiMode);
        addLayoutId(viewType, layoutResId);
        return this;
    }

    /**
     * add multi Item Layout to SparseArray, keyed by their index
     */
    public BaseItemProvider setMultiLayouts(@LayoutRes int... layoutIds) {
        multiMode = true;
        checkMode(singleMode);
        // The array index is the view type: setMultiLayouts(a, b, c) maps types 0, 1 and 2 to a, b
        // and c.
        for (int i = 0; i < layoutIds.length; i++) {
            addLayoutId(i, layoutIds[i]);
        }
        return this;
    }

}
