package device;

import android.content.Context;

import cn.shuzilm.core.DUHelper;

/**
 * Runnable that gets a string from DUHelper.e() using the stored context, app key, channel and
 * extra, then hands it to the IdCallback if one was given. Any exception is printed and swallowed,
 * so the callback is not invoked when the fetch fails.
 */
public class CallbackIdFetchTask implements Runnable {
    public final Context context;
    public final DUHelper helper;
    public final String appKey;
    public final String channel;
    public final String extra;
    public final IdCallback callback;

    @Override
    public void run() {
        try {
            String result = DUHelper.e().E(context, appKey, channel, extra);
            if (null != callback) {
                callback.onId(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CallbackIdFetchTask(DUHelper helper, Context context, String appKey, String channel,String extra, IdCallback callback) {
        this.helper = helper;
        this.context = context;
        this.appKey = appKey;
        this.channel = channel;
        this.extra = extra;
        this.callback = callback;
    }


}
