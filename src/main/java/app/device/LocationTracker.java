/*
 * Keeps the latest device location in one shared tracker that starts listening as soon as it is
 * built. startLocating picks an enabled provider, preferring network over GPS, and checks location
 * permission. It then seeds lastLocation from that provider's last known fix and asks for every
 * update, and the listener stores each new fix. stopLocating removes the listener and clears the
 * shared instance, so the next getInstance builds a fresh tracker that starts again.
 */
package app.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.List;

public class LocationTracker {


    public Context context;

    public LocationManager locationManager;

    public Location lastLocation;

    public String provider;

    public volatile static LocationTracker instance;

    /**
     * The context from the first call is kept; contexts passed while an instance exists are
     * ignored.
     */
    public static LocationTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationTracker.class) {
                if (instance == null) {
                    instance = new LocationTracker(context);
                }
            }
        }
        return instance;
    }

    public LocationTracker(Context context) {
        this.context = context;
        startLocating();
    }
    @SuppressLint("MissingPermission")
    public final void startLocating() {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else {
            // With neither provider enabled, nothing is requested and lastLocation stays null.
            return;
        }
        // From API 23 on, at least one of fine or coarse location must be granted; otherwise it
        // returns without requesting updates.
        if (Build.VERSION.SDK_INT >= 23
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                setLastLocation(location);
            }
            // A minimum time of 0 ms and a minimum distance of 0 m ask for every update the
            // provider sends.
            locationManager.requestLocationUpdates(provider, 0L, 0.0F, locationListener);
        }
    }


    public void stopLocating() {
        if (Build.VERSION.SDK_INT >= 23
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // locationManager is set at the start of startLocating, so this holds even when no
        // provider was found; a denied permission returns above and leaves the instance in place.
        if (locationManager != null) {
            instance = null;
            locationManager.removeUpdates(locationListener);
        }
    }

    public LocationListener locationListener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
            location.getAccuracy();
            setLastLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    };

    public final void setLastLocation(Location location) {
        lastLocation = location;
        location.getLatitude();
        location.getLongitude();
    }

    public Location getLastLocation() {
        return lastLocation;
    }

}
