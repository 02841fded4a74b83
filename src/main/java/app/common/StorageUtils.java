/*
 * Builds the app's storage directory path. It prefers the mounted primary external storage root
 * and otherwise uses the first path from StorageManager's getVolumePaths, which is reached by
 * reflection. Only path strings are produced; no directory is created or checked.
 */
package app.common;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;


import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StorageUtils {

    public static final String APP_FOLDER_NAME = "lifeHelper";
    public static final String FILE_SEPARATOR = File.separator;

    /**
     * 返回 存储根目录/lifeHelper/subFolder，无可用存储路径时返回空字符串
     */
    public static String getAppDirectory(Context context, String subFolder) {
        String appFolderPath = getExternalStorageRoot();
        // The fallback only changes appFolderPath when the root is empty and volumes exist; if
        // hasVolumes is false, paths is empty too. getVolumePaths runs twice on this route, once
        // inside hasVolumes.
        if (!hasVolumes(context) || TextUtils.isEmpty(appFolderPath)) {
            List<String> paths = getVolumePaths(context);
            if (paths != null && paths.size() > 0 && !TextUtils.isEmpty(paths.get(0))) {
                appFolderPath = paths.get(0);
            }
        }
        if (TextUtils.isEmpty(appFolderPath)) {
            return "";
        }
        StringBuilder sb = new StringBuilder(appFolderPath);
        sb.append(FILE_SEPARATOR).append(APP_FOLDER_NAME);
        if ((subFolder != null) && (subFolder.length() > 0)) {
            sb.append(FILE_SEPARATOR).append(subFolder);
        }
        // Example: root /storage/x with subFolder "img" gives /storage/x/lifeHelper/img; a null or
        // empty subFolder gives /storage/x/lifeHelper.
        return sb.toString();
    }

    /**
     * 外部存储已挂载时返回其根路径，否则返回null
     */
    public static String getExternalStorageRoot() {
        return isExternalStorageMounted() ? Environment.getExternalStorageDirectory().getPath()
                : null;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean hasVolumes(Context context) {
        return !getVolumePaths(context).isEmpty();
    }

    /**
     * 通过反射获取所有存储卷路径
     */
    public static List<String> getVolumePaths(Context context) {
        StorageManager mStorageManager = (StorageManager) context.getApplicationContext().
                getSystemService(Context.STORAGE_SERVICE);
        List<String> paths = new ArrayList<>();
        try {
            Method getVolumePathsMethod = StorageManager.class.getMethod("getVolumePaths");
            getVolumePathsMethod.setAccessible(true);
            Object invoke = getVolumePathsMethod.invoke(mStorageManager);
            // If any of the three reflection exceptions is caught, paths stays the empty
            // ArrayList, so callers see no volumes instead of an exception. On success, the list
            // is a fixed-size view of the returned array.
            paths = Arrays.asList((String[]) invoke);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return paths;
    }
}
