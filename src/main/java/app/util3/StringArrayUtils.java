/*
 * Translates a key into a display value by finding its position in one string-array resource and
 * reading the same position in a parallel array.
 */
package app.util3;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.ArrayRes;

public class StringArrayUtils {
    public static String mapStringArrayValue(Context context, String key, @ArrayRes int keyArrayResId, @ArrayRes int valueArrayResId) {
        // The key itself is returned when it is empty, not found, past the end of the values
        // array, or mapped to an empty value. Example: key "b" with keys {a,b,c} and values {x,""}
        // returns "b".
        String value = key;
        if (!TextUtils.isEmpty(key)) {
            int index = -1;
            String[] keyArray = context.getResources().getStringArray(keyArrayResId);

            for (int i = 0; i < keyArray.length; i++) {
                if (TextUtils.equals(key, keyArray[i])) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                String[] values = context.getResources().getStringArray(valueArrayResId);
                if (index < values.length) {
                    value = values[index];
                    if (TextUtils.isEmpty(value)) {
                        value = key;
                    }
                }
            }
        }
        return value;
    }


}
