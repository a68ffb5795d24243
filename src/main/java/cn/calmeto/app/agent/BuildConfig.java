package cn.calmeto.app.agent;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.calmeto.app.agent";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "app";
  public static final int VERSION_CODE = 70;
  public static final String VERSION_NAME = "2.1.3";
  public static final String API_URL = "https://app.agent-host.example/one-web-yjj/v1.0/";
  public static final String findRoomByMapUrl = "https://app.agent-host.example/map";
}
