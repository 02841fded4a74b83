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
    public boolean g() {
        return true;
    }

    @Override
    public Drawable d() {
        return new ColorDrawable(0xffececec);
    }

    @Override
    public Drawable k() {
        y4.d_2.a_2 builder = new y4.d_2.a_2();
        builder.a = new ColorDrawable(0x0);
        builder.b = new ColorDrawable(0x0c000000);
        builder.c = new ColorDrawable(0x0c000000);
        return builder.a();
    }

    @Override
    public Drawable j() {
        return k();
    }

    @Override
    public Drawable o() {
        return getDrawableCompat(R.mipmap.bar_icon_back_black);
    }

    @Override
    public int l() {
        return 0xff222222;
    }

    @Override
    public int m() {
        return 0xffA4A4A4;
    }

    @Override
    public int n() {
        return 0xff666666;
    }
}
