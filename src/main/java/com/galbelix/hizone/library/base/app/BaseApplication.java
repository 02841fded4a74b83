/*
 * Sets up the application: registers process-wide defaults for pull-to-refresh layouts, installs
 * MultiDex and prepares shared services. The static block registers the refresh defaults when the
 * class loads, before onCreate runs. onCreate then initializes AppConfig and fills the classic
 * header and footer text constants from string resources. The memory callbacks trim Glide and
 * JsonUtil caches only when they run on the main thread. onTerminate closes the shared executor
 * that AppConfig created.
 */
package com.galbelix.hizone.library.base.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.multidex.MultiDex;

import com.bumptech.glide.Glide;
import com.galbelix.hizone.library.base.config.AppConfig;
import com.galbelix.hizone.widget.library.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.common.JsonUtil;

/**
 * Subclasses become the application class and also act as a ViewModelStoreOwner.
 */
public abstract class BaseApplication extends Application implements ViewModelStoreOwner {

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        //仅在主线程中释放缓存
        if (isMainThread()) {
            JsonUtil.reset();
            Glide.get(this).trimMemory(level);
        }
    }

    static {
        //设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            // Sets the rebound animation to 1000 ms for every refresh layout that gets these
            // defaults.
            layout.setReboundDuration(1000);
            // Keeps the content interactive while a load-more is in progress.
            layout.setDisableContentWhenLoading(false);

        });

        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //全局设置主题颜色
            layout.setPrimaryColorsId(android.R.color.white, R.color.colorPrimary);
            //指定为经典Header
            ClassicsHeader header = new ClassicsHeader(context);
            header.setAccentColor(ContextCompat.getColor(context, R.color.black));
            header.setPrimaryColor(ContextCompat.getColor(context, R.color.white));
            header.setTextTimeMarginTop(0f);
            header.setTextSizeTitle(12f);
            header.setTextSizeTime(10f);
            header.setDrawableArrowSize(16f);
            header.setDrawableProgressSize(16f);
            header.setEnableLastTime(true);
            return header;
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            ClassicsFooter footer = new ClassicsFooter(context);
            footer.setDrawableSize(20f);
            return footer;
        });
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext because MultiDex needs the attached base context.
        MultiDex.install(this);
    }

    /**
     * Finds this process's name by matching its pid among the running app processes, then compares
     * that name with the package name, ignoring case. For example, a process named "com.x:push" in
     * package "com.x" returns false. If no matching name is found, the method returns true.
     */
    public boolean isMainProcess() {
        int pid = android.os.Process.myPid();
        String processName = null;
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Without an ActivityManager the process cannot be identified, so the method reports that
        // this is not the main process.
        if (activityManager == null) return false;
        for (ActivityManager.RunningAppProcessInfo process : activityManager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        if (TextUtils.isEmpty(processName)) {
            return true;
        } else {
            return getPackageName().equalsIgnoreCase(processName);
        }
    }

    public final boolean isMainThread() {
        // True only when the calling thread's looper is the main looper; a thread with no looper
        // gets false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d("Application", "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Initializes AppConfig before anything else in onCreate so that its executor, database
        // and lifecycle observer exist before the app uses them.
        AppConfig.INSTANCE.initConfig(this);
        // These static text constants are shared by every classic header and footer. They are
        // assigned here because getString needs the application's resources.
        ClassicsHeader.REFRESH_HEADER_PULLING = getString(R.string.smart_header_pulling);
        ClassicsHeader.REFRESH_HEADER_REFRESHING = getString(R.string.smart_header_refreshing);
        ClassicsHeader.REFRESH_HEADER_LOADING = getString(R.string.smart_header_loading);
        ClassicsHeader.REFRESH_HEADER_RELEASE = getString(R.string.smart_header_release);
        ClassicsHeader.REFRESH_HEADER_FINISH = getString(R.string.smart_header_finish);
        ClassicsHeader.REFRESH_HEADER_FAILED = getString(R.string.smart_header_failed);
        ClassicsHeader.REFRESH_HEADER_UPDATE = getString(R.string.smart_header_update);
        ClassicsHeader.REFRESH_HEADER_UPDATE = getString(R.string.smart_header_update);
        ClassicsHeader.REFRESH_HEADER_SECONDARY = getString(R.string.smart_header_secondary);
        ClassicsFooter.REFRESH_FOOTER_PULLING = getString(R.string.smart_footer_pulling);
        ClassicsFooter.REFRESH_FOOTER_RELEASE = getString(R.string.smart_footer_release);
        ClassicsFooter.REFRESH_FOOTER_LOADING = getString(R.string.smart_footer_loading);
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = getString(R.string.smart_footer_refreshing);
        ClassicsFooter.REFRESH_FOOTER_FINISH = getString(R.string.smart_footer_finish);
        ClassicsFooter.REFRESH_FOOTER_FAILED = getString(R.string.smart_footer_failed);
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.smart_footer_nothing);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (isMainThread()) {
            // Clears Glide's memory cache only on the main thread; a call from any other thread
            // does nothing.
            Glide.get(this).clearMemory();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Shuts down and drops the executor; a later getExecutor call would build a new one.
        AppConfig.INSTANCE.closeExecutor();
    }
}
