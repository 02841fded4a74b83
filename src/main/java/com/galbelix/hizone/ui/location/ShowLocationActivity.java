/*
 * Shows one read-only location on a Google map. start() passes longitude, latitude and address,
 * initData(Bundle) reads them from the intent or from saved state, and onMapReady drops one titled
 * marker there and centres the camera. The same three keys serve as intent extras and saved-state
 * entries, so a recreated activity redraws the same point. onMapReady relies on latLng being set
 * already.
 */
package com.galbelix.hizone.ui.location;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.hjq.bar.TitleBar;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;

import com.hjq.bar.OnTitleBarListener;

public class ShowLocationActivity extends BaseCustomActivity implements OnMapReadyCallback {
    public static final String ADDRESS_KEY = "ShowLocationActivity.tag_address_key";
    public static final String LATITUDE_KEY = "ShowLocationActivity.tag_latitude_key";
    public static final String LONGITUDE_KEY = "ShowLocationActivity.tag_longitude_key";
    public LatLng latLng;
    public String address;
    public GoogleMap googleMap;
    public TitleBar titleBar;
    public SupportMapFragment mapFragment;

    /**
     * Puts the point and address under the keys read back in initData(Bundle).
     */
    public static void start(Context context, double longitude, double latitude, String address) {
        Intent intent = new Intent(context, ShowLocationActivity.class);
        intent.putExtra(LONGITUDE_KEY, longitude);
        intent.putExtra(LATITUDE_KEY, latitude);
        intent.putExtra(ADDRESS_KEY, address);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_location_show;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Fresh launches read the intent and recreations read the saved bundle; a missing
        // coordinate defaults to 0.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            double longitude = intent.getDoubleExtra(LONGITUDE_KEY, 0);
            double latitude = intent.getDoubleExtra(LATITUDE_KEY, 0);
            latLng = new LatLng(latitude, longitude);
            this.address = intent.getStringExtra(ADDRESS_KEY);
        } else {
            double longitude = savedInstanceState.getDouble(LONGITUDE_KEY, 0);
            double latitude = savedInstanceState.getDouble(LATITUDE_KEY, 0);
            latLng = new LatLng(latitude, longitude);
            this.address = savedInstanceState.getString(ADDRESS_KEY);
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.tb_act_area_list_top);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.bmapView);
        // The map arrives later in onMapReady.
        mapFragment.getMapAsync(this);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // Ignores a repeated callback so only one marker is added.
        if (this.googleMap != null) {
            return;
        }
        this.googleMap = googleMap;
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        BitmapDescriptor markerImage = BitmapDescriptorFactory.fromResource(R.mipmap.map_pin);
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .title(address)
                .icon(markerImage);
        Marker marker = this.googleMap
                .addMarker(markerOptions);
        // The marker is shown only when addMarker returned one.
        if (marker != null) {
            marker.showInfoWindow();
        }


        UiSettings settings = this.googleMap.getUiSettings();
        settings.setScrollGesturesEnabled(true);
        settings.setZoomGesturesEnabled(true);

        // Zoom 15 matches LocationActivity's ZOOM_LEVEL.
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same keys initData(Bundle) reads on recreation.
        outState.putDouble(LONGITUDE_KEY, latLng.longitude);
        outState.putDouble(LATITUDE_KEY, latLng.latitude);
        outState.putString(ADDRESS_KEY, address);
    }

    /**
     * Splits the address on commas, drops segments that start with "http", and puts each remaining
     * segment on its own line. For example "Main St," splits to just "Main St", because split
     * drops trailing empty strings, and "Main St,Block 3" gives "Main St\nBlock 3".
     */
    public final CharSequence getAddressText() {
        if (TextUtils.isEmpty(address)) {
            return "";
        }
        String[] addressArray = address.split(",");
        StringBuilder addressSB = new StringBuilder();
        for (int i = 0; i < addressArray.length; i++) {
            if (!isUrl(addressArray[i])) {
                addressSB.append(addressArray[i]);
                addressSB.append("\n");
            }
        }
        if (addressSB.length() > 0) {
            // Removes the newline left after the last kept segment.
            addressSB.deleteCharAt(addressSB.length() - 1);
        }
        return addressSB.toString();
    }

    /**
     * Only a prefix test, so "https" segments also match.
     */
    public final boolean isUrl(String url) {
        if (url == null) return false;
        return url.startsWith("http");
    }
}
