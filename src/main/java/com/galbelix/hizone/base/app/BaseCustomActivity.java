package com.galbelix.hizone.base.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.Utils;
import com.galbelix.hizone.library.base.mvp.BaseActivity;
import com.galbelix.hizone.library.http.ExceptionUtils;

import java.io.File;

import app.lifecycle2.PresenterLifecycle;
import installer.ApkInstaller;

/**
 * Base of the app's layout-id screens (header bar helpers come from the mvp BaseActivity). Before
 * initView it runs the optional hooks that read the intent or saved state and create the
 * presenter; bindViews and initOther run once the screen is set up.
 */
public abstract class BaseCustomActivity<P extends PresenterLifecycle> extends BaseActivity<P> {
    public Context context;
    public Activity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the hooks it runs can already use them.
        context = this;
        activity = this;
        super.onCreate(savedInstanceState);
        // After initView and initData: ClubActivity's bindViews uses views found in initView.
        bindViews();
        initOther();
    }

    @Override
    public void readBundle(Bundle savedInstanceState) {
        // This order is what subclasses get: immersion bar, then presenter, then data, then
        // extras.
        initImmersionBar();
        initPresenter(savedInstanceState);
        initData(savedInstanceState);
        initExtras();
    }

    /** Runs between initView and initData: initPresenter may use the views and adapters initView made. */
    @Override
    public void setupStatusBar() {
        super.setupStatusBar();
        initPresenter();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    public void initImmersionBar() {
    }

    public void initPresenter() {
    }

    /**
     * This hook runs in readBundle, before initView; the no-argument initPresenter runs after
     * initView.
     */
    public void initPresenter(Bundle savedInstanceState) {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void initExtras() {
    }

    public void bindViews() {
    }

    public void initOther() {
    }

    public void showError(Throwable e) {
        ExceptionUtils.handleException(e);
    }

    /**
     * False as soon as finish() has been called, even before onDestroy runs.
     */
    public boolean isActivityAlive() {
        return !isFinishing() && !isDestroyed();
    }

    public View getRootLayout() {
        return getWindow().getDecorView();
    }

    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        // The cast fails with ClassCastException if the Application is not a MyApplication.
        return ((MyApplication) Utils.getApp()).getAppViewModel(modelClass);
    }

    /**
     * Installs a downloaded APK, first sending the user to the "install unknown apps" setting
     * when this app may not install yet.
     */
    public void requestInstallPermission(File file, String authority, String title) {
        // From API 26 each app needs this permission; without it the user is sent to the setting
        // and nothing is installed, so the caller has to call again afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !getPackageManager().canRequestPackageInstalls()) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            return;
        }
        ApkInstaller.install(this, file, authority, title);
    }
}
