package device;

import android.content.Context;

import cn.shuzilm.core.DUHelper;

import org.json.JSONObject;

/**
 * Runnable that sets two values through DUHelper.i0 and passes the shared static JSON objects,
 * with the app key and channel, to helper.s and helper.H. It then hands both serialized objects
 * and the context to DUHelper.D.
 */
public final class SecondaryReportTask implements Runnable {
    public final Context context;
    public final String appKey;
    public final String channel;

    @Override
    public void run() {
        try {
            DUHelper.i0("type", "0");
            DUHelper.i0("apiKey", DUHelper.r);
            DUHelper helper = DUHelper.m;
            Context context = this.context;
            // These JSON objects are shared statics, so the serialized text carries whatever
            // earlier calls left in them.
            JSONObject appJson = DUHelper.u;
            helper.s(context, appJson, appKey);
            JSONObject channelJson = DUHelper.t;
            helper.H(channelJson, channel);
            DUHelper.D(context, appJson.toString(), channelJson.toString());
        } catch (Exception | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    public SecondaryReportTask(Context context, String appKey, String channel) {
        this.context = context;
        this.appKey = appKey;
        this.channel = channel;
    }
}
