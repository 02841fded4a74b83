/*
 * Receives adapter data, each selected item with the selected count, and emptiness.
 */
package app.picture.callback;

import java.util.List;

/**
 * 数据回调
 *
 * @param <T> 泛型
 */
public interface AdapterCallback<T> {
    void setData(List<T> data);

    void onItemSelected(T item, int selectedCount);

    void onEmpty();
}
