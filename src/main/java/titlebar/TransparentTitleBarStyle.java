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
    public boolean g() {
        return false;
    }

    @Override
    public int c() {
        return 0;
    }

    @Override
    public Drawable d() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    @Override
    public Drawable k() {
        y4.d_2.a_2 builder = new y4.d_2.a_2();
        builder.a = new ColorDrawable(0x0);
        builder.b = new ColorDrawable(0x22000000);
        builder.c = new ColorDrawable(0x22000000);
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
        return 0xffffffff;
    }

    @Override
    public int m() {
        return 0xffffffff;
    }

    @Override
    public int n() {
        return 0xffffffff;
    }
}
