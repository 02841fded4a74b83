/*
 * Keeps two activity stacks in step with the app's activity lifecycle. Once register has been
 * called with the Application, each activity is pushed onto both the app.common and the
 * app.activitystack stacks when it is created, and removed from both when it is destroyed. The
 * remaining callbacks only log. One shared instance is reached through getInstance, which
 * delegates to the nested holder.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.common.ActivityStack;

/**
 * Activity的生命周期管理
 */
public class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {

    public static ActivityLifecycleObserver getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Callbacks arrive only for activities created after this call, so it must run before the
     * first activity starts.
     */
    public void register(Application app) {
        app.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.e("Activity生命周期", "onActivityCreated==" + activity.toString());
        // Both stacks get the same activity because the message handler reads the top activity
        // from one and the top base activity from the other.
        ActivityStack.getInstance().push(activity);
        app.activitystack.ActivityStack.getInstance().push(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.e("Activity生命周期", "onActivityDestroyed==" + activity.toString());
        // Removing from both keeps destroyed activities out of either stack's top-activity
        // lookups.
        app.activitystack.ActivityStack.getInstance().removeActivity(activity);
        ActivityStack.getInstance().removeActivity(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.e("Activity生命周期", "onActivityStopped==" + activity.toString());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.e("Activity生命周期", "onActivityStarted==" + activity.toString());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.e("Activity生命周期", "onActivityResumed==" + activity.toString());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.e("Activity生命周期", "onActivityPaused==" + activity.toString());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Log.e("Activity生命周期", "onActivitySaveInstanceState==" + activity.toString());
    }

    /**
     * The holder creates INSTANCE during class initialization, which the JVM runs once, on first
     * access.
     */
    public static final class SingletonHolder {
        public static final ActivityLifecycleObserver INSTANCE = new ActivityLifecycleObserver();

        public static ActivityLifecycleObserver getInstance() {
            return INSTANCE;
        }
    }
}
