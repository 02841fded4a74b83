// Stand-in for BGABaseAdapter's (cn.bingoogolapple:bga-baseadapter, not served) child click listener.
package cn.bingoogolapple.baseadapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnItemChildClickListener {
    void onItemChildClick(ViewGroup parent, View childView, int position);
}
