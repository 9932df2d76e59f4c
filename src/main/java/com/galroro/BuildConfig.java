package com.galroro;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.xx.tv";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "StarBoxLive";
  public static final String TEXT_IMG_TAG = "live";
  public static final String HOST = "http://host.example/service";
  public static final int VERSION_CODE = 20230419;
  public static final String VERSION_NAME = "StarBoxLive 20230419";
  public static final String APK_NAME = "StarBoxLive.apk";
  public static final boolean API_NO_DATA = true;
  public static final boolean OPEN_GOOGLE_TRANSLATE = true;
}
