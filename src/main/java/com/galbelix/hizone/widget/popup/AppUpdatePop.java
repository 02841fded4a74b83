/*
 * Shows an update prompt for an AppUpdateBean and starts a background APK download when the update
 * button is tapped. The constructor inflates the layout, blocks outside dismissal and wires the
 * two click handlers; bindUpdateInfo must then be called to fill the text and decide whether the
 * close icon is shown. For an update that UpdateUtils.isForceUpdate reports as forced, the close
 * icon is hidden and the popup stays open after tapping update, while the back key is swallowed
 * for every update.
 */
package com.galbelix.hizone.widget.popup;

import android.app.Activity;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.model.AppUpdateBean;

import app.common.PermissionUtils;
import app.common.StorageUtils2;

import app.util.ToastUtils2;

import crypto.ApkUpdater;
import crypto.UpdateUtils;

import razerdp.basepopup.BasePopupWindow;

public class AppUpdatePop extends BasePopupWindow {

    public TextView tvContent;
    public TextView tvUpdateBtn;
    public ImageView ivDismiss;
    public AppUpdateBean updateBean;
    public Activity activity;

    public AppUpdatePop(Activity context) {
        super(context);
        setContentView(onCreateContentView());
        activity = context;
        setOutSideDismiss(false);
        setOutSideTouchable(false);
        initView();
    }

    private void onDismissClick(View v) {
        dismiss();
    }

    /**
     * Uses the external storage root when write permission is held and external storage is
     * available, otherwise the app download directory from StorageUtils2. The download starts only
     * with a non-empty path and a bound bean, and a forced update keeps the popup open even after
     * starting it.
     */
    private void onUpdateClick(View v) {
        String path;
        if (PermissionUtils.hasPermissions(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) && StorageUtils2.isExternalAvailable()) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            path = StorageUtils2.getDownloadDir(activity);
        }
        if (!TextUtils.isEmpty(path) && updateBean != null) {
            ApkUpdater.getInstance().download(updateBean.getFullUrl(), path);
            ToastUtils2.showToastResource(getContext(), R.string.download_in_background);
        }
        if (!UpdateUtils.isForceUpdate(updateBean)) {
            dismiss();
        }
    }

    public final void initView() {
        tvContent = findViewById(R.id.tv_pop_update_content);
        tvUpdateBtn = findViewById(R.id.tv_pop_update_btn);
        ivDismiss = findViewById(R.id.iv_pop_update_dismiss);

        ivDismiss.setOnClickListener(this::onDismissClick);
        tvUpdateBtn.setOnClickListener(this::onUpdateClick);
    }

    /**
     * Passing null clears updateBean and leaves the views unchanged. Literal backslash-n sequences
     * in the description become real line breaks, so "Fix A\nFix B" as typed text shows on two
     * lines.
     */
    public void bindUpdateInfo(AppUpdateBean update) {
        updateBean = update;
        if (updateBean != null) {
            String desc = updateBean.getDesc();
            if (tvContent != null) {
                desc = desc.replace("\\n", "\n");
                tvContent.setText(desc);
            }
            if (ivDismiss != null) {
                ivDismiss.setVisibility(UpdateUtils.isForceUpdate(updateBean) ? View.GONE : View.VISIBLE);
            }
        }
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_check_app_update_layout);
    }

    /**
     * Runs after each of the three show overloads below; its body is empty, so showing behaves as
     * in the base class.
     */
    public final void onPopupShown() {
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        onPopupShown();
    }

    @Override
    public void showPopupWindow(int x, int y) {
        super.showPopupWindow(x, y);
        onPopupShown();
    }

    @Override
    public void showPopupWindow(View anchorView) {
        super.showPopupWindow(anchorView);
        onPopupShown();
    }

    @Override
    public boolean onDispatchKeyEvent(KeyEvent event) {
        // Consuming KEYCODE_BACK stops the back key from closing the popup, for forced and
        // optional updates alike; other keys go to the base class.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onDispatchKeyEvent(event);
    }
}
