/*
 * Dark title bar. It has an opaque black background and a white divider line. The back icon is
 * white and the text near-white. The left and right buttons show a translucent white overlay when
 * focused or pressed.
 */
package titlebar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.hjq.bar.R;

/**
 *    Desc   : 暗色标题栏样式
 */
public class DarkTitleBarStyle extends BaseTitleBarStyle {

    public DarkTitleBarStyle(Context context) {
        super(context);
    }

    @Override
    public Drawable getBackground() {
        return new ColorDrawable(0xff000000);
    }

    @Override
    public boolean isLineVisible() {
        return true;
    }

    @Override
    public Drawable getLineDrawable() {
        return new ColorDrawable(0xffffffff);
    }

    @Override
    public Drawable getLeftBackground() {
        // A new selector is built on every call. The default state is fully transparent, and focus
        // or press shows white at alpha 0x66, about 40%.
        com.hjq.bar.SelectorDrawable.Builder builder = new com.hjq.bar.SelectorDrawable.Builder();
        builder.setDefault(new ColorDrawable(0x0));
        builder.setFocused(new ColorDrawable(0x66ffffff));
        builder.setPressed(new ColorDrawable(0x66ffffff));
        return builder.builder();
    }

    @Override
    public Drawable getRightBackground() {
        // Each side gets its own drawable instance, because getLeftBackground builds a new
        // selector per call.
        return getLeftBackground();
    }

    @Override
    public Drawable getBackIcon() {
        return getDrawableCompat(R.mipmap.bar_icon_back_white);
    }

    @Override
    public int getTitleColor() {
        // The title is white at alpha 0xEE, about 93%, while the side text at 0xCC is 80%.
        return 0xEEFFFFFF;
    }

    @Override
    public int getRightColor() {
        return 0xCCFFFFFF;
    }

    @Override
    public int getLeftColor() {
        return 0xCCFFFFFF;
    }
}
