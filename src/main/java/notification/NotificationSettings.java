package notification;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import app.common.JsonUtil;

/**
 * Stores the IM status-bar notification config and the notification switch in preferences.
 */
public class NotificationSettings {
    public static final String KEY_STATUS_BAR_CONFIG = "key_status_bar_notification_config";
    public static final String KEY_NOTIFICATION_ENABLED = "key_notification_enabled";

    /**
     * Returns null when no config has been saved yet.
     */
    public static StatusBarNotificationConfig getStatusBarConfig() {
        String json = SPUtils.getInstance().getString(KEY_STATUS_BAR_CONFIG);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JsonUtil.getInstance().fromJson(json, StatusBarNotificationConfig.class);
    }

    public static void setStatusBarConfig(StatusBarNotificationConfig config) {
        // false stores with apply rather than commit, so the call does not block and the write
        // lands later.
        SPUtils.getInstance().put(KEY_STATUS_BAR_CONFIG, JsonUtil.getInstance().toJson(config), false);
    }

    public static boolean isNotificationEnabled() {
        // Defaults to true until the switch is first turned off.
        return SPUtils.getInstance().getBoolean(KEY_NOTIFICATION_ENABLED, true);
    }

    public static void setNotificationEnabled(boolean enabled) {
        SPUtils.getInstance().put(KEY_NOTIFICATION_ENABLED, enabled, false);
    }
}
