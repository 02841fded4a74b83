package ui.scroll;

import androidx.core.widget.NestedScrollView;

/**
 * 滚动监听
 */
public interface ScrollListener {

    /**
     * 滚动状态改变
     */
    void onScrollStateChanged(int newState);

    /**
     * 滚动回调
     */
    void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy);

}
