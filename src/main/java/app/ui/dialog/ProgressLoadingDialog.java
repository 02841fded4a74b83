/*
 * Keeps one shared loading dialog in the static currentDialog. The show methods create and show a
 * new dialog only when none is showing and the given activity is not finishing, and dismissCurrent
 * dismisses the dialog and clears the reference. The constructor sets up an optional message line
 * and a half-dimmed window, and onKeyDown can turn the back key into a toast so the dialog stays
 * open.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ns.yc.ycutilslib.R;

public class ProgressLoadingDialog extends Dialog {
    /**
     * Shared by every caller of the static methods; null means no dialog is being tracked.
     */
    public static ProgressLoadingDialog currentDialog = null;
    public boolean toastOnBack;
    public String message;

    public ProgressLoadingDialog(Context context, boolean toastOnBack, boolean showMessage, String message) {
        super(context);
        this.toastOnBack = toastOnBack;
        this.message = message;
        getContext().setTheme(android.R.style.Theme_InputMethod);
        setContentView(R.layout.layout_progress_loading);
        TextView messageText = findViewById(R.id.show_message);
        if (showMessage) {
            messageText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(message)) {
                messageText.setText(message);
            }
        } else {
            messageText.setVisibility(View.GONE);
        }
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // This is an assignment, not an OR, so it replaces every flag already in the window
            // attributes with FLAG_DIM_BEHIND alone.
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.5f; // dimAmount在0.0f和1.0f之间，0.0f完全不暗，1.0f全黑
            dialogWindow.setAttributes(lp);
            dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The context argument is only checked for finishing; the tracked dialog is dismissed whatever
     * context it was shown with. If either activity is finishing, the reference is dropped without
     * calling dismiss. Any exception also clears the reference so that a later show can create a
     * new dialog.
     */
    public static void dismissCurrent(Context context) {
        try {
            // 如果需要显示的context已经dismiss了，直接把dialog置空就是，不需要做其他处理
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                currentDialog = null;
                return;
            }
            if (currentDialog != null && currentDialog.isShowing()) {
                Context dialogContext = currentDialog.getContext();
                if (dialogContext instanceof Activity && ((Activity) dialogContext).isFinishing()) {
                    currentDialog = null;
                    return;
                }
                currentDialog.dismiss();
                currentDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            currentDialog = null;
        }
    }

    public static void showLoading(Context context) {
        showLoadingDialog(context, null, false, false);
    }

    /**
     * Shows the message line, but a back press is not turned into a toast.
     */
    public static void showLoadingWithMessage(Context context, String message) {
        showLoadingDialog(context, message, true, false);
    }

    /**
     * A call made while a dialog is still showing is ignored, so the message and back behaviour
     * stay those of the first call.
     */
    public static void showLoadingDialog(Context context, String message, boolean showMessage, boolean toastOnBack) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (currentDialog != null && currentDialog.isShowing()) {
            return;
        }
        currentDialog = new ProgressLoadingDialog(context, toastOnBack, showMessage, message);
        currentDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // With toastOnBack set, the back key only shows the message as a toast and is consumed, so
        // back cannot close the dialog; otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && toastOnBack) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
