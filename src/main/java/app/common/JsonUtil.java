/*
 * Shares one Gson behind a lazily created singleton. It wraps Gson in helpers that convert objects
 * and string lists to and from JSON. Empty input or a parse failure returns null instead of
 * throwing.
 */
package app.common;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class JsonUtil {
    public final Gson gson;

    /**
     * volatile, so a thread reading it outside the lock sees a fully constructed instance.
     */
    public static volatile JsonUtil instance;

    public JsonUtil() {
        gson = new Gson();
    }

    public static JsonUtil getInstance() {
        if (instance == null) {
            synchronized (JsonUtil.class) {
                if (instance == null) {
                    instance = new JsonUtil();
                }
            }
        }
        return instance;
    }

    public static void reset() {
        // The next getInstance call builds a fresh instance with a new Gson.
        instance = null;
    }

    @Nullable
    public <T> T fromJson(String json, Class<T> cls) {
        // Null or empty JSON returns null without calling Gson; parse errors are logged and also
        // give null.
        if (TextUtils.isEmpty(json)) return null;
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    public <T> String toJson(T t) {
        return gson.toJson(t);
    }

    @Nullable
    public String toJsonArray(List<String> list) {
        if (list == null) return null;
        // An empty list gives "" rather than "[]", and parseStringList turns "" back into null
        // rather than an empty list.
        if (list.isEmpty()) return "";
        // The TypeToken keeps the List<String> element type, which erasure would otherwise drop.
        Type listType = new TypeToken<List<String>>(){}.getType();
        JsonArray jsonArray = gson.toJsonTree(list,listType).getAsJsonArray();
        return jsonArray.toString();
    }

    @Nullable
    public List<String> parseStringList(String json) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            Type listType = new TypeToken<List<String>>(){}.getType();
            return gson.fromJson(json, listType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
