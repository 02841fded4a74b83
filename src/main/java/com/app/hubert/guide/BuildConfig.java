package com.app.hubert.guide;

/**
 * Build constants; DEBUG is false, so debug-only branches keyed on it never run.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.app.hubert.guide";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 22;
    public static final String VERSION_NAME = "2.2.0";
}
