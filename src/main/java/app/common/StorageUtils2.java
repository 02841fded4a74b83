package app.common;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where update packages are downloaded: the app's external Download folder when storage is
 * mounted.
 */
public class StorageUtils2 {

    /**
     * True only in the mounted state; a read-only mount counts as unavailable.
     */
    public static boolean isExternalAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getDownloadDir(Context context) {
        // This is null when external storage cannot be used, so the fallback is "download" under
        // the internal files directory.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = new File(context.getFilesDir(), "download");
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
