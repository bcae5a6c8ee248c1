package com.melvovo.wcjs;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melvovo.wcjs";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yingyongbao";
  public static final int VERSION_CODE = 50;
  public static final String VERSION_NAME = "2.3.27";
  // Fields from build type: release
  public static final boolean LOG_DEBUG = false;
  public static final String BUILD_TIME = "2022-04-22";
}
