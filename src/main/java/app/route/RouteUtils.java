package app.route;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class RouteUtils {

    public static final String ATTR_KEY = "att[]";
    public static final String ATTR_PREFIX = ATTR_KEY + "_";

    /**
     * 构建属性索引key<br/>
     * <p>
     * 扩展属性以多索引方式实现，即属性参数以“att[]=id:value”方式传递，同时将其index作为值与属性名拼接到一起，以作方便取值
     *
     * @param key  属性名
     * @param attr 属性值
     * @return 属性索引key，无法构建时返回空字符串
     */
    public static String buildAttrKey(String key, String attr) {
        // Only an attr that splits on ':' into two parts gives a key: "12:red" gives "att[]_12",
        // while "a:b:c" gives "".
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(attr)) {
            //[att][id:值]
            String[] values = attr.split(":");
            if (values.length == 2) {
                return ATTR_PREFIX + values[0];
            }
        }
        return "";
    }

    /**
     * 解析URL
     *
     * @param pageUrl URL
     * @return Map<String, String>
     */
    public static Map<String, String> parseUrl(String pageUrl) {
        int index = pageUrl.indexOf("://");
        if (index < 0) {
            return null;
        }

        Map<String, String> params = new HashMap<String, String>();
        String action = pageUrl.substring(0, index + 3);
        params.put("action", action);
        if (action.length() >= pageUrl.length()) {
            return params;
        }
        String[] kvs = pageUrl.substring(action.length()).split("&");
        for (String kv : kvs) {
            putParam(params, kv);
        }
        return params;
    }

    public static void putParam(Map<String, String> params, String kv) {

        // A piece without a value, such as "k" or "k=", is skipped, and further '=' stay in the
        // value, so "u=a=b" stores "a=b". A repeated key keeps the last value.
        String[] tups = kv.split("=");
        if (tups.length > 1) {
            if (tups[0].equals(ATTR_KEY)) {
                String attrKey = buildAttrKey(tups[0], tups[1]);
                if (!TextUtils.isEmpty(attrKey)) {
                    params.put(attrKey, tups[1]);
                }
            } else {
                StringBuilder sb = new StringBuilder(tups[1]);
                for (int i = 0; i < tups.length; i++) {
                    if (i > 1)
                        sb.append("=").append(tups[i]);
                }

                params.put(tups[0], sb.toString());
            }
        }
    }

    /**
     * 解析路由参数，参数中包含 path=http:// 或 path=https:// 且带有 ? 时，按 ? 拆分后再解析
     *
     * @param pageUrl URL
     * @return Map<String, String>
     */
    public static Map<String, String> parseUrlWithPath(String pageUrl) {
        int index = pageUrl.indexOf("://");
        if (index < 0) {
            return null;
        }
        Map<String, String> params = new HashMap<String, String>();
        String action = pageUrl.substring(0, index + 3);
        params.put("action", action);
        if (action.length() >= pageUrl.length()) {
            return params;
        }
        String content = pageUrl.substring(action.length());
        String[] buffers = content.split("&");
        for (String buffer : buffers) {
            if (((buffer.toLowerCase().contains("http://") && buffer.toLowerCase().contains("path=http://")) ||
                    (buffer.toLowerCase().contains("https://") && buffer.toLowerCase().contains("path=https://")))
                    && buffer.toLowerCase().contains("?")) {
                String[] kvs = buffer.split("\\?");
                for (String kv : kvs) {
                    putParam(params, kv);
                }
            }else {
                putParam(params, buffer);
            }
        }
        return params;
    }

}
