/*
 * Shrinks an activity's first content child to the visible window height while a soft keyboard
 * covers much of the screen, and restores its first measured height otherwise. A global layout
 * listener records that initial height on its first call. It then runs resizeContent on every
 * layout, which acts only when the visible height differs from the last one handled.
 */
package app.device;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class ContentHeightResizer {

    public View contentView;
    public int initialHeight;
    public int previousHeight;
    public FrameLayout.LayoutParams contentParams;
    public boolean firstRun = true;
    // never assigned, so it stays 0
    public int statusBarHeight;

    public ContentHeightResizer(Activity activity) {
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
        // The new object stays reachable through the layout listener it registered, so the caller
        // need not keep it.
        new ContentHeightResizer(activity);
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
            // More than a quarter of the root counts as a keyboard: a root of 2000 with 1200
            // visible gives 800 > 500, so the height becomes 1200.
            if (keypadHeight > (rHeight / 4)) {
                contentParams.height = rHeight - keypadHeight + statusBarHeight;
            } else {
                contentParams.height = initialHeight;
            }
            contentView.requestLayout();
            previousHeight = cvHeight;
        }
    }
}
