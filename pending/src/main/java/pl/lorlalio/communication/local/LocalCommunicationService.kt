package pl.lorlalio.communication.local

import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.ExpandedGameType
import pl.lorlalio.communication.model.ExpandedMarketType
import pl.lorlalio.communication.model.SportTypeStorageItem

/**
 * Local persistence for the coupon, favourites, expanded-state flags and dismissed chat offers.
 */
interface LocalCommunicationService {

    fun saveCoupon(coupon: Coupon)

    /**
     * May return null, so callers must handle the case where no coupon is loaded.
     */
    fun getCoupon(): Coupon?

    fun getFavouritesMarketTypes(categoryId: Int): List<Int>

    /**
     * Favourite and expanded market types are keyed by a category id plus a market type.
     */
    fun saveFavouriteMarketType(categoryId: Int, marketType: Int)

    fun removeFavouriteMarketType(categoryId: Int, marketType: Int)

    fun addExpandedMarketType(categoryId: Int, marketType: Int)

    fun removeExpandedMarketType(categoryId: Int, marketType: Int)

    fun getExpandedMarketTypes(sportId: Int): List<ExpandedMarketType>

    fun getExpandedGameTypes(): List<ExpandedGameType>

    /**
     * Game type ids are passed as strings here.
     */
    fun addExpandedGameType(gameTypeId: String)

    fun removeExpandedGameType(gameTypeId: String)

    fun getFavouriteEventsIds(): List<Long>

    fun addEventToFavourite(eventId: Long)

    fun removeFavoriteEvent(eventId: Long)

    fun addGameTypeToFavourite(gameTypeId: String)

    fun removeGameTypeFromFavourite(gameTypeId: String)

    fun getFavouriteLiveCategories(): List<Long>

    fun getExpandedLiveCategoriesTypes(): List<SportTypeStorageItem>

    fun setMarketTypeForSportType(sportId: Long, gameType: String)

    /**
     * Holds special offers the user dismissed from chat.
     */
    fun getCanceledChatSpecialOfferIds(): List<String>
    fun addCanceledChatSpecialOfferId(offerId: String)
}
