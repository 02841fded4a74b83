/*
 * Keeps a target view's content above the soft keyboard by setting its bottom padding to the
 * keyboard height. The listener watches the decor view's global layouts and compares the visible
 * frame with the screen height. Callers build one with an activity and target, call enable to
 * switch the window to resize mode and attach the listener, and call disable to switch to pan mode
 * and detach the same listener.
 */
package app.immersion;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public class KeyboardPatch {

    public Activity activity;
    public View contentView;
    public View targetView;

    /**
     * Leaves every field null, so activity and targetView must be assigned before enable, disable
     * or the listener runs.
     */
    public KeyboardPatch() {
    }

    public KeyboardPatch(Activity activity, View targetView) {
        this.activity = activity;
        // The decor view's visible display frame shrinks when the keyboard shows, which is what
        // the listener measures.
        this.contentView = activity.getWindow().getDecorView();
        this.targetView = targetView;
    }

    public static KeyboardPatch create(Activity activity, View targetView) {
        return new KeyboardPatch(activity, targetView);
    }

    public void enable() {
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(globalLayoutListener);
    }

    public void disable() {
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Removal works because this is the same listener instance that enable added.
        contentView.getViewTreeObserver()
                .removeOnGlobalLayoutListener(globalLayoutListener);
    }

    // Pads the target view by the keyboard height so its content stays visible
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            contentView.getWindowVisibleDisplayFrame(rect);

            int screenHeight = contentView.getContext().getResources().getDisplayMetrics().heightPixels;
            // Example: screen height 2000 and visible bottom 1200 give 800; with the keyboard
            // hidden, bottom is 2000 and the result is 0.
            int keyboardHeight = screenHeight - rect.bottom;
            if (keyboardHeight > 0) {
                // setPadding requests a new layout, which fires this listener again; skipping
                // unchanged values stops repeated requests.
                if (targetView.getPaddingBottom() != keyboardHeight) {
                    // Left, top and right padding are also reset to zero here.
                    targetView.setPadding(0, 0, 0, keyboardHeight);
                }
            } else {
                if (targetView.getPaddingBottom() != 0) {
                    targetView.setPadding(0, 0, 0, 0);
                }
            }
        }
    };
}
