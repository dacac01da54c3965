/*
 * Implements CommunicationService on top of two Retrofit services and an OkHttp helper, turning
 * each server call into an RxJava Single, Maybe or Completable and mapping API models to domain
 * models. Most account calls pass through performAuthorized: when a session token is stored and
 * the call fails with an invalid-session code, the session is refreshed once with the stored
 * device code and the call is run again. authorizeUser must run first, since it stores the session
 * token, device code and user id that later calls and refreshUserSession read from
 * PersistenceStore. CacheService can answer user-info and coupon-calculation requests without a
 * network call, and EventsBroadcaster announces every session refresh or loss.
 */
package pl.lorlalio.communication.network

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.jsoup.Jsoup
import pl.lorlalio.R
import pl.lorlalio.common.Constants
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.extension.addAll
import pl.lorlalio.common.extension.formatServerDate
import pl.lorlalio.common.extension.formatServerDateForUpcoming
import pl.lorlalio.common.extension.generateRandom
import pl.lorlalio.common.extension.getMillis
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationCodes
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.DocumentType
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.cache.CacheService
import pl.lorlalio.communication.model.AccountLimit
import pl.lorlalio.communication.model.AccountVerificationDataErrorBody
import pl.lorlalio.communication.model.AdditionalDocumentsInfo
import pl.lorlalio.communication.model.BetmarketCoupon
import pl.lorlalio.communication.model.Bonus
import pl.lorlalio.communication.model.BonusAction
import pl.lorlalio.communication.model.CashSource
import pl.lorlalio.communication.model.Cashout
import pl.lorlalio.communication.model.Category
import pl.lorlalio.communication.model.CategoryFlag
import pl.lorlalio.communication.model.Consent
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.CouponCalculationResult
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.communication.model.CustomerBankDetails
import pl.lorlalio.communication.model.CustomerInfo
import pl.lorlalio.communication.model.DataType
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.InitializePaymentResponse
import pl.lorlalio.communication.model.LuckyBetRequest
import pl.lorlalio.communication.model.Nationality
import pl.lorlalio.communication.model.NewsDetails
import pl.lorlalio.communication.model.NewsPage
import pl.lorlalio.communication.model.PaymentProcessResponse
import pl.lorlalio.communication.model.PaymentsProvider
import pl.lorlalio.communication.model.PayoutProcessInfo
import pl.lorlalio.communication.model.PayoutProcessResponse
import pl.lorlalio.communication.model.PlaceBetResponse
import pl.lorlalio.communication.model.PopularLeague
import pl.lorlalio.communication.model.PopularOutcomeEvent
import pl.lorlalio.communication.model.Promotion
import pl.lorlalio.communication.model.PromotionType
import pl.lorlalio.communication.model.QuickSearchResponse
import pl.lorlalio.communication.model.SelectedGiifItem
import pl.lorlalio.communication.model.SessionHistoryItem
import pl.lorlalio.communication.model.Transaction
import pl.lorlalio.communication.model.Transfer
import pl.lorlalio.communication.model.UserInfo
import pl.lorlalio.communication.model.UserTemporaryAccountInfo
import pl.lorlalio.communication.model.exceptions.AccountVerificationException
import pl.lorlalio.communication.model.exceptions.ForbetCommunicationException
import pl.lorlalio.communication.model.menu.MenuItem
import pl.lorlalio.communication.model.menu.MenuType
import pl.lorlalio.communication.network.model.AuthorizationBodyAPI
import pl.lorlalio.communication.network.model.CancelPaymentBodyAPI
import pl.lorlalio.communication.network.model.CashoutPayoutBodyAPI
import pl.lorlalio.communication.network.model.CategoryApi
import pl.lorlalio.communication.network.model.ChangePasswordBodyAPI
import pl.lorlalio.communication.network.model.CheckUniqueBodyAPI
import pl.lorlalio.communication.network.model.ConsentAPI
import pl.lorlalio.communication.network.model.CouponBodyAPI
import pl.lorlalio.communication.network.model.EditFavouriteBodyAPI
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.InitializePaymentResponseAPI
import pl.lorlalio.communication.network.model.LimitBody
import pl.lorlalio.communication.network.model.LimitBodyAPI
import pl.lorlalio.communication.network.model.NewsItemAPI
import pl.lorlalio.communication.network.model.PasswordResetBodyAPI
import pl.lorlalio.communication.network.model.PaymentBodyAPI
import pl.lorlalio.communication.network.model.PaymentBodyRemoteResponseTextAPI
import pl.lorlalio.communication.network.model.PaymentProcessResponseAPI
import pl.lorlalio.communication.network.model.PayoutBodyAPI
import pl.lorlalio.communication.network.model.PlaceCouponStatus
import pl.lorlalio.communication.network.model.QuickSearchRequestAPI
import pl.lorlalio.communication.network.model.RefreshSessionBodyAPI
import pl.lorlalio.communication.network.model.RegistrationBodyAPI
import pl.lorlalio.communication.network.model.SearchPhraseBodyAPI
import pl.lorlalio.communication.network.model.TransactionAPI
import pl.lorlalio.communication.network.model.events.EventApi
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.communication.security.SecurityService
import pl.lorlalio.screen.account.gamesuspension.GameSuspensionOption
import pl.lorlalio.screen.registration.stepone.RegistrationFirstStepInputModel
import pl.lorlalio.screen.registration.stepthree.RegistrationThirdStepInputModel
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepInputModel
import java.io.File
import java.io.InputStream
import java.math.BigDecimal
import java.net.InetAddress
import java.net.URL
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

/**
 * PersistenceStore holds the session token, device code, user id and local flags. CacheService can
 * serve some answers without a request. EventsBroadcaster reports login-status changes. Gson is
 * used only to read verification error bodies.
 */
