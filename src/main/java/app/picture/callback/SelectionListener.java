package app.picture.callback;

import java.util.List;

/**
 * 选中监听接口
 *
 * @param <T> 泛型参数
 */
public interface SelectionListener<T> {
    /**
     * 当选中项发生变化时回调
     *
     * @param selectedItems 当前选中的项列表
     * @param position      当前点击的项位置
     * @param isSelected    当前项是否被选中
     */
    void onSelectionChanged(List<T> selectedItems, int position, boolean isSelected);
}
