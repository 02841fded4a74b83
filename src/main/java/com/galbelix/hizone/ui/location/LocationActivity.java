/*
 * Lets the user pick a point on a Google map and hands back its coordinates with a
 * reverse-geocoded address. initView reads the intent extras and binds views, which requests the
 * map asynchronously. onMapReady then wires marker dragging, asks the fused client for the last
 * location to centre the camera, and reads a last-known fix from the system LocationManager to
 * drop a marker. currentLatLng is the shared selection: the intent extra, showMarker and drag ends
 * all set it, and the right title button reads it. The result goes to the static callback set by
 * start(), or through setResult on the launching intent when no callback is set.
 */
package com.galbelix.hizone.ui.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.hjq.bar.TitleBar;
import com.netease.nim.uikit.listener.LocationProvider;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.library.http.ResultResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;

import api2.ServerApi;

import app.common.LoadingDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import com.hjq.bar.OnTitleBarListener;

/**
 * 选择位置页面
 */
public class LocationActivity extends BaseCustomActivity implements OnMapReadyCallback {

    /**
     * Used both as the log tag and as the intent extra key for the LatLng passed in and returned.
     */
    public static final String TAG = "LocationActivity";
    /**
     * Zoom used by showMarker and by the camera moves in requestLastLocation.
     */
    public static final int ZOOM_LEVEL = 15;
    public static final int MAP_TYPE_NORMAL = 1;
    /**
     * Saved-state keys written in onSaveInstanceState and read back in onCreate.
     */
    public static final String CAMERA_POSITION_KEY = "camera_position";
    public static final String LOCATION_KEY = "location";
    /**
     * Request code that onActivityResult matches against.
     */
    public static final int REQUEST_CODE_PICK_LOCATION = 0x123;
    public static final int PERMISSION_REQUEST_CODE = 5;


    public ImageView pointImageView; //地图标点图标
    public ImageView backOriginImageView; // 回到当前位置图标
    public TextView pointTextView; // 地点提示信息
    /**
     * The selected point; it stays null until an intent extra, showMarker or a marker drag sets
     * it, and the confirm button with a callback does nothing while it is null.
     */
    public LatLng currentLatLng;
    public Location currentLocation;
    public Disposable disposable;
    /**
     * Static so start() can set it before the activity exists; onDestroy clears it so it is not
     * held past this screen.
     */
    public static LocationProvider.Callback callback;
    public Geocoder geocoder;
    public GoogleMap googleMap;
    public TitleBar titleBar;
    public SupportMapFragment mapFragment;
    public CameraPosition cameraPosition;
    public LocationManager locationManager;
    public String providerName;
    /**
     * Set only by initLocationProvider from the system provider's last fix; the back-origin button
     * does nothing while it is null.
     */
    public LatLng lastKnownLatLng;
    /**
     * Defaults to true when the caller passes no extra; controls whether the back-origin button is
     * shown.
     */
    public boolean rechooseAble;
    /**
     * Camera target used only when the fused last-location task fails.
     */
    public final LatLng defaultLatLng = new LatLng(-33.8523341, 151.2106085);

    /**
     * Gates requestLastLocation and picks the branch in updateMyLocationEnabled.
     */
    public boolean myLocationEnabled = true;
    public FusedLocationProviderClient fusedLocationClient;
    public Point screenPoint = null;
    public boolean showLocationButton = true;
    /**
     * When true, showMarker places the marker without moving the camera.
     */
    public boolean skipCameraMove = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    public void initData() {
    }

