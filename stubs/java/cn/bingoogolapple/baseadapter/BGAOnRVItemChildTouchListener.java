// Stand-in for BGABaseAdapter's (not served) child touch listener.
package cn.bingoogolapple.baseadapter;

import android.view.MotionEvent;
import android.view.View;

public interface BGAOnRVItemChildTouchListener {
    boolean onRvItemChildTouch(BGARecyclerViewHolder holder, View childView, MotionEvent event);
}
