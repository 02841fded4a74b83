package device;

import android.content.Context;

import cn.shuzilm.core.DUHelper;

/**
 * Runnable that gets a string from DUHelper.e() using the stored context, app key, channel and
 * extra, and passes it to listener.onResult. Exceptions, including a RemoteException thrown by the
 * listener, are printed and swallowed.
 */
public class IdFetchTask implements Runnable {
    public final Context context;
    public final DUHelper helper;
    public final String appKey;
    public final String channel;
    public final String extra;
    public final ResultListener listener;

    @Override
    public void run() {
        try {
            String result = DUHelper.e().E(context, appKey, channel, extra);
            // A null listener only skips delivery; the fetch itself still runs.
            if (null != listener) {
                listener.onResult(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public IdFetchTask(DUHelper helper, Context context, String appKey, String channel,String extra, ResultListener listener) {
        this.helper = helper;
        this.context = context;
        this.appKey = appKey;
        this.channel = channel;
        this.extra = extra;
        this.listener = listener;
    }


}
