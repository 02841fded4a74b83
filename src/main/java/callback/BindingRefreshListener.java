package callback;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Refresh listener that a data-binding class hands to its refresh layout; each pull goes back to
 * the binding with the source id the listener was built with.
 */
public final class BindingRefreshListener implements OnRefreshListener {
    final Callback mCallback;
    final int mSourceId;

    /**
     * The source id goes back unchanged on every pull, so one Callback can tell apart the refresh
     * layouts it serves.
     */
    public BindingRefreshListener(Callback callback, int sourceId) {
        mCallback = callback;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout callbackArg_0) {
        mCallback.onBindingRefresh(mSourceId, callbackArg_0);
    }

    public interface Callback {
        void onBindingRefresh(int sourceId, RefreshLayout refreshLayout);
    }
}
