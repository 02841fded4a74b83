/*
 * Shows a two-button popup asking whether to save changes, and reports the user's choice through
 * an EditHintPopListener. It reuses the permission dialog layout, finds the content, cancel and
 * ensure views by id, and replaces the content and ensure texts with the save prompt. Each button
 * dismisses the popup before calling the listener, and a missing listener is allowed.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galbelix.hizone.R;

import razerdp.basepopup.BasePopupWindow;

public class EditHintPop extends BasePopupWindow {

    /**
     * May stay null; both click handlers check it before calling.
     */
    public EditHintPopListener listener;
    public Context context;

    public TextView contentView;
    public TextView cancelView;
    public TextView ensureView;

    public TextView titleView;

    public EditHintPop(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setOutSideDismiss(true);
        this.initViews();
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated content.
     */
    public final void initViews() {

        contentView = findViewById(R.id.tv_pop_permission_content);
        cancelView = findViewById(R.id.tv_pop_permission_cancel);
        ensureView = findViewById(R.id.tv_pop_permission_ensure);

        contentView.setText(R.string.want_to_save_the_changes);
        ensureView.setText(R.string.save);

        cancelView.setOnClickListener(this::onCancelClick);
        ensureView.setOnClickListener(this::onEnsureClick);
    }

    /**
     * Dismisses first, so the popup is already closed when the listener's follow-up runs.
     */
    private void onCancelClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onEnsureClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onEnsure();
        }
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_permissin_set_layout);
    }

    public void setTitleText(CharSequence text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    /**
     * Unlike the other setters, this one checks the text rather than the view: a null text keeps
     * the current content.
     */
    public void setContentText(CharSequence text) {
        if (text != null) {
            contentView.setText(text);
        }
    }

    public void setCancelText(CharSequence text) {
        if (cancelView != null) {
            cancelView.setText(text);
        }
    }

    public void setEnsureText(CharSequence text) {
        if (ensureView != null) {
            ensureView.setText(text);
        }
    }

    public void setListener(EditHintPopListener listener) {
        this.listener = listener;
    }

    public EditHintPopListener getListener() {
        return listener;
    }

    public interface EditHintPopListener {
        void onEnsure();
        void onCancel();
    }
}
