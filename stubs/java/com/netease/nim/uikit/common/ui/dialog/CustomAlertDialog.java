// Stands in for the NetEase NIM UIKit (replacement written for this app, see README).
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** A titled list of choices; each item runs its own listener. */
public class CustomAlertDialog {
    private final Context context;
    private CharSequence title;
    private final List<String> items = new ArrayList<>();
    private final List<onSeparateItemClickListener> listeners = new ArrayList<>();
    private AlertDialog dialog;

    public interface onSeparateItemClickListener {
        void onClick();
    }

    public CustomAlertDialog(Context context) {
        this.context = context;
    }

    public void setTitle(int titleResId) {
        title = titleResId == 0 ? null : context.getString(titleResId);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void addItem(String itemText, onSeparateItemClickListener listener) {
        items.add(itemText);
        listeners.add(listener);
    }

    public void show() {
        dialog = new AlertDialog.Builder(context).setTitle(title)
                .setItems(items.toArray(new String[0]), (d, which) -> listeners.get(which).onClick())
                .show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
