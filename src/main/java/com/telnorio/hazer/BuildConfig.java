package com.telnorio.hazer;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String APPLICATION_ID = "com.telnorio.hazer";

  public static final String BUILD_TYPE = "debug";

  public static final String FLAVOR = "production";

  public static final int VERSION_CODE = 10000;

  public static final String VERSION_NAME = "1.0.0";

  public static final String BAMAZOOD_URL_SHIPPING_LOCAL = "http://192.168.160.101:3000/ecm/pwa/shipping";

  public static final String BAMAZOOD_URL_SHIPPING = "https://static.example/ecm/pwa/shipping";

  public static final String BAMAZOOD_URL_LOCAL = "http://192.168.160.101:3000/ecm/pwa/";

  public static final String DDEBIT_CALLBACK = "prefix:ewano://app/ddebit/";

  public static final String TRANSFER_CALLBACK = "prefix:ewano://transfer.from.hub/";

  public static final String IPG_CALLBACK = "prefix:ewano://app/payment/";

  public static final String BASE_URL = System.getProperty("hazer.baseUrl", "https://service.example/services/");

  public static final String CONFIG_BASE_URL = System.getProperty("hazer.configBaseUrl", "https://service.example/static/app/client/config/");

  public static final String BASE_DEEP_LINK = "https://links.example/dlink";

  public static final String IN_TRACK_SERVER_URL = System.getProperty("hazer.inTrackUrl", "https://api.pulse.example");

  public static final String IN_TRACK_APP_KEY = "YOUR_IN_TRACK_APP_KEY";

  public static final String IN_TRACK_AUTH_KEY = "YOUR_IN_TRACK_AUTH_KEY";

  public static final String YANDEX_TOKEN = "YOUR_YANDEX_TOKEN";

  public static final String GIFT_PLAY_STATION_ID = "54a9dbb1-cc88-4a65-84ea-d8e2d4b08b25";

  public static final String GIFT_ORDER_ID = "2fa21629-9dd3-4448-8b3d-ca437471a2bf";

  public static final String HEADER_SCOPE = "ewanoGroup";

  public static final String HEADER_CLIENT_SECRET = "YOUR_CLIENT_SECRET";

  public static final int CLUB_STATUS = 2;
}
