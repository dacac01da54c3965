/*
 * Holds compile-time constants shared across the app: base addresses for the REST, live, virtuals,
 * chat and statistics services, date format patterns, timing periods, lengths and limits. Because
 * they are const val, each value is inlined where it is used, so a change takes effect only once
 * the callers are recompiled.
 */
package pl.lorlalio.common

/**
 * Silences the IDE's spell-check inspection, which would flag the Polish words and host names in
 * these strings.
 */
@Suppress("SpellCheckingInspection")
class Constants {
    companion object {

        const val ADDITIONAL_INFO_API_REST_URL = "https://apim.bookmaker.example/"
        const val ADDITIONAL_INFO_FIREBASE_DATABASE_URL = "https://PROJECT_ID.firebaseio.com/"
        const val API_REST_URL = "https://apim.bookmaker.example/rest/"
        /**
         * Uses API_REST_URL, declared just above (a const must be declared before it is read),
         * giving the rest/integrations/ path.
         */
        const val API_INTEGRATION_URL = "${API_REST_URL}integrations/"
        const val APK_MIME_TYPE = "application/vnd.android.package-archive"
        const val BET_SLIP_HASH_LENGTH = 16
        const val BLIK_PROVIDER_ID = 341
        const val DOWNLOAD_URL = "https://promocja.bookmaker.example/aplikacja/bookmaker.apk"
        const val EXTERNAL_IP_ADDRESS_API_URL = "https://mobile.bookmaker.example/ip.php"
        /**
         * In java.text and java.time patterns, 'T' is a quoted literal and Z is a numeric zone
         * offset such as +0100.
         */
        const val FIREBASE_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        /**
         * Unlike the other addresses, this is a bare host name with no scheme and no trailing
         * slash.
         */
        const val FORBET_BASE_URL = "bookmaker.example"
        const val FORBET_CHAMPIONSHIPS_WIDGET_URL = "https://mobile.bookmaker.example/virtuals.html#sport=vfnc.widget-mobile"
        const val FORBET_LEAGUE_WIDGET_URL = "https://mobile.bookmaker.example/virtuals.html#sport=vflm.widget-mobile"
        const val FRONT_API = "https://frontapi.bookmaker.example/"
        const val GRAPHQL_URL = "https://czat.bookmaker.example/graphql"
        const val GRAPHQL_WS_URL = "wss://czat.bookmaker.example/subscriptions"
        const val IMG_LIVE_STREAMING_API_URL = "https://dge.imggaming.com/api/v2/"
        const val LIVE_API_REST_URL = "https://apim.bookmaker.example/livebetting-api/rest/livebetting/v1/api/"
        const val LIVE_RATE_ANIMATION_DURATION = 3000L
        /**
         * This and VIRTUALS_REQUEST_PERIOD are both 10000, a sixth of the 60000 in
         * UPCOMING_EVENTS_PERIOD.
         */
        const val LIVE_REQUEST_PERIOD = 10000L
        const val LIVE_STREAMING_API_URL = "https://lc_streamingapi.betradar.com/"
        const val LOADING_NEXT_PAGE_OFFSET = 5
        const val MAIN_FORBET_URL = "https://bookmaker.example/"
        const val MAIN_ROOM_ID = "main"
        const val MINUTES_TO_BLOCK_APP = 10L
        const val MISC_API_REST_URL = "https://misc.bookmaker.example/"
        const val MOBILE_FORBET_URL = "https://m.bookmaker.example/"
        /**
         * Together with the width below, this gives a 4:3 width-to-height crop.
         */
        const val PHOTO_CROP_ASPECT_RATIO_HEIGHT = 3f
        const val PHOTO_CROP_ASPECT_RATIO_WIDTH = 4f
        const val PIN_CODE_LENGTH = 4
        const val PRODUCTS_URL = "https://www.bookmaker.example/produkty"
        const val PROMO_CSS_URL = "https://mobile.bookmaker.example/android/android-promo.css"
        /**
         * This and VIRTUAL_CATEGORIES are relative paths with no host, each ending in a slash.
         */
        const val PUBLIC_CONFIG = "cfg/config/prod/"
        /**
         * Year comes first here, while SERVER_DATE_FORMAT_FOR_UPCOMING puts the same fields day
         * first, so the two patterns are not interchangeable.
         */
        const val SERVER_DATE_FORMAT = "yyyy-MM-dd"
        const val SERVER_DATE_FORMAT_FOR_UPCOMING = "dd-MM-yyyy"
        const val SERVER_LANGUAGE = "PL"
        const val STAT_SCORE_API_URL = "https://api.statscore.com/v2/"
        const val STAT_SCORE_LEAGUE_TABLE_WIDGET_URL = "https://stats.bookmaker.example/"
        const val STAT_SCORE_TRACKER_URL = "https://mobile.bookmaker.example/iosindex.php"
        const val TAX_LIMIT = 2280f
        const val TPAY_URL = "https://secure.tpay.com/api/gw/"
        const val UPCOMING_EVENTS_PERIOD = 60000L
        const val VERSION_URL = "https://mobile.bookmaker.example/version.txt"
        const val VIRTUALS_REQUEST_PERIOD = 10000L
        const val VIRTUAL_API_REST_URL = "https://apim.bookmaker.example/virtuals-api/rest/virtuals/v1/api/"
        const val VIRTUAL_CATEGORIES = "cfg/vuof/prod/"
    }
}
