/*
 * Declares the app's single contract for backend calls: sports categories and events, news,
 * coupons and bets, login and registration, bonuses and consents, payments, payouts and cashouts,
 * account limits and document uploads. A handful of members answer synchronously with a plain
 * value or Unit. All others return RxJava types, so nothing runs until a caller subscribes.
 * Members returning Single emit exactly one value or an error. Members returning Maybe may also
 * finish with no value, and members returning Completable signal only success or failure.
 */
package pl.lorlalio.communication

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.InputStream
import java.math.BigDecimal
import java.time.LocalDate
import pl.lorlalio.communication.model.AccountLimit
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
import pl.lorlalio.communication.model.QuickSearchResponse
import pl.lorlalio.communication.model.SelectedGiifItem
import pl.lorlalio.communication.model.SessionHistoryItem
import pl.lorlalio.communication.model.Transaction
import pl.lorlalio.communication.model.Transfer
import pl.lorlalio.communication.model.UserInfo
import pl.lorlalio.communication.model.UserTemporaryAccountInfo
import pl.lorlalio.communication.model.menu.MenuItem
import pl.lorlalio.communication.model.menu.MenuType
import pl.lorlalio.communication.network.model.LimitBody
import pl.lorlalio.communication.network.model.PlaceCouponStatus
import pl.lorlalio.screen.account.gamesuspension.GameSuspensionOption
import pl.lorlalio.screen.registration.stepone.RegistrationFirstStepInputModel
import pl.lorlalio.screen.registration.stepthree.RegistrationThirdStepInputModel
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepInputModel

/**
 * Silences the static-analysis rule that limits how many functions one type may declare.
 */
@Suppress("TooManyFunctions")
interface CommunicationService {

    /**
     * Answers synchronously rather than through a reactive type, so a caller can branch on it
     * without subscribing.
     */
    fun isUserAuthorized(): Boolean

    fun isUserStreamAvailable(): Boolean

    /**
     * Maybe rather than Single, so callers must handle completion with no list as a separate case
     * from an empty list; getAllCategories below always emits a list or fails.
     */
    fun getCategories(): Maybe<List<Category>>

    fun getAllCategoriesSortOrder(): Single<Map<Int, Int>>

    fun getMarketTypesSortOrder(): Single<Map<Int, Int>>

    /**
     * Like getCategories, this can complete without emitting.
     */
    fun getCategoriesByDate(searchDate: LocalDate): Maybe<List<Category>>

    fun getCategoriesByHoursAhead(hours: Int): Maybe<List<Category>>

    fun getAllCategories(): Single<List<Category>>

    fun getCategoryFlags(): Single<List<CategoryFlag>>

    fun getMenuItems(): Single<Map<MenuType, List<MenuItem>>>

    fun getEventsByDate(searchDate: LocalDate): Single<List<Event>>

    /**
     * Takes a list of Long ids, the same shape getMultipleEvents accepts.
     */
    fun getEventsWithIds(pregameEventsId: List<Long>): Single<List<Event>>

    fun getEventsForNextDays(nextDaysCount: Int): Single<List<Event>>

    fun getEventDetails(eventId: Long): Single<Event>

    fun getEventsByPhrase(phrase: String): Single<List<Event>>

    fun getMultipleEvents(gameIds: List<Long>): Single<List<Event>>

    /**
     * Like the category lookups, this Maybe may complete without emitting.
     */
    fun getEventsByCategory(categoryId: Long): Maybe<List<Event>>

    fun quickSearch(pattern: String, limit: Int): Single<List<QuickSearchResponse>>

    /**
     * Pages by page number and page size; getSessionHistory pages by limit and offset instead.
     */
    fun getNewsPage(page: Int, newsAmountPerPage: Int): Single<NewsPage>

    fun getNewsDetails(url: String, isDarkModeEnable: Boolean): Single<NewsDetails>

    fun getExpandedLiveLeagues(): Single<List<Long>>

    fun getPopularLeagues(): Single<List<PopularLeague>>

    /**
     * The default of 10 is declared on the interface, and Kotlin forbids overrides from restating
     * it, so getPopularOutcomes() always means getPopularOutcomes(10) for every implementation.
     */
    fun getPopularOutcomes(limit: Int = 10): Single<List<PopularOutcomeEvent>>

    fun getPopularEvents(): Single<List<Event>>

    fun updateUserLoginInfo(): Single<UserInfo>

