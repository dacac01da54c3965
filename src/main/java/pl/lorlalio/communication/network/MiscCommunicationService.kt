package pl.lorlalio.communication.network

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import pl.lorlalio.communication.model.CouponPublicConfig
import pl.lorlalio.communication.model.Deposit
import pl.lorlalio.communication.model.EventsListType
import pl.lorlalio.communication.model.GameType
import pl.lorlalio.communication.model.GameTypeDetails
import pl.lorlalio.communication.model.SportAllowedGameTypes
import pl.lorlalio.communication.model.banner.BannersGroup
import pl.lorlalio.communication.model.internalmessages.InternalMessage
import pl.lorlalio.communication.model.virtualevents.VirtualEventsCategory

/**
 * This service allows to collect miscellaneous information like public config, game type details,
 * deposit config, banners, or allowed game type for specified sport that are required across the app
 */
interface MiscCommunicationService {

    /**
     * Fetches DepositConfig
     */
    fun getDepositConfig(): Single<List<Deposit>>

    /**
     * Fetches public config
     */
    fun getPublicConfig(): Single<CouponPublicConfig>

    /**
     * Fetches allowed game types for sport
     */
    fun getAllowedGameTypes(): Single<List<SportAllowedGameTypes>>

    /**
     * Fetches game types details list for specified types ids
     */
    fun getGameTypesDetails(eventsListTypes: List<EventsListType>): Single<List<GameType>>

    /**
     * Fetches game type details (as [GameTypeDetails]) for live or pregame game types
     */
    fun getGameTypeDetails(isLive: Boolean): Single<List<GameTypeDetails>>

    /**
     * Fetches banners
     */
    fun getBanners(): Single<BannersGroup>

    /**
     * Fetches virtual events categories
     */
    fun getVirtualEventsCategories(): Single<List<VirtualEventsCategory>>

    /**
     * Fetches user specified by given [id] message details
     */
    fun getCustomerMessage(id: Long): Single<InternalMessage>

    /**
     * Fetches total customer messages count
     */
    fun getCustomerMessagesCount(): Single<Int>

    /**
     * Fetched customer messages for specified page/pagination number
     */
    fun getCustomerMessages(page: Int): Single<List<InternalMessage>>

    /**
     * Fetched last customer messages
     */
    fun getLastCustomerMessage(): Maybe<InternalMessage>

    /**
     * Marks specified customer message as read
     */
    fun setCustomerMessageSeen(id: Long): Completable

    /**
     * Sends click on customer message button (specified by given [id]) action
     */
    fun sendCustomerMessageButtonClickedAction(id: Long): Completable
}
