package com.belleren.jamyeungmeiyat;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.belleren.jamyeungmeiyat";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 30100;
  public static final String VERSION_NAME = "3.1.0";
}
