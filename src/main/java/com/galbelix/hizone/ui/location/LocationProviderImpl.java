/*
 * Implements the LocationProvider hooks: requestLocation opens LocationActivity once every
 * permission in AppKeys.LOCATION_PERMISSION_LIST is held, asking for any that are missing through
 * RxPermissions first, and openMap hands a coordinate and address to ShowLocationActivity.
 */
package com.galbelix.hizone.ui.location;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.netease.nim.uikit.listener.LocationProvider;
import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.popup.LocationRequestPop;

import app.config2.AppKeys;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.common.PermissionUtils;

public class LocationProviderImpl implements LocationProvider {

    @Override
    @SuppressLint("CheckResult")
    public void requestLocation(Context context, Callback callback) {
        // When all permissions are already held, no prompt is shown and the picker opens at once.
        if (PermissionUtils.hasPermissions(context, AppKeys.LOCATION_PERMISSION_LIST)) {
            LocationActivity.start(context, callback);
        } else {
            // Only a FragmentActivity can host the RxPermissions request; any other context with
            // missing permissions returns without opening anything or calling the callback.
            if (context instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) context;
                RxPermissions requester = new RxPermissions(fragmentActivity);
                requester.request(AppKeys.LOCATION_PERMISSION_LIST)
                        .subscribe(b -> {
                            // RxPermissions emits true only when every requested permission was
                            // granted.
                            if (b) {
                                LocationActivity.start(context, callback);
                            } else {
                                // On denial a popup explains that location and storage access are
                                // needed; the callback is not called.
                                LocationRequestPop popLayout = new LocationRequestPop(context);
                                popLayout.setContent(fragmentActivity.getString(R.string.open_location_and_external_permission));
                                popLayout.showPopupWindow();
                            }
                        });
            }
        }
    }

    @Override
    public void openMap(Context context, double lat, double lng, String address) {
        ShowLocationActivity.start(context, lat, lng, address);
    }
}
