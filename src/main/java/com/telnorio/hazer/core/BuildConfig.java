package com.telnorio.hazer.core;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String LIBRARY_PACKAGE_NAME = "com.telnorio.hazer.core";

  public static final String BUILD_TYPE = "debug";

  public static final String FLAVOR = "production";

  public static final String JWT_KEY = "YOUR_JWT_KEY";

  public static final String GIFT_ORDER_ID = "2fa21629-9dd3-4448-8b3d-ca437471a2bf";

  public static final String HEADER_CLIENT_ID = "YOUR_CLIENT_ID";

  public static final String HEADER_SCOPE = "ewanoGroup";

  public static final String HEADER_CLIENT_SECRET = "YOUR_CLIENT_SECRET";

  public static final String BASE_URL = System.getProperty("hazer.baseUrl", "https://gateway.example/services/");

  public static final String CONFIG_BASE_URL = System.getProperty("hazer.configBaseUrl", "https://service.example/static/app/client/config/");
}
