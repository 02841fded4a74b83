/*
 * Loads typefaces from app assets by file name and keeps them in a static map, so each font is
 * read once per process.
 */
package util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class TypefaceCache {
    static HashMap<String, Typeface> cache = new HashMap<>();

    public static Typeface loadTypeface(String fontName, Context context) {
        Typeface typeface = cache.get(fontName);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontName);
            } catch (Exception e) {
                // Failures return null and are not cached, so a missing font is retried on each
                // call.
                return null;
            }
            cache.put(fontName, typeface);
        }
        return typeface;
    }
}
