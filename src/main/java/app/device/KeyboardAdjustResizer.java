/*
 * Resizes an activity's first content child to fit above a soft keyboard, and puts back the height
 * it had at first layout once the keyboard is gone. It works like ContentHeightResizer, except
 * that statusBarHeight is read from the system dimen resource and added to the shrunk height. The
 * layout listener captures the initial height once; resizeContent then runs on each layout but
 * acts only on a change in visible height.
 */
package app.device;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardAdjustResizer {

    public View contentView;
    public int initialHeight;
    public int previousHeight;
    public FrameLayout.LayoutParams contentParams;
    public Activity activity;
    public boolean firstRun = true;
    public int statusBarHeight;

    public KeyboardAdjustResizer(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the dimen is absent, and getDimensionPixelSize then throws.
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        this.activity = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                if (firstRun) {
                    initialHeight = contentView.getHeight();
                    firstRun = false;
                }
                resizeContent();
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void attach(Activity activity) {
        new KeyboardAdjustResizer(activity);
    }

    public final int computeVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    public final void resizeContent() {
        int cvHeight = computeVisibleHeight();
        if (cvHeight != previousHeight) {
            int rHeight = contentView.getRootView().getHeight();
            int keypadHeight = rHeight - cvHeight;
            if (keypadHeight > (rHeight / 4)) {
                // For example, a root of 2000, 1200 visible and a status bar of 60 give 2000 - 800
                // + 60 = 1260.
                contentParams.height = rHeight - keypadHeight + statusBarHeight;
            } else {
                contentParams.height = initialHeight;
            }
            contentView.requestLayout();
            previousHeight = cvHeight;
        }
    }
}
