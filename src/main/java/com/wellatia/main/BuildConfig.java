package com.wellatia.main;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.wellatia.tdac18";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "8.16.4";
  public static final int VERSION_CODE = 3283;
  public static final Boolean USE_PROD_SERVER = true;
  public static final Boolean enableCrashlytics = BuildConfig.USE_PROD_SERVER;
}