    fun updateCrashlyticsUserId(): Completable

    fun isAddedGiifType(): Single<Boolean>

    /**
     * The three coupon calls take the same Coupon type; calculateCoupon yields a calculation
     * result, while placeBet and approveBet both yield a PlaceBetResponse.
     */
    fun calculateCoupon(coupon: Coupon): Single<CouponCalculationResult>

    fun placeBet(coupon: Coupon): Single<PlaceBetResponse>

    fun approveBet(coupon: Coupon): Single<PlaceBetResponse>

    fun getCustomerToken(): Single<String>

    /**
     * Completable, so a successful login carries no token or user data; those come from other
     * calls such as getCustomerToken or getUserInfo.
     */
    fun authorizeUser(username: String, password: String): Completable

    fun isUserAuthorizationUpToDate(): Boolean

    /**
     * Synchronous and returns nothing, so it cannot report failure except by throwing.
     */
    fun updateCurrentTimeAsLastAuthorizationTime()

    fun logoutUser(): Completable

    fun getInitializedTransfersReferenceIds(): Single<List<Long>>

    fun extendUserSession(): Completable

    /**
     * Generic uniqueness check keyed by DataType; the next three calls check one kind of value
     * each, with the same Boolean result shape.
     */
    fun isUniqueData(dataType: DataType, value: String): Single<Boolean>

    fun checkEmailUnique(email: String): Single<Boolean>

    fun checkPeselUnique(pesel: String): Single<Boolean>

    fun checkUsernameUnique(username: String): Single<Boolean>

    /**
     * The three input models must be passed in first, second, third step order; the call emits a
     * single String on success.
     */
    fun registerUser(firstStepInput: RegistrationFirstStepInputModel, secondStepInput: RegistrationSecondStepInputModel, thirdStepInput: RegistrationThirdStepInputModel): Single<String>

    fun getBonusList(): Single<List<Bonus>>

    fun cancelBonus(bonus: Bonus): Completable

    fun manageBonus(bonusAction: BonusAction, bonusId: Long): Completable

    fun getPromotions(): Single<List<Promotion>>

    fun getMarketingConsents(): Single<List<Consent>>

    fun setMarketingConsent(consent: Consent): Completable

    fun getCanceledBonusesByWithdrawal(): Single<List<String>>

    fun getCashSourceOptions(): Single<List<CashSource>>

    fun setCashSource(cashSource: CashSource): Completable

    fun getUserInfo(): Single<CustomerInfo>

    /**
     * Both files are nullable, so the type allows an upload with one file or none.
     */
    fun uploadFiles(documentType: DocumentType, documentNumber: String, file1: File?, file2: File?): Completable

    fun verifyAccount(documentType: DocumentType, documentNumber: String, bankAccountNumber: String, file1: File?, file2: File?): Completable

    fun getUserTemporaryAccountInfo(): Single<UserTemporaryAccountInfo>

    fun getUpcomingEventsForDate(searchDate: LocalDate): Single<List<Event>>

    fun getCurrentCouponStatus(): Single<PlaceCouponStatus>

    fun getLuckyBet(luckyBetRequest: LuckyBetRequest): Single<List<CouponItem>>

    fun getMultiGamesForEvents(eventsIds: List<Long>, gameTypeId: String): Single<List<Event>>

    fun getStatScoreMap(): Single<Map<String, Long>>

    fun suspendUser(gameSuspensionOption: GameSuspensionOption): Single<AccountLimit>

    fun getUserSuspensionInfo(): Single<AccountLimit>

    fun getActiveProviders(): Single<List<PaymentsProvider>>

    fun getMaximumCashout(slipId: Long): Single<Cashout>

    fun initializeBlikPayment(): Single<InitializePaymentResponse>

    /**
     * Only the first three arguments are required; a call with just those passes a null blikCode
     * and false for both alias flags.
     */
    fun processBlikPayment(
        callbackUrl: String,
        transactionCurrency: String,
        transactionAmount: Float,
        blikCode: String? = null,
        saveBlikAlias: Boolean = false,
        useBlikAlias: Boolean = false,
    ): Single<PaymentProcessResponse>

    /**
     * Amounts here are Float, while cashout amounts elsewhere in this interface are BigDecimal.
     */
    fun processPayment(callbackUrl: String, providerId: Int, transactionCurrency: String, transactionAmount: Float): Single<PaymentProcessResponse>