class NetworkCommunicationService(
    private val retrofitService: RetrofitService,
    private val frontApiRetrofitService: FrontApiRetrofitService,
    private val persistenceStore: PersistenceStore,
    private val eventsBroadcaster: EventsBroadcaster,
    private val resourcesProvider: ResourcesProvider,
    private val securityService: SecurityService,
    private val okHttpService: OKHttpService,
    private val cacheService: CacheService,
    private val gson: Gson
) : CommunicationService {

    override fun verifyAccount(
        documentType: DocumentType,
        documentNumber: String,
        bankAccountNumber: String,
        file1: File?,
        file2: File?
    ): Completable {
        // file1 is always labelled back.jpg and file2 front.jpg. A null file gives a null part.
        val imagePart1 = createFilePart("file1", "back.jpg", file1)
        val imagePart2 = createFilePart("file2", "front.jpg", file2)

        val plainTextType = TEXT_MULTIPART_TYPE.toMediaTypeOrNull()

        // The back.jpg name text is always sent, but the front.jpg name text is sent only when
        // file2 exists, so a request without file2 has neither a second image nor its name.
        return retrofitService.verifyAccount(
            imagePart1,
            imagePart2,
            "back.jpg".toRequestBody(plainTextType),
            file2?.let { "front.jpg".toRequestBody(plainTextType) },
            documentNumber.toRequestBody(plainTextType),
            documentType.id.toRequestBody(plainTextType),
            bankAccountNumber.toRequestBody(plainTextType)
        )
            .onErrorResumeNext {
                // The error is reshaped before performAuthorized is applied, so the session-retry
                // check sees the result of mapVerificationError and not the raw server error.
                Completable.error(mapVerificationError(it))
            }
            .performAuthorized()
    }

    override fun uploadAdditionalFiles(
        documentTypeName: String,
        otherDocumentDemandId: Int,
        file1: File?,
        file2: File?
    ): Completable {

        val plainTextType = TEXT_MULTIPART_TYPE.toMediaTypeOrNull()

        // Unlike verifyAccount, both name texts are always sent here, even when a file is null.
        // The demand id is sent as decimal text, for example 42 becomes "42".
        return retrofitService.uploadAdditionalDocumentScan(
            documentTypeName.toRequestBody(plainTextType),
            otherDocumentDemandId.toString().toRequestBody(plainTextType),
            createFilePart("file1", "back.jpg", file1),
            createFilePart("file2", "front.jpg", file2),
            "back.jpg".toRequestBody(plainTextType),
            "front.jpg".toRequestBody(plainTextType)
        )
            .performAuthorized()
    }

    override fun uploadFiles(
        documentType: DocumentType,
        documentNumber: String,
        file1: File?,
        file2: File?
    ): Completable {
        val imagePart1 = createFilePart("file1", "back.jpg", file1)
        val imagePart2 = createFilePart("file2", "front.jpg", file2)

        val plainTextType = TEXT_MULTIPART_TYPE.toMediaTypeOrNull()

        // Same multipart layout as verifyAccount but with no bank account field and no error
        // mapping, so server errors reach the caller unchanged apart from the session retry.
        return retrofitService.uploadDocumentScan(
            imagePart1,
            imagePart2,
            "back.jpg".toRequestBody(plainTextType),
            "front.jpg".toRequestBody(plainTextType),
            documentNumber.toRequestBody(plainTextType),
            documentType.id.toRequestBody(plainTextType)
        )
            .performAuthorized()
    }

    override fun registerUser(
        firstStepInput: RegistrationFirstStepInputModel,
        secondStepInput: RegistrationSecondStepInputModel,
        thirdStepInput: RegistrationThirdStepInputModel
    ): Single<String> {
        val registrationBodyApi =
            RegistrationBodyAPI.createFromRegistrationInput(
                firstStepInput,
                secondStepInput,
                thirdStepInput
            )

        // The server wraps the result, and its inner value becomes the returned string. No session
        // retry is attached, because registration happens before any login.
        return retrofitService.registerUser(registrationBodyApi)
            .map { it.data.value }
    }

    override fun resetPassword(email: String): Completable {
        val bodyApi = PasswordResetBodyAPI(email)
        // No performAuthorized here. The request is made as is, and a stored session is never
        // refreshed for it.
        return retrofitService.resetPassword(bodyApi)
    }

    override fun getUserTemporaryAccountInfo(): Single<UserTemporaryAccountInfo> {
        return retrofitService.getUserTemporaryAccountInfo()
            .map { it.data.toUserTemporaryAccountInfo() }
    }

    override fun getAdditionalDocumentsRequired(): Single<AdditionalDocumentsInfo> {
        return retrofitService.getAdditionalDocumentsRequired()
            .map(FirstAdditionalDocumentsInfoMapper.instance)
    }

    override fun getPromotions(): Single<List<Promotion>> {
        // performAuthorized comes before the mapping, so after a session refresh the retried
        // response is mapped the same way as a first-try response.
        return retrofitService.getPromotions()
            .performAuthorized()
            .map { response -> response.data.map { it.toPromotion() } }
    }

    override fun waitForServerConnection(timeout: Long): Completable {
        // The loop runs synchronously inside create, so it blocks whichever thread subscribes
        // until the host resolves or the timeout passes.
        return Completable.create { emitter ->
            val start = ZonedDateTime.now().getMillis()
            var connected = false
            // The timeout is in milliseconds, compared against wall-clock millis. With a timeout
            // of 2000 and lookups that fail at once, the loop tries about four times, pausing 500
            // ms after each failure, before it gives up.
            while (!connected && (ZonedDateTime.now().getMillis() - start) < timeout) {
                try {
                    InetAddress.getByName("sportsbook.example")
                        .toString()
                        .isNotBlank()
                        .also { connected = it }
                } catch (e: Exception) {
                    // The pause comes only after a failed lookup. A successful lookup sets
                    // connected and leaves the loop at once.
                    Thread.sleep(RECONNECTION_SERVER_TIME)
                }
            }

            if (connected) {
                emitter.onComplete()
            } else {
                // Code -1 marks a timeout with no successful host lookup.
                emitter.onError(ForbetCommunicationException(-1))
            }
        }
    }

    override fun getEventsForNextDays(nextDaysCount: Int): Single<List<Event>> {
        // Builds the offsets 0 until nextDaysCount and turns them into dates from today. For 3, it
        // queries today, today+1 and today+2.
        return generateSequence(0) { it + 1 }
            .take(nextDaysCount)
            .toList()
            .map { LocalDate.now().plusDays(it.toLong()) }
            .let { Single.just(it) }
            .flatMap { dates ->
                dates
                    .map { date ->
                        getEventsByDate(date)
                            .onErrorResumeNext { Single.just(emptyList<Event>()) }
                    }.let {
                        // A day whose request fails adds an empty list and does not fail the whole
                        // call. zip keeps the source order, so the events are grouped by date in
                        // ascending order.
                        Single.zip(it) { results ->
                            results.flatMap { result -> result as List<Event> }
                        }
                    }
            }
    }

    override fun getEventsByDate(date: LocalDate): Single<List<Event>> {
        // The day is formatted with formatServerDate. The upcoming endpoint below uses a different
        // formatter.
        val formattedDate = date.formatServerDate()
        return retrofitService.getEventsByDate(formattedDate)
            .map { it.data }
            .map { events -> events.map { it.toEvent() } }
    }

    override fun getEventDetails(eventId: Long): Single<Event> {
        return retrofitService.getEventDetails(eventId)
            .map { it.data }
            .map { it.toEvent() }
    }

    override fun getLuckyBet(luckyBetRequest: LuckyBetRequest): Single<List<CouponItem>> {
        // validate returns an error text or null. A non-null text fails the Single at once,
        // without any request.
        val error = luckyBetRequest.validate(resourcesProvider)
        if (error != null) {
            return Single.error(Throwable(error))
        }

        return retrofitService.getLuckyBet(
            luckyBetRequest.fromOdds,
            luckyBetRequest.toOdds,
            luckyBetRequest.stake,
            luckyBetRequest.amount,
            luckyBetRequest.today,
            luckyBetRequest.tomorrow,
            luckyBetRequest.dayAfterTomorrow
        )
            .map { response -> response.data.map { it.toCouponItem() } }
            .flatMap {
                // An empty answer is turned into an error carrying the localized lucky-bet
                // message, so subscribers never receive an empty list.
                if (it.isEmpty()) {
                    Single.error(Throwable(resourcesProvider.getString(R.string.lucky_bet_error)))
                } else Single.just(it)
            }
    }

    override fun getNewsPage(page: Int, newsAmountPerPage: Int): Single<NewsPage> {
        // Each news item names a game. All those game ids are fetched in one getMultipleEvents
        // call and zipped back into the page. A page with no items skips that request, because
        // getMultipleEvents returns an empty list for no ids.
        return retrofitService.getNewsPage(page, newsAmountPerPage)
            .map { it.data }
            .flatMap { newsPageAPI ->
                Single.just(newsPageAPI)
                    .zipWith(
                        getMultipleEvents(newsPageAPI.content.map(NewsItemAPI::gameId)),
                        BiFunction { api, events ->
                            api.toNewsPage(events)
                        }
                    )
            }
    }

    override fun getNewsDetails(url: String, isDarkModeEnabled: Boolean): Single<NewsDetails> {
        // The colour-scheme argument is "dark" only when dark mode is on, and null otherwise. The
        // events shown with the article come from every div.odds-container in its HTML. Each
        // container's data-gameid attribute is parsed with toLong, so a missing or non-numeric
        // attribute fails the whole Single with NumberFormatException.
        return retrofitService.getNewsDetails(
            url,
            if (isDarkModeEnabled) DARK_MODE_COLOR_SCHEME else null
        )
            .map { it.data.toNewsDetails() }
            .flatMap { newsDetails ->
                Single.just(newsDetails)
                    .zipWith(
                        getMultipleEvents(
                            Jsoup
                                .parse(newsDetails.htmlContent)
                                .select("div.odds-container")
                                .map { it.attr("data-gameid").toLong() }
                        ),
                        BiFunction { news, events ->
                            news.apply { this.events = events }
                        }
                    )
            }
    }

    override fun getEventsByCategory(categoryId: Long): Maybe<List<Event>> {
        // Returns a Maybe, so an empty server answer can complete without a value.
        // getMultipleCategoriesEvents relies on this call.
        return retrofitService.getEventsByCategory(categoryId)
            .map { it.data }
            .map { events -> events.map { it.toEvent() } }
    }

    override fun getUpcomingEventsForDate(date: LocalDate): Single<List<Event>> {
        // Uses formatServerDateForUpcoming, the same format getSessionHistory uses for its date
        // window.
        return retrofitService.getUpcomingEventsForDate(date.formatServerDateForUpcoming())
            .map { it.data }
            .map { events -> events.map { it.toEvent() } }
    }

    override fun getPopularEvents(): Single<List<Event>> {
        return retrofitService.getPopularEvents()
            .map { it.data }
            .map { events -> events.map { it.toEvent() } }
    }

    override fun getPopularOutcomes(limit: Int): Single<List<PopularOutcomeEvent>> {
        // Served by the front API service, not the main Retrofit service.
        return frontApiRetrofitService.getPopularOutcomes(limit = limit)
            .map { response -> response.data.map { it.toEvent() } }
    }

    override fun getMultiGamesForEvents(
        eventsIds: List<Long>,
        gameTypeId: String
    ): Single<List<Event>> {
        // The ids go as a single comma-separated query value: [5, 9] becomes "5,9".
        return retrofitService
            .getMultiGamesForEvents(eventsIds.joinToString(","), gameTypeId)
            .map { response -> response.data.map { it.toEvent() } }
    }

    override fun getCategoriesByHoursAhead(hours: Int): Maybe<List<Category>> {
        // mapCategoriesResponse keeps only level-1 categories, dropping deeper levels from the
        // answer.
        return retrofitService.getCategoriesByHoursAhead(hours)
            .map { it.data }
            .map { mapCategoriesResponse(it) }
    }

    override fun getCategoriesByDate(date: LocalDate): Maybe<List<Category>> {
        // The date is formatted inline as year-month-day with zero padding, independent of the
        // server-date extension helpers.
        return retrofitService.getCategoriesByDate(date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")))
            .map { it.data }
            .map { mapCategoriesResponse(it) }
    }

    override fun getCategories(): Maybe<List<Category>> {
        // The front API returns the category list directly, with no data wrapper to unwrap.
        return frontApiRetrofitService.getCategories()
            .map { mapCategoriesResponse(it) }
    }

    override fun getAllCategories(): Single<List<Category>> {
        return retrofitService.getAllCategories()
            .map { response -> response.data.map { it.toCategory() } }
    }

    override fun getAllCategoriesSortOrder(): Single<Map<Int, Int>> {
        return retrofitService.getAllCategories()
            .map { response ->
                response.data.map {
                    // If the server lists a category id twice, toMap keeps the sort order of the
                    // last entry.
                    it.categoryId to it.sortOrder
                }.toMap()
            }
    }

    override fun getMarketTypesSortOrder(): Single<Map<Int, Int>> {
        return retrofitService.getMarketTypesSortOrder()
            .map { it.data }
            .map { sortOrder -> sortOrder.mapKeys { it.key.toInt() } }
    }

    /**
     * Checks only that a non-empty token is stored locally. The server is not asked whether the
     * session is still valid.
     */
    override fun isUserAuthorized() = !persistenceStore.sessionToken.isNullOrEmpty()

    override fun isUserAuthorizationUpToDate(): Boolean {
        val lastAuthorizationTime = persistenceStore.lastAuthorizationTime
        // The window is ten minutes from the last recorded authorization, and isBefore is strict.
        // If authorization was recorded at minute 0, a check at minute 9 gives true and one at
        // exactly minute 10 gives false.
        val datePlus10Minutes = lastAuthorizationTime.plusMinutes(10)
        return ZonedDateTime.now().isBefore(datePlus10Minutes)
    }

    override fun extendUserSession(): Completable {
        // updateUserLoginInfo may answer from the cache, and then no request reaches the server.
        return updateUserLoginInfo()
            .ignoreElement()
    }

    override fun authorizeUser(username: String, password: String): Completable {
        // A new random code of DEVICE_CODE_LENGTH characters is made per login and sent with it.
        // It is stored only when the login yields a session header, because refreshUserSession
        // later sends it back.
        val deviceCode = String.generateRandom(DEVICE_CODE_LENGTH)
        return retrofitService.authorizeUser(AuthorizationBodyAPI(username, password), deviceCode)
            .flatMapCompletable { response ->
                val header = response.headers()["X-ODDS-SESSION"]
                // Without an X-ODDS-SESSION header nothing is stored, yet the Completable still
                // completes, so the caller learns of the missing session only through
                // isUserAuthorized.
                header?.let {
                    persistenceStore.saveSessionToken(header)
                    persistenceStore.saveDeviceCode(deviceCode)
                    // body() is dereferenced with !!, so a missing body throws inside
                    // flatMapCompletable and fails the login with NullPointerException.
                    persistenceStore.saveUserId(response.body()!!.data.userId)

                    val login = response.body()!!.data.login
                    // Security settings are updated with the login the server returned, not with
                    // the username that was typed.
                    securityService.updateSecuritySettingsAfterLogin(login)
                }
                Completable.complete()
            }
    }

    override fun logoutUser(): Completable {
        // With no stored token, logout completes at once without any request. Otherwise the local
        // session is cleared only after the server logout succeeds, so a failed logout keeps the
        // token.
        return if (isUserAuthorized()) {
            retrofitService.logout()
                .performAuthorized()
                .andThen(Completable.create { emitter ->
                    persistenceStore.clearUserSession()
                    emitter.onComplete()
                })
        } else Completable.complete()
    }

    override fun updateCurrentTimeAsLastAuthorizationTime() {
        // Only a local timestamp. isUserAuthorizationUpToDate measures its ten-minute window from
        // this value.
        persistenceStore.updateLastAuthorizationTime()
    }

    override fun getSessionHistory(limit: Int, offset: Int): Single<List<SessionHistoryItem>> {
        // The history always covers one month back through today. limit and offset page within
        // that window.
        val dateFrom = LocalDate.now().minusMonths(1).formatServerDateForUpcoming()
        val dateTo = LocalDate.now().formatServerDateForUpcoming()
        return retrofitService.getSessionHistory(dateFrom, dateTo, limit, offset)
            .performAuthorized()
            .map { response -> response.data.map { it.toSessionHistoryItem() } }
    }

    override fun getUserInfo(): Single<CustomerInfo> {
        return retrofitService.getUserInfo()
            .map { it.data }
            .map {
                it.toCustomerInfo()
            }
            .performAuthorized()
    }

    override fun getAccountLimits(): Single<List<AccountLimit>> {
        return retrofitService.getAccountLimits()
            .map { it.data }
            .map { limits ->
                limits.map { it.toAccountLimit() }
                    .filter { it.type != AccountLimit.LimitType.BET_EXLUSION_TYPE }
            }
            .performAuthorized()
    }

    override fun setupNewLimits(limits: List<LimitBody>): Completable {
        // Each LimitBody is wrapped one to one, and the server's answer is discarded.
        val limitsApi = limits.map { LimitBodyAPI(it) }
        return retrofitService.setupLimits(limitsApi)
            .performAuthorized()
            .ignoreElement()
    }

    override fun isUserStreamAvailable() = persistenceStore.isUserStreamAvailable

    override fun getCategoriesNames(categoriesIds: List<Int>): Single<Map<Int, String>> {
        // The request depends on the count. No ids means no request. One id uses the
        // category-details endpoint. Several ids download every category and keep the matching
        // ones, so an id the server does not know is absent from the map.
        return when (categoriesIds.size) {
            0 -> Single.just(emptyMap())
            1 -> retrofitService
                .getCategoryDetails(categoriesIds.first())
                .map { it.data }
                .map {
                    mapOf(Pair(it.categoryId, it.categoryName))
                }
            else -> retrofitService.getAllCategories()
                .map { response ->
                    response.data
                        .filter { categoriesIds.contains(it.categoryId) }
                        .map { it.categoryId to it.categoryName }
                        .toMap()
                }
        }
    }

    override fun getCategoryFlags(): Single<List<CategoryFlag>> {
        return retrofitService.getCategoryFlags()
            .map { response ->
                response.map { CategoryFlag(it.key, it.value) }
            }
    }

    override fun getUserSuspensionInfo(): Single<AccountLimit> {
        return retrofitService.getAccountLimits()
            .map { it.data }
            .map { limits -> limits.map { it.toAccountLimit() } }
            .performAuthorized()
            .map { limits ->
                limits.firstOrNull { it.type == AccountLimit.LimitType.BET_EXLUSION_TYPE }
                    ?: AccountLimit.NONE
            }
    }

    override fun getTransfers(
        from: LocalDate,
        to: LocalDate,
        take: Int,
        skip: Int
    ): Single<List<Transfer>> {
        // Both dates use formatServerDate. take and skip page through the transfers.
        return retrofitService.getTransfers(from.formatServerDate(), to.formatServerDate(), take, skip)
            .map { response -> response.data.map { it.toTransfer() } }
            .performAuthorized()
    }

    override fun getMenuItems(): Single<Map<MenuType, List<MenuItem>>> {
        return retrofitService.getMenuItems()
            .map { it.data.toMenuItems() }
    }

    override fun getTransferDetails(id: Long): Single<Transfer> {
        return retrofitService.getTransferDetails(id)
            .map { it.data.toTransfer() }
            .performAuthorized()
    }

    override fun getCashSourceOptions(): Single<List<CashSource>> {
        // The answer groups sources under keys, and the groups are flattened into one list in map
        // iteration order.
        return retrofitService.getPublicSourceOfFounds()
            .map { response -> response.data.values.flatten().map { it.toCashSource() } }
    }

    override fun getCouponsHistory(
        from: LocalDate,
        to: LocalDate,
        take: Int,
        skip: Int,
        type: String
    ): Single<List<Transaction>> {
        // type is passed through unchanged to filter the kind of coupons the server returns.
        return retrofitService
            .getCouponsHistory(
                from.formatServerDate(),
                to.formatServerDate(),
                take,
                skip,
                type
            )
            .map { response -> response.data.map { it.toTransaction() } }
            .performAuthorized()
    }

    override fun getInitializedTransfersReferenceIds(): Single<List<Long>> {
        // Only the transaction ids of the initialized transfers are kept.
        return retrofitService.getInitializedTransfers()
            .map { response -> response.data.map { it.transactionId } }
    }

    override fun getCoupon(id: Long): Single<Transaction> {
        return retrofitService.getCoupon(id)
            .map { it.data!!.toTransaction() }
            .performAuthorized()
    }

    override fun getCustomerToken(): Single<String> {
        return retrofitService.getCustomerToken()
            .map { it.data }
            .performAuthorized()
    }

    override fun updateUserLoginInfo(): Single<UserInfo> {
        // The cache is keyed by the current session token. A hit returns without a request and
        // without updating stream availability.
        cacheService.getUserInfoCache(persistenceStore.sessionToken)?.let {
            return Single.just(it)
        }

        return retrofitService.getUserLoginInfo(true, true)
            .map { it.data }
            .map { userInfo ->
                persistenceStore.setUserStreamAvailability(userInfo.livesStream)
                userInfo.toUserInfo()
            }
            .performAuthorized()
    }

    override fun getUserBankDetails(): Single<CustomerBankDetails> {
        return retrofitService.getUserBankDetails()
            .map { it.data }
            .map { it.toCustomerBankDetails() }
            .performAuthorized()
    }

    override fun changePassword(oldPassword: String, newPassword: String, repeatedPassword: String): Single<Boolean> {
        // The user id saved at login goes into the body, so this call needs a prior authorizeUser.
        return retrofitService.changePassword(
            ChangePasswordBodyAPI.fromChangePasswordData(
                oldPassword,
                newPassword,
                repeatedPassword,
                persistenceStore.userId
            )
        )
            .map { it.data }
            .performAuthorized()
    }

    override fun getMarketingConsents(): Single<List<Consent>> {
        // Consents come grouped by key for the edit-profile form and are flattened into one list.
        return retrofitService.getConsents(CUSTOMER_EDIT_PROFILE_FORM)
            .map { response -> response.data.values.flatten().map { it.toConsent() } }
    }

    override fun setMarketingConsent(consent: Consent): Completable {
        // Sent without the session retry wrapper.
        return retrofitService.setConsent(ConsentAPI.fromConsent(consent))
    }

    /**
     * No entry counts as no source of funds. One accepted entry, in any container, is enough for
     * true.
     */
    override fun hasSourceOfFounds(): Single<Boolean> {
        return retrofitService.getUserSourceOfFounds()
            .map { response -> response.data.values.flatten().any { it.isAccepted } }
    }

    override fun getCurrentCouponStatus(): Single<PlaceCouponStatus> {
        // The current time in epoch millis is sent as a request parameter.
        return retrofitService.getCurrentCouponStatus(
            ZonedDateTime.now()
                .getMillis()
        )
            .map {
                it.data.toPlaceCouponStatus()
            }
            .performAuthorized()
    }

    override fun getMaximumCashout(slipId: Long): Single<Cashout> {
        // No session retry here, unlike cashoutPayout's neighbours that use performAuthorized.
        return retrofitService.getMaximumCashout(slipId)
            .map { it.data.toCashout() }
    }

    /**
     * A server answer without a countdown (value 0 or less) becomes an error with code -1.
     */
    override fun prepareCashoutCountdown(slipId: Long, cashout: BigDecimal): Completable {
        return retrofitService.prepareCashoutCountdown(slipId, CashoutPayoutBodyAPI.fromCashout(cashout))
            .map { it.data.value > 0 }
            .flatMapCompletable { countdownStarted ->
                if (countdownStarted) {
                    Completable.complete()
                } else {
                    Completable.error(ForbetCommunicationException(-1))
                }
            }
    }

    override fun getCouponItems(items: List<Long>): Single<List<Transaction>> {
        return when {
            // The empty case returns early, so zip is never built from an empty source list.
            items.isEmpty() -> Single.just(emptyList())
            else -> items
                .map { itemId ->
                    (retrofitService.getCoupon(itemId) as Single<GeneralResponse<TransactionAPI?>>)
                        .onErrorResumeNext { Single.just(GeneralResponse(CommunicationCodes.UNDEFINED_ERROR_CODE, null, null)) }
                }.let {
                    Single.zip(it) { responses ->
                        responses.mapNotNull { response ->
                            (response as GeneralResponse<TransactionAPI?>).data?.toTransaction()
                        }
                    }
                }
        }
    }

    override fun getMultipleCategoriesEvents(categoriesIds: List<Long>): Single<List<Event>> {
        return when {
            categoriesIds.isEmpty() -> Single.just(emptyList())
            // A single id goes through getEventsByCategory. toSingle turns an empty Maybe into a
            // NoSuchElementException error. Two or more ids use one request with comma-joined ids.
            categoriesIds.size == 1 -> getEventsByCategory(categoriesIds.first())
                .toSingle()
            else -> retrofitService.getMultipleCategoriesEvents(categoriesIds.joinToString(","))
                .map { response -> response.data.map { it.toEvent() } }
        }
    }

    /**
     * When success is false, CommunicationCodes.getCashoutError compares the server's answer with
     * the requested amount and picks the exception.
     */
    override fun cashoutPayout(
        slipId: Long,
        cashout: BigDecimal
    ): Completable {
        return retrofitService.cashoutPayout(slipId, CashoutPayoutBodyAPI.fromCashout(cashout))
            .flatMapCompletable { response ->
                if (response.data.success) {
                    Completable.complete()
                } else {
                    Completable.error(
                        CommunicationCodes.getCashoutError(response.data, cashout, resourcesProvider)
                    )
                }
            }
    }

    override fun checkUsernameUnique(username: String): Single<Boolean> {
        // checkDataUnique takes a field key and a value. "login" and "email" select the field
        // being checked.
        return retrofitService.checkDataUnique(CheckUniqueBodyAPI("login", username))
            .map { it.data }
    }

    override fun checkEmailUnique(email: String): Single<Boolean> {
        return retrofitService.checkDataUnique(CheckUniqueBodyAPI("email", email))
            .map { it.data }
    }

    override fun checkPeselUnique(pesel: String): Single<Boolean> {
        return retrofitService.checkPeselUnique(pesel)
            .map { it.data }
    }

    override fun isUniqueData(dataType: DataType, value: String): Single<Boolean> {
        // The data type's key names the field, so any field with a DataType entry can be checked.
        return retrofitService.isUniqueData(dataType.key, value)
            .map { it.data }
    }

    override fun getCanceledBonusesByWithdrawal(): Single<List<String>> {
        // Only the offer names of the cancelled bonuses are returned.
        return retrofitService.getCanceledBonusesByWithdrawal()
            .map { response -> response.data.map { it.offerName } }
    }

    override fun getBonusList(): Single<List<Bonus>> {
        val todayDate = LocalDate.now().formatServerDate()
        val lastTwoMonthsDate = LocalDate.now().minusMonths(2).formatServerDate()
        // The window runs from two months back to today. Both requests run through zipWith, so if
        // either fails the whole list fails. The two lists are joined with the addAll extension.
        return retrofitService.getBonusList(lastTwoMonthsDate, todayDate)
            .zipWith(
                retrofitService.getTaxFactorPromo(lastTwoMonthsDate, todayDate),
                BiFunction { bonusListResponse, taxFactorResponse ->
                    bonusListResponse.data.toBonusList().toList()
                        .addAll(taxFactorResponse.data.toTaxFactorPromoList())
                }
            )
    }

    /**
     * The answer is keyed by slip id; slips the server leaves out are missing from the map.
     */
    override fun getCouponCashouts(slipIds: List<Long>): Single<Map<Long, BigDecimal>> {
        return retrofitService.getMultiMaximumCashouts(slipIds.joinToString(","))
            .map { response -> response.data.mapValues { it.value.currentCashoutAmount } }
    }

    override fun getBetMarket(
        fromOdds: Float,
        toOdds: Float,
        fromEventAmount: Int,
        toEventAmount: Int
    ): Single<List<BetmarketCoupon>> {
        return retrofitService.getBetmarket(fromOdds, toOdds, fromEventAmount, toEventAmount)
            .map { response -> response.data.map { it.toBetmarketCouponItem() } }
    }

    override fun placeBet(coupon: Coupon): Single<PlaceBetResponse> {
        // No session retry here, while approveBet has one.
        return retrofitService.placeBet(CouponBodyAPI.createFromCoupon(coupon))
            .map { it.data }
            .map { it.toPlaceBetResponse() }
    }

    override fun approveBet(coupon: Coupon): Single<PlaceBetResponse> {
        // Subscription waits 1 s, and the result, success or error, is held another 8 s, because
        // delayError is true. performAuthorized wraps the delayed chain, so a retry after a
        // session refresh waits the full 9 s again.
        return retrofitService.approveBet(CouponBodyAPI.createFromCoupon(coupon))
            .delaySubscription(1000L, TimeUnit.MILLISECONDS)
            .delay(8000L, TimeUnit.MILLISECONDS, true)
            .map { it.data }
            .map { it.toPlaceBetResponse() }
            .performAuthorized()
    }

    override fun calculateCoupon(coupon: Coupon): Single<CouponCalculationResult> {
        // A cached result for this coupon returns at once. Otherwise the server result is stored
        // in the cache inside map before it is emitted.
        cacheService.getCalculateCouponResult(coupon)?.let {
            return Single.just(it)
        } ?: run {
            return retrofitService.calculateCoupon(CouponBodyAPI.createFromCoupon(coupon))
                .map { it.data }
                .map {
                    it.toCouponCalculation()
                        .apply {
                            cacheService.updateCalculateCouponResult(coupon, this)
                        }
                }
        }
    }

    override fun areLimitsAccepted(): Single<Boolean> {
        // Only a stored acceptance skips the network. A false answer is never persisted, so later
        // calls ask the server again.
        if (persistenceStore.areLimitsAccepted()) {
            return Single.just(true)
        } else {
            return retrofitService.getBettingStatus()
                .map { response -> response.data.bettingDisabledReasons.none { it == REGULATIONS_NOT_ACCEPTED } }
                .performAuthorized()
                .doOnSuccess {
                    if (it) {
                        // The true result is saved so later calls return from the local flag.
                        persistenceStore.acceptLimits()
                    }
                }
        }
    }

    override fun acceptLimits(): Completable {
        // The local flag is set only after the server confirms acceptance.
        return retrofitService.acceptRegulations()
            .doOnComplete { persistenceStore.acceptLimits() }
    }

    override fun isAddedGiifType(): Single<Boolean> {
        // A stored false does not short-circuit. Only a stored true does, so a negative answer is
        // asked again each time, and the newest result is saved.
        return if (persistenceStore.getIsAddedGiifType())
            Single.just(true)
        else
            hasSourceOfFounds()
                .map {
                    persistenceStore.setIsAddedGiifType(it)
                    it
                }
    }

    override fun setCashSource(cashSource: CashSource): Completable {
        // Cash sources are sent through the consent endpoint, with a body built by
        // ConsentAPI.fromCashSource.
        return retrofitService.setConsent(ConsentAPI.fromCashSource(cashSource))
    }

    override fun getStatScoreMap(): Single<Map<String, Long>> {
        val millis = ZonedDateTime.now().getMillis()
        // The current epoch millis goes with the request. The map comes back from the server
        // unchanged.
        return retrofitService.getStatScoreMap(millis)
    }

    override fun setTraderChangesAcceptanceStatus(isAccepted: Boolean): Completable {
        val millis = ZonedDateTime.now().getMillis()
        // Sends the choice together with the current epoch millis.
        return retrofitService.acceptTraderChange(isAccepted, millis)
            .performAuthorized()
    }

    override fun suspendUser(gameSuspensionOption: GameSuspensionOption): Single<AccountLimit> =
        retrofitService.setupLimits(
            listOf(
                LimitBodyAPI(
                    AccountLimit.LimitType.BET_EXLUSION_TYPE.id,
                    gameSuspensionOption.days.toBigDecimal()
                )
            )
        )
            .performAuthorized()
            .map {
                it.data.first().toAccountLimit()
            }

    override fun manageBonus(bonusAction: BonusAction, bonusId: Long): Completable =
        retrofitService.manageBonus(bonusAction.bonusName, bonusId)

    override fun cancelBonus(bonus: Bonus): Completable {
        // The when covers every PromotionType. Main-balance bonuses need no request and complete
        // at once. The other two call their own endpoints and ignore the response body.
        return when (bonus.offerType) {
            PromotionType.MAIN_BALANCE -> Completable.complete()
            PromotionType.WAGER_BONUS -> retrofitService.cancelWagerBonus(bonus.offerId).ignoreElement()
            PromotionType.TAX_FACTOR_PROMOTION ->
                retrofitService.cancelTaxFactorBonus(bonus.offerDefinitionId, bonus.offerId).ignoreElement()
        }
    }

    override fun getEventsWithIds(pregameEventsId: List<Long>): Single<List<Event>> {
        return when {
            // Each event is fetched on its own, as in getCouponItems. Failed fetches are dropped,
            // so the result can be shorter than the input, and an empty input returns early
            // without zip.
            pregameEventsId.isEmpty() -> Single.just(emptyList())
            else -> pregameEventsId.map {
                (retrofitService.getEventDetails(it) as Single<GeneralResponse<EventApi?>>)
                    .onErrorResumeNext { Single.just(GeneralResponse(CommunicationCodes.UNDEFINED_ERROR_CODE, null, null)) }
            }.let {
                Single.zip(it) { responses ->
                    responses.mapNotNull { response ->
                        (response as GeneralResponse<EventApi?>).data?.toEvent()
                    }
                }
            }
        }
    }

    override fun getEventsByPhrase(phrase: String): Single<List<Event>> {
        // The phrase is sent in a request body, not as a query parameter.
        return retrofitService.getEventsByPhrase(SearchPhraseBodyAPI(phrase))
            .map { it.data }
            .map { events -> events.map { it.toEvent() } }
    }

    override fun quickSearch(
        pattern: String,
        limit: Int
    ): Single<List<QuickSearchResponse>> {
        // pattern and limit go together in one request body.
        return retrofitService
            .quickSearch(QuickSearchRequestAPI(pattern, limit))
            .map { response -> response.data.map { it.toQuickSearchResponse() } }
    }

    override fun getPopularLeagues(): Single<List<PopularLeague>> {
        return retrofitService.getPopularLeagues()
            .map { response -> response.data.map { it.toPopularLeague() } }
    }

    override fun getExpandedLiveLeagues(): Single<List<Long>> {
        // Reads the same favourites endpoint as getFavouriteCategoriesIds and returns the category
        // ids.
        return retrofitService.getFavoritesLeagues()
            .map { response -> response.data.map { it.categoryId } }
    }

    override fun getFavouriteCategoriesIds(): Single<List<Long>> {
        return retrofitService.getFavoritesLeagues()
            .map { response -> response.data.map { it.categoryId } }
    }

    override fun removePinFromLiveLeague(leagueId: Long): Completable {
        // Both pin calls use the same endpoint with the league type key. This one passes true as
        // the second argument, and addPinToLiveLeague passes false.
        return retrofitService
            .editFavoritesLeagues(EditFavouriteBodyAPI(leagueId, true, EditFavouriteBodyAPI.AddToFavouriteType.LEAGUE.key))
    }

    override fun addPinToLiveLeague(leagueId: Long): Completable {
        return retrofitService
            .editFavoritesLeagues(EditFavouriteBodyAPI(leagueId, false, EditFavouriteBodyAPI.AddToFavouriteType.LEAGUE.key))
    }

    override fun initializePayment(
        providerId: Int,
        transactionCurrency: String,
        transactionAmount: Float,
        selectedGiifItem: SelectedGiifItem?
    ): Single<InitializePaymentResponse> {
        // The first body field is left null here, while processPayment fills it with the callback
        // URL. The optional item is serialized with toString. The success check runs before
        // performAuthorized, so an unsuccessful answer whose response code is an invalid-session
        // code also triggers a refresh and retry.
        return retrofitService
            .initializePayment(
                PaymentBodyAPI(
                    null,
                    providerId,
                    transactionCurrency,
                    transactionAmount,
                    selectedGiifItem?.let {
                        PaymentBodyRemoteResponseTextAPI(it).toString()
                    },
                    null
                )
            )
            .map { it.data }
            .flatMap(::checkInitializePaymentResult)
            .map { it.toInitializePaymentResponse() }
            .performAuthorized()
    }

    override fun initializeBlikPayment(): Single<InitializePaymentResponse> {
        // Provider, currency and amount are fixed constants, so this call takes no arguments.
        return retrofitService
            .initializePayment(
                PaymentBodyAPI(
                    null,
                    Constants.BLIK_PROVIDER_ID,
                    Nationality.POLAND_CURRENCY_CODE,
                    BLIK_INITIALIZE_PYAMENT_AMOUNT,
                    null,
                    null
                )
            )
            .map { it.data }
            .flatMap {
                checkInitializePaymentResult(it)
            }
            .map { it.toInitializePaymentResponse() }
            .performAuthorized()
    }

    override fun processBlikPayment(
        callbackUrl: String,
        transactionCurrency: String,
        transactionAmount: Float,
        blikCode: String?,
        saveBlikAlias: Boolean,
        useBlikAlias: Boolean
    ): Single<PaymentProcessResponse> {
        // The body comes from the BLIK factory, which takes the code and both alias flags. A
        // failed result becomes an error through checkProcessPaymentResult before the retry
        // wrapper.
        return retrofitService
            .processPayment(
                PaymentBodyAPI.createBlikPaymentBody(
                    callbackUrl,
                    transactionCurrency,
                    transactionAmount,
                    blikCode,
                    saveBlikAlias,
                    useBlikAlias
                )
            )
            .map { it.data }
            .flatMap(::checkProcessPaymentResult)
            .map { it.toPaymentProcessResponse() }
            .performAuthorized()
    }

    override fun processPayment(
        callbackUrl: String,
        providerId: Int,
        transactionCurrency: String,
        transactionAmount: Float
    ): Single<PaymentProcessResponse> = retrofitService
        .processPayment(
            PaymentBodyAPI(
                callbackUrl,
                providerId,
                transactionCurrency,
                transactionAmount,
                null
            )
        )
        .map { it.data }
        .flatMap(::checkProcessPaymentResult)
        .map { it.toPaymentProcessResponse() }
        .performAuthorized()

    override fun cancelTransfer(transferId: Long): Single<PaymentProcessResponse> {
        // Here performAuthorized comes before the success check, so an unsuccessful cancel answer
        // is never treated as a session problem.
        return retrofitService
            .cancelPayment(CancelPaymentBodyAPI(transferId))
            .performAuthorized()
            .map { it.data }
            .flatMap(::checkProcessPaymentResult)
            .map { it.toPaymentProcessResponse() }
    }

    override fun startTransfer(transferId: Long): Single<Boolean> {
        // Returns the server's boolean directly, without the session retry.
        return retrofitService.startTransfer(transferId)
            .map { it.data }
    }

    override fun getActiveProviders(): Single<List<PaymentsProvider>> {
        // Each provider is mapped one to one, keeping the server's order.
        return retrofitService
            .getActiveProviders()
            .map { it.data }
            .map { providers ->
                providers.map {
                    it.toPaymentProvider()
                }
            }
    }

    override fun processPayout(payoutInfo: PayoutProcessInfo): Single<PayoutProcessResponse> {
        // The payout body is built from PayoutProcessInfo, and the answer is mapped to
        // PayoutProcessResponse.
        return retrofitService
            .processPayout(PayoutBodyAPI.fromPayoutProcessInfo(payoutInfo))
            .map { it.data }
            .map { it.toPayoutProcess() }
            .performAuthorized()
    }

    override fun getMultipleEvents(
        gameIds: List<Long>
    ): Single<List<Event>> = when {
        // Empty ids short-circuit to an empty list. getNewsPage and getNewsDetails rely on this to
        // skip a request when no game is referenced.
        gameIds.isEmpty() -> Single.just(emptyList())
        else -> retrofitService
            .getMultipleEvents(gameIds.joinToString(","))
            .map { response -> response.data.map { it.toEvent() } }
    }

    override fun makeDirectHttpRequest(
        url: String,
        method: String,
        body: String?,
        addXOddsSession: Boolean
    ): Single<String> {
        // Delegates entirely to OKHttpService. addXOddsSession is passed through unchanged.
        return okHttpService.makeDirectRequest(url, method, body, addXOddsSession)
    }

    override fun getInputStreamFromUrl(url: String): Single<InputStream> {
        // The connection opens synchronously on the subscribing thread. An exception thrown while
        // opening becomes the Single's error, and the caller must close the returned stream.
        return Single.create { it.onSuccess(URL(url).openConnection().getInputStream()) }
    }

    override fun updateCrashlyticsUserId(): Completable = retrofitService
        .getUserInfo()
        .map { it.data }
        .map { it.toCustomerInfo() }
        .flatMapCompletable { customerInfo ->
            FirebaseCrashlytics.getInstance().setUserId(customerInfo.customerId.toString())

            Completable.complete()
        }
        .performAuthorized()

    /* private methods */

    private fun createFilePart(
        name: String,
        fileName: String,
        file: File?
    ): MultipartBody.Part? {
        // Returns null when no file is given, so callers can pass optional images straight
        // through. Present files are sent as image/jpeg under the given part and file names.
        return file?.let {
            MultipartBody.Part.createFormData(
                name,
                fileName,
                it.asRequestBody(IMAGE_MULTIPART_TYPE.toMediaTypeOrNull())
            )
        }
    }

    /**
     * The token is read when this wrapper is applied, not at subscription. With no stored token,
     * the source is returned unwrapped and errors pass through.
     */
    private fun <T : Any> Single<T>.performAuthorized(): Single<T> {
        val token = persistenceStore.sessionToken

        return if (token == null) {
            this
        } else {
            this.onErrorResumeNext {
                if (it is ForbetCommunicationException && CommunicationCodes.isInvalidSessionErrorCode(it.code)) {
                    // Only a ForbetCommunicationException whose code counts as an invalid session
                    // triggers a refresh. The original source is then subscribed once more, and
                    // that retry is not wrapped again, so a call is retried at most once.
                    retryAfterRefreshSingle(this)
                } else {
                    // Every other error is passed on unchanged.
                    Single.error(it)
                }
            }
        }
    }

    /**
     * Completable counterpart with the same token check and single retry, built on
     * retryAfterRefreshCompletable.
     */
    private fun Completable.performAuthorized(): Completable {
        val token = persistenceStore.sessionToken

        return if (token == null) {
            this
        } else {
            this.onErrorResumeNext {
                if (it is ForbetCommunicationException && CommunicationCodes.isInvalidSessionErrorCode(it.code)) {
                    retryAfterRefreshCompletable(this)
                } else {
                    Completable.error(it)
                }
            }
        }
    }

    private fun checkIfSessionExpired(throwable: Throwable) {
        // Clears the session only for invalid-session errors, so network or server faults during
        // the retry leave the session in place.
        if (throwable is ForbetCommunicationException && CommunicationCodes.isInvalidSessionErrorCode(throwable.code)) {
            clearSessionAndNotify()
        }
    }

    private fun retryAfterRefreshCompletable(retry: Completable): Completable {
        // The retry runs only after the refresh completes. A failed refresh has already cleared
        // the session in refreshUserSession.
        return refreshUserSession()
            .andThen(retry)
    }

    private fun <T : Any> retryAfterRefreshSingle(retry: Single<T>): Single<T> {
        return refreshUserSession()
            .andThen(retry)
            .doOnError(::checkIfSessionExpired)
    }

    private fun refreshUserSession(): Completable {
        // Sends the device code saved at login, falling back to an empty string when none is
        // stored.
        val deviceCode = persistenceStore.deviceCode ?: ""

        return retrofitService.refreshUserSession(RefreshSessionBodyAPI(deviceCode))
            .flatMapCompletable {
                // A new X-ODDS-SESSION header replaces the stored token. Without the header the
                // old token stays, yet the refresh still counts as successful and is broadcast.
                it.headers()["X-ODDS-SESSION"]?.let {
                    persistenceStore.saveSessionToken(it)
                }
                Completable.complete()
            }
            .doOnComplete {
                // broadcast the session change
                eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_LOGIN_STATUS_CHANGED)
            }.doOnError {
                // Any refresh failure ends the local session and broadcasts it as expired.
                clearSessionAndNotify()
            }
    }

    /**
     * The session is wiped before the broadcast, so receivers that check isUserAuthorized already
     * see false. The SESSION_EXPIRED extra lets them tell this case apart from the plain broadcast
     * sent after a refresh.
     */
    private fun clearSessionAndNotify() {
        persistenceStore.clearUserSession()
        // broadcast the session change, marked as expired
        eventsBroadcaster.sendBroadcast(
            EventsBroadcaster.ACTION_LOGIN_STATUS_CHANGED,
            BundleBuilder()
                .putBoolean(IntentConstants.SESSION_EXPIRED, true)
                .build()
        )
    }

    private fun checkInitializePaymentResult(
        single: InitializePaymentResponseAPI
    ): Single<InitializePaymentResponseAPI> {
        // A successful answer passes through. Otherwise the server's response code, a localized
        // message and the raw response text go into the exception.
        return if (single.success) {
            Single.just(single)
        } else {
            Single.error(
                ForbetCommunicationException(
                    single.responseCode,
                    CommunicationCodes.getInitializePaymentErrorMessage(resourcesProvider, single),
                    single.responseText
                )
            )
        }
    }

    private fun checkProcessPaymentResult(
        single: PaymentProcessResponseAPI
    ): Single<PaymentProcessResponseAPI> {
        // Same rule as checkInitializePaymentResult, using the process-payment message lookup.
        return if (single.success) {
            Single.just(single)
        } else {
            Single.error(
                ForbetCommunicationException(
                    single.responseCode,
                    CommunicationCodes.getProcessPaymentErrorMessage(resourcesProvider, single),
                    single.responseText
                )
            )
        }
    }

    private fun mapVerificationError(throwable: Throwable): Throwable =
        if (throwable is ForbetCommunicationException) {
            // The server error body is read as JSON to get a description. If parsing or reading
            // the description throws, the original exception is kept, and errors of any other type
            // are returned unchanged.
            try {
                AccountVerificationException(
                    throwable.code,
                    throwable.message ?: "",
                    gson.fromJson(throwable.body, AccountVerificationDataErrorBody::class.java).description
                )
            } catch (e: Exception) {
                throwable
            }
        } else {
            throwable
        }

    /**
     * Keeps only categories at level 1. Deeper levels are dropped from the categories-by-hours,
     * by-date and front API results.
     */
    private fun mapCategoriesResponse(categories: List<CategoryApi>) =
        categories
            .filter { it.level == 1 }
            .map { it.toCategory() }

    /* static */

    companion object {

        /**
         * Media type for the plain-text multipart fields of the document upload calls.
         */
        const val TEXT_MULTIPART_TYPE = "text/plain"
        /**
         * Media type of every image part made by createFilePart.
         */
        const val IMAGE_MULTIPART_TYPE = "image/jpeg"

        /**
         * Colour-scheme value sent by getNewsDetails when dark mode is on.
         */
        const val DARK_MODE_COLOR_SCHEME = "dark"

        /**
         * Pause in milliseconds after each failed lookup in waitForServerConnection.
         */
        const val RECONNECTION_SERVER_TIME = 500L

        /**
         * Length of the random device code made at each login.
         */
        const val DEVICE_CODE_LENGTH = 36

        /**
         * Betting-disabled reason that makes areLimitsAccepted return false.
         */
        const val REGULATIONS_NOT_ACCEPTED = "REGULATIONS_NOT_ACCEPTED"
        /**
         * Form key for the consents that getMarketingConsents asks for.
         */
        const val CUSTOMER_EDIT_PROFILE_FORM = "CUSTOMER_EDIT_PROFILE_FORM"

        val CASHOUT_NO_VALUE: BigDecimal = BigDecimal.ZERO
        /**
         * Fixed amount that initializeBlikPayment always sends.
         */
        const val BLIK_INITIALIZE_PYAMENT_AMOUNT = 5.12f
    }
}
