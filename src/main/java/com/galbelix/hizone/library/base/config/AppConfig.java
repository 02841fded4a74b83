/*
 * Holds the process-wide shared services as a one-constant enum singleton. initConfig sets up the
 * utility library, the task executor, the database manager and the activity lifecycle observer, in
 * that order. The executor is created lazily and can be closed; getExecutor rebuilds it if it was
 * closed or never created.
 */
package com.galbelix.hizone.library.base.config;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import db.DbManager;

import task.TaskExecutor;

import app.lifecycle.ActivityLifecycleObserver;
import app.lifecycle.ExecutorCallback;

public enum AppConfig {
    INSTANCE;

    private TaskExecutor executor;

    public void initConfig(Application application) {
        Utils.init(application);
        initExecutor();
        DbManager.init(application);
        ActivityLifecycleObserver.getInstance().register(application);
    }

    public final void initExecutor() {
        if (executor == null) {
            // Six core threads and at most ten, with an ExecutorCallback attached; the null check
            // means repeated calls keep the first instance.
            executor = TaskExecutor.Builder.corePoolSize(6).maxPoolSize(10).callback(new ExecutorCallback())
                    .build();
        }
    }

    public void closeExecutor() {
        if (executor != null) {
            executor.shutdown();
            // Cleared so that getExecutor can create a fresh executor after shutdown.
            executor = null;
        }
    }

    public TaskExecutor getExecutor() {
        // Rebuilds the executor if closeExecutor ran earlier, so callers never receive a null
        // executor from here.
        initExecutor();
        return executor;
    }

}
