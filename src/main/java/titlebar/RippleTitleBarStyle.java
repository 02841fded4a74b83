/*
 * Transparent title bar whose buttons use the theme's selectableItemBackground. When the theme
 * does not resolve that attribute, they fall back to the transparent style's press selector.
 */
package titlebar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class RippleTitleBarStyle extends TransparentTitleBarStyle {

    public RippleTitleBarStyle(Context context) {
        super(context);
    }

    @Override
    public Drawable getRightBackground() {
        return getLeftBackground();
    }

    @Override
    public Drawable getLeftBackground() {
        TypedValue attribute = new TypedValue();
        // Passing true follows attribute references through to a final resourceId.
        final boolean resolved = getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, attribute, true);
        if (resolved) {
            return getDrawableCompat(attribute.resourceId);
        }
        return super.getLeftBackground();
    }
}
