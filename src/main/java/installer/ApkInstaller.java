package installer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Opens the system installer for a downloaded APK (file, or dir + name when file is null), through
 * the app's FileProvider ("<package>.fileprovider") from Android 7 on.
 */
public class ApkInstaller {

    public static void install(Context context, File file, String dir, String name) {
        // file wins over dir and name.
        File apk = file != null ? file : new File(dir, name);
        // With no context or no file on disk, nothing is started.
        if (context == null || !apk.exists()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed when context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // From Android 7 file uris cannot be handed to other apps, so a content uri is used. The
        // installer is granted read access to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
