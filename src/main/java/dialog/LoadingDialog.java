/*
 * Shows one modal loading spinner at a time, tracked in the static currentDialog that the show and
 * dismiss helpers share. The constructor picks a layout with or without a message, spins the image
 * view and centers the window. showLoadingDialog creates no dialog for a finishing activity or
 * while another is showing, and dismissLoading clears the reference even when it cannot dismiss.
 * Back presses are swallowed unless the dialog was built as cancelable.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pedaily.yc.ycdialoglib.R;

public class LoadingDialog extends Dialog {

    /**
     * Shared by every show and dismiss call, so only one loading dialog is tracked at a time.
     */
    public static LoadingDialog currentDialog;
    public boolean cancelable;

    public LoadingDialog(Context context, String msg, boolean cancelable) {
        super(context, R.style.Loading);
        this.cancelable = cancelable;
        // A null or empty message selects the layout without a text view, so the message view is
        // looked up only in the message layout.
        if (msg != null && msg.length() > 0) {
            setContentView(R.layout.layout_dialog_loading);
            TextView tvMsg = (TextView) findViewById(R.id.message);
            tvMsg.setText(msg);
        } else {
            setContentView(R.layout.layout_dialog_loaded);
        }
        ImageView imageView = ((ImageView) findViewById(R.id.iv_image));
        RotateAnimation rotation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);//中心点

        rotation.setDuration(2000);
        // Ten repeats after the first run make 11 turns of 2000 ms each, about 22 seconds of
        // spinning before it stops.
        rotation.setRepeatCount(10);
        //使该控件的最后一次的动画状态保留下来
        rotation.setFillAfter(true);
        imageView.startAnimation(rotation);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * show对应于dismiss必须在UI线程使用
     */
    public static void showLoading(Context context) {
        showLoadingDialog(context, "", false);
    }

    /**
     * dismiss对应于show必须在UI线程使用
     */
    public static void dismissLoading(Context context) {
        try {
            if (context instanceof Activity) {
                // For a finishing activity the reference is only dropped, and no dismiss is
                // attempted.
                if (((Activity) context).isFinishing()) {
                    currentDialog = null;
                    return;
                }
            }
            if (currentDialog != null && currentDialog.isShowing()) {
                Context dialogContext = currentDialog.getContext();
                if (dialogContext instanceof Activity) {
                    if (((Activity) dialogContext).isFinishing()) {
                        currentDialog = null;
                        return;
                    }
                }
                currentDialog.dismiss();
                currentDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            currentDialog = null;
        }
    }

    public static void showLoadingMessage(Context context, String msg) {
        showLoadingDialog(context, msg, false);
    }

    public static void showLoadingDialog(Context context, String msg, boolean cancelable) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        // A second request while a dialog is visible is ignored, even if it carries a different
        // message or cancelable flag.
        if (currentDialog != null && currentDialog.isShowing()) {
            return;
        } else {
            currentDialog = new LoadingDialog(context, msg, cancelable);
            currentDialog.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Consuming the back key keeps a non-cancelable dialog open; other keys, and cancelable
        // dialogs, use the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !cancelable) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
