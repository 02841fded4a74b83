/*
 * Location helpers: a great-circle distance between two coordinates, and checks on the system
 * location service that accept a null context. They read the last fix the device already holds
 * rather than requesting a new one.
 */
package app.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.Nullable;
import androidx.core.location.LocationManagerCompat;

public final class LocationUtil {

    // 地球半径（单位：km）
    public static final double EARTH_RADIUS_KM = 6378.137;

    /**
     * 使用Haversine公式计算两个经纬度之间的距离
     */
    public static double distanceKm(double lng1, double lat1,double lng2, double lat2) {

        // Takes longitude first, then latitude. For example, (0,0) to (1,0), one degree of
        // longitude at the equator, gives 2·asin(sin 0.5°) = 0.017453 rad, which times 6378.137 is
        // about 111.32 km.
        double radLat1 = Math.toRadians(lat1);  // 将纬度转换为弧度
        double radLat2 = Math.toRadians(lat2);
        double radLng1 = Math.toRadians(lng1);  // 将经度转换为弧度
        double radLng2 = Math.toRadians(lng2);

        // The sign of each difference does not matter, because only the squared sine of half of it
        // is used.
        double dLat = radLat1 - radLat2;  // 纬度差
        double dLng = radLng1 - radLng2;  // 经度差

        // 1. 计算"角距离s"的正弦平方（haversin(Δlat)）
        double sinDLatSqr = Math.pow(Math.sin(dLat / 2), 2);
        // 2. 计算两纬度的余弦乘积（cos lat1·cos lat2）
        double cosLatProduct = Math.cos(radLat1) * Math.cos(radLat2);
        // 3. 计算经度差的正弦平方（haversin(Δlng)）
        double sinDLngSqr = Math.pow(Math.sin(dLng / 2), 2);
        // 4. 根据Haversine公式计算角距离s（单位：弧度）
        double s = 2 * Math.asin(Math.sqrt(sinDLatSqr + cosLatProduct * sinDLngSqr));
        // 5. 角距离乘以地球半径，得到实际距离
        s = s * EARTH_RADIUS_KM;


        return s;
    }

    /**
     * Suppresses the lint permission warning because the permissions are checked at run time
     * below.
     */
    @SuppressLint("MissingPermission")
    @Nullable
    public static Location getLastKnownLocation(Context context) {
        if (context != null) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager)) {
                Location gpsLocation = null;
                Location networkLocation = null;
                // Each provider is queried only when its permission is granted. The GPS fix is
                // preferred over the network fix even if it is older.
                if (PermissionUtils.hasPermissions(context, "android.permission.ACCESS_FINE_LOCATION")) {
                    gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }
                if (PermissionUtils.hasPermissions(context, "android.permission.ACCESS_COARSE_LOCATION")) {
                    networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                if (gpsLocation != null) return gpsLocation;
                if (networkLocation != null) return networkLocation;
            }
        }
        // Returns null when the context is null, location is off, no permission is granted, or
        // neither provider has a cached fix.
        return null;
    }

    /**
     * Reports whether location is turned on in system settings, regardless of permissions; a null
     * context gives false.
     */
    public static boolean isLocationEnabled(Context context) {
        boolean enabled = false;
        if (context == null) return enabled;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager)) {
            enabled = true;
        }
        return enabled;
    }

}
