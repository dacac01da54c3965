/*
 * Holds the string constants that events put into their maps. Key names the map entries, and
 * CategoryType, ActionType and LabelType supply their values. FirebaseAnalyticsService sends the
 * Label value as the event name and the remaining entries as bundle parameters. CustomKey holds
 * one further key that the banner events here do not use.
 */
package pl.lorlalio.communication.analytics.events.base

object AnalyticsParams {

    /**
     * Keys for event map entries; the Label entry's value must be a String because it is cast when
     * logged.
     */
    object Key {
        const val CATEGORY = "Category"
        /**
         * The action key's text is ActionType rather than Action, so that is the parameter name
         * backends receive.
         */
        const val ACTION = "ActionType"
        const val LABEL = "Label"
        const val TYPE = "Type"
    }

    /**
     * Values for the Category entry; both banner events use BANNER.
     */
    object CategoryType {
        const val CATEGORY = "Category"
        const val COUPON = "Coupon"
        const val SHARE_CUPON = "Share Coupon"
        /**
         * The constant is named FAST_COUPON but is sent as the text Quick bet.
         */
        const val FAST_COUPON = "Quick bet"
        const val LIVE = "Live"
        const val PREGAME = "Pregame"
        const val CHAT = "Chat"
        const val NEWS = "News"
        const val MY_ACCOUNT = "My account"
        const val CALENDAR = "Calendar"
        const val SEARCH = "Search"
        const val VIRTUALS = "Virtuals"
        const val CASHOUT = "Cashout"
        const val BANNER = "Banner"
    }

    /**
     * Values for the ActionType entry; the banner events use CLICK.
     */
    object ActionType {
        const val CLICK = "click"
        const val SUCCESS = "success"
        const val ERROR = "error"
    }

    /**
     * Values for the Label entry, which become the Firebase event name; most are CamelCase words
     * without separators.
     */
    object LabelType {
        const val LEFT_MENU_LIVES = "LeftMenuLives"
        const val LEFT_MENU_PREGAMES = "LeftMenuPregames"
        const val LEFT_MENU_CHAT = "LeftMenuChat"
        const val LEFT_MENU_NEWS = "LeftMenuNews"
        const val LEFT_MENU_MY_ACCOUNT = "LeftMenuMyAccount"
        const val LEFT_MENU_SEARCH = "LeftMenuSearch"
        const val LEFT_MENU_VIRTUALS = "LeftMenuVirtuals"

        const val CALENDAR_OPEN = "OpenCalendar"
        const val CALENDAR_CHANGE_SPORT = "CalendarChangeSport"
        const val CALENDAR_CHANGE_DATE = "CalendarChangeDate"

        const val VIEW_CATEGORY_LIST_BY_DATE = "ViewCategoryListByDate"
        const val VIEW_CATEGORY_LIST = "ViewCategoryList"
        const val VIEW_CATEGORY_DETAILS_ALL = "ViewCategoryDetailsAll"
        const val VIEW_CATEGORY_DETAILS_BY_DATE = "ViewCategoryDetailsByDate"
        const val VIEW_CATEGORY_SPORT_SELECTED = "ViewCategorySportSelected"

        const val MARKET_TYPE_SELECTED = "MarketTypeSelected"
        const val CATEGORY_2_SELECTED = "Category2Selected"

        const val COUPON_OUTCOME_CHANGED = "CouponOutcomeChanged"
        const val COUPON_UNCHECK_BLOCKED = "CouponUncheckBlocked"
        const val COUPON_REMOVED_ALL = "CouponRemovedAll"
        const val COUPON_REMOVE_OUTCOME = "CouponRemoveOutcome"
        const val COUPON_PLACE_BET = "CouponPlaceBet"
        const val COUPON_SWITCH_SIMPLE = "CouponSwitchSimple"
        const val COUPON_SWITCH_SYSTEM = "CouponSwitchSystem"
        const val COUPON_PLACE_BET_SUCCESS = "CouponPlaceBetSuccess"
        const val COUPON_PLACE_BET_FAILED = "CouponPlaceBetFailed"
        const val COUPON_ACCEPT_CHANGES = "CouponAcceptChanges"
        const val COUPON_ACCEPT_ONLY_HIGHER_ODDS = "CouponAcceptOnlyHigherOdds"
        const val COUPON_CHARGE_ACCOUNT = "CouponChargeAccount"
        const val COUPON_SHARE = "CouponShare"
        const val COUPON_SHARE_CONFIRM = "CouponShareConfirm"
        const val COPY_COUPON_FROM_OTHER_USER = "CopyCouponFromOtherUser"

        /**
         * This quickbet group uses lower-case, underscore-separated names, unlike the CamelCase
         * labels around it.
         */
        const val FAST_COUPON_OPEN = "quickbet_open"
        const val FAST_COUPON_PLACE_FAILED = "quickbet_place_false"
        const val FAST_COUPON_PLACE_SUCCESS = "quickbet_place_success"
        const val FAST_COUPON_PLACE = "quickbet_place"

        const val LEAGUE_DETAILS = "LeagueDetails"
        const val LEAGUE_TABLE = "LeagueTable"
        const val OBSERVE_LEAGUE = "ObserveLeague"

        /**
         * This label mixes underscores with capital letters, matching neither naming style above.
         */
        const val STREAM_FAILED_BET_RADAR = "Stream_Failed_BetRadar"

        const val CASHOUT_PAYOUT_TAP = "CashoutPayoutTap"
        const val CASHOUT_PAYOUT_SUCCESS = "CashoutPayoutSuccess"
        const val CASHOUT_PAYOUT_ERROR = "CashoutPayoutError"

        const val DARKMODE_CHANGED = "DarkmodeChangedSetting"

        const val BANNER_ITEM_CLICKED = "BannerItemClicked"
        const val BANNER_SHOW_ALL = "BannerShowAll"
    }

    /**
     * Keys kept apart from Key; nothing in the banner events shown adds them to a map.
     */
    object CustomKey {
        const val EVENT_ID = "eventId"
    }
}
