package com.pelvarel.mobileapp.universalapplication;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelvarel.canada";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "flca";
  public static final int VERSION_CODE = 4030194;
  public static final String VERSION_NAME = "6.80.0";
  public static final Boolean FEATURE_BOPIS = false;
  public static final Boolean FEATURE_COUNTRY_SELECTOR = BuildConfig.FEATURE_BOPIS;
  public static final Boolean FEATURE_HEAD_START = BuildConfig.FEATURE_COUNTRY_SELECTOR;
  public static final Boolean FEATURE_IS_DICONIUM = BuildConfig.FEATURE_HEAD_START;
  public static final Boolean FEATURE_LAUNCH_RESERVATION = true;
  public static final Boolean FEATURE_LOYALTY = BuildConfig.FEATURE_IS_DICONIUM;
  public static final Boolean FEATURE_QTY_PDP = BuildConfig.FEATURE_LOYALTY;
  public static final Boolean FEATURE_SATORI = BuildConfig.FEATURE_QTY_PDP;
  public static final Boolean FEATURE_STORE_LOCATOR = BuildConfig.FEATURE_LAUNCH_RESERVATION;
  public static final Boolean FEATURE_VIP = BuildConfig.FEATURE_STORE_LOCATOR;
  public static final String BANNER = "pelvarel";
  public static final String CAPTCHA_API_KEY = "YOUR_CAPTCHA_API_KEY";
  public static final String CS_ROKT_ID = "YOUR_CS_ROKT_ID";
  public static final String FL_ROKT_ID = "YOUR_FL_ROKT_ID";
  public static final String GIMBAL = "YOUR_GIMBAL_API_KEY";
  public static final String GIT_HASH = "332498ee3b4e1915c232ba033a9db7330a01e149";
  public static final String KFL_ROKT_ID = "YOUR_KFL_ROKT_ID";
  public static final String SID = "5241";
}
