/*
 * Abstract popup base. The constructor inflates the subclass's layout and installs it as
 * wrap-content content. The popup is focusable and touchable but ignores outside touches, and the
 * view is then handed to onContentViewCreated. Dismissing restores the host activity window to
 * full opacity and cancels any dismiss that delayDismiss scheduled on the shared handler. The
 * context must be an Activity, because both alpha calls cast it.
 */
package popup2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import display.WindowUtils;

public abstract class BasePopup extends PopupWindow {
    public Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };
    public Handler handler = new Handler();
    public View contentView;
    public Context context;

    public abstract int getLayoutId();

    public abstract void onContentViewCreated(View view);

    public BasePopup(Context context) {
        super(context);
        this.context = context;
        // initContentView runs first so onContentViewCreated receives a non-null view; both run
        // inside this constructor, before any subclass field initializers.
        initContentView();
        onContentViewCreated(contentView);
    }

    public final void initContentView() {
        contentView = LayoutInflater.from(this.context).inflate(getLayoutId(), null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);
        setFocusable(true);
        setTouchable(true);
    }

    public void setBackgroundAlpha(float apha) {
        WindowUtils.setWindowAlpha((Activity) context, apha);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        WindowUtils.setWindowAlpha((Activity) context, 1.0f);
        if (handler != null) {
            if (dismissTask != null) {
                // Only the dismiss task is removed when it exists; otherwise every pending
                // callback and message on the handler is dropped.
                handler.removeCallbacks(dismissTask);
            } else {
                handler.removeCallbacksAndMessages(null);
            }
            // Once handler is cleared, delayDismiss creates a new one when it is called again.
            handler = null;
        }
    }

    public void delayDismiss(long delayMills) {
        if (handler == null) {
            handler = new Handler();
        }
        // Each call posts dismissTask again; earlier posts stay queued until dismiss removes them.
        handler.postDelayed(dismissTask, delayMills);
    }

    @Override
    public int getHeight() {
        if (contentView == null) {
            return 0;
        }
        // measure(0, 0) passes UNSPECIFIED specs, so the view reports its natural size,
        // re-measured on every call, rather than the value stored by setWidth/setHeight.
        contentView.measure(0, 0);
        return contentView.getMeasuredHeight();
    }

    @Override
    public int getWidth() {
        if (contentView == null) {
            return 0;
        }
        contentView.measure(0, 0);
        return contentView.getMeasuredWidth();
    }
}
