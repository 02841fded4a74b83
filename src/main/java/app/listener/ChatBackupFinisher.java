package app.listener;

import android.app.Activity;

/**
 * Named to the chat kit (NimModuleContact) and made by it by reflection: closes the chat page
 * when its back action is taken.
 */
public class ChatBackupFinisher {
    public void onBack(Activity activity) {
        // Skipping an already finishing activity avoids a second finish when the back action
        // repeats.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
