package config;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "me.tatarka.bindingcollectionadapter2.viewpager2";

  @Deprecated
  public static final String LEGACY_APPLICATION_ID = "me.tatarka.bindingcollectionadapter2.viewpager2";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = -1;

  public static final String VERSION_NAME = "";
}
