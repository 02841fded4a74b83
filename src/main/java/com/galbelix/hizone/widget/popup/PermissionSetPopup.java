/*
 * Shows a non-dismissable prompt that sends the user to the app's settings screen. The constructor
 * inflates the layout, then looks up the four text views and wires the two buttons. Cancel closes
 * the popup and then calls `onCancel`. Ensure opens the app settings through the hosting
 * `BaseActivity`, calls `onEnsure`, and then closes the popup. Callers can change the title and
 * content text after construction, and can set the listener at any time before a click.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.mvp.BaseActivity;

import razerdp.basepopup.BasePopupWindow;

import callback.ConfirmListener;

public class PermissionSetPopup extends BasePopupWindow {
    public ConfirmListener listener;
    public TextView tvContent;
    public TextView tvCancel;
    public TextView tvEnsure;
    public TextView tvTitle;
    public Context mContext;
    /**
     * Request code that the ensure button passes to `openAppSettingsForResult`.
     */
    public static final int REQUEST_CODE_PERMISSION = 48;

    public PermissionSetPopup(Context context) {
        super(context);
        // The layout must be set before `initViews`, because `findViewById` searches it; in the
        // other order the lookups return null and wiring the clicks throws.
        setContentView(onCreateContentView());
        mContext = context;
        // Outside taps are ignored, so the popup closes only through cancel or ensure.
        setOutSideDismiss(false);

        initViews();
    }


    public final void initViews() {
        tvContent = findViewById(R.id.tv_pop_permission_content);
        tvCancel = findViewById(R.id.tv_pop_permission_cancel);
        tvEnsure = findViewById(R.id.tv_pop_permission_ensure);
        tvTitle = findViewById(R.id.tv_pop_permission_title);

        tvCancel.setOnClickListener(this::onCancelClick);
        tvEnsure.setOnClickListener(this::onEnsureClick);
    }

    private void onCancelClick(View v) {
        dismiss();
        if (null != listener) listener.onCancel();
    }

    /**
     * Settings opens only when the context is a `BaseActivity`; with any other context the
     * listener is still notified and the popup still closes. Unlike cancel, this notifies the
     * listener before dismissing.
     */
    private void onEnsureClick(View v) {
        if (mContext instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) mContext;
            baseActivity.openAppSettingsForResult(REQUEST_CODE_PERMISSION);
        }
        if (null != listener) listener.onEnsure();
        dismiss();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_permissin_set_layout);
    }

    /**
     * A null or empty title leaves `tvTitle` with whatever visibility the layout gives it; a
     * non-empty title forces it visible.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
    }

    public void setContentGravity(int gravity) {
        if (tvContent != null) {
            tvContent.setGravity(gravity);
        }
    }

    public void setContent(CharSequence msg) {
        if (tvContent != null) {
            tvContent.setText(msg);
        }
    }

    public ConfirmListener getListener() {
        return listener;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
