package device;

import android.content.Context;

import cn.shuzilm.core.DUHelper;

import org.json.JSONObject;

/**
 * Runnable that sets two values through DUHelper.i0 and passes the shared static JSON objects,
 * with the app key and channel, to helper.s and helper.H. It then hands both serialized objects
 * and the context to DUHelper.g.
 */
public final class InitReportTask implements Runnable {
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
            // appJson and channelJson are static objects rather than fresh ones, so their toString
            // output reflects whatever helper.s and helper.H left in them.
            JSONObject appJson = DUHelper.u;
            helper.s(context, appJson, appKey);
            JSONObject channelJson = DUHelper.t;
            helper.H(channelJson, channel);
            DUHelper.g(context, appJson.toString(), channelJson.toString());
        } catch (Exception | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    public InitReportTask(Context context, String appKey, String channel) {
        this.context = context;
        this.appKey = appKey;
        this.channel = channel;
    }
}
