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
    public boolean g() {
        return true;
    }

    @Override
    public Drawable d() {
        return new ColorDrawable(0xffffffff);
    }

    @Override
    public Drawable k() {
        y4.d_2.a_2 builder = new y4.d_2.a_2();
        builder.a = new ColorDrawable(0x0);
        builder.b = new ColorDrawable(0x66ffffff);
        builder.c = new ColorDrawable(0x66ffffff);
        return builder.a();
    }

    @Override
    public Drawable j() {
        return k();
    }

    @Override
    public Drawable o() {
        return getDrawableCompat(R.mipmap.bar_icon_back_white);
    }

    @Override
    public int l() {
        return 0xEEFFFFFF;
    }

    @Override
    public int m() {
        return 0xCCFFFFFF;
    }

    @Override
    public int n() {
        return 0xCCFFFFFF;
    }
}
