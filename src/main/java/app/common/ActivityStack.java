/*
 * Tracks the app's open activities as a process-wide stack of weak references, so the stack never
 * keeps a finished activity alive. Entries whose activity was garbage collected are pruned lazily
 * by whichever method next walks the stack. Callers push an activity, and the last element is the
 * top, which currentActivity, finishTop and getTopBaseActivity read. The finish and remove methods
 * take entries out by identity or by exact class. The stack is created on the first push, so every
 * method treats a null stack as empty.
 */
package app.common;

import android.app.Activity;
import android.os.Process;
import android.util.Log;

import com.galbelix.hizone.library.base.mvp.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

public class ActivityStack {

    /**
     * Created lazily by getInstance. The check outside the lock skips locking once the instance
     * exists, and the second check inside stops two racing threads from each creating one.
     */
    public static ActivityStack instance = null;

    /**
     * The end of the vector is the top of the stack. It holds weak references only, so get() may
     * return null for any entry.
     */
    public Stack<WeakReference<Activity>> activities;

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
        if (activities == null) {
            activities = new Stack<>();
        }
        // Nothing checks for duplicates, so pushing the same activity twice gives two entries;
        // finishActivity and removeActivity later remove both.
        activities.add(new WeakReference<>(activity));
    }

    /**
     * Drops every entry whose activity has been collected, using the iterator's remove so the walk
     * stays valid while the stack shrinks.
     */
    public void removeDeadReferences() {
        if (activities != null) {
            Iterator<WeakReference<Activity>> iterator = activities.iterator();
            while (iterator.hasNext()) {
                WeakReference<Activity> activityWeakReference = iterator.next();
                Activity activity = activityWeakReference.get();
                if (activity == null) {
                    iterator.remove();
                }
            }
        }
    }

    public Activity currentActivity() {
        // Pruning first removes collected entries, so the last element is the newest activity
        // still referenced rather than a cleared slot.
        removeDeadReferences();
        return activities == null || activities.isEmpty() ? null : activities.lastElement().get();
    }

    public void exitApp() {
        try {
            // All live activities are finished and the stack is emptied before the process exits.
            finishAll();
            System.exit(0);
            Process.killProcess(Process.myPid());
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void finishTop() {
        Activity topActivity = currentActivity();
        if (topActivity != null)
            finishActivity(topActivity);
    }

    /**
     * Removes every entry for this exact instance, compared by reference, along with any collected
     * entries met on the way, then calls finish. The activity is finished even if it was never
     * pushed.
     */
    public void finishActivity(Activity activity) {
        if (activity == null || activities == null) {
            return;
        }

        Iterator<WeakReference<Activity>> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity act = iterator.next().get();
            if (act == null) {
                iterator.remove();
            } else if (act == activity) {
                iterator.remove();
            }
        }

        activity.finish();
    }

    /**
     * Compares the runtime class exactly with equals, so subclasses of clazz stay open. Matching
     * entries are removed and finished in one pass.
     */
    public void finishActivitiesOf(Class<?> clazz) {
        if (activities != null) {
            Iterator<WeakReference<Activity>> iterator = activities.iterator();
            while (iterator.hasNext()) {
                WeakReference<Activity> next = iterator.next();
                Activity activity = next.get();
                if (activity == null) {
                    iterator.remove();
                    continue;
                }

                if (activity.getClass().equals(clazz)) {
                    iterator.remove();
                    activity.finish();
                }
            }
        }
    }

    public void finishAll() {
        if (activities != null) {
            for (WeakReference<Activity> reference : activities) {
                Activity activity = reference.get();
                if (activity != null)
                    activity.finish();
            }
            // Clearing after the loop rather than inside it avoids changing the stack while the
            // for-each iterator is walking it.
            activities.clear();
        }
    }

    /**
     * Does the same removal as finishActivity but never calls finish, so the activity's lifecycle
     * is left alone.
     */
    public void removeActivity(Activity activity) {
        if (activity == null || activities == null) {
            return;
        }

        Iterator<WeakReference<Activity>> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity act = iterator.next().get();
            if (act == null) {
                iterator.remove();
            } else if (act == activity) {
                iterator.remove();
            }
        }
    }

    /**
     * Returns the highest live activity that is not finishing and is an instance of either
     * BaseActivity type, or null if there is none. Unlike currentActivity it does not prune, so it
     * skips collected entries with the null check instead.
     */
    public Activity getTopBaseActivity() {
        if (activities != null) {
            // 从栈顶开始查找最近一个未结束的BaseActivity
            int size = activities.size();
            if (size > 0) {
                for (int i = size-1; i >= 0; i--) {
                    Activity baseActivity = activities.elementAt(i).get();
                    Log.e("TAGA", "topOurActivity: "+baseActivity );
                    if (baseActivity != null && !baseActivity.isFinishing() && ((baseActivity instanceof BaseActivity) || (baseActivity instanceof com.galbelix.hizone.library.base.mvvm.base.BaseActivity))) {
                        return baseActivity;
                    }
                }
            }

        }
        return null;
    }
}
