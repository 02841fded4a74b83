/*
 * Click listener that dismisses the dialog it was built with, whatever view is clicked.
 */
package listener;

import android.view.View;

import dialogs.AppDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final AppDialog dialog;

    public DismissClickListener(AppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }

}
