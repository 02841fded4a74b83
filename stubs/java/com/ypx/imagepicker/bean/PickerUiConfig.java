// Stand-in for YPX ImagePicker's (not served) UI settings; burnConfig is the app's own addition.
package com.ypx.imagepicker.bean;

public class PickerUiConfig {
    public boolean showDivider = true;
    public int titleColor;
    public int backgroundColor;
    public int columnCount = 4;
    public int bottomBarHeight;
    public Object burnConfig;
    private int titleBarColor;

    public int getTitleBarColor() {
        return titleBarColor;
    }

    public void setTitleBarColor(int titleBarColor) {
        this.titleBarColor = titleBarColor;
    }
}
