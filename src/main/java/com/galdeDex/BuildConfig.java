package com.galdeDex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galdeDex";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 198;
  public static final String VERSION_NAME = "4.14.0";
  public static final String GROWTH_BUNDLE_FIREBASE_API_KEY = "YOUR_FIREBASE_API_KEY";
  public static final String GROWTH_BUNDLE_FIREBASE_APPLICATION_ID = "com.galdeDex";
  public static final String GROWTH_BUNDLE_FIREBASE_GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";
  public static final String GROWTH_BUNDLE_FIREBASE_PROJECT_ID = "YOUR_FIREBASE_PROJECT_ID";
}