    public final void setupTitleBar() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                // With a callback, the selection is geocoded and returned through returnResult; if
                // nothing is selected yet the tap is ignored and the screen stays open.
                if (getCallback() != null) {
                    if (currentLatLng != null) {
                        double longitude = currentLatLng.longitude;
                        double latitude = currentLatLng.latitude;
                        String address = getAddressFromLocation(LocationActivity.this, latitude, longitude);
                        returnResult(longitude, latitude, address);
                    }
                } else {
                    // Without a callback, the selection (possibly null) goes back under the TAG
                    // key on the launching intent with RESULT_OK.
                    Intent intent = getIntent();
                    intent.putExtra(TAG, currentLatLng);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onTitleClick(View v) {

            }
        });
        backOriginImageView.setOnClickListener(this::onBackOriginClick);
    }

    private void onBackOriginClick(View view) {
        // Re-centres on the last known fix; because this goes through showMarker it also replaces
        // the current selection.
        if (lastKnownLatLng != null) {
            backOriginImageView.setImageResource(R.mipmap.back_origin_select);
            showMarker(lastKnownLatLng);
        }
    }

    public static final String RECHOOSE_ABLE_KEY = "LocationActivity.TAG.RECHOOSE.ABLE";

    /**
     * 读取意图中内容
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        // Null when the caller passed no point, as start() does.
        currentLatLng = (LatLng) intent.getParcelableExtra(TAG);
        rechooseAble = intent.getBooleanExtra(RECHOOSE_ABLE_KEY, true);
    }

    /**
     * Clears every map overlay first, so at most one marker exists. The title and snippet each run
     * a separate synchronous Geocoder lookup on the calling thread.
     */
    public final void showMarker(LatLng target) {
        if (target == null) {
            return;
        }
        googleMap.clear();
        BitmapDescriptor markerImage = BitmapDescriptorFactory.fromResource(R.mipmap.map_pin);
        MarkerOptions markerOptions = new MarkerOptions()
                .position(target)
                .title(getAddressFromLocation(this, target.latitude, target.longitude))
                .snippet(getAddressFromLocation(this, target.latitude, target.longitude))
                .draggable(true)
                .icon(markerImage);
        googleMap.addMarker(markerOptions)
                .showInfoWindow();

        if (!skipCameraMove) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, ZOOM_LEVEL));
        }

        // The selection is updated only after the marker is drawn, so a null target leaves the
        // previous selection unchanged.
        currentLatLng = target;
    }

    public final void bindViews() {
        titleBar = findViewById(R.id.tb_act_area_list_top);

        pointImageView = findViewById(R.id.img_location_point); //地图中心标点
        backOriginImageView = findViewById(R.id.img_location_back_origin); //回到原位
        pointTextView = findViewById(R.id.tv_location_point);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.bmapView);
        // onMapReady arrives later, so googleMap stays null until then and anything that draws on
        // the map has to wait for it.
        mapFragment.getMapAsync(this);
        pointImageView.setVisibility(View.GONE);
        pointTextView.setVisibility(View.GONE);
        // 是否可以重新选择
        backOriginImageView.setVisibility(rechooseAble ? View.VISIBLE : View.GONE);
        // Created here because onMapReady calls requestLastLocation, which needs this client to
        // exist already.
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
    }

    @Override
    public void initListener() {
        setupTitleBar();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result resets the back-origin icon to its normal state.
        backOriginImageView.setImageResource(R.mipmap.back_origin_normal);
        if (requestCode == REQUEST_CODE_PICK_LOCATION) {
            if (resultCode == Activity.RESULT_OK) {
                LatLng location = (LatLng) data.getParcelableExtra("LatLng");
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Portrait is fixed before super.onCreate so the activity starts in that orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Retrieve location and camera position from saved instance state.
        if (savedInstanceState != null) {
            // Restored before super.onCreate, so these fields are set before anything the base
            // class runs from it.
            currentLocation = savedInstanceState.getParcelable(LOCATION_KEY);
            cameraPosition = savedInstanceState.getParcelable(CAMERA_POSITION_KEY);
        }
        super.onCreate(savedInstanceState);
    }


    /**
     * Asks the Geocoder for at most one match and returns its first address line. A null or empty
     * result throws at get(0) inside the try, as does any Geocoder failure, so every such case
     * returns "Unknown".
     */
    public String getAddressFromLocation(Context context, double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
            Log.i("位置", "得到位置当前" + addressList + "'\n" +
                    "经度：" + String.valueOf(addressList.get(0).getLongitude()) + "\n" +
                    "纬度：" + String.valueOf(addressList.get(0).getLatitude()) + "\n" +
                    "纬度：国家：" + addressList.get(0).getCountryName() + "\n" +
                    "城市：" + addressList.get(0).getLocality() + "\n" +
                    "名称：" + addressList.get(0).getAddressLine(1) + "\n" +
                    "街道：" + addressList.get(0).getAddressLine(0));
            return addressList.get(0).getAddressLine(0);
        } catch (Exception e) {
            e.printStackTrace();
            return "Unknown";
        }
    }


    /**
     * Dismisses the loading dialog, reports to the callback if one is set, and always finishes, so
     * the screen closes even with no listener.
     */
    public final void returnResult(double longitude, double latitude, String address) {
        LoadingDialog.dismiss();
        if (LocationActivity.callback != null) {
            LocationActivity.callback.onSuccess(longitude, latitude, address);
        }
        finish();
    }

    /**
     * Launches with no extras, so readIntentExtras finds no preset point and rechooseAble defaults
     * to true.
     */
    public static void start(Context context, LocationProvider.Callback callback) {
        LocationActivity.callback = callback;
        Intent intent = new Intent(context, LocationActivity.class);
        context.startActivity(intent);
    }


    public static LocationProvider.Callback getCallback() {
        return LocationActivity.callback;
    }

    public final void onLocationReady() {
    }

    /**
     * Shows the loading dialog before the asynchronous snapshot; onSnapshotReady or the upload
     * result later dismisses it.
     */
    public final void takeSnapshot(double longitude, double latitude, String address, String addressDetail) {
        LoadingDialog.show(this);
        googleMap.snapshot((bitmap) -> {
            onSnapshotReady(longitude, latitude, address, addressDetail, bitmap);
        });
    }

    private void onSnapshotReady(double longitude, double latitude, String address, String addressDetail, @Nullable Bitmap bitmap) {
        // Without a bitmap the upload is skipped and the plain geocoded address is returned.
        if (bitmap == null) {
            returnResult(longitude, latitude, getAddressFromLocation(this, latitude, longitude));
            return;
        }
        // Saving and uploading both run on the io scheduler, and results come back on the main
        // thread. If saveBitmapToCache returns null, RxJava rejects the null from map and the
        // chain goes to onError.
        disposable = Observable.just(bitmap)
                .map(b -> {
                    return saveBitmapToCache(bitmap);
                })
                .flatMap(f -> {
                    return uploadSnapshot(f);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ResultResponse<String>>() {
                    @Override
                    public void onNext(ResultResponse<String> imageUrl) {
                        LoadingDialog.dismiss();
                        // An empty upload URL falls back to the geocoded address.
                        if (TextUtils.isEmpty(imageUrl.data)) {
                            returnResult(longitude, latitude, getAddressFromLocation(LocationActivity.this, latitude, longitude));
                        } else {
                            // Joins the address and detail with a comma, for example "Main St" and
                            // "Block 3" give "Main St,Block 3", while the address alone gives
                            // "Main St,". ShowLocationActivity.getAddressText later splits on
                            // these commas.
                            StringBuilder locationNameSB = new StringBuilder();
                            if (!TextUtils.isEmpty(address)) {
                                locationNameSB.append(address);
                                locationNameSB.append(",");
                            }
                            if (!TextUtils.isEmpty(addressDetail)) {
                                locationNameSB.append(addressDetail);
                            }
                            // This branch calls the callback and finishes directly instead of
                            // going through returnResult.
                            if (LocationActivity.getCallback() != null) {
                                LocationActivity.getCallback().onSuccess(longitude, latitude, String.valueOf(locationNameSB));
                            }

                            finish();

                        }
                    }

                    // Upload or save failure still returns the point, with the geocoded address;
                    // returnResult also dismisses the dialog.
                    @Override
                    public void onError(Throwable t) {
                        //将地图位置发送出去
                        returnResult(longitude, latitude, getAddressFromLocation(LocationActivity.this, latitude, longitude));
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Builds a multipart form with a "type" field of "10" and the file under "imageFile", then
     * passes only the parts list to ServerApi.
     */
    public static Observable<ResultResponse<String>> uploadSnapshot(File f) throws Exception {

        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder()
                .setType(okhttp3.MultipartBody.FORM);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), f);
        builder.addFormDataPart("type", "10");
        builder.addFormDataPart("imageFile", f.getName(), fileBody);
        List<MultipartBody.Part> parts = builder.build().parts();


        return ServerApi.getInstance().uploadFile(parts);
    }

    @Nullable
    public final File saveBitmapToCache(@NonNull Bitmap bitmap) {
        // The millisecond timestamp keeps successive snapshots from overwriting each other in the
        // cache directory.
        long millis = System.currentTimeMillis();
        String cacheFileName = "location_img_" + millis + "_snapshot.jpg";
        try {
            File file = new File(getCacheDir(), cacheFileName);
            BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(file));
            // JPEG at quality 100; the stream is flushed and closed before the file is returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            stream.close();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when writing failed.
        return null;
    }


    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // Ignores a repeated callback so the map, listeners and markers are set up only once.
        if (this.googleMap != null) {
            return;
        }
        this.googleMap = googleMap;
        googleMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(@NonNull Marker marker) {
            }

            @Override
            public void onMarkerDrag(@NonNull Marker marker) {
            }

            @Override
            public void onMarkerDragEnd(@NonNull Marker marker) {
                // Only the drag end updates the selection, so confirming returns the dropped
                // position.
                currentLatLng = marker.getPosition();
            }
        });

        // The fused last-location result arrives asynchronously, so its camera move can land after
        // initLocationProvider has already placed the marker.
        updateMyLocationEnabled();
        requestLastLocation();
        initLocationProvider();
    }

    @Override
    public void initView() {
        // readIntentExtras must run first because bindViews reads rechooseAble.
        readIntentExtras();
        bindViews();
    }

    /**
     * 配置地图参数相关的内容
     */
    public final void initLocationProvider() {
        // 定位初始化
        googleMap.setMapType(MAP_TYPE_NORMAL);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only enabled providers are listed; network is preferred over GPS, and passive alone only
        // logs, leaving no marker.
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) { // 如果是网络定位
            Log.e("TAG", "如果是网络定位");
            providerName = LocationManager.NETWORK_PROVIDER;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED)
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            }

            // Reads the fix only with fine or coarse permission; no permission or no cached fix
            // leaves lastKnownLatLng null and draws no marker.
            Location location = hasLocationPermission() ? locationManager.getLastKnownLocation(providerName) : null;
            if (location != null) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                lastKnownLatLng = latLng;
                showMarker(latLng);
            }
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) { // 如果是 GPS定位
            Log.e("TAG", "如果是GPS定位");
            providerName = LocationManager.GPS_PROVIDER;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED)
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);

            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            }

            Location location = hasLocationPermission() ? locationManager.getLastKnownLocation(providerName) : null;
            if (location != null) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                lastKnownLatLng = latLng;
                showMarker(latLng);
            }
        } else if (providers.contains(LocationManager.PASSIVE_PROVIDER)) { // 如果是被动定位
            Log.e("TAG", "如果是被动定位");
        }

        // Gestures are enabled whichever provider branch ran.
        UiSettings settings = googleMap.getUiSettings();
        settings.setScrollGesturesEnabled(true);
        settings.setZoomGesturesEnabled(true);
    }

    /**
     * Either fine or coarse permission is enough.
     */
    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves state only once the map exists; otherwise nothing is written and onCreate restores
        // nulls.
        if (googleMap != null) {
            outState.putParcelable(CAMERA_POSITION_KEY, googleMap.getCameraPosition());
            outState.putParcelable(LOCATION_KEY, currentLocation);
        }
        super.onSaveInstanceState(outState);
    }

    public final void updateMyLocationEnabled() {
        if (googleMap == null) {
            return;
        }

        // Map calls here can throw SecurityException, which is caught and logged.
        try {
            if (myLocationEnabled) {
                googleMap.setMyLocationEnabled(false);
                googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            } else {
                googleMap.setMyLocationEnabled(false);
                googleMap.getUiSettings().setMyLocationButtonEnabled(false);
                // The disabled branch also drops the stored device location.
                currentLocation = null;
            }
        } catch (SecurityException e) {
            Log.e("Exception: %s", e.getMessage());
        }
    }

    /**
     * Asynchronous: the listener is tied to this activity. A successful result that is null leaves
     * the camera alone. A failed task moves to defaultLatLng and hides the my-location button.
     * onLocationReady runs in both cases.
     */
    public final void requestLastLocation() {
        try {
            if (myLocationEnabled) {

                // Get the best and most recent location of the device, which may be null in rare cases
                // when a location is not available.
                Task<Location> locationResult = fusedLocationClient.getLastLocation();
                locationResult.addOnCompleteListener(this, new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        if (task.isSuccessful()) {
                            // Set the map's camera position to the current location of the device.
                            currentLocation = task.getResult();
                            if (currentLocation != null) {
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLocation.getLatitude(),
                                        currentLocation.getLongitude()), ZOOM_LEVEL));
                            }
                        } else {
                            Log.d(TAG, "Current location is null. Using defaults.");
                            Log.e(TAG, "Exception: %s", task.getException());
                            googleMap.moveCamera(CameraUpdateFactory
                                    .newLatLngZoom(defaultLatLng, ZOOM_LEVEL));
                            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
                        }
                        onLocationReady();
                    }
                });
            }
        } catch (SecurityException e) {
            Log.e("Exception: %s", e.getMessage(), e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending upload from calling back into a destroyed activity.
        if (disposable != null) {
            disposable.dispose();
        }
        if (googleMap != null) {
            googleMap.clear();
        }
        // Clears the static callback so the next launch does not reuse this listener.
        callback = null;
    }

}
