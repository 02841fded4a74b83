package db;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.galbelix.hizone.db.NotificationDB;

/**
 * Opens the app's notification database at start-up and shows billing messages to the user.
 */
public class DbManager {
    /**
     * Null until init runs at start-up.
     */
    public static NotificationDB database;

    public static void init(Application application) {
        database = NotificationDB.getInstance(application);
    }

    public static void showMessage(String message) {
        // Null or empty messages show no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
    }
}
