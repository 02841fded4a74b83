package com.galbelix.hizone.model;

/**
 * The nearby screen's banners, notice bar and bottom entry: the same parts, under the same names, as
 * MovingBannerBean.
 */
public class NearbyBannerBean extends MovingBannerBean {
}
