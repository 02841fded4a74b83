/*
 * Reports when the app moves between foreground and background by counting started activities
 * through lifecycle callbacks registered on the Application. The listener hears onForeground when
 * the count goes from 0 to 1 and onBackground when it drops back to 0. All other lifecycle events
 * are ignored.
 */
package app.device;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ForegroundDetector {

    public ForegroundListener l;

    public Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {

        // This counts activities that are started but not yet stopped; it lives in the callbacks
        // object, so it is kept across unregister and register.
        private int count = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            count++;
            if (count == 1) {
                if (l != null)
                    l.onForeground();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            count--;
            if (count == 0) {
                if (l != null)
                    l.onBackground();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public void register(Application application, ForegroundListener l) {
        // A later register replaces the listener.
        this.l = l;
        application.registerActivityLifecycleCallbacks(callbacks);
    }

    public void unregister(Application application) {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }

    public interface ForegroundListener {
        void onForeground();
        void onBackground();
    }
}
