package screenshot;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Watches the media store while registered and reports a new image whose name says "screenshot"
 * (taken within the last 10 s) to the listener.
 */
public class ScreenShotDetector {

    public interface OnScreenShotListener {
        void onScreenShot(boolean isDormant);
    }

    /**
     * One shared detector, so the media store is observed at most once.
     */
    public static final ScreenShotDetector INSTANCE = new ScreenShotDetector();

    private Context context;
    private OnScreenShotListener listener;
    private String lastName;
    /**
     * Bound to the main looper, so check and its query run on the main thread.
     */
    private final ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            check();
        }
    };

    /**
     * A repeat call only swaps the listener. The observer stays registered once until unregister.
     */
    public synchronized void register(Context context, OnScreenShotListener listener) {
        this.listener = listener;
        if (this.context != null) return;
        // Uses the application context, so the singleton never holds an activity.
        this.context = context.getApplicationContext();
        this.context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public synchronized void unregister() {
        if (context != null) {
            context.getContentResolver().unregisterContentObserver(observer);
        }
        context = null;
        listener = null;
    }

    private void check() {
        // Read once, so an unregister during the query cannot null it midway.
        Context ctx = context;
        if (ctx == null) return;
        String[] projection = {MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor cursor = ctx.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) return;
            String name = cursor.getString(0);
            long added = cursor.getLong(1);
            // DATE_ADDED is in seconds. For example, an image added at 1000 s, checked at 1008 s,
            // is 8 s old and counts as recent.
            boolean recent = System.currentTimeMillis() / 1000 - added <= 10;
            // lastName drops repeated changes for the same image. Locale.ENGLISH keeps the match
            // working under locales with other case rules, such as Turkish.
            if (name != null && recent && !name.equals(lastName) && name.toLowerCase(Locale.ENGLISH).contains("screenshot")) {
                lastName = name;
                OnScreenShotListener l = listener;
                // isDormant is always false from this detector.
                if (l != null) l.onScreenShot(false);
            }
        } catch (SecurityException ignored) {
        }
    }
}
