package device;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;

/**
 * Reads identifier strings from content providers whose URIs and names are stored as int arrays
 * and decoded through the UriKeyCodec at call time. queryId calls a provider method and accepts
 * the answer only when the bundle's code is 0. queryValue picks a provider by a numeric selector
 * and reads the value column of the first row. Both swallow every Throwable and return null on any
 * failure.
 */
public class ProviderReader {
    public final UriKeyCodec _translator;
    public Context context;
    public int[] columnKey;
    public int[] methodKey;
    public int[] uriKey;

    public ProviderReader(UriKeyCodec _translator, Context context) {
        this.uriKey = new int[]{246, 251, 243, 253, 157, 214, 251, 192, 215, 219, 212, 219, 198, 220, 215, 214, 251, 157, 192, 215, 214, 219, 196, 221, 192, 226, 214, 251, 156, 193, 223, 196, 156, 221, 196, 219, 196, 156, 223, 221, 209, 157, 157, 136, 198, 220, 215, 198, 220, 221, 209, 0};
        this.columnKey = new int[]{231, 234, 226, 236, 0};
        this.methodKey = new int[]{194, 207, 199, 201, 242, 227, 225, 0};
        this._translator = _translator;
        this.context = context;
    }

    public final String queryId() {
        String msgId = null;
        try {
            ContentProviderClient contentProviderClient;
            // The URI comes from a key supplied by UriKeyCodec, not from this instance's arrays;
            // the method name comes from methodKey.
            Uri uri = Uri.parse(this._translator.decode(UriKeyCodec.callUriKey()));
            int sdkInt = Build.VERSION.SDK_INT;
            contentProviderClient = this.context.getContentResolver().acquireContentProviderClient(uri);
            // acquireContentProviderClient gives null when no provider matches the URI, so null is
            // returned without calling anything.
            if (contentProviderClient == null) {
                return null;
            }
            BaseBundle bundle = contentProviderClient.call(this._translator.decode(this.methodKey), null, null);
            // ContentProviderClient.close() exists only from API 24; older releases use release().
            if (sdkInt >= 24) {
                contentProviderClient.close();
            } else {
                contentProviderClient.release();
            }
            if (bundle == null) {
                return null;
            }
            // getInt defaults to -1 when code is absent, so a bundle without a code counts as
            // failure and msgId stays null.
            if (bundle.getInt("code", -1) == 0) {
                msgId = bundle.getString("id");
            }
        } catch (Throwable ignored) {
        }
        return msgId;
    }

    public final String queryValue(int i) {
        String deviceId = null;
        try {
            Cursor query;
            // Selector 4 queries the URI decoded from uriKey, and only on API levels above 27.
            // Selector 5 queries the codec's query URI with the decoded columnKey as the selection
            // argument. Any other selector leaves query null and returns null.
            if (i == 4) {
                if (Build.VERSION.SDK_INT > 27) {
                    query = this.context.getContentResolver().query(Uri.parse(UriKeyCodec.decodeUri(this._translator, this.uriKey)), null, null, null, null);
                } else {
                    query = null;
                }
            } else if (i != 5) {
                query = null;
            } else {
                query = this.context.getContentResolver().query(Uri.parse(this._translator.decode(UriKeyCodec.queryUriKey())), null, null, new String[]{this._translator.decode(this.columnKey)}, null);
            }
            // A cursor that is already closed is skipped, and only the first row is read before
            // closing.
            if (!(query == null || query.isClosed())) {
                if (query.moveToNext()) {
                    deviceId = query.getString(query.getColumnIndex("value"));
                }
                query.close();
            }
        } catch (Throwable ignored) {
        }
        return deviceId;
    }
}
