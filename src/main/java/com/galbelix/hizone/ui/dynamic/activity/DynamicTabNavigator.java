package com.galbelix.hizone.ui.dynamic.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns a media uri into its file path (the media store's data column for content uris).
 */
public class DynamicTabNavigator {
    public final Context context;

    public DynamicTabNavigator(Context context) {
        this.context = context;
    }

    /**
     * Null gives null. A file uri gives its own path. For other uris the data column is read, and
     * uri.getPath() is the fallback when there is no row or the query fails.
     */
    public String getPath(Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor, and it also accepts a null cursor.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri.getPath();
    }
}
