package pl.lorlalio.communication.network

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import pl.lorlalio.communication.network.model.AccountLimitResponseAPI
import pl.lorlalio.communication.network.model.AdditionalDocumentsInfoAPI
import pl.lorlalio.communication.network.model.AuthorizationBodyAPI
import pl.lorlalio.communication.network.model.BetmarketCouponAPI
import pl.lorlalio.communication.network.model.BettingStatusAPI
import pl.lorlalio.communication.network.model.BonusListAPI
import pl.lorlalio.communication.network.model.CancelBonusByWithdrawalAPI
import pl.lorlalio.communication.network.model.CancelPaymentBodyAPI
import pl.lorlalio.communication.network.model.CashoutAPI
import pl.lorlalio.communication.network.model.CashoutPayoutBodyAPI
import pl.lorlalio.communication.network.model.CashoutResponseAPI
import pl.lorlalio.communication.network.model.CategoryApi
import pl.lorlalio.communication.network.model.CategoryDetailsAPI
import pl.lorlalio.communication.network.model.ChangePasswordBodyAPI
import pl.lorlalio.communication.network.model.CheckUniqueBodyAPI
import pl.lorlalio.communication.network.model.ConsentAPI
import pl.lorlalio.communication.network.model.CouponBodyAPI
import pl.lorlalio.communication.network.model.CouponCalculationResultAPI
import pl.lorlalio.communication.network.model.CouponStatusResponseAPI
import pl.lorlalio.communication.network.model.CustomerBankDetailsAPI
import pl.lorlalio.communication.network.model.CustomerInfoAPI
import pl.lorlalio.communication.network.model.EditFavouriteBodyAPI
import pl.lorlalio.communication.network.model.FavouriteLeagueAPI
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.InitializePaymentResponseAPI
import pl.lorlalio.communication.network.model.LimitBodyAPI
import pl.lorlalio.communication.network.model.LuckyBetCouponItemAPI
import pl.lorlalio.communication.network.model.MaxCashoutAPI
import pl.lorlalio.communication.network.model.NewsDetailsAPI
import pl.lorlalio.communication.network.model.NewsPageAPI
import pl.lorlalio.communication.network.model.PasswordResetBodyAPI
import pl.lorlalio.communication.network.model.PaymentBodyAPI
import pl.lorlalio.communication.network.model.PaymentProcessResponseAPI
import pl.lorlalio.communication.network.model.PaymentProviderAPI
import pl.lorlalio.communication.network.model.PayoutBodyAPI
import pl.lorlalio.communication.network.model.PayoutProcessResponseAPI
import pl.lorlalio.communication.network.model.PlaceBetResponseAPI
import pl.lorlalio.communication.network.model.PopularLeagueAPI
import pl.lorlalio.communication.network.model.PrepareCashoutCountdownResponseAPI
import pl.lorlalio.communication.network.model.PromotionBodyAPI
import pl.lorlalio.communication.network.model.QuickSearchRequestAPI
import pl.lorlalio.communication.network.model.QuickSearchResponseAPI
import pl.lorlalio.communication.network.model.RefreshSessionBodyAPI
import pl.lorlalio.communication.network.model.RegistrationBodyAPI
import pl.lorlalio.communication.network.model.RegistrationResponseAPI
import pl.lorlalio.communication.network.model.SearchPhraseBodyAPI
import pl.lorlalio.communication.network.model.SessionHistoryItemAPI
import pl.lorlalio.communication.network.model.TransactionAPI
import pl.lorlalio.communication.network.model.TransferAPI
import pl.lorlalio.communication.network.model.UserInfoAPI
import pl.lorlalio.communication.network.model.UserTemporaryAccountInfoAPI
import pl.lorlalio.communication.network.model.events.EventApi
import pl.lorlalio.communication.network.model.menu.MenuDataAPI
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface RetrofitService {
    companion object {
        const val HEADER_REQUEST_LANGUAGE: String = "Request-Language: ISO 639-1"

        // Authorization
        const val LOGIN: String = "customer/session/login"
        /**
         * Used by a DELETE request that carries no body.
         */
        const val LOGOUT: String = "customer/session/logout"
        /**
         * getCurrentCouponStatus adds a Long query "_". A value that changes per call gives each
         * request a distinct URL, so a URL-keyed HTTP cache cannot return an earlier status.
         */
        const val COUPON_STATUS: String = "customer/session/approvedSlips"
        const val CUSTOMER_TOKEN: String = "customer/session/getCustomerToken"
        const val BETTING_STATUS: String = "customer/session/betting-status"
        const val ACCEPT_REGULATIONS: String = "customer/session/accept-regulations"
        /**
         * Both dates are path segments, so Retrofit percent-encodes them, and a "/" inside a date
         * becomes %2F rather than a new segment. Paging for this endpoint goes in the query as
         * limit and offset, unlike TRANSACTIONS and TRANSFERS.
         */
        const val SESSION_HISTORY: String = "customer/session/session-history/{dateFrom}/{dateTo}"
        /**
         * Both placeholders take Boolean arguments, which Retrofit writes as the text true or
         * false.
         */
        const val USER_LOGIN_INFO: String =
            "customer/session/customerData/{keepAliveSession}/{updateBalanceForceCache}"
        /**
         * Called without the authorized_request header. The last segment is literal text, not a
         * placeholder.
         */
        const val REFRESH_SESSION: String =
            "customer/session/loginWithDeviceCode/device-code"

        // Bankin' kontrol
        const val ACCEPT_TRADER_CHANGE: String = "betting/bet/approve-trader-change/{decision}"
        /**
         * These four share the literal last segment mobile-app-android. placeBet and approveBet
         * post the same CouponBodyAPI and expect the same PlaceBetResponseAPI.
         */
        const val CALCULATE_WINNING: String = "betting/bet/calculate/mobile-app-android"
        const val CALCULATE_TAX_FACTOR: String = "betting/bet/calculate-tax-factor/mobile-app-android"
        const val PLACE_BET: String = "betting/bet/place-bet/mobile-app-android"
        const val APPROVE_BET: String = "betting/bet/approve-bet/mobile-app-android"

        // Register
        const val IS_ADDED_GIIF_TYPE: String = "customer/account/is-added-giif-type"
        /**
         * Its method sends no authorized_request header, while the USER_SOURCE_OF_FOUNDS method
         * does. Both return consents grouped in a map by key.
         */
        const val PUBLIC_SOURCE_OF_FOUNDS: String = "customer/consents/containers/public/SOF"
        const val SET_CONSENTS: String = "customer/consents/definitions"
        /**
         * getConsents sends all requested names in one "names" query value, so the caller joins
         * them before the call.
         */
        const val CONSENTS: String = "customer/consents/tags/personal"
        /**
         * Called without the authorized_request header, as are CHECK_DATA_UNIQUE, RESET_PASSWORD
         * and CHECK_PESEL_UNIQUE.
         */
        const val REGISTER: String = "customer/account/register"
        const val CHECK_DATA_UNIQUE: String = "customer/account/is-unique"
        /**
         * The second segment is the literal text null, in the slot that UPDATE_OTHER_GIIF_TYPE
         * fills from {giifTypeOther}.
         */
        const val UPDATE_GIIF_TYPE: String = "customer/account/update-giif-type/{giifType}/null"
        const val UPDATE_OTHER_GIIF_TYPE: String =
            "customer/account/update-giif-type/{giifType}/{giifTypeOther}"
        const val RESET_PASSWORD: String = "customer/account/reset-password"
        /**
         * Both key and value go into the URL path, percent-encoded. A value such as an e-mail
         * address therefore travels in the URL, not in a body.
         */
        const val UNIQUE_VALIDATOR: String =
            "customer/validators/unique/{key}/{value}"

        // Account
        const val CHECK_PESEL_UNIQUE: String = "customer/account/is-pesel-unique/{pesel}"
        const val CHANGE_PASSWORD: String = "customer/account/change-password"
        const val USER_SOURCE_OF_FOUNDS: String = "customer/consents/containers/SOF"
        const val USER_INFO: String = "customer/account/personal-data"
        /**
         * This is the read path. SET_ACCOUNT_LIMITS is its parent path and is called with PUT,
         * sending the whole list of LimitBodyAPI and receiving the resulting limits.
         */
        const val ACCOUNT_LIMITS: String = "customer/account/limits/data"
        const val SET_ACCOUNT_LIMITS: String = "customer/account/limits"

        // Favourite leagues
        const val DISPLAY_FAVORITES_LEAGUES: String = "favourites/leagues"
        /**
         * POST to the parent of DISPLAY_FAVORITES_LEAGUES. The change is described entirely by the
         * body.
         */
        const val EDIT_FAVORITES_LEAGUE: String = "favourites"

        // Payment
        const val CUSTOMER_BANK_DETAILS: String = "payment/customerBankDetail"
        const val PAYMENT_INITIALIZE: String = "payment/payment/initialize"
        /**
         * Shared by processPayout and processPayment. Both POST here, with PayoutBodyAPI or
         * PaymentBodyAPI, and each decodes the reply into its own response type, so the reply must
         * fit whichever one was called.
         */
        const val PAYMENT_PROCESS: String = "payment/payment/process"
        /**
         * Started with a GET, not a POST. The Long transaction id is written into the path.
         */
        const val START_TRANSFER: String = "payment/payment/start-transfer/{transactionId}"
        const val ACTIVE_PROVIDERS: String = "payment/providers/active"
        const val CANCEL_PAYMENT: String = "payment/payment/finalize"

        // Transaction
        const val TRANSACTIONS: String =
            "transaction/transactions/{from}/{to}/{limit}/{offset}/{bannerType}"
        const val TRANSACTION_DETAILS: String = "transaction/public/{id}"
        /**
         * The odds are Float path values written with toString, so 1.5f becomes "1.5", while the
         * event amounts are Int. The segment "all" is literal.
         */
        const val BETMARKET: String =
            "transaction/betmarket/{fromOdds}/{toOdds}/{fromEventsAmount}/{toEventsAmount}/all"
        const val TRANSFERS: String = "transaction/transfers/{from}/{to}/{limit}/{offset}"
        const val TRANSFERS_DETAILS: String = "transaction/transfers/{id}"
        /**
         * getInitializedTransfers adds forceCache=true to the query unless the caller passes
         * false.
         */
        const val INITIALIZED_TRANSFERS: String =
            "transaction/transfers/payout-initialize-status"

        // Documents
        const val UPLOAD_DOCUMENT_SCAN: String = "document/scans"
        const val ADDITIONAL_DATA_REQUIRED: String = "document/demand"
        /**
         * This upload path sits under customer/account, while USER_VERIFICATION_DATA reads from
         * customer/data. verifyAccount also accepts a null back file name, which is then left out
         * of the body.
         */
        const val USER_VERIFICATION: String = "customer/account/verification"
        const val USER_VERIFICATION_DATA: String = "customer/data/verification"

        // Market
        const val GAME_TYPE_DETAILS: String = "market/game-type-lang-details"
        const val BESTSELLER_EVENTS: String = "market/events/bestsellers"
        const val EVENT_DETAILS: String = "market/events/{eventId}"
        const val MARKET_TYPES_SORT: String = "market/market-types-sort"
        /**
         * One path segment holding ids the caller has already joined into a String. Retrofit
         * encodes any "/" inside it, so it never splits into extra segments.
         */
        const val MULTIPLE_EVENTS: String = "market/events/games/multi/{gamesIds}"
        const val MULTI_GAMES: String =
            "market/events/multi/games/{eventsIds}/{gameTypeId}"
        const val UPCOMING_EVENTS_FOR_DATE: String = "market/events/filter/upcomings/live/{date}"
        /**
         * Grouped with market, but the path is under betting/betslip. Doubles are written with
         * toString, so 2.0 becomes "2.0", and the three day flags are written as true or false.
         */
        const val LUCKY_BET: String =
            "betting/betslip/get-lucky/{fromOdds}/{toOdds}/{stake}/{amount}/{today}/{tomorrow}/{dayAfter}"

        // Categories
        const val CATEGORIES_LIST: String = "market/categories"
        /**
         * Same expanded form as MULTIPLE_CATEGORIES_EVENTS. This one takes a single Long id and
         * its method returns a Maybe; the other takes a pre-joined String and returns a Single.
         */
        const val CATEGORY_EVENTS: String = "market/categories/multi/{categoryId}/events"
        const val MULTIPLE_CATEGORIES_EVENTS: String =
            "market/categories/multi/{categoriesId}/events"
        const val CATEGORY_DETAILS: String = "market/categories/{categoryId}"
        /**
         * Same path as CATEGORIES_LIST. getCategories decodes it as CategoryApi and
         * getAllCategories as CategoryDetailsAPI, so one reply feeds both types.
         */
        const val CATEGORIES: String = "market/categories"
        /**
         * The leading slash makes Retrofit resolve this from the host root, dropping any path in
         * the base URL. The file is decoded straight into a map, with no GeneralResponse wrapper.
         */
        const val CATEGORY_FLAGS: String = "/static/country_flags.json"
        /**
         * Also resolved from the host root and decoded without GeneralResponse. Its method adds a
         * Long query "_", so each call has a distinct URL.
         */
        const val STATSCORE_MAP: String = "/static/statscore_category_map.json"
        const val POPULAR_LEAGUES: String = "market/categories/popular/main"

        // Search
        const val EVENTS_BY_PHRASE: String = "search/events/search-by-phrase"
        const val EVENTS_BY_DATE: String = "search/events/search-by-date/{date}"
        /**
         * This and CATEGORIES_BY_HOURS_AHEAD differ only in the trailing literal, false here and
         * true there. The date String and the Int hours fill the same slot.
         */
        const val CATEGORIES_BY_DATE: String =
            "search/categories/search-by-date/{date}/false"
        const val CATEGORIES_BY_HOURS_AHEAD: String =
            "search/categories/search-by-date/{hours}/true"
        const val QUICK_SEARCH: String = "search/events/quick-search"

        // Promotions
        const val PROMOTIONS: String = "public/offers/betslip/promotions"

        // Bonus
        const val CANCEL_BONUS_BY_WITHRDRAWAL: String = "public/offers/cancel/withdrawal"
        /**
         * Placeholder names may contain a hyphen, as {start-date} does. The trailing 10 and 0 are
         * fixed, so no method parameter changes them. TAX_FACTOR_PROMO has the same shape.
         */
        const val BONUS_LIST: String = "public/offers/bonus/{start-date}/{today}/10/0"
        const val TAX_FACTOR_PROMO: String = "public/offers/taxfactorpromo/{start-date}/{today}/10/0"
        const val CANCEL_TAX_FACTOR_BONUS: String =
            "public/offers/cancel/{offerDefinitionId}/{offerId}"
        /**
         * Matches MANAGE_BONUS with action "cancel". Even so, cancelWagerBonus expects a
         * BonusListAPI reply, while manageBonus returns a Completable that ignores the body.
         */
        const val CANCEL_WAGER_BONUS: String = "public/offers/bonus/cancel/{offerId}"
        /**
         * action is a free String written into the path, and its method receives no reply body.
         */
        const val MANAGE_BONUS: String = "public/offers/bonus/{action}/{offerId}"


        // CMS
        const val NEWS_PAGES: String = "cms/pages/published"
        /**
         * newsUrl is encoded as one segment, so a "/" inside it is sent as %2F.
         */
        const val NEWS_DETAILS: String = "cms/pages/{newsUrl}/content"
        /**
         * The numeric segment is fixed in the path, and getMenuItems takes no parameters.
         */
        const val MENU_ITEMS: String = "cms/categories/518"

        // Cashout
        const val CASHOUT_PAYOUT: String = "cashout/full/{slipId}"
        /**
         * The slip ids arrive as one pre-joined String, and the reply is a map with Long keys.
         */
        const val MULTI_MAXIMUM_CASHOUTS: String = "cashout/multi/maxAmount/{slipIds}"
        const val MAXIMUM_CASHOUT: String = "cashout/max/{slipId}"
        const val PREPARE_CASHOUT_COUNTDOWN: String = "cashout/prepare-live-countdown/{slipId}"

        // News Parameters
        const val DEFAULT_NEWS_SORT: String = "publishDate,desc"
        const val NEWS_TYPE: String = "NEWS"
    }



    // Authorization
    /**
     * Authorize user and create session
     *
     * @param body required
     */
    @POST(LOGIN)
    fun authorizeUser(
        @Body body: AuthorizationBodyAPI,
        @Query("deviceCode") deviceCode: String
    ): Single<Response<GeneralResponse<UserInfoAPI>>>

    /**
     * As a Completable, any 2xx completes and discards the body, and any other status errors with
     * HttpException.
     */
    @DELETE(LOGOUT)
    @Headers("authorized_request: true", HEADER_REQUEST_LANGUAGE)
    fun logout(): Completable

    /**
     * Get info about user that is already logged in - if session is expired or user does not exists, error is returned
     *
     * @param keepAliveSession Is currently logged in user still alive
     * @param updateBalanceForceCache True - if to update balance, false otherwise
     * @return user login info
     */
    @GET(USER_LOGIN_INFO)
    @Headers("authorized_request: true")
    fun getUserLoginInfo(
        @Path("keepAliveSession") keepAliveSession: Boolean,
        @Path("updateBalanceForceCache") updateBalanceForceCache: Boolean
    ): Single<GeneralResponse<UserInfoAPI>>

    /**
     * Get user current session parameters
     *
     *
     * @return user status
     */
    @GET(COUPON_STATUS)
    @Headers("authorized_request: true")
    fun getCurrentCouponStatus(@Query("_") time: Long): Single<GeneralResponse<CouponStatusResponseAPI>>

    /**
     * Get user customer token required for thirdparty application.
     *
     *
     * @return customer token
     */
    @GET(CUSTOMER_TOKEN)
    @Headers("authorized_request: true")
    fun getCustomerToken(): Single<GeneralResponse<String>>

    /**
     * Get user betting status
     *
     * @return status of user account
     */
    @GET(BETTING_STATUS)
    @Headers("authorized_request: true", HEADER_REQUEST_LANGUAGE)
    fun getBettingStatus(): Single<GeneralResponse<BettingStatusAPI>>

    @POST(ACCEPT_REGULATIONS)
    @Headers("authorized_request: true", HEADER_REQUEST_LANGUAGE)
    fun acceptRegulations(): Completable

    /**
     * Get user session history for wide date range
     *
     * @param dateFrom required min date rang
     * @param dateTo required max date rang
     * @return session history
     */
    @GET(SESSION_HISTORY)
    @Headers("authorized_request: true", HEADER_REQUEST_LANGUAGE)
    fun getSessionHistory(
        @Path("dateFrom") dateFrom: String,
        @Path("dateTo") dateTo: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Single<GeneralResponse<List<SessionHistoryItemAPI>>>

    /**
     * Returns Response, so a non-2xx status does not error the Single and the caller must check
     * isSuccessful. The reply is UserInfoAPI directly, not wrapped in GeneralResponse as in
     * authorizeUser.
     */
    @POST(REFRESH_SESSION)
    fun refreshUserSession(@Body bodyAPI: RefreshSessionBodyAPI): Single<Response<UserInfoAPI>>

    // Bankin' kontrol
    /**
     * Accept / deny live trader change
     *
     * @param decision
     * @return success
     */
    @GET(ACCEPT_TRADER_CHANGE)
    @Headers("authorized_request: true")
    fun acceptTraderChange(
        @Path("decision") decision: Boolean,
        @Query("_") time: Long
    ): Completable

    /**
     * Calculate winning amount
     *
     * @param body required
     * @return calculation result
     */
    @POST(CALCULATE_WINNING)
    @Headers("authorized_request: true", HEADER_REQUEST_LANGUAGE)
    fun calculateCoupon(@Body body: CouponBodyAPI): Single<GeneralResponse<CouponCalculationResultAPI>>

    /**
     * Place bet
     *
     * @param body required
     * @return place coupon result
     */
    @Headers("authorized_request: true")
    @POST(PLACE_BET)
    fun placeBet(@Body body: CouponBodyAPI): Single<GeneralResponse<PlaceBetResponseAPI>>

    /**
     * Approve bet
     * (Used for user interactions with bankin' kontrol coupon placement)
     *
     * @param body required
     * @return approve place bet coupon result
     */
    @Headers("authorized_request: true")
    @POST(APPROVE_BET)
    fun approveBet(@Body body: CouponBodyAPI): Single<GeneralResponse<PlaceBetResponseAPI>>

    // Register
    /**
     * Get user Source of Founds (SOF)
     *
     * @return SOF containers
     */
    @GET(PUBLIC_SOURCE_OF_FOUNDS)
    fun getPublicSourceOfFounds(): Single<GeneralResponse<Map<String, List<ConsentAPI>>>>

    /**
     * Set consent once
     *
     * @param consentAPI
     */
    @POST(SET_CONSENTS)
    @Headers("authorized_request: true", HEADER_REQUEST_LANGUAGE)
    fun setConsent(@Body consentAPI: ConsentAPI): Completable

    /**
     * Get personal consents by names
     *
     * @param names consent names
     * @return consents grouped by key
     */
    @GET(CONSENTS)
    @Headers("authorized_request: true", HEADER_REQUEST_LANGUAGE)
    fun getConsents(@Query("names") names: String): Single<GeneralResponse<Map<String, List<ConsentAPI>>>>

    /**
     * @param body required
     * @return processed response
     */
    @POST(REGISTER)
    fun registerUser(@Body body: RegistrationBodyAPI): Single<GeneralResponse<RegistrationResponseAPI>>

    /**
     * Validate input data uniqueness
     *
     * @param body required
     * @return processed response
     */
    @POST(CHECK_DATA_UNIQUE)
    fun checkDataUnique(@Body body: CheckUniqueBodyAPI): Single<GeneralResponse<Boolean>>

    /**
     * Reset password
     *
     * @param body required
     * @return server result
     */
    @POST(RESET_PASSWORD)
    fun resetPassword(@Body body: PasswordResetBodyAPI): Completable

    /**
     * Check unique data
     *
     * @param dataType the data, which one we want to check if is unique (email, phone, etc.)
     * @param value value of the data
     * @return server result
     */
    @GET(UNIQUE_VALIDATOR)
    @Headers("authorized_request: true")
    fun isUniqueData(
        @Path("key") dataType: String,
        @Path("value") value: String
    ): Single<GeneralResponse<Boolean>>

    // Account
    /**
     * Check user pesel uniqueness
     *
     * @return processed response
     */
    @GET(CHECK_PESEL_UNIQUE)
    fun checkPeselUnique(@Path("pesel") pesel: String): Single<GeneralResponse<Boolean>>

    /**
     * Change user password
     *
     * @return server result
     */
    @POST(CHANGE_PASSWORD)
    @Headers("authorized_request: true")
    fun changePassword(@Body body: ChangePasswordBodyAPI): Single<GeneralResponse<Boolean>>

    /**
     * Get user Source of Founds (SOF)
     *
     * @return SOF containers
     */
    @GET(USER_SOURCE_OF_FOUNDS)
    @Headers("authorized_request: true", HEADER_REQUEST_LANGUAGE)
    fun getUserSourceOfFounds(): Single<GeneralResponse<Map<String, List<ConsentAPI>>>>

    /**
     * Get basic user info
     *
     * @return user info
     */
    @GET(USER_INFO)
    @Headers("authorized_request: true")
    fun getUserInfo(): Single<GeneralResponse<CustomerInfoAPI>>

    /**
     * Get user account limits
     *
     * @return user info
     */
    @GET(ACCOUNT_LIMITS)
    @Headers("authorized_request: true")
    fun getAccountLimits(): Single<GeneralResponse<List<AccountLimitResponseAPI>>>

    /**
     * Switch account limit state
     *
     * @return user info
     */
    @PUT(SET_ACCOUNT_LIMITS)
    @Headers("authorized_request: true")
    fun setupLimits(@Body body: List<LimitBodyAPI>): Single<GeneralResponse<List<AccountLimitResponseAPI>>>

    // Favourite leagues
    /**
     * Get favorites leagues
     *
     * @return list of favorites leagues
     */
    @GET(DISPLAY_FAVORITES_LEAGUES)
    @Headers("authorized_request: true", HEADER_REQUEST_LANGUAGE)
    fun getFavoritesLeagues(): Single<GeneralResponse<List<FavouriteLeagueAPI>>>

    /**
     * Update favorites league
     *
     * @param editFavouriteBodyAPI
     */
    @POST(EDIT_FAVORITES_LEAGUE)
    @Headers("authorized_request: true", HEADER_REQUEST_LANGUAGE)
    fun editFavoritesLeagues(@Body editFavouriteBodyAPI: EditFavouriteBodyAPI): Completable

    // Payment
    /**
     * Check if user have set bank account number and addres info
     *
     * @return bank details
     */
    @GET(CUSTOMER_BANK_DETAILS)
    @Headers("authorized_request: true")
    fun getUserBankDetails(): Single<GeneralResponse<CustomerBankDetailsAPI>>

    /**
     * Initialise payment process - send sequence number
     *
     * @param body required
     * @return initialize response
     */
    @POST(PAYMENT_INITIALIZE)
    @Headers("authorized_request: true")
    fun initializePayment(@Body body: PaymentBodyAPI): Single<GeneralResponse<InitializePaymentResponseAPI>>

    /**
     * Start payout transfer
     *
     * @return process payout response
     */
    @POST(PAYMENT_PROCESS)
    @Headers("authorized_request: true")
    fun processPayout(@Body body: PayoutBodyAPI): Single<GeneralResponse<PayoutProcessResponseAPI>>

    /**
     * Start pross payment transaction
     *
     * @param body
     * @return process result
     */
    @POST(PAYMENT_PROCESS)
    @Headers("authorized_request: true")
    fun processPayment(@Body body: PaymentBodyAPI): Single<GeneralResponse<PaymentProcessResponseAPI>>

    /**
     * Start transfer of money from account to user bank account
     *
     * @param transactionId required
     * @return success
     */
    @GET(START_TRANSFER)
    @Headers("authorized_request: true")
    fun startTransfer(@Path("transactionId") transactionId: Long): Single<GeneralResponse<Boolean>>

    /**
     * Get active payment providers
     *
     */
    @GET(ACTIVE_PROVIDERS)
    @Headers("authorized_request: true", HEADER_REQUEST_LANGUAGE)
    fun getActiveProviders(): Single<GeneralResponse<List<PaymentProviderAPI>>>

    /**
     * Cancel payment
     *
     */
    @POST(CANCEL_PAYMENT)
    @Headers("authorized_request: true", HEADER_REQUEST_LANGUAGE)
    fun cancelPayment(@Body body: CancelPaymentBodyAPI): Single<GeneralResponse<PaymentProcessResponseAPI>>

    // Transaction
    /**
     * Get user coupon history
     *
     * @param dateFrom
     * @param dateTo
     * @param limit
     * @param offset
     * @param type
     * @return coupon history
     */
    @GET(TRANSACTIONS)
    @Headers("authorized_request: true")
    fun getCouponsHistory(
        @Path("from") dateFrom: String,
        @Path("to") dateTo: String,
        @Path("limit") limit: Int,
        @Path("offset") offset: Int,
        @Path("bannerType") type: String
    ): Single<GeneralResponse<List<TransactionAPI>>>

    /**
     * Get user coupon by coupon id
     *
     * @param id
     * @return coupon
     */
    @GET(TRANSACTION_DETAILS)
    @Headers("authorized_request: true")
    fun getCoupon(@Path("id") id: Long): Single<GeneralResponse<TransactionAPI>>

    /**
     * Get user betmarket coupons
     *
     * @return betmarket coupons
     */
    @GET(BETMARKET)
    fun getBetmarket(
        @Path("fromOdds") fromOdds: Float,
        @Path("toOdds") toOdds: Float,
        @Path("fromEventsAmount") fromEventsAmount: Int,
        @Path("toEventsAmount") toEventsAmount: Int
    ): Single<GeneralResponse<List<BetmarketCouponAPI>>>

    /**
     * Get user transfers
     *
     * @param dateFrom
     * @param dateTo
     * @return list of transfers
     */
    @GET(TRANSFERS)
    @Headers("authorized_request: true")
    fun getTransfers(
        @Path("from") dateFrom: String,
        @Path("to") dateTo: String,
        @Path("limit") limit: Int,
        @Path("offset") offset: Int
    ): Single<GeneralResponse<List<TransferAPI>>>

    /**
     * Get transfer details
     *
     * @param id
     * @return transfer
     */
    @GET(TRANSFERS_DETAILS)
    @Headers("authorized_request: true")
    fun getTransferDetails(@Path("id") id: Long): Single<GeneralResponse<TransferAPI>>

    /**
     * Get not finished transfers
     *
     * @return list of transfer
     */
    @GET(INITIALIZED_TRANSFERS)
    @Headers("authorized_request: true")
    fun getInitializedTransfers(@Query("forceCache") forceCache: Boolean = true): Single<GeneralResponse<List<TransferAPI>>>

    // Documents
    /**
     * Upload documents
     *
     * @param frontDocument required
     * @param backDocument not required
     * @param frontDocumentName
     * @param backDocumentName
     * @param documentNumber
     * @param documentType
     */
    @Multipart
    @POST(UPLOAD_DOCUMENT_SCAN)
    @Headers("authorized_request: true", HEADER_REQUEST_LANGUAGE)
    fun uploadDocumentScan(
        @Part frontDocument: MultipartBody.Part?,
        @Part backDocument: MultipartBody.Part?,
        @Part("file1Name") frontDocumentName: RequestBody,
        @Part("file2Name") backDocumentName: RequestBody,
        @Part("documentNumber") documentNumber: RequestBody,
        @Part("documentType") documentType: RequestBody
    ): Completable

    /**
     * Upload documents
     *
     * @param frontDocument required
     * @param backDocument not required
     * @param frontDocumentName
     * @param backDocumentName
     * @param documentType
     * @param otherDocumentDemandId
     * @return server response
     */
    @Multipart
    @POST(UPLOAD_DOCUMENT_SCAN)
    @Headers("authorized_request: true", HEADER_REQUEST_LANGUAGE)
    fun uploadAdditionalDocumentScan(
        @Part("documentType") documentType: RequestBody,
        @Part("demandId") otherDocumentDemandId: RequestBody,
        @Part frontDocument: MultipartBody.Part?,
        @Part backDocument: MultipartBody.Part?,
        @Part("file1Name") frontDocumentName: RequestBody,
        @Part("file2Name") backDocumentName: RequestBody
    ): Completable

    /**
     * Check if system ask user for additional documents upload
     *
     * @return user additional documents required response
     */
    @GET(ADDITIONAL_DATA_REQUIRED)
    @Headers("authorized_request: true")
    fun getAdditionalDocumentsRequired(): Single<GeneralResponse<List<AdditionalDocumentsInfoAPI>>>

    /**
     * Upload documents
     *
     * @param frontDocument
     * @param backDocument
     * @param frontDocumentName
     * @param backDocumentName
     * @param documentNumber
     * @param documentType
     * @param bankAccountNumber
     * @return server response
     */
    @Multipart
    @POST(USER_VERIFICATION)
    @Headers("authorized_request: true", HEADER_REQUEST_LANGUAGE)
    fun verifyAccount(
        @Part frontDocument: MultipartBody.Part?,
        @Part backDocument: MultipartBody.Part?,
        @Part("file1Name") frontDocumentName: RequestBody,
        @Part("file2Name") backDocumentName: RequestBody?,
        @Part("documentNumber") documentNumber: RequestBody,
        @Part("documentType") documentType: RequestBody,
        @Part("bankAccountNumber") bankAccountNumber: RequestBody
    ): Completable


    /**
     * This read path differs from USER_VERIFICATION only in its middle segment, data instead of
     * account.
     */
    @GET(USER_VERIFICATION_DATA)
    @Headers("authorized_request: true")
    fun getUserTemporaryAccountInfo(): Single<GeneralResponse<UserTemporaryAccountInfoAPI>>

    // Market
    /**
     * Get events by categories
     *
     * @return list of events
     */
    @GET(CATEGORY_EVENTS)
    fun getEventsByCategory(@Path("categoryId") id: Long): Maybe<GeneralResponse<List<EventApi>>>

    /**
     * Get events by multi categories
     *
     * @return list of events
     */
    @GET(MULTIPLE_CATEGORIES_EVENTS)
    fun getMultipleCategoriesEvents(@Path("categoriesId") categoriesIds: String): Single<GeneralResponse<List<EventApi>>>

    /**
     * Get events from list of ids
     *
     * @param gamesIds list of desired ids
     * @return list of events
     */
    @GET(MULTIPLE_EVENTS)
    fun getMultipleEvents(@Path("gamesIds") gamesIds: String): Single<GeneralResponse<List<EventApi>>>

    /**
     * Get categories for event
     *
     * @return list of category
     */
    @GET(CATEGORIES)
    fun getCategories(): Maybe<GeneralResponse<List<CategoryApi>>>

    /**
     * Get categories by date
     *
     * @param date
     * @return list of category
     */
    @GET(CATEGORIES_BY_DATE)
    fun getCategoriesByDate(@Path("date") date: String): Maybe<GeneralResponse<List<CategoryApi>>>

    /**
     * Get categories by hours
     *
     * @param hours hours ahead
     * @return list of category
     */
    @GET(CATEGORIES_BY_HOURS_AHEAD)
    fun getCategoriesByHoursAhead(@Path("hours") hours: Int): Maybe<GeneralResponse<List<CategoryApi>>>

    /**
     * Get bestsellers events
     *
     * @return list of bestseller events
     */
    @GET(BESTSELLER_EVENTS)
    fun getPopularEvents(): Single<GeneralResponse<List<EventApi>>>

    /**
     * Get categories by flag on main display
     *
     * @return category
     */
    @GET(CATEGORIES_LIST)
    fun getAllCategories(): Single<GeneralResponse<List<CategoryDetailsAPI>>>

    /**
     * Get category details
     *
     * @param categoryId
     * @return category
     */
    @GET(CATEGORY_DETAILS)
    fun getCategoryDetails(@Path("categoryId") categoryId: Int): Single<GeneralResponse<CategoryDetailsAPI>>

    /**
     * Get category flags
     *
     * @return category flags
     */
    @GET(CATEGORY_FLAGS)
    fun getCategoryFlags(@Header("Cache-Control") cacheControlHeader: String? = "cache"): Single<Map<Int, String>>

    /**
     * Get statscore
     *
     * @return statscore standing screen ids
     */
    @GET(STATSCORE_MAP)
    @Headers("authorized_request: true", HEADER_REQUEST_LANGUAGE)
    fun getStatScoreMap(@Query("_") time: Long): Single<Map<String, Long>>

    /**
     * Get event details
     *
     * @param eventId
     * @return detailed event
     */
    @GET(EVENT_DETAILS)
    fun getEventDetails(@Path("eventId") eventId: Long): Single<GeneralResponse<EventApi>>

    /**
     * Get market types sort order
     *
     * @return return map of market types sort order
     */
    @GET(MARKET_TYPES_SORT)
    fun getMarketTypesSortOrder(): Single<GeneralResponse<Map<String, Int>>>

    // Search
    /**
     * Get events searched by phrase
     *
     * @param body required
     * @return list of events
     */
    @POST(EVENTS_BY_PHRASE)
    fun getEventsByPhrase(@Body body: SearchPhraseBodyAPI): Single<GeneralResponse<List<EventApi>>>

    /**
     * Get events searched by date
     *
     * @param date
     * @return list of events
     */
    @GET(EVENTS_BY_DATE)
    fun getEventsByDate(@Path("date") date: String): Single<GeneralResponse<List<EventApi>>>

    /**
     * Quick search
     *
     * @param body required
     * @return
     */
    @POST(QUICK_SEARCH)
    @Headers("authorized_request: true", HEADER_REQUEST_LANGUAGE)
    fun quickSearch(@Body body: QuickSearchRequestAPI): Single<GeneralResponse<List<QuickSearchResponseAPI>>>

    /**
     * Get multi games by predefined events ids and game type id
     *
     * @param eventIds ids
     * @param gameTypeId game type id
     * @return list of event
     */
    @GET(MULTI_GAMES)
    fun getMultiGamesForEvents(
        @Path("eventsIds") eventIds: String,
        @Path("gameTypeId") gameTypeId: String
    ): Single<GeneralResponse<List<EventApi>>>

    /**
     * Get events for date, which one are starting upcoming
     *
     * @param date requested upcoming date
     * @return list of event
     */
    @GET(UPCOMING_EVENTS_FOR_DATE)
    fun getUpcomingEventsForDate(@Path("date") date: String): Single<GeneralResponse<List<EventApi>>>

    // Promotions
    /**
     * Get user promotions
     *
     * @return promotions
     */
    @GET(PROMOTIONS)
    @Headers("authorized_request: true")
    fun getPromotions(): Single<GeneralResponse<List<PromotionBodyAPI>>>

    // Bonus
    /**
     * Get canceled bonus by withdrawal
     *
     * @return list of canceled bonus
     */
    @GET(CANCEL_BONUS_BY_WITHRDRAWAL)
    @Headers("authorized_request: true", HEADER_REQUEST_LANGUAGE)
    fun getCanceledBonusesByWithdrawal(): Single<GeneralResponse<List<CancelBonusByWithdrawalAPI>>>

    /**
     * Get user bonus list
     *
     * @return bonus list
     */
    @GET(BONUS_LIST)
    @Headers("authorized_request: true", HEADER_REQUEST_LANGUAGE)
    fun getBonusList(
        @Path("start-date") startDate: String,
        @Path("today") todayDate: String
    ): Single<GeneralResponse<BonusListAPI>>

    /**
     * Get user tax factor promo
     *
     * @param startDate
     * @param todayDate
     * @return bonus list
     */
    @GET(TAX_FACTOR_PROMO)
    @Headers("authorized_request: true", HEADER_REQUEST_LANGUAGE)
    fun getTaxFactorPromo(
        @Path("start-date") startDate: String,
        @Path("today") todayDate: String
    ): Single<GeneralResponse<BonusListAPI>>

    /**
     * Cancel user tax factor bonus
     *
     * @param offerDefinitionId
     * @param offerId
     * @return response, success flag?
     */
    @POST(CANCEL_TAX_FACTOR_BONUS)
    @Headers("authorized_request: true", HEADER_REQUEST_LANGUAGE)
    fun cancelTaxFactorBonus(
        @Path("offerDefinitionId") offerDefinitionId: Long,
        @Path("offerId") offerId: Long
    ): Single<GeneralResponse<Boolean>>

    /**
     * Start user tax factor bonus
     *
     * @param action
     * @param offerId
     * @return response, success flag?
     */
    @POST(MANAGE_BONUS)
    @Headers("authorized_request: true", HEADER_REQUEST_LANGUAGE)
    fun manageBonus(
        @Path("action") action: String,
        @Path("offerId") bonusId: Long
    ): Completable

    /**
     * Cancel wager bonus bonus
     *
     * @param offerId
     * @return updated user offers
     */
    @POST(CANCEL_WAGER_BONUS)
    @Headers("authorized_request: true", HEADER_REQUEST_LANGUAGE)
    fun cancelWagerBonus(
        @Path("offerId") offerId: Long
    ): Single<GeneralResponse<BonusListAPI>>

    //Lucky bet coupon visualization
    /**
     * Get lucky bet coupon by use advanced params
     *
     * @param fromOdds
     * @param toOdds
     * @param stake
     * @param amount
     * @return lucky bet coupon
     */
    @GET(LUCKY_BET)
    fun getLuckyBet(
        @Path("fromOdds") fromOdds: Double,
        @Path("toOdds") toOdds: Double,
        @Path("stake") stake: Double,
        @Path("amount") amount: Double,
        @Path("today") today: Boolean,
        @Path("tomorrow") tomorrow: Boolean,
        @Path("dayAfter") dayAfter: Boolean
    ): Single<GeneralResponse<List<LuckyBetCouponItemAPI>>>

    /**
     * Sent without the authorized_request header, like the other market and category reads.
     */
    @GET(POPULAR_LEAGUES)
    fun getPopularLeagues(): Single<GeneralResponse<List<PopularLeagueAPI>>>

    // CMS
    /**
     * Get published news page with paging
     *
     * @param page page
     * @param size page size
     * @param sort sort, default value it publish order
     * @param type type, default value = NEWS
     * @return news page
     */
    @GET(NEWS_PAGES)
    fun getNewsPage(
        @Query("page") page: Int, @Query("size") size: Int, @Query("sort") sort: String = DEFAULT_NEWS_SORT,
        @Query("type") type: String = NEWS_TYPE
    ): Single<GeneralResponse<NewsPageAPI>>

    /**
     * Get news details by news url
     *
     * @param url news url
     * @param colorScheme color scheme
     * @return news details html template
     */
    @GET(NEWS_DETAILS)
    fun getNewsDetails(
        @Path("newsUrl") url: String,
        @Query("colorScheme") colorScheme: String?
    ): Single<GeneralResponse<NewsDetailsAPI>>

    /**
     * Always fetches the fixed MENU_ITEMS path; no header or parameter changes which one.
     */
    @GET(MENU_ITEMS)
    fun getMenuItems(): Single<GeneralResponse<MenuDataAPI>>

    // Cashout
    /**
     * Trigger full cashout payout
     *
     * @param slipId slip id
     * @param body
     * @return process full cashout payout response
     */
    @POST(CASHOUT_PAYOUT)
    @Headers("authorized_request: true")
    fun cashoutPayout(
        @Path("slipId") slipId: Long,
        @Body body: CashoutPayoutBodyAPI
    ): Single<GeneralResponse<CashoutResponseAPI>>

    /**
     * The parameter is named slipId but carries several ids already joined into one segment.
     */
    @GET(MULTI_MAXIMUM_CASHOUTS)
    @Headers("authorized_request: true")
    fun getMultiMaximumCashouts(@Path("slipIds") slipId: String): Single<GeneralResponse<Map<Long, CashoutAPI>>>

    /**
     * Takes a single Long slip id, unlike the joined String of getMultiMaximumCashouts.
     */
    @GET(MAXIMUM_CASHOUT)
    @Headers("authorized_request: true")
    fun getMaximumCashout(@Path("slipId") slipId: Long): Single<GeneralResponse<MaxCashoutAPI>>

    /**
     * Takes the same slip id and CashoutPayoutBodyAPI as cashoutPayout, but returns a countdown
     * response rather than a payout result.
     */
    @POST(PREPARE_CASHOUT_COUNTDOWN)
    @Headers("authorized_request: true")
    fun prepareCashoutCountdown(
        @Path("slipId") slipId: Long,
        @Body body: CashoutPayoutBodyAPI
    ): Single<GeneralResponse<PrepareCashoutCountdownResponseAPI>>
}
