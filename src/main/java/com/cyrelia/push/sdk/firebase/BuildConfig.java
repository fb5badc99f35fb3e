package com.cyrelia.push.sdk.firebase;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String FLAVOR = "skin37Mobile";
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.cyrelia.push.sdk.firebase";
  public static final String BUILD_TYPE = "release";

  public static final String GIT_SHA = "2c0d00f9e";
  public static final String BUILD_TIME = "20250903_150306";
}
