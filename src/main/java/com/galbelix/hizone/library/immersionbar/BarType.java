/*
 * Identifies the status bar, the navigation bar, or both together.
 */
package com.galbelix.hizone.library.immersionbar;

public enum BarType {
    STATUS_BAR,
    NAVIGATION_BAR,
    ALL_BAR
}
