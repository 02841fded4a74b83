/*
 * Asks the user to grant location access and reports whether they confirmed or closed the popup
 * another way. The `confirmed` flag is reset each time the popup is shown and set only by the
 * confirm button. The `dismiss(boolean)` override reads it, so a confirm reports `onConfirm` and
 * any other dismissal reports `onDismiss`. With no callback, confirm opens the app settings from a
 * `BaseActivity` host instead.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import callback.PopCallback;

import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.mvp.BaseActivity;

import razerdp.basepopup.BasePopupWindow;

public class LocationRequestPop extends BasePopupWindow {
    public Context context;
    public TextView titleView, contentView, ensureView;
    public ImageView cancelIcon;
    public PopCallback callback;

    /**
     * Set true only by the confirm button and reset to false on every show and on cancel. The
     * dismiss override reads it to choose between the two callback paths.
     */
    public boolean confirmed;

    public LocationRequestPop(Context context) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        confirmed = false;
        setOutSideDismiss(false);
        initViews();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_location_request_layout);
    }

    public final void initViews() {
        titleView = findViewById(R.id.tv_pop_location_request_title);
        contentView = findViewById(R.id.tv_pop_location_request_content);
        ensureView = findViewById(R.id.tv_pop_location_request_ensure);
        cancelIcon = findViewById(R.id.iv_pop_location_request_cancel);

        ensureView.setOnClickListener(this::onConfirmClick);
        cancelIcon.setOnClickListener(this::onCancelClick);
    }

    /**
     * The flag is set before dismissing so that the dismiss override skips `onDismiss`. Without a
     * callback, a `BaseActivity` host opens the app settings for a result with its fixed request
     * code; other contexts get no action besides the dismiss.
     */
    private void onConfirmClick(View v) {
        confirmed = true;
        if (callback != null) {
            callback.onConfirm();
        } else {
            if (context != null && context instanceof BaseActivity)
                ((BaseActivity) context).openAppSettingsForResult(48);
        }

        dismiss();
    }

    /**
     * Cancel clears the flag, so the dismiss that follows reports `onDismiss` to the callback.
     */
    private void onCancelClick(View v) {
        confirmed = false;
        dismiss();
    }

    public PopCallback getCallback() {
        return callback;
    }

    public void setTitleRes(@StringRes int titleRes) {
        if (titleView != null) {
            titleView.setText(titleRes);
        }
    }

    public void setContentRes(@StringRes int contentRes) {
        if (contentView != null) {
            contentView.setText(contentRes);
        }
    }

    public void setTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setContent(CharSequence content) {
        if (contentView != null) {
            contentView.setText(content);
        }
    }

    public void setContentGravity(int gravity) {
        if (contentView != null) {
            contentView.setGravity(gravity);
        }
    }

    public void setCallback(PopCallback callback) {
        this.callback = callback;
    }

    /**
     * All three show overloads clear the flag after showing, so a reused popup does not carry over
     * an earlier confirm.
     */
    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        confirmed = false;
    }

    @Override
    public void showPopupWindow(View anchor) {
        super.showPopupWindow(anchor);
        confirmed = false;
    }

    @Override
    public void showPopupWindow(int x, int y) {
        super.showPopupWindow(x, y);
        confirmed = false;
    }

    @Override
    public void dismiss(boolean tryPop) {
        super.dismiss(tryPop);

        if (!confirmed)
            if (callback != null) callback.onDismiss();
    }
}
