package dialogs;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's plain dialog (closed by DismissClickListener).
 */
public class AppDialog extends Dialog {

    public AppDialog(Context context) {
        super(context);
    }

    /**
     * themeResId picks the dialog's style instead of the default theme.
     */
    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
