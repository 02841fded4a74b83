package callback;

import android.view.View;

/**
 * Click listener that a data-binding class hands to its views; each click goes back to the
 * binding with the source id the listener was built with.
 */
public final class BindingClickListener implements View.OnClickListener {
    final Callback mCallback;
    final int mSourceId;

    /**
     * The source id goes back unchanged on every click, so one Callback can tell apart the views
     * it serves.
     */
    public BindingClickListener(Callback callback, int sourceId) {
        mCallback = callback;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mCallback._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Callback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
