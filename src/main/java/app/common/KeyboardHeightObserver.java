/*
 * Watches an activity's decor view for layout changes and reports the soft keyboard opening or
 * closing, by comparing the visible display frame height with the last height it recorded. The
 * first layout pass only records a baseline. After that, a change of 200 pixels or less in either
 * direction is ignored and the baseline stays. A larger drop calls onKeyboardShown, a larger rise
 * calls onKeyboardHidden, and the new height then becomes the baseline. The listener can be set
 * through attach or replaced later with setListener.
 */
package app.common;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightObserver
{
    public KeyboardListener listener;

    public View decorView;
    /**
     * Visible frame height at the last reported change. A value of 0 means there is no baseline
     * yet, and the next layout callback fills it in.
     */
    public int lastHeight;


    public interface KeyboardListener
    {
        void onKeyboardShown(int heightDiff);

        void onKeyboardHidden(int heightDiff);
    }

    /**
     * The observer is neither returned nor stored here. It stays reachable through the layout
     * listener registered on the decor view, and nothing in this class removes that listener.
     */
    public static void attach(Activity activity, KeyboardListener listener)
    {
        KeyboardHeightObserver observer = new KeyboardHeightObserver(activity);
        observer.setListener(listener);
    }

    public KeyboardHeightObserver(Activity activity)
    {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                Rect r = new Rect();
                //r will be populated with the coordinates of your view that area still visible.
                decorView.getWindowVisibleDisplayFrame(r);

                int height = r.height();
                System.out.println("" + height);

                if (lastHeight == 0)
                {
                    lastHeight = height;
                    return;
                }

                if (lastHeight == height)
                {
                    return;
                }

                // Example: with a baseline of 1800 and a new height of 1100, the drop is 700, so
                // onKeyboardShown(700) is called. A change of 150 returns without updating the
                // baseline, so small shifts keep being measured against the old value.
                if (lastHeight - height > 200)
                {
                    // if more than 200 pixels, its probably a keyboard...
                    if (listener != null)
                    {
                        listener.onKeyboardShown(lastHeight - height);
                    }
                }
                else if (height - lastHeight > 200)
                {
                    if (listener != null)
                    {
                        listener.onKeyboardHidden(height - lastHeight);
                    }
                }
                else
                {
                    return;
                }
                lastHeight = height;
            }
        });
    }

    public final void setListener(KeyboardListener listener)
    {
        this.listener = listener;
    }
}
