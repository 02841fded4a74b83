/*
 * Light title bar. It has a white background and a light grey divider. The back icon is black, the
 * title dark grey and the side text mid-grey. The buttons darken slightly when focused or pressed.
 */
package titlebar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.hjq.bar.R;

/**
 *    Desc   : 亮色标题栏样式
 */
public class LightTitleBarStyle extends BaseTitleBarStyle {

    public LightTitleBarStyle(Context context) {
        super(context);
    }

    @Override
    public Drawable getBackground() {
        return new ColorDrawable(0xffffffff);
    }

    @Override
    public boolean isLineVisible() {
        return true;
    }

    @Override
    public Drawable getLineDrawable() {
        return new ColorDrawable(0xffececec);
    }

    @Override
    public Drawable getLeftBackground() {
        com.hjq.bar.SelectorDrawable.Builder builder = new com.hjq.bar.SelectorDrawable.Builder();
        builder.setDefault(new ColorDrawable(0x0));
        // Focus and press overlay black at alpha 0x0C, about 5%, over a transparent default, and a
        // new selector is built per call.
        builder.setFocused(new ColorDrawable(0x0c000000));
        builder.setPressed(new ColorDrawable(0x0c000000));
        return builder.builder();
    }

    @Override
    public Drawable getRightBackground() {
        return getLeftBackground();
    }

    @Override
    public Drawable getBackIcon() {
        return getDrawableCompat(R.mipmap.bar_icon_back_black);
    }

    @Override
    public int getTitleColor() {
        // All text colours are opaque. The title 0x222222 is darker than the left 0x666666, which
        // is darker than the right 0xA4A4A4.
        return 0xff222222;
    }

    @Override
    public int getRightColor() {
        return 0xffA4A4A4;
    }

    @Override
    public int getLeftColor() {
        return 0xff666666;
    }
}
