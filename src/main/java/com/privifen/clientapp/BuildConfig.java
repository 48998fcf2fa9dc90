package com.privifen.clientapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.hooshravan.hinavaclient";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "iranProduction";
  public static final int VERSION_CODE = 84;
  public static final String VERSION_NAME = "Production-5.0.1";
  public static final String ENVIRONMENT = "production";
  public static final String CHECK_VERSION_REST_SERVER_URL = "https://update.backend.example/";
  public static final String REST_SERVER_URL = "https://api.backend.example/";
  public static final String WEBSOCKET_SERVER_ADDRESS = "wss://api.backend.example/ws/gateway/client";
  public static final String SOLO_WSS_SERVER_URL = "wss://api.backend.example/ws/solo/client";
  public static final String SOLO_REST_SERVER_URL = "https://api.backend.example/";
  public static final boolean ENABLE_REGION_SPECIFIC_FEATURES = true;
  public static final String GET_APP_URL = "https://download.backend.example/";
  public static final String DEFAULT_LANGUAGE = "fa";
  public static final String DEFAULT_COUNTRY_ISO = "ir";
}
