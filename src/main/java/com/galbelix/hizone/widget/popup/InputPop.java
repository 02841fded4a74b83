/*
 * Asks the user for one line of text with cancel and confirm buttons and hands the result to an
 * optional `InputCallback`. Tapping outside does not close it. Confirm refuses blank input and
 * otherwise passes the trimmed text to the callback.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.util.ToastUtils2;

import com.galbelix.hizone.R;

import razerdp.basepopup.BasePopupWindow;

public class InputPop extends BasePopupWindow {
    public Context context;
    public TextView titleView, cancelView, ensureView;
    public InputCallback callback;
    public EditText inputEdit;

    public InputPop(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setOutSideDismiss(false);
        initViews();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_input_layout);
    }

    public final void initViews() {
        cancelView = findViewById(R.id.tv_input_cancel);
        ensureView = findViewById(R.id.tv_input_ensure);
        inputEdit = findViewById(R.id.et_input);
        cancelView.setSelected(false);
        cancelView.setOnClickListener(this::onCancelClick);
        ensureView.setOnClickListener(this::onEnsureClick);
    }

    /**
     * Dismisses first, then tells the callback, if any, that input was cancelled.
     */
    private void onCancelClick(View v) {
        dismiss();

        if (callback != null)
            callback.onCancel();
    }

    private void onEnsureClick(View v) {
        // Input that is empty after trimming shows a toast and keeps the popup open. For example,
        // three spaces never reach the callback.
        if (TextUtils.isEmpty(inputEdit.getText().toString().trim())) {
            ToastUtils2.showToast(getContext(), "");
            return;
        }

        // The callback receives the trimmed text before the popup is dismissed.
        if (callback != null)
            callback.onConfirm(inputEdit.getText().toString().trim());
        dismiss();
    }

    public InputCallback getCallback() {
        return callback;
    }

    public void setCallback(InputCallback callback) {
        this.callback = callback;
    }

    public interface InputCallback {
        void onConfirm(String content);

        void onCancel();
    }
}
