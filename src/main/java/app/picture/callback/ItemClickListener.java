package app.picture.callback;

import android.view.View;

/**
 * 点击监听接口
 */
public interface ItemClickListener {
    /**
     * 点击回调
     *
     * @param view     点击的View
     * @param position 位置
     */
    void onItemClick(View view, int position);
}
