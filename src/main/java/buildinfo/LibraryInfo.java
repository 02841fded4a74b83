package buildinfo;

public final class LibraryInfo {
    /**
     * Build constants for the library: a release build with an empty flavor, version code 201
     * named 2.0.1, and debug off.
     */
    public static final String APPLICATION_ID = "com.nirvana.tools.base";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 201;
    public static final String VERSION_NAME = "2.0.1";
    public static final boolean DEBUG = false;
    /**
     * @deprecated Same value as APPLICATION_ID.
     */
    @Deprecated
    public static final String PACKAGE_NAME = "com.nirvana.tools.base";
}
