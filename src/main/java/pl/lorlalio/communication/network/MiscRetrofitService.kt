/*
 * Declares Retrofit GET calls for customer inbox messages, game-type configuration, public config,
 * banners and virtual categories, with relative paths gathered in the Nodes companion. Every inbox
 * call carries the static header "authorized_request: true". The four game-type config calls add a
 * Cache-Control header whose value defaults to "cache"; passing null makes Retrofit leave the
 * header out. Most responses are wrapped in GeneralMiscResponse, while public config and banners
 * come wrapped in GeneralResponse. The seen call returns a Completable, so its body is never
 * parsed.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.lorlalio.communication.model.GameTypeAPI
import pl.lorlalio.communication.network.model.BannersListMainAPI
import pl.lorlalio.communication.network.model.GameTypeDetailsAPI
import pl.lorlalio.communication.network.model.GeneralMiscResponse
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.PublicConfigResponseAPI
import pl.lorlalio.communication.network.model.SportAllowedGameTypesAPI
import pl.lorlalio.communication.network.model.internalmessages.InternalMessageDataAPI
import pl.lorlalio.communication.network.model.internalmessages.InternalMessageDetailsDataAPI
import pl.lorlalio.communication.network.model.internalmessages.InternalMessagesCounterAPI
import pl.lorlalio.communication.network.model.internalmessages.LastInternalMessageAPI
import pl.lorlalio.communication.network.model.virtualevents.VirtualEventsCategoryAPI
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit2 service that pulls miscellaneous information
 */
interface MiscRetrofitService {

    /**
     * Loads customer messages count
     */
    @GET(CUSTOMER_MESSAGES_COUNTER)
    @Headers("authorized_request: true")
    fun getCustomerMessagesCount(): Single<GeneralMiscResponse<InternalMessagesCounterAPI>>

    /**
     * Loads customer's internal messages
     */
    @GET(CUSTOMER_MESSAGES)
    @Headers("authorized_request: true")
    fun getCustomerMessages(@Query("page") page: Int, @Query("seen") seen: Int): Single<GeneralMiscResponse<InternalMessageDataAPI>>

    /**
     * Loads single message details
     */
    @GET(CUSTOMER_MESSAGE)
    @Headers("authorized_request: true")
    fun getCustomerMessage(@Path("id") messageId: Long): Single<GeneralMiscResponse<InternalMessageDetailsDataAPI>>

    /**
     * This call is a Single over the wrapped last message, while the matching
     * MiscCommunicationService method is declared as a Maybe for the same data.
     */
    @GET(LAST_CUSTOMER_MESSAGE)
    @Headers("authorized_request: true")
    fun getLastCustomerMessage(): Single<GeneralMiscResponse<LastInternalMessageAPI>>

    /**
     * Sets customers message as seen
     */
    @GET(CUSTOMER_MESSAGE_SEEN)
    @Headers("authorized_request: true")
    fun setCustomerMessageSeen(@Path("id") messageId: Long): Completable


    /**
     * Sets action click
     */
    @GET(CUSTOMER_MESSAGE_CLICK)
    @Headers("authorized_request: true")
    fun sendCustomerMessageButtonClickedAction(@Path("id") messageId: Long): Single<GeneralMiscResponse<Boolean>>

    /**
     * Loads config for available game types for sports
     */
    @GET(GAME_TYPES_PRE_CONFIG)
    fun getAllowedGameTypes(@Header("Cache-Control") cacheControlHeader: String? = "cache"): Single<GeneralMiscResponse<List<SportAllowedGameTypesAPI>>>

    /**
     * Loads config for default game type filter for live sports
     */
    @GET(GAME_TYPE_DEFAULT_TYPE_LIVE)
    fun getLiveGameTypeDetails(@Header("Cache-Control") cacheControlHeader: String? = "cache"): Single<GeneralMiscResponse<List<GameTypeDetailsAPI>>>

    /**
     * Loads config for default game type filter for prematch sports
     */
    @GET(GAME_TYPE_DEFAULT_TYPE_PREGAME)
    fun getPregameGameTypeDetails(@Header("Cache-Control") cacheControlHeader: String? = "cache"): Single<GeneralMiscResponse<List<GameTypeDetailsAPI>>>


    /**
     * Loads public configs for all sports
     */
    @GET("cfg/config/prod/")
    fun getPublicConfig(): Single<GeneralResponse<PublicConfigResponseAPI>>

    /**
     * Loads gametypes for all sports
     */
    @GET(GAME_TYPES_DETAILS)
    fun getGameTypesDetails(@Path("type") type: String, @Header("Cache-Control") cacheControlHeader: String? = "cache"): Single<GeneralMiscResponse<List<GameTypeAPI>>>

    /**
     * Loads banners list
     */
    @GET(BANNERS)
    fun getBanners(): Single<GeneralResponse<BannersListMainAPI>>

    /**
     * Loads config for all available virtuals categories
     */
    @GET("cfg/vuof/prod/")
    fun getVirtualCategories(): Single<GeneralMiscResponse<List<VirtualEventsCategoryAPI>>>

    /**
     * None of these paths starts with a slash, so Retrofit resolves each one relative to the path
     * of the base URL instead of replacing that path.
     */
    companion object Nodes {
        // The inbox paths all share the api/inbox prefix, and the counter, list and last-message
        // calls use them without placeholders.
        const val CUSTOMER_MESSAGES_COUNTER = "api/inbox/counter"
        const val CUSTOMER_MESSAGES = "api/inbox/customer-messages"
        // {id} is filled from messageId through @Path("id"); the seen and click paths below add
        // one more segment to this same message path.
        const val CUSTOMER_MESSAGE = "api/inbox/customer-messages/{id}"
        const val CUSTOMER_MESSAGE_SEEN = "api/inbox/customer-messages/{id}/seen"
        const val CUSTOMER_MESSAGE_CLICK = "api/inbox/customer-messages/{id}/click"
        const val LAST_CUSTOMER_MESSAGE = "api/inbox/last"
        // The pre-config, default-live and default-pregame paths all sit under cfg/gameTypes/
        // beside the {type} pattern.
        const val GAME_TYPES_PRE_CONFIG = "cfg/gameTypes/gameTypePreConfig/"
        // {type} takes the string passed to getGameTypesDetails; for example, type
        // "gameTypeDefaultLive" resolves to the same path as the live default constant. Retrofit
        // encodes the value by default, so a slash in it does not add a path segment.
        const val GAME_TYPES_DETAILS = "cfg/gameTypes/{type}/"
        const val GAME_TYPE_DEFAULT_TYPE_LIVE = "cfg/gameTypes/gameTypeDefaultLive/"
        const val GAME_TYPE_DEFAULT_TYPE_PREGAME = "cfg/gameTypes/gameTypeDefaultPregame/"
        // This path sits under api/ like the inbox paths, yet getBanners reads its body as
        // GeneralResponse and not GeneralMiscResponse.
        const val BANNERS = "api/carousel"
    }
}
