package app.picture.callback;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 图片结果回调接口
 */
public interface PictureResultListener {
    /**
     * 选择结果回调
     *
     * @param resultCode       回调code
     * @param selectCount      已选择数
     * @param title            标题
     * @param data_has_changed data_has_changed
     * @param list             结果集
     */
    void onMediaResult(int resultCode,
                       boolean data_has_changed,
                       long selectCount,
                       String title,
                       List<LocalMedia> list);
}
