/*
 * Transparent title bar with no background colour. The divider is hidden, given zero size and
 * drawn transparent. All text and the back icon are white, and buttons show a faint black overlay
 * when focused or pressed. RippleTitleBarStyle extends it to swap the button backgrounds.
 */
package titlebar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.hjq.bar.R;

/**
 *    Desc   : 透明标题栏样式
 */
public class TransparentTitleBarStyle extends BaseTitleBarStyle {

    public TransparentTitleBarStyle(Context context) {
        super(context);
    }

    @Override
    public Drawable getBackground() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    @Override
    public boolean isLineVisible() {
        return false;
    }

    @Override
    public int getLineSize() {
        // Returns 0 instead of the base class's 1, in line with the hidden divider.
        return 0;
    }

    @Override
    public Drawable getLineDrawable() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    @Override
    public Drawable getLeftBackground() {
        com.hjq.bar.SelectorDrawable.Builder builder = new com.hjq.bar.SelectorDrawable.Builder();
        builder.setDefault(new ColorDrawable(0x0));
        // The overlay is black at alpha 0x22, about 13%, over a transparent default.
        builder.setFocused(new ColorDrawable(0x22000000));
        builder.setPressed(new ColorDrawable(0x22000000));
        return builder.builder();
    }

    @Override
    public Drawable getRightBackground() {
        return getLeftBackground();
    }

    @Override
    public Drawable getBackIcon() {
        return getDrawableCompat(R.mipmap.bar_icon_back_white);
    }

    @Override
    public int getTitleColor() {
        // Title, left and right text are all opaque white.
        return 0xffffffff;
    }

    @Override
    public int getRightColor() {
        return 0xffffffff;
    }

    @Override
    public int getLeftColor() {
        return 0xffffffff;
    }
}
