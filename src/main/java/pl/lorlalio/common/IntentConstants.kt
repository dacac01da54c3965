/*
 * Collects string keys shared between screens, plus one default number. They are plain val rather
 * than const val, so Kotlin reads them through the companion's getters, and Java code must go
 * through IntentConstants.Companion.
 */
package pl.lorlalio.common

class IntentConstants {
    companion object {

        val ACCEPT_COUPON_CHANGES = "accept_coupon_changes"
        val ACCOUNT_LIMIT = "account_limit"
        val ACTION = "action"
        val ADDITIONAL_DOCUMENTS_INFO = "additional_documents_info"
        val CATEGORIES_IDS = "categories_ids"
        val CATEGORY2_NAME = "category2_name"
        val CATEGORY3_NAME = "category3_name"
        val CATEGORY_ID = "category_id"
        val CATEGORY_NAME = "category_name"
        val COUPONS = "coupons"
        val COUPON_ID = "coupon_id"
        val COUPON_STATUS = "coupon_status"
        val COUPON_SUCCESS_MESSAGE = "coupon_success_message"
        val COUPON_TYPE = "coupon_type"
        val DATA = "data"
        val DATE_FROM = "date_from"
        val DATE_TO = "date_to"
        /**
         * Unlike its neighbours, this is not a key string but the Long value -1.
         */
        val DEFAULT_LONG = -1L
        val EVENT_ID = "event_id"
        val GAME_ID = "game_id"
        val INTERNAL_MESSAGE_ID = "internal_message_id"
        val IS_CASHOUT_VISIBLE = "is_cashout_visible"
        /**
         * The stored key is is_giff_risk_to_high, spelled differently from the constant name, so
         * code should refer to the constant rather than retype the key.
         */
        val IS_GIIF_RISK_TO_HIGH = "is_giff_risk_to_high"
        val IS_SETTINGS_BUTTON_VISIBLE = "is_settings_button_visible"
        val LEAGUE_WIDGET_ID = "league_widget_id"
        val MESSAGE_ID = "message_id"
        val NEWS_URL = "news_url"
        val NO_USER = "no_user"
        val OFFSET = "offset"
        val PLACE_BET_SUCCESS = "place_bet_success"
        val PROVIDE_PIN_CODE_INTENT_INPUT = "provide_pin_code_intent_input"
        val REDIRECTION_URL = "redirection_url"
        val SELECTED_FILTER = "selected_filter"
        val SESSION_EXPIRED = "session_expired"
        val SHARE_COUPONS_INPUT_DATA = "share_coupons_input_data"
        val SHOULD_OPEN_CALENDAR = "should_open_calendar"
        /**
         * This key is in camel case, unlike the other keys, so whatever reads it must use slipId
         * exactly.
         */
        val SLIP_ID = "slipId"
        val SPORT_ID = "sport_id"
        val TIME_FILTER = "time_filter"
        val TITLE = "title"

        /**
         * Parameter used for user's transfers
         */
        val TRANSFER_ID = "transfer_id"
        val URL = "url"
        val USER_NAME = "user_name"
        val VIRTUAL_CATEGORY_NAME = "virtual_category_name"
        /**
         * This and VIRTUAL_SPORT_TYPE store keys that differ from their constant names: product
         * and sport_type.
         */
        val VIRTUAL_EVENTS_PRODUCT = "product"
        val VIRTUAL_SPORT_TYPE = "sport_type"
    }
}
