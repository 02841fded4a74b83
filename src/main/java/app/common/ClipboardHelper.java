/*
 * Reads the first clipboard item as text and hands it to a callback. This happens at once, or, on
 * Android 10 and later when no clip is available yet, from retries posted to the main thread.
 * readClipboard makes the first attempt, and ClipboardRetryTask reschedules itself with growing
 * delays. If a clip never appears, the task finally calls back with null. Every path that yields
 * text goes through extractText.
 */
package app.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

public class ClipboardHelper {
    public static final int MAX_RETRY = 3;
    public static final int RETRY_INTERVAL = 20;
    public static final int RETRY_STEP = 20;

    public interface ClipboardCallback {
        void execute(String text);
    }

    /**
     * Below Q, when a clip is found, or when reading throws, the callback runs synchronously on
     * the caller's thread; after an exception it receives null.
     */
    public static void readClipboard(Context context, ClipboardCallback callback) {
        String text = null;
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboard != null ? clipboard.getPrimaryClip() : null;
            // Android 10+ may only expose the clipboard once the window has focus, so retry later
            if (clip == null && sdkInt >= Build.VERSION_CODES.Q) {
                // Stored in the shared static field, so a later call replaces this reference; each
                // retry task keeps its own handler.
                mainHandler = new Handler(context.getMainLooper());
                // The first retry runs 20 ms later on the main looper.
                mainHandler.postDelayed(new ClipboardRetryTask(context, mainHandler, callback), RETRY_INTERVAL);
                return;
            }
            text = getClipText(clipboard, clip);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        callback.execute(text);
    }

    public static Handler mainHandler;

    public static String getClipText(ClipboardManager clipboard, ClipData clip) {
        return extractText(clipboard, clip);
    }

    public static class ClipboardRetryTask implements Runnable {
        /**
         * Counts the runs that found no clip.
         */
        public int attempts = 0;
        public Handler handler;
        public Context context;
        public ClipboardCallback callback;

        public ClipboardRetryTask(Context context, Handler mainHandler, ClipboardCallback callback) {
            this.handler = mainHandler;
            this.context = context;
            this.callback = callback;
        }

        @Override
        public void run() {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboard != null ? clipboard.getPrimaryClip() : null;
            if (clip != null) {
                String text = extractText(clipboard, clip);
                callback.execute(text);
                return;
            }
            if (attempts == MAX_RETRY) {
                String text = extractText(clipboard, clip);
                callback.execute(text);
            }
            attempts++;
            // The delay is RETRY_INTERVAL * attempts + RETRY_INTERVAL: 40 ms after the first empty
            // retry, then 60 ms. On the third empty run attempts reaches 3, and the callback
            // receives null instead of another reschedule.
            if (attempts < MAX_RETRY) {
                handler.postDelayed(this, RETRY_INTERVAL * attempts + RETRY_INTERVAL);
            } else {
                String text = extractText(clipboard, clip);
                callback.execute(text);
            }

        }
    }

    public static String extractText(ClipboardManager clipboard, ClipData clip) {
        // Only item 0 is read. A clip with no items, or an item with no text such as a plain URI,
        // gives null.
        CharSequence text = clip != null && clip.getItemCount() > 0 ? clip.getItemAt(0).getText() : null;
        return text != null ? text.toString() : null;
    }
}
