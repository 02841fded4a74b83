/*
 * Turns a shown path into a resolved path string using a Context.
 */
package app.imageload;

import android.content.Context;

public interface ImagePathResolver {
    String resolvePath(Context context, String showPath);
}
