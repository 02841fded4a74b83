/*
 * Measures soft keyboard height with an invisible popup that is zero wide, full height,
 * transparent and set to resize for input, so its visible display frame shrinks when a keyboard
 * opens. On each global layout of the popup's view, the frame's bottom is compared with the
 * largest bottom seen so far, and the difference goes to the listener. show attaches the popup to
 * the activity's decor view.
 */
package app.device;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class KeyboardHeightPopup extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * This is the bottom with no keyboard; it starts at 0, so the first layout sets it. If a
     * keyboard is already open at that point, heights read 0 until a larger bottom appears.
     */
    public int maxVisibleBottom;

    public View contentView;

    public Activity activity;

    public KeyboardHeightListener l;

    public KeyboardHeightPopup(Activity activity) {

        super(activity);
        this.activity = activity;

        contentView = new View(activity);
        setContentView(contentView);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);

        setBackgroundDrawable(new ColorDrawable(0));

        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    public KeyboardHeightPopup show() {

        // isShowing is checked when show is called, not when the posted task runs.
        if (!isShowing()) {
            final View decorView = activity.getWindow().getDecorView();
            decorView.post(new Runnable() {
                @Override
                public void run() {
                    showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0);
                }
            });
        }
        return this;
    }

    public KeyboardHeightPopup setListener(KeyboardHeightListener l) {

        this.l = l;
        return this;
    }

    @Override
    public void onGlobalLayout() {

        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);

        int bottom = rect.bottom;

        // A larger bottom raises the baseline.
        if (bottom > maxVisibleBottom) {
            maxVisibleBottom = bottom;
        }

        // With the keyboard closed this gives 0; e.g. a bottom of 1800 sets the baseline
        // to 1800, so an open keyboard leaving 1000 gives 800.
        int keyboardHeight = maxVisibleBottom - bottom;

        if (l != null) {
            l.onKeyboardHeightChanged(keyboardHeight);
        }
    }

    public interface KeyboardHeightListener {

        void onKeyboardHeightChanged(int height);

    }
}
