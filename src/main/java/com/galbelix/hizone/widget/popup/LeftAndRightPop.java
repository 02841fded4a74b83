/*
 * Shows a two-button confirmation on the permission layout, preset to ask whether to save changes
 * with a "save" right button. Callers may replace the message and either label and attach a
 * `ChoiceCallback`. Both buttons close the popup before reporting the choice.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galbelix.hizone.R;

import razerdp.basepopup.BasePopupWindow;

public class LeftAndRightPop extends BasePopupWindow {
    public Context context;
    public TextView contentView, leftView, rightView;
    public ChoiceCallback callback;

    public LeftAndRightPop(Context context) {
        super(context);
        setContentView(onCreateContentView());
        // Tapping outside does not close it, so a choice must be made through one of the buttons.
        setOutSideDismiss(false);
        initViews();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_permissin_set_layout);
    }

    public final void initViews() {
        contentView = findViewById(R.id.tv_pop_permission_content);
        leftView = findViewById(R.id.tv_pop_permission_cancel);
        rightView = findViewById(R.id.tv_pop_permission_ensure);
        leftView.setSelected(false);

        // These defaults suit the save-changes prompt. `setContentText`, `setRightText` and
        // `setLeftText` can override them after construction.
        contentView.setText(R.string.want_to_save_the_changes);
        rightView.setText(R.string.save);
        leftView.setOnClickListener(this::onCancelClick);
        rightView.setOnClickListener(this::onEnsureClick);
    }

    /**
     * Left button dismisses, then reports `onCancel` if a callback is set.
     */
    private void onCancelClick(View v) {
        dismiss();

        if (callback != null)
            callback.onCancel();
    }

    /**
     * Right button dismisses, then reports `onConfirm` if a callback is set.
     */
    private void onEnsureClick(View v) {
        dismiss();

        if (callback != null)
            callback.onConfirm();
    }

    public ChoiceCallback getCallback() {
        return callback;
    }

    public void setContentText(CharSequence text) {
        // A null text is ignored, so the current message stays.
        if (text != null)
            contentView.setText(text);
    }

    public void setRightText(CharSequence text) {
        if (rightView != null) {
            rightView.setText(text);
        }
    }

    public void setCallback(ChoiceCallback callback) {
        this.callback = callback;
    }

    public void setLeftText(CharSequence left) {
        if (leftView != null) {
            leftView.setText(left);
        }
    }

    public interface ChoiceCallback {
        void onConfirm();

        void onCancel();
    }
}
