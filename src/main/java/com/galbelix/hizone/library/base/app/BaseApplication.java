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
 * Base Application. The static block below sets SmartRefreshLayout defaults once, when this class
 * loads, before any layout can be created.
 */
public abstract class BaseApplication extends Application implements ViewModelStoreOwner {

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        //仅在主线程中释放缓存
        if (isMainThread()) {
            // The JSON cache is dropped at every trim level, not only at severe ones.
            JsonUtil.cache = null;
            Glide.get(this).B(level);
        }
    }

    static {
        //设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            layout.U(1000);
            layout.h0(false);

        });

        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //全局设置主题颜色
            layout.w(android.R.color.white, R.color.colorPrimary);
            //指定为经典Header
            ClassicsHeader header = new ClassicsHeader(context);
            header.l(ContextCompat.getColor(context, R.color.black));
            header.B(ContextCompat.getColor(context, R.color.white));
            header.M(0f);
            header.G(12f);
            header.L(10f);
            header.w(16f);
            header.y(16f);
            header.I(true);
            return header;
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            ClassicsFooter footer = new ClassicsFooter(context);
            footer.z(20f);
            return footer;
        });
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, after the base context is attached and before any
        // class from a secondary dex is loaded.
        MultiDex.install(this);
    }

    /**
     * Returns false when ActivityManager is unavailable and true when this pid is not in the
     * running list. Otherwise it returns true only if the process name equals the package name,
     * ignoring case, so a "pkg:remote" process yields false.
     */
    public boolean isMainProcess() {
        int pid = android.os.Process.myPid();
        String processName = null;
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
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
        // Config and the executor are set up first. The static header and footer strings are
        // filled in here, before any activity can build a header.
        AppConfig.INSTANCE.initConfig(this);
        ClassicsHeader.I = getString(R.string.smart_header_pulling);
        ClassicsHeader.J = getString(R.string.smart_header_refreshing);
        ClassicsHeader.K = getString(R.string.smart_header_loading);
        ClassicsHeader.L = getString(R.string.smart_header_release);
        ClassicsHeader.M = getString(R.string.smart_header_finish);
        ClassicsHeader.Q = getString(R.string.smart_header_failed);
        ClassicsHeader.a0 = getString(R.string.smart_header_update);
        ClassicsHeader.a0 = getString(R.string.smart_header_update);
        ClassicsHeader.c0 = getString(R.string.smart_header_secondary);
        ClassicsFooter.B = getString(R.string.smart_footer_pulling);
        ClassicsFooter.C = getString(R.string.smart_footer_release);
        ClassicsFooter.D = getString(R.string.smart_footer_loading);
        ClassicsFooter.E = getString(R.string.smart_footer_refreshing);
        ClassicsFooter.F = getString(R.string.smart_footer_finish);
        ClassicsFooter.G = getString(R.string.smart_footer_failed);
        ClassicsFooter.H = getString(R.string.smart_footer_nothing);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // As in onTrimMemory, the release only happens on the main thread.
        if (isMainThread()) {
            Glide.get(this).c();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // The executor is shut down and nulled; a later getExecutor() builds a new one.
        AppConfig.INSTANCE.closeExecutor();
    }
}
