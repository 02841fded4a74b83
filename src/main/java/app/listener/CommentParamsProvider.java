package app.listener;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.LibraryListenerProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * The params sent with every request: platform, app version and channel.
 */
public class CommentParamsProvider implements LibraryListenerProvider.OnParamsListener {
    @Override
    public Map<String, String> getParams() {
        // Each request gets a new map, so callers may add to it freely.
        Map<String, String> params = new HashMap<>();
        params.put("platform", "android");
        params.put("version", AppUtils.getAppVersionName());
        // The channel is sent only when the running application is MyApplication; otherwise the
        // key is absent.
        if (Utils.getApp() instanceof MyApplication) {
            params.put("channel", ((MyApplication) Utils.getApp()).getChannel());
        }
        return params;
    }
}
