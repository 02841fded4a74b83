/*
 * Shows a centred loading dialog with a spinning image, choosing a layout by mode, and leaves the
 * meaning of the back key to subclasses through onBackCancelled.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.ns.yc.ycutilslib.R;

public abstract class BaseLoadingDialog extends Dialog {
    public BaseLoadingDialog(Context context, int mode, String message) {
        super(context, R.style.Loading);
        // Mode 1 uses the layout with a message line and falls back to 加载中 when message is null or
        // empty; any other mode uses the second layout.
        if (mode == 1) {
            setContentView(R.layout.layout_dialog_loading);
            TextView textView = findViewById(R.id.message);
            if (message != null && message.length() > 0) {
                textView.setText(message);
            } else {
                textView.setText("加载中");
            }
        } else {
            setContentView(R.layout.layout_dialog_loaded);
        }
        // Both layouts must contain iv_image, because the animation is started on it without a
        // null check.
        ImageView imageView = findViewById(R.id.iv_image);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        // A repeat count of 10 gives 11 runs of 2000 ms, about 22 seconds, after which fillAfter
        // holds the final angle.
        rotateAnimation.setRepeatCount(10);
        rotateAnimation.setFillAfter(true);
        imageView.startAnimation(rotateAnimation);
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * Skips the Dialog default, so the dialog is dismissed rather than cancelled.
     */
    @Override
    public void onBackPressed() {
        onBackCancelled();
        dismiss();
    }

    public abstract void onBackCancelled();
}
