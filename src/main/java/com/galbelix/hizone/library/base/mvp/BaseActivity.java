/*
 * Base activity that runs a fixed start-up sequence for its subclasses. onCreate locks the
 * orientation, inflates getLayoutId(), binds ButterKnife views and starts the presenter. It then
 * calls readBundle, initView, setupStatusBar, initData and initListener in that order, applies a
 * white status bar and shows a toast when the device is offline. The other methods are helpers:
 * slot-based editing of a shared header view, explicit-intent navigation, status and navigation
 * bar styling, touch hit tests and FileProvider-based Uris under the authority packageName +
 * ".fileprovider". The presenter is notified at the end of onCreate and in onDestroy.
 */
package com.galbelix.hizone.library.base.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleObserver;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.galbelix.hizone.widget.library.R;

import app.device.StatusBarCompat;

import app.lifecycle2.PresenterLifecycle;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.util.ToastUtils2;

public abstract class BaseActivity<T extends PresenterLifecycle> extends AppCompatActivity implements LifecycleObserver {
    /**
     * Zero means not yet set; setupStatusBar replaces 0 with 44 dp in pixels.
     */
    public int headerHeight;
    /**
     * onCreate calls presenter.onStart only if this field is already set when the base onCreate
     * runs, for example by a field initializer. If it is assigned in initView, onStart is skipped
     * but onDestroy still runs.
     */
    public T presenter;
    public static final String PACKAGE_PREFIX = "package:";

    @LayoutRes
    public abstract int getLayoutId();

    public View getContentView() {
        // Returns the root of the inflated layout, the first child of the content frame; it is
        // null if no layout was set.
        return ((ViewGroup) (this.findViewById(android.R.id.content))).getChildAt(0);
    }

    public abstract void initData();

    public abstract void initListener();

    public abstract void initView();

    public int getNavigationBarHeight() {
        Resources resources = this.getResources();
        // Looks up the platform dimension by name. If it is missing, getIdentifier returns 0 and
        // getDimensionPixelSize then throws.
        int statusBarHeight = resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"));
        Log.v("dbw", "Navi height:" + statusBarHeight);
        return statusBarHeight;
    }

    //通过反射读取系统状态栏高度
    public int getStatusBarHeight() {
        try {
            Class c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The field holds a resource id, which is then resolved to pixels; any failure along
            // the way returns 0.
            int x = Integer.parseInt(field.get(obj).toString());
            int statusBarHeight = this.getResources().getDimensionPixelSize(x);
            return statusBarHeight;
        } catch (Exception exception) {
            exception.printStackTrace();
            return 0;
        }
    }

