// Stand-in for the Shuzilm device-ID SDK (vendor SDK, not available here; members carry the SDK's own short names): ids come from ANDROID_ID, values are kept in memory, reports go nowhere.
package cn.shuzilm.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.RemoteException;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import device.ResultListener;

public class DUHelper {
    /** Application context, set by the first id call. */
    public static Context e;
    /** SDK state code; 5432 would mark a tampered runtime, which this stand-in never is. */
    public static int i;
    public static final DUHelper m = new DUHelper();
    /** The api key of the last id call. */
    public static String r = "";
    public static final JSONObject t = new JSONObject();
    public static final JSONObject u = new JSONObject();

    private static final Map<String, String> values = new HashMap<>();
    private static ResultListener listener;

    public static DUHelper e() {
        return m;
    }

    /** The device id. */
    @SuppressLint("HardwareIds")
    public String E(Context context, String appKey, String channel, String extra) {
        remember(context, appKey);
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The device id, queried without extra data. */
    public String K(Context context, String appKey, String channel) {
        return E(context, appKey, channel, null);
    }

    /** The id kept on the device, used when the query gives none. */
    public String T(Context context) {
        return E(context, r, null, null);
    }

    private static void remember(Context context, String appKey) {
        if (e == null && context != null) {
            e = context.getApplicationContext();
        }
        if (appKey != null) {
            r = appKey;
        }
    }

    /** Fills the app part of a report. */
    public void s(Context context, JSONObject appJson, String appKey) throws JSONException {
        remember(context, appKey);
        appJson.put("apiKey", appKey);
        appJson.put("pkg", context.getPackageName());
    }

    /** Fills the channel part of a report. */
    public void H(JSONObject channelJson, String channel) throws JSONException {
        channelJson.put("channel", channel);
    }

    /** First report: there is no server to send it to here. */
    public static void g(Context context, String appJson, String channelJson) {
    }

    /** Second report: there is no server to send it to here. */
    public static void D(Context context, String appJson, String channelJson) {
    }

    /** Looks up a map of values; with async 1 the listener is told the value too. */
    public static Map e0(DUService service, String key, String value, String ext, int async, ResultListener l) throws RemoteException {
        Map<String, String> map = new HashMap<>();
        String v = values.get(key);
        if (v != null) {
            map.put(key, v);
        }
        if (async == 1 && l != null) {
            l.onResult(v);
        }
        return map;
    }

    public static Map X(DUService service, String key, String value, int async, ResultListener l) throws RemoteException {
        return e0(service, key, value, null, async, l);
    }

    public static int i0(String key, String value) {
        values.put(key, value);
        return 1;
    }

    public static int j0(String key, String value) {
        String v = values.get(key);
        try {
            return v == null ? 0 : Integer.parseInt(v);
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    public static String V(DUService service, String key, String value) {
        String v = values.get(key);
        return v == null ? "" : v;
    }

    public static void h0(DUService service, String key, String value) {
        values.put(key, value);
    }

    public static void Y(DUService service, String key, String value) {
        values.put(key, value);
    }

    public static void c(DUService service, ResultListener l) {
        listener = l;
    }
}
