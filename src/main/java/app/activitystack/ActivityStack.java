/*
 * Keeps a record of live activities in push order and uses it to find, finish or drop them and to
 * end the app. The stack is a static field created on the first push, so every method treats a
 * null stack as empty and returns early. The singleton instance holds no state of its own. exitApp
 * runs finishAllActivities, which finishes every entry and clears the stack, before killing the
 * process.
 */
package app.activitystack;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

public class ActivityStack {

    public static Stack<Activity> activityStack;
    public static volatile ActivityStack instance;

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    public void push(Activity activity) {
        if (activityStack == null)
            activityStack = new Stack<>();
        activityStack.add(activity);
    }

    public void exitApp(Boolean isKeepForeground) {
        try {
            finishAllActivities();
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            if (!isKeepForeground) {
                System.exit(0);
            }
        } finally {
            if (!isKeepForeground) {
                System.exit(0);
            }
        }
    }

    public Activity getTopActivity() {
        if (activityStack == null || activityStack.size() == 0) {
            return null;
        } else {
            // The last pushed activity is the top, and it stays there until it is finished or
            // removed.
            return activityStack.lastElement();
        }
    }

    public void finishTopActivity() {
        if ((activityStack != null) && (activityStack.size() > 0))
            finishActivity(activityStack.lastElement());
    }

    public void finishActivity(Activity activity) {
        if (activityStack == null)
            return;
        // An activity that is already finishing is neither removed nor finished again, so it stays
        // listed until removeActivity is called for it.
        if ((activity != null) && (!activity.isFinishing())) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public void finishActivitiesByClass(Class<?> cls) {
        if (activityStack == null)
            return;
        // iterate over a copy, finishActivity removes from the stack
        for (Activity candidate : new ArrayList<>(activityStack)) {
            // This is an exact class match, so instances of subclasses of cls are left alone.
            if (candidate.getClass().equals(cls)) {
                finishActivity(candidate);
            }
        }
    }

    public void finishAllActivities() {
        if (activityStack == null)
            return;
        int i = 0;
        // count is read once, and the loop only calls finish without removing entries, so indexes
        // stay valid until the clear below.
        for (int count = activityStack.size(); i < count; i++) {
            if (activityStack.get(i) != null) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    public void removeActivity(Activity activity) {
        if (activityStack == null)
            return;
        if (activity != null)
            activityStack.remove(activity);
    }
}
