/*
 * Contract for supplying the animators to play on a given view.
 */
package animation;

import android.animation.Animator;
import android.view.View;

public interface AnimatorProvider {
    Animator[] getAnimators(View view);
}
