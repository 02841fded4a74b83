/*
 * Reports whether the app holds every permission given, checking each one through ContextCompat
 * and stopping at the first that is not granted.
 */
package app.common;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class PermissionUtils {

    public static boolean hasPermissions(Context context, @NonNull String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context,
                    permission) != PackageManager.PERMISSION_GRANTED) {
                //权限被拒绝，返回false
                return false;
            }
        }
        // An empty permissions array reaches here without any check and counts as granted.
        return true;
    }

}
