/*
 * Choices of which system bars to hide, or to show them all.
 */
package com.galbelix.hizone.library.immersionbar;

public enum BarHide {
    FLAG_HIDE_STATUS_BAR,
    FLAG_HIDE_NAVIGATION_BAR,
    FLAG_HIDE_BAR,
    FLAG_SHOW_BAR
}
