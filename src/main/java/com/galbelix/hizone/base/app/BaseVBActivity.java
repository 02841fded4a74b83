package com.galbelix.hizone.base.app;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.Utils;

import app.lifecycle2.PresenterLifecycle;

/**
 * Base of the view-binding screens: the binding is the content view. Order of the hooks:
 * onBeforeInit, initImmersionBar, initView, initObserver, initData, initListener, then after
 * onCreate onInitData and onAfterInit.
 */
public abstract class BaseVBActivity<P extends PresenterLifecycle, VB extends ViewBinding> extends BaseCustomActivity<P> {
    public VB binding;
    public Context mContext;

    @NonNull
    public abstract VB createBinding();

    @Override
    public final int getLayoutId() {
        // Returns 0 because the content view is the binding's root, set in readBundle.
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the hooks it runs can use it.
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    /** Runs once the subclass's onCreate has finished, so its own set-up is done first. */
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Skipped when no binding was created, or when the screen called finish during onCreate.
        if (binding != null && !isFinishing()) {
            onInitData(savedInstanceState);
            onAfterInit();
        }
    }

    @Override
    public void readBundle(Bundle savedInstanceState) {
        // The binding and content view are set before super.readBundle, so initView and every
        // later hook see binding.
        binding = createBinding();
        setContentView(binding.getRoot());
        onBeforeInit();
        initImmersionBar(savedInstanceState);
        super.readBundle(savedInstanceState);
    }

    @Override
    public void setupStatusBar() {
        super.setupStatusBar();
        // Runs after initPresenter, which super.setupStatusBar calls, so observers are set up once
        // the presenter hook has run.
        initObserver();
    }

    public void initImmersionBar(Bundle savedInstanceState) {
    }

    public void onBeforeInit() {
    }

    public void initObserver() {
    }

    public void onInitData(Bundle savedInstanceState) {
    }

    public void onAfterInit() {
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }

    public void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** The soft keyboard counts as shown when it covers more than a quarter of the root view. */
    public boolean isSoftInputShown(View rootView) {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int height = rootView.getRootView().getHeight();
        // Example: root height 2000 and frame bottom 1200 give 800 hidden, more than 500, so
        // shown; a bottom of 1600 gives 400, not shown.
        return height - rect.bottom > height / 4;
    }

    public <T extends ViewModel> T getAppViewModel(@NonNull Class<T> modelClass) {
        return ((MyApplication) Utils.getApp()).getAppViewModel(modelClass);
    }

    public <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        // Scoped to this activity: a new provider still returns the same instance on later calls
        // and across configuration changes.
        return new ViewModelProvider(this).get(modelClass);
    }
}
