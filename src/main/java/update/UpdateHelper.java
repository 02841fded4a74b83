package update;

import com.blankj.utilcode.util.AppUtils;
import com.galbelix.hizone.model.AppUpdateBean;

import app.common.StringUtils;

/**
 * Compares the server's latest version code with the installed one.
 */
public class UpdateHelper {

    /**
     * A missing or unparsable code counts as 0. For example, "120" against an installed 118 gives
     * true, and a null bean gives false.
     */
    public static boolean hasNewVersion(AppUpdateBean bean) {
        return bean != null && StringUtils.parseIntWithDefault(bean.getVersionCode(), 0) > AppUtils.getAppVersionCode();
    }
}
