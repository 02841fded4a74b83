// Stand-in for TitleBar's (com.github.getActivity:TitleBar, not served) style interface.
package com.hjq.bar;

import android.graphics.drawable.Drawable;

public interface ITitleBarStyle {
    Drawable getBackground();

    Drawable getBackIcon();

    Drawable getLeftBackground();

    Drawable getRightBackground();

    int getLeftColor();

    int getTitleColor();

    int getRightColor();

    float getLeftSize();

    float getTitleSize();

    float getRightSize();

    boolean isLineVisible();

    Drawable getLineDrawable();

    int getLineSize();

    int getTitleBarHeight();

    int getTitleGravity();

    int getDrawablePadding();

    int getChildPadding();
}
