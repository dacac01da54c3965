package pl.lorlalio;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "pl.lorlalio";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 2975;
  public static final String VERSION_NAME = "2.9.75";
  public static final String CONFIGURATION_SUFFIX = "prod";
  public static final String API_BASE_URL = "https://apim.bookmaker.example";
  public static final String API_CHAT_URL = "czat.bookmaker.example";
  public static final String API_FRONTAPI_URL = "https://frontapi.bookmaker.example";
}
