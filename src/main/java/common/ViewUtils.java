package common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

/**
 * Takes the focus from the given views and closes the soft keyboard.
 */
public class ViewUtils {

    public static void clearFocusViews(Activity activity, List<View> views) {
        if (activity == null || views == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View view : views) {
            // Null entries are skipped. Each view's window token hides the keyboard; a view not
            // attached to a window has no token, so nothing is hidden for it.
            if (view == null) continue;
            view.clearFocus();
            if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
