package app.picture.callback;

import java.util.List;

/**
 * 图片数据源接口
 *
 * @param <T> 泛型参数
 */
public interface MediaDataSource<T> {
    /**
      * 确认
      *
     * @param selectedList 选中列表
     */
    void onConfirm(List<T> selectedList);

    /**
     * 取消
     */
    void onCancel();
}
