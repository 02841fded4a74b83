/*
 * Posts a runnable to run on a view's next animation frame; both methods make the same
 * View.postOnAnimation call.
 */
package ui.gesture;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

public class PostCompat {

    public static final int JELLY_BEAN = Build.VERSION_CODES.JELLY_BEAN;

    public static void postOnAnimation(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }

    /**
     * TargetApi only quiets lint; there is no runtime version check.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void postOnAnimationJellyBean(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
