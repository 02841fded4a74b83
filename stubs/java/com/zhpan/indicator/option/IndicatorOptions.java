// Stand-in for zhpan ViewPagerIndicator's (not served) indicator settings.
package com.zhpan.indicator.option;

public class IndicatorOptions {
    public int indicatorStyle;
    public int slideMode;
    public int pageSize;
    public int normalSliderColor = 0x8C18171C;
    public int checkedSliderColor = 0x8C6C6D72;
    public float sliderGap;
    public float sliderHeight;
    public float normalSliderWidth;
    public float checkedSliderWidth;
    public int currentPosition;

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setNormalSliderColor(int color) {
        normalSliderColor = color;
    }

    public void setCheckedSliderColor(int color) {
        checkedSliderColor = color;
    }

    public void setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void setNormalSliderWidth(float width) {
        normalSliderWidth = width;
    }

    public void setCheckedSliderWidth(float width) {
        checkedSliderWidth = width;
    }
}
