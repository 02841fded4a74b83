package device;

import android.content.Context;

import cn.shuzilm.core.DUHelper;

/**
 * Runnable that asks DUHelper.e() for a string with the stored context, app key and channel. When
 * that string is null it falls back to helper.T(context), then passes the result to the listener.
 * Failures are printed and ignored.
 */
public class IdQueryTask implements Runnable {
    public final Context context;
    public final DUHelper helper;
    public final String appKey;
    public final String channel;
    public final ResultListener resultListener;

    @Override
    public void run() {
        try {
            String result = DUHelper.e().K(context, appKey, channel);
            // The fallback call only happens when a listener exists. With no listener, the first
            // result is simply discarded.
            if (null != resultListener) {
                if (null == result) {
                    result = this.helper.T(this.context);
                }
                resultListener.onResult(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public IdQueryTask(DUHelper helper, Context context, String appKey, String channel, ResultListener listener) {
        this.helper = helper;
        this.context = context;
        this.appKey = appKey;
        this.channel = channel;
        this.resultListener = listener;
    }

}
