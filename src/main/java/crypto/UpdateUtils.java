package crypto;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.galbelix.hizone.model.AppUpdateBean;

import java.io.File;

import app.common.StringUtils;
import installer.ApkInstaller;

/**
 * Update checks used by the update popup and the downloader.
 */
public class UpdateUtils {

    /** The installed version is below the server's minimum: the update can not be skipped. */
    public static boolean isForceUpdate(AppUpdateBean bean) {
        // A missing or unparsable minimum counts as 0 and never forces. Example: a minimum of
        // "120" with installed version 118 forces the update.
        return bean != null && StringUtils.parseIntWithDefault(bean.getMinVersionCode(), 0) > AppUtils.getAppVersionCode();
    }

    public static void installApk(Context context, File file, String dir, String name) {
        ApkInstaller.install(context, file, dir, name);
    }
}
