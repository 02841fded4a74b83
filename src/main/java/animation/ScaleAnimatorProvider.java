/*
 * Produces two animators that grow a view's horizontal and vertical scale from a configurable
 * start factor up to full size.
 */
package animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class ScaleAnimatorProvider implements AnimatorProvider {
    public static final float DEFAULT_SCALE = 0.5f;
    public final float scale;

    public ScaleAnimatorProvider() {
        this(DEFAULT_SCALE);
    }

    public ScaleAnimatorProvider(float scale) {
        this.scale = scale;
    }

    @Override
    public Animator[] getAnimators(View view) {
        // Both animators run from scale to 1f. With the default of 0.5, the view starts at half
        // size on each axis and ends at its normal size.
        return new ObjectAnimator[]{
                ObjectAnimator.ofFloat(view, "scaleX", scale, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", scale, 1f)
        };
    }
}
