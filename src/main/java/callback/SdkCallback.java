package callback;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

/**
 * Receives the device id from SdkInitializer; a non-empty id is kept under "deviceId".
 */
public class SdkCallback {
    public void onResult(String deviceId) {
        // Null or empty ids are skipped, leaving any stored id unchanged.
        if (!TextUtils.isEmpty(deviceId)) {
            SPUtils.getInstance().put("deviceId", deviceId, false);
        }
    }
}