    fun initializePayment(providerId: Int, transactionCurrency: String, transactionAmount: Float, selectedGiifItem: SelectedGiifItem?): Single<InitializePaymentResponse>

    /**
     * Takes the same slip id and BigDecimal amount as cashoutPayout.
     */
    fun prepareCashoutCountdown(slipId: Long, cashout: BigDecimal): Completable

    fun cashoutPayout(slipId: Long, cashout: BigDecimal): Completable

    /**
     * Despite their names, both range bounds are LocalDate values, not millisecond counts; status
     * is a free-form String.
     */
    fun getCouponsHistory(fromMillis: LocalDate, toMillis: LocalDate, page: Int, pageSize: Int, status: String): Single<List<Transaction>>

    fun getCoupon(id: Long): Single<Transaction>

    fun getCouponItems(items: List<Long>): Single<List<Transaction>>

    fun getBetMarket(fromOdds: Float, toOdds: Float, fromEventAmount: Int, toEventAmount: Int): Single<List<BetmarketCoupon>>

    /**
     * Emits a map whose Long keys have the same type as the slip ids passed in, with BigDecimal
     * amounts as values.
     */
    fun getCouponCashouts(slipIds: List<Long>): Single<Map<Long, BigDecimal>>

    /**
     * The timeout is a bare Long; its unit is not fixed by the signature.
     */
    fun waitForServerConnection(timeout: Long): Completable

    fun getSessionHistory(limit: Int, offset: Int): Single<List<SessionHistoryItem>>

    fun getAccountLimits(): Single<List<AccountLimit>>

    /**
     * Takes a list of LimitBody values and reports only completion or failure; acceptLimits and
     * areLimitsAccepted are separate calls.
     */
    fun setupNewLimits(limits: List<LimitBody>): Completable

    fun acceptLimits(): Completable

    fun areLimitsAccepted(): Single<Boolean>

    /**
     * Cancelling emits a PaymentProcessResponse, while startTransfer below emits only a Boolean.
     */
    fun cancelTransfer(transferId: Long): Single<PaymentProcessResponse>

    fun startTransfer(transferId: Long): Single<Boolean>

    /**
     * As in getCouponsHistory, the bounds named fromMillis and toMillis are LocalDate values.
     */
    fun getTransfers(fromMillis: LocalDate, toMillis: LocalDate, page: Int, pageSize: Int): Single<List<Transfer>>

    fun getTransferDetails(id: Long): Single<Transfer>

    /**
     * Category ids are Int here but Long in getMultipleCategoriesEvents and
     * getFavouriteCategoriesIds, so callers must convert between the two.
     */
    fun getCategoriesNames(categoriesIds: List<Int>): Single<Map<Int, String>>

    fun getMultipleCategoriesEvents(categoriesIds: List<Long>): Single<List<Event>>

    fun getAdditionalDocumentsRequired(): Single<AdditionalDocumentsInfo>

    /**
     * Identifies the document by a String type name and an Int demand id rather than the
     * DocumentType used by uploadFiles; both files are nullable.
     */
    fun uploadAdditionalFiles(documentTypeName: String, otherDocumentDemandId: Int, file1: File?, file2: File?): Completable

    /**
     * The repeated password is passed alongside the new one, and the outcome arrives as a Boolean
     * rather than only as completion.
     */
    fun changePassword(oldPassword: String, newPassword: String, repeatedPassword: String): Single<Boolean>

    fun resetPassword(email: String): Completable

    fun processPayout(payoutInfo: PayoutProcessInfo): Single<PayoutProcessResponse>

    fun getFavouriteCategoriesIds(): Single<List<Long>>

    fun getUserBankDetails(): Single<CustomerBankDetails>

    fun hasSourceOfFounds(): Single<Boolean>

    /**
     * Emits a java.io.InputStream for the given URL.
     */
    fun getInputStreamFromUrl(url: String): Single<InputStream>

    /**
     * Pinning and unpinning take the same Long league id.
     */
    fun addPinToLiveLeague(leagueId: Long): Completable

    fun removePinFromLiveLeague(leagueId: Long): Completable

    fun setTraderChangesAcceptanceStatus(isAccepted: Boolean): Completable

    /**
     * The HTTP method is passed as a String, the body may be null, and the response arrives as a
     * raw String; the flag controls whether an X-Odds session is added to the request.
     */
    fun makeDirectHttpRequest(url: String, method: String, body: String?, addXOddsSession: Boolean): Single<String>
}
