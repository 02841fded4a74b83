/*
 * Shows a popup with the logged-in user's avatar and a button that opens this app's page in the
 * system settings, and closes itself once the location permissions in AppKeys.LOCATION_PERMISSIONS
 * are granted. The back key cannot close it. The permission check runs once in bindView and again
 * each time the popup window regains focus.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import app.common.PermissionUtils;
import app.config2.AppKeys;

import com.bumptech.glide.Glide;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;

import de.hdodenhof.circleimageview.CircleImageView;

import razerdp.basepopup.BasePopupWindow;

public class NoGpsPop extends BasePopupWindow {
    public Context context;
    public CircleImageView ivHead;
    public TextView tvBtn;

    public NoGpsPop(Context context) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        bindView();
        setBackPressEnable(false);
    }

    public final void bindView() {
        ivHead = findViewById(R.id.iv_no_gps_head);
        tvBtn = findViewById(R.id.tv_no_gps_btn);
        // The same check also runs here at construction, before the popup is shown.
        if (PermissionUtils.hasPermissions(context, AppKeys.LOCATION_PERMISSIONS)) {
            dismiss();
        }
        Glide.with(context).load(MyApplication.getLoginHead()).into(ivHead);
        tvBtn.setOnClickListener(v -> openAppSettings(v));
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.no_gps_layout);
        return contentView;
    }

    private void openAppSettings(View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI makes the settings screen open on this app's details page.
        Uri uri = Uri.parse("package:" + context.getPackageName());
        intent.setData(uri);
        context.startActivity(intent);
    }

    @Override
    public void onWindowFocusChanged(View popupDecorView, boolean hasWindowFocus) {
        super.onWindowFocusChanged(popupDecorView, hasWindowFocus);
        // Focus returns, for example, after coming back from the settings screen, so a permission
        // granted there closes the popup here.
        if (hasWindowFocus) {
            if (PermissionUtils.hasPermissions(context, AppKeys.LOCATION_PERMISSIONS)) {
                dismiss();
            }
        }
    }
}
