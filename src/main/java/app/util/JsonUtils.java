/*
 * Thin wrappers around Gson that build a fresh Gson on each call to convert between JSON text and
 * objects.
 */
package app.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Description:JSON工具
 */

public class JsonUtils {
    /**
     * 转换成对象(此方法仅用于非泛型)
     */
    public static <T> T fromJson(String json, Class<?> tClass) {
        Gson gson = new Gson();
        // The result is cast unchecked to T, so a mismatched target type fails only where the
        // caller assigns it.
        return (T) gson.fromJson(json, tClass);
    }

    public static <T> T fromJsonType(String json, Type type) {
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    public static String toJson(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }
}
