package pl.lorlalio.communication.network

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.model.CouponPublicConfig
import pl.lorlalio.communication.model.Deposit
import pl.lorlalio.communication.model.EventsListType
import pl.lorlalio.communication.model.GameType
import pl.lorlalio.communication.model.GameTypeDetails
import pl.lorlalio.communication.model.SportAllowedGameTypes
import pl.lorlalio.communication.model.banner.BannersGroup
import pl.lorlalio.communication.model.internalmessages.InternalMessage
import pl.lorlalio.communication.model.virtualevents.VirtualEventsCategory
import pl.lorlalio.communication.network.model.AuthorizationException
import pl.lorlalio.communication.persistence.PersistenceStore

class NetworkMiscCommunicationService(
    val miscRetrofitService: MiscRetrofitService,
    val mainNetworkCommunicationService: CommunicationService,
    val persistenceStore: PersistenceStore
) : MiscCommunicationService {

    // Retries without cache on failure; any remaining error yields an empty list
    private fun loadGameTypes(eventsListType: EventsListType): Single<List<GameType>> {
        return miscRetrofitService.getGameTypesDetails(eventsListType.key)
            .onErrorResumeNext {
                miscRetrofitService.getGameTypesDetails(eventsListType.key, "no-cache")
            }
            .map { response -> response.data.map { it.toGameType() } }
            .onErrorResumeNext { _ -> Single.just(emptyList()) }
    }

    /**
     * Resubscribes the original request after the token refresh completes, so the call runs again
     * with the newly stored token.
     */
    private fun <T : Any> Single<T>.withTokenRefresh(): Single<T> {
        return refreshToken().andThen(this)
    }

    // On an authorization error, refreshes the token and runs the request again
    private fun <T : Any> Single<T>.unAuthorizedHandler(): Single<T> {
        return onErrorResumeNext {
            // Retries at most once, because the retried request is not wrapped again and a second
            // authorization error reaches the caller.
            if (it is AuthorizationException) withTokenRefresh()
            else Single.error(it)
        }
    }

    private fun refreshToken(): Completable {
        return mainNetworkCommunicationService.getCustomerToken().flatMapCompletable {
            // The refreshed customer token is kept as the chat session token, and completion comes
            // only after it is stored.
            persistenceStore.setChatSessionToken(it)
            Completable.complete()
        }
    }

    override fun getAllowedGameTypes(): Single<List<SportAllowedGameTypes>> {
        return miscRetrofitService.getAllowedGameTypes()
            .onErrorResumeNext {
                miscRetrofitService.getAllowedGameTypes("no-cache")
            }.map { response ->
                response.data.map { it.toSportAllowedGameTypes() }
            }
    }

    override fun getBanners(): Single<BannersGroup> {
        return miscRetrofitService.getBanners()
            .map {
                it.data.toBannersGroup()
            }
    }

    override fun getCustomerMessage(id: Long): Single<InternalMessage> {
        return miscRetrofitService.getCustomerMessage(id)
            .map { InternalMessage(it.data.message) }
            .unAuthorizedHandler()
    }

    override fun getCustomerMessages(page: Int): Single<List<InternalMessage>> {
        return miscRetrofitService.getCustomerMessages(page, 1)
            .map { response -> response.data.messages.map { InternalMessage(it) } }
            .unAuthorizedHandler()
    }

    override fun getCustomerMessagesCount(): Single<Int> {
        return miscRetrofitService.getCustomerMessagesCount()
            .map { response -> response.data.counter }
            .unAuthorizedHandler()
    }

    override fun getDepositConfig(): Single<List<Deposit>> {
        return miscRetrofitService.getPublicConfig()
            .map { it.data }
            .map { it.toDepositConfig() }
    }

    override fun getGameTypeDetails(isLive: Boolean): Single<List<GameTypeDetails>> {
        return (if (isLive) miscRetrofitService.getLiveGameTypeDetails()
        else miscRetrofitService.getPregameGameTypeDetails())
        .onErrorResumeNext {
            // Retries the same live or pregame endpoint that failed, bypassing the cache.
            if (isLive) miscRetrofitService.getLiveGameTypeDetails("no-cache")
            else miscRetrofitService.getPregameGameTypeDetails("no-cache")
        }
        .map { response -> response.data.map { it.toGameTypeDetails() } }
    }

    override fun getGameTypesDetails(eventsListTypes: List<EventsListType>): Single<List<GameType>> {
        // Results come back in the order of eventsListTypes. A failed type contributes an empty
        // list because loadGameTypes swallows errors. In RxJava an empty eventsListTypes makes zip
        // signal NoSuchElementException.
        return Single.zip(eventsListTypes.map(::loadGameTypes)) {
            it.mapNotNull { entry -> (entry as? List<GameType>) }.flatten()
        }
    }

    override fun getLastCustomerMessage(): Maybe<InternalMessage> {
        return miscRetrofitService.getLastCustomerMessage()
            .unAuthorizedHandler()
            .filter { it.data?.message != null }
            .map { InternalMessage(it.data!!.message!!) }
    }

    override fun getPublicConfig(): Single<CouponPublicConfig> {
        return miscRetrofitService.getPublicConfig()
            .map { it.data }
            .map { it.toCouponPublicConfig() }
    }

    override fun getVirtualEventsCategories(): Single<List<VirtualEventsCategory>> {
        return miscRetrofitService.getVirtualCategories()
            .map { response ->
                response.data.filter { it.enabled }.map { it.toVirtualEventCategory() }
            }
    }

    override fun sendCustomerMessageButtonClickedAction(id: Long): Completable {
        return miscRetrofitService
            .sendCustomerMessageButtonClickedAction(id)
            .ignoreElement()
    }

    override fun setCustomerMessageSeen(id: Long): Completable {
        return miscRetrofitService.setCustomerMessageSeen(id)
    }

}