    @Nullable
    public Uri getUriForFile(String path) {
        // An empty or null path gives a null Uri.
        if (TextUtils.isEmpty(path)) {
            return null;
        } else {
            File file = new File(path);
            Uri uri = null;
            if (VERSION.SDK_INT >= VERSION_CODES.N) {
                try {
                    // On API 24 and later a content Uri is used; if FileProvider throws, the error
                    // is printed and null is returned.
                    uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileprovider", file);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                uri = Uri.fromFile(file);
            }

            return uri;
        }
    }

    /**
     * Hook that gets savedInstanceState, which is null on a first launch; it runs before initView.
     */
    public void readBundle(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Net effect of the three orientation blocks: portrait on every API level except 26, which
        // ends up unspecified. For example, API 26 skips this line, gets UNSPECIFIED below and
        // matches neither range in the last check; API 27 gets portrait twice.
        if (VERSION.SDK_INT != VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);
        // A layout id of 0 skips inflation, and ButterKnife then binds against whatever views are
        // already present.
        if (this.getLayoutId() != 0) {
            this.setContentView(this.getLayoutId());
        }

        ButterKnife.bind(this);
        if (VERSION.SDK_INT == VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        if (VERSION.SDK_INT <= VERSION_CODES.N || VERSION.SDK_INT >= VERSION_CODES.P) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The order below is fixed: views are initialized before status bar setup, data loading
        // and listener registration.
        if (this.presenter != null) {
            this.presenter.onStart();
        }
        readBundle(savedInstanceState);
        this.initView();
        this.setupStatusBar();
        this.initData();
        this.initListener();
        // Runs last, so its system UI flags replace those left by setupStatusBar.
        this.setLightStatusBar();
        // Checked on every creation, including recreation after a configuration change.
        if (!NetworkUtils.isConnected()) {
            ToastUtils2.showToast(this, this.getString(R.string.toast_net_unconnected));
        }
    }

    public void setupStatusBar() {
        boolean needStatusBar = this.needStatusBar();
        if (needStatusBar) {
            this.headerHeight = this.headerHeight == 0 ? SizeUtils.dp2px(44.0F) : this.headerHeight;
            StatusBarCompat.setStatusBarLightMode(this, true);
        }
    }

    /**
     * Sets a view's height to the status bar height, which is 0 if the reflective lookup fails.
     * The view must already have layout params, otherwise the assignment fails.
     */
    public void dealStatusBar(View view) {
        int height = this.getStatusBarHeight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Compares event coordinates with the view's window position, so the event must be in window
     * coordinates, as in Activity.dispatchTouchEvent. The bounds are strict: for a view at left
     * 100 with width 50, x = 100 and x = 150 are outside and x = 120 is inside.
     */
    public boolean isTouchInsideView(View v, MotionEvent event) {
        if (v != null && event != null) {
            int[] l = new int[]{0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return event.getX() > (float) left && event.getX() < (float) right && event.getY() > (float) top && event.getY() < (float) bottom;
        } else {
            return false;
        }
    }

    public boolean needStatusBar() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) {
            this.presenter.onDestroy();
        }

    }

    public boolean isTouchOutside(Context cxt, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(cxt).getScaledWindowTouchSlop();
        View decorView = this.getWindow().getDecorView();
        // Adds the window touch slop around the decor view. With a slop of 16, x = -20 counts as
        // outside and x = -10 does not.
        return x < -slop || y < -slop || x > decorView.getWidth() + slop || y > decorView.getHeight() + slop;
    }

    //通过反射判断当前窗口主题是否透明或浮动
    public final boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;

        try {
            Field styleableField = Class.forName("com.android.internal.R$styleable").getField("Window");
            int[] styleableRes = (int[]) styleableField.get((Object) null);
            TypedArray ta = this.obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (Boolean) m.invoke((Object) null, ta);
            m.setAccessible(false);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Stays false if any reflective step fails.
        return isTranslucentOrFloating;
    }

    /**
     * Each header slot shows either an icon or a text. Each setter makes its own kind visible and
     * hides the other, and does nothing when view_header_comment_root is not in the layout.
     */
    public void setCenterIcon(@DrawableRes int iconId, OnClickListener listener) {
        Drawable iconDraw = ContextCompat.getDrawable(this, iconId);
        this.setCenterIcon(iconDraw, listener);
    }

    public void setCenterIcon(Drawable iconDraw, OnClickListener listener) {
        View contentView = this.findViewById(R.id.view_header_comment_root);
        if (contentView != null) {
            TextView centerTextView = contentView.findViewById(R.id.tv_headerview_center_txt);
            ImageView centerLogo = contentView.findViewById(R.id.iv_headerview_center_icon);
            if (centerLogo != null) {
                centerLogo.setVisibility(View.VISIBLE);
                centerLogo.setImageDrawable(iconDraw);
                centerLogo.setOnClickListener(listener);
            }

            if (centerTextView != null) {
                centerTextView.setVisibility(View.GONE);
            }
        }

    }

    public void setLeftIcon(@DrawableRes int iconId, OnClickListener listener) {
        Drawable iconDraw = ContextCompat.getDrawable(this, iconId);
        this.setLeftIcon(iconDraw, listener);
    }

    public void setLeftIcon(Drawable iconDraw, OnClickListener listener) {
        View contentView = this.findViewById(R.id.view_header_comment_root);
        if (contentView != null) {
            TextView leftTextView = contentView.findViewById(R.id.tv_headerview_left_txt);
            ImageView leftLogo = contentView.findViewById(R.id.iv_headerview_left_logo);
            View leftLogoContainer = contentView.findViewById(R.id.fl_headerview_left_logo_container);
            // Both the container and the logo get the listener, so a tap anywhere in the slot
            // triggers it.
            if (leftLogoContainer != null) {
                leftLogoContainer.setVisibility(View.VISIBLE);
                leftLogoContainer.setOnClickListener(listener);
            }

            if (leftLogo != null) {
                leftLogo.setVisibility(View.VISIBLE);
                leftLogo.setImageDrawable(iconDraw);
                leftLogo.setOnClickListener(listener);
            }

            if (leftTextView != null) {
                leftTextView.setVisibility(View.GONE);
            }
        }

    }

    public void setLeftText(@StringRes int resId) {
        String leftTxt = this.getString(resId);
        this.setLeftText(leftTxt);
    }

    public void setLeftText(String leftTxt) {
        // Passes a null listener, which removes any click listener that was on the left text.
        this.setLeftText(leftTxt, null);
    }

    public void setLeftText(String leftTxt, OnClickListener listener) {
        View contentView = this.findViewById(R.id.view_header_comment_root);
        if (contentView != null) {
            TextView leftTextView = contentView.findViewById(R.id.tv_headerview_left_txt);
            View leftLogoContainer = contentView.findViewById(R.id.fl_headerview_left_logo_container);
            if (leftTextView != null) {
                leftTextView.setVisibility(View.VISIBLE);
                leftTextView.setText(leftTxt);
                leftTextView.setOnClickListener(listener);
            }

            // Hides the whole icon container, not only the logo, so the icon takes up no space.
            if (leftLogoContainer != null) {
                leftLogoContainer.setVisibility(View.GONE);
            }
        }

    }

    public void setRightIcon(@DrawableRes int iconId, OnClickListener listener) {
        Drawable iconDraw = ContextCompat.getDrawable(this, iconId);
        this.setRightIcon(iconDraw, listener);
    }

    public void setRightIcon(Drawable iconDraw, OnClickListener listener) {
        View contentView = this.findViewById(R.id.view_header_comment_root);
        if (contentView != null) {
            TextView rightTextView = contentView.findViewById(R.id.tv_headerview_right_txt);
            ImageView rightLogo = contentView.findViewById(R.id.iv_headerview_right_logo);
            View rightLogoContainer = contentView.findViewById(R.id.fl_headerview_right_logo_container);
            if (rightLogoContainer != null) {
                rightLogoContainer.setVisibility(View.VISIBLE);
                rightLogoContainer.setOnClickListener(listener);
            }

            if (rightLogo != null) {
                rightLogo.setVisibility(View.VISIBLE);
                rightLogo.setImageDrawable(iconDraw);
                rightLogo.setOnClickListener(listener);
            }

            if (rightTextView != null) {
                rightTextView.setVisibility(View.GONE);
            }
        }

    }

    public void setRightText(@StringRes int resId, OnClickListener listener) {
        String rightTxt = this.getString(resId);
        this.setRightText(rightTxt, listener);
    }

    public void setRightText(String rightTxt, OnClickListener listener) {
        View contentView = this.findViewById(R.id.view_header_comment_root);
        if (contentView != null) {
            TextView rightTextView = contentView.findViewById(R.id.tv_headerview_right_txt);
            View rightLogoContainer = contentView.findViewById(R.id.fl_headerview_right_logo_container);
            if (rightTextView != null) {
                rightTextView.setVisibility(View.VISIBLE);
                rightTextView.setText(rightTxt);
                rightTextView.setOnClickListener(listener);
            }

            if (rightLogoContainer != null) {
                rightLogoContainer.setVisibility(View.GONE);
            }
        }

    }

    public void setCenterText(@StringRes int msgId) {
        this.setCenterText(this.getString(msgId));
    }

    public void setCenterText(CharSequence msg) {
        View contentView = this.findViewById(R.id.view_header_comment_root);
        if (contentView != null) {
            TextView centerTextView = contentView.findViewById(R.id.tv_headerview_center_txt);
            ImageView centerLogo = contentView.findViewById(R.id.iv_headerview_center_icon);
            if (centerTextView != null) {
                centerTextView.setVisibility(View.VISIBLE);
                centerTextView.setText(msg);
            }

            if (centerLogo != null) {
                centerLogo.setVisibility(View.GONE);
            }
        }

    }

    public int setStatusBarMode(boolean useDarkTheme) {
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        // Dark mode clears both translucent flags and lays content out behind the navigation bar
        // as well as the status bar; otherwise only the status bar is affected. The method returns
        // the resulting visibility flags.
        if (useDarkTheme) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (useDarkTheme) {
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        return decorView.getSystemUiVisibility();
    }

    public void setLightStatusBar() {
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        window.setNavigationBarColor(Color.WHITE);
        window.setStatusBarColor(Color.WHITE);
        // Replaces the whole flag set with LAYOUT_HIDE_NAVIGATION, which drops flags set earlier,
        // for example by setStatusBarMode.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        StatusBarCompat.setStatusBarLightMode(this, true);
    }

    public void navigateTo(Class<? extends Activity> c) {
        this.navigateTo(c, null);
    }

    /**
     * Builds an explicit intent and adds extras only when a bundle is given.
     */
    public void navigateTo(Class<? extends Activity> c, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, c);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        this.startActivity(intent);
    }

    public void navigateForResult(Class<? extends Activity> c, int requestCode) {
        this.navigateForResult(c, null, requestCode);
    }

    public void navigateForResult(Class<? extends Activity> c, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, c);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        this.startActivityForResult(intent, requestCode);
    }

    public void openAppSettings() {
        Intent settingIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Opens this app's details page in system settings by using a "package:<name>" Uri.
        settingIntent.setData(Uri.parse("package:" + this.getPackageName()));
        this.startActivity(settingIntent);
    }

    public void openAppSettingsForResult(int requestCode) {
        Intent settingIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        settingIntent.setData(Uri.parse("package:" + this.getPackageName()));
        this.startActivityForResult(settingIntent, requestCode);
    }

    /** Hides the soft keyboard of the view that has the focus. */
    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Does nothing when no view has focus, since there is no window token to hide the
            // keyboard from.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public boolean hasCamera() {
        // Matches any camera, front or back.
        return this.getPackageManager().hasSystemFeature("android.hardware.camera.any");
    }

    public Uri createImageUri(boolean isTakePhoto) {
        // Uses the external cache directory and falls back to the public Pictures directory when
        // it is unavailable.
        File outPutFile = this.getExternalCacheDir();
        if (outPutFile == null) {
            outPutFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        }

        String cacheFileRegex = isTakePhoto ? "Camera_cache_photo_" : "Crop_photo_";
        // Names the file by mode plus the current time in milliseconds, for example
        // Crop_photo_<millis>.jpg. Unlike getUriForFile, a FileProvider exception here is not
        // caught.
        File cacheFile = new File(outPutFile, cacheFileRegex + System.currentTimeMillis() + ".jpg");
        // On API 24+ both crop and take-photo Uris go through FileProvider; older levels get a file
        // Uri.
        return VERSION.SDK_INT >= VERSION_CODES.N ? FileProvider.getUriForFile(this, this.getPackageName() + ".fileprovider", cacheFile) : Uri.fromFile(cacheFile);
    }
}
