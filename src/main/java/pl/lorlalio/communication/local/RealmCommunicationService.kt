/*
 * Stores user display preferences and a single coupon in the default Realm database, implementing
 * LocalCommunicationService. Every public method reaches ensureRealmAvailable first, either
 * directly or through a private helper. That call probes the default Realm and recovers if it
 * fails to open. Each method then opens its own instance inside use, so the instance is closed
 * when the block ends. Writes run inside executeTransaction and use insertOrUpdate or deletes,
 * while reads map query results inside the use block. The add and remove pairs for game types and
 * market types funnel into private setExpanded helpers that upsert one row.
 */
package pl.lorlalio.communication.local

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import io.realm.Realm
import pl.lorlalio.communication.local.model.CancelledChatSpecialOfferDB
import pl.lorlalio.communication.local.model.CouponDB
import pl.lorlalio.communication.local.model.CouponItemDB
import pl.lorlalio.communication.local.model.ExpandedGameTypeDB
import pl.lorlalio.communication.local.model.ExpandedMarketTypeDB
import pl.lorlalio.communication.local.model.ExpandedSportTypeDB
import pl.lorlalio.communication.local.model.FavouriteEventDB
import pl.lorlalio.communication.local.model.FavouriteLiveCategoryDB
import pl.lorlalio.communication.local.model.FavouriteMarketTypeDB
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.ExpandedGameType
import pl.lorlalio.communication.model.ExpandedMarketType
import pl.lorlalio.communication.model.SportTypeStorageItem

class RealmCommunicationService(val context: Context) : LocalCommunicationService {

    companion object {
        /**
         * Matched as a substring of a thrown error's message to pick the wipe-all-app-data
         * recovery instead of deleting only the Realm.
         */
        private const val permissionDeniedMessage = "Permission denied"
    }

    // Opens the default Realm; on a permission error the app data is wiped, otherwise the broken Realm is deleted.
    private fun ensureRealmAvailable() {
        try {
            // Opening and immediately closing an instance serves only as a probe, so any failure
            // to open the default configuration lands in the catch.
            Realm.getDefaultInstance().close()
        } catch (e: Throwable) {
            // A null message does not count as a match, so it falls through to the delete branch.
            if (e.message?.contains(permissionDeniedMessage) == true) {
                clearAppUserData()
            } else {
                Log.e("Realm error", e.message ?: "")
                // Removes the default Realm's files so the calling method's next
                // getDefaultInstance starts from an empty database, and every stored preference
                // and the coupon are gone.
                Realm.deleteRealm(Realm.getDefaultConfiguration())
            }
        }
    }

    private fun clearAppUserData() {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE)
        // The type check means nothing is cleared when the service lookup returns null or another
        // type.
        if (manager is ActivityManager) {
            manager.clearApplicationUserData()
        }
    }

    override fun saveFavouriteMarketType(categoryId: Int, marketType: Int) {
        ensureRealmAvailable()

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val value = FavouriteMarketTypeDB.create(categoryId = categoryId, marketType = marketType)
                // Whether a repeated call replaces or adds a row depends on how the
                // FavouriteMarketTypeDB model defines its key.
                realm.insertOrUpdate(value)
            }
        }
    }

    override fun addExpandedGameType(gameTypeId: String) {
        // Each of these four wrappers sets only one flag and leaves the other null, so
        // setExpandedGameType keeps that column's stored value on an existing row.
        setExpandedGameType(gameTypeId = gameTypeId, expanded = true)
    }

    override fun removeExpandedGameType(gameTypeId: String) {
        setExpandedGameType(gameTypeId = gameTypeId, expanded = false)
    }

    override fun addGameTypeToFavourite(gameTypeId: String) {
        setExpandedGameType(gameTypeId = gameTypeId, isFavourite = true)
    }

    override fun removeGameTypeFromFavourite(gameTypeId: String) {
        setExpandedGameType(gameTypeId = gameTypeId, isFavourite = false)
    }

    override fun getFavouriteEventsIds(): List<Long> {
        ensureRealmAvailable()
        return Realm.getDefaultInstance().use { realm ->
            val results = realm.where(FavouriteEventDB::class.java).findAll()
            // Mapping happens while the instance is still open, producing a plain list of ids that
            // the caller can use after use closes the Realm.
            results.map { it.eventId }
        }
    }

    override fun getFavouriteLiveCategories(): List<Long> {
        ensureRealmAvailable()
        return Realm.getDefaultInstance().use { realm ->
            val results = realm.where(FavouriteLiveCategoryDB::class.java).findAll()
            results.map { it.categoryId }
        }
    }

    override fun addEventToFavourite(eventId: Long) {
        ensureRealmAvailable()

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val value = FavouriteEventDB(eventId = eventId)
                realm.insertOrUpdate(value)
            }
        }
    }

    override fun removeFavoriteEvent(eventId: Long) {
        ensureRealmAvailable()

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Deleting every matching row clears duplicates as well, and an id with no rows
                // leaves the database unchanged.
                val events = realm.where(FavouriteEventDB::class.java)
                        .equalTo("eventId", eventId)
                        .findAll()
                events.deleteAllFromRealm()
            }
        }
    }

    override fun getExpandedGameTypes(): List<ExpandedGameType> {
        ensureRealmAvailable()
        return Realm.getDefaultInstance().use { realm ->
            val results = realm.where(ExpandedGameTypeDB::class.java).findAll()
            results.map { ExpandedGameType(gameTypeId = it.gameTypeId, expanded = it.expanded, isFavourite = it.isFavourite) }
        }
    }

    override fun getExpandedLiveCategoriesTypes(): List<SportTypeStorageItem> {
        ensureRealmAvailable()
        return Realm.getDefaultInstance().use { realm ->
            val results = realm.where(ExpandedSportTypeDB::class.java).findAll()
            // sportId is stored as a Long, and toInt keeps only the low 32 bits of values outside
            // the Int range.
            results.map { SportTypeStorageItem(sportTypeId = it.sportId.toInt(), selectedGameType = it.selectedGameType) }
        }
    }

    override fun addExpandedMarketType(categoryId: Int, marketType: Int) {
        setExpandedMarketType(categoryId = categoryId, marketType = marketType, expanded = true)
    }

    override fun removeExpandedMarketType(categoryId: Int, marketType: Int) {
        setExpandedMarketType(categoryId = categoryId, marketType = marketType, expanded = false)
    }

    override fun getExpandedMarketTypes(sportId: Int): List<ExpandedMarketType> {
        ensureRealmAvailable()
        return Realm.getDefaultInstance().use { realm ->
            val results = realm
                    .where(ExpandedMarketTypeDB::class.java)
                    .equalTo("categoryId", sportId)
                    .findAll()
            results.map { ExpandedMarketType(marketTypeId = it.marketType, expanded = it.expanded) }
        }
    }

    override fun getFavouritesMarketTypes(categoryId: Int): List<Int> {
        ensureRealmAvailable()
        return Realm.getDefaultInstance().use { realm ->
            val results = realm
                    .where(FavouriteMarketTypeDB::class.java)
                    .equalTo("categoryId", categoryId)
                    .findAll()
            results.map { it.marketType }
        }
    }

    override fun removeFavouriteMarketType(categoryId: Int, marketType: Int) {
        ensureRealmAvailable()

        Realm.getDefaultInstance().use { realm ->
            val marketTypeDBToDelete = findFavouriteMarketType(realm, categoryId, marketType)
            if (marketTypeDBToDelete != null) {
                realm.executeTransaction {
                    marketTypeDBToDelete.deleteFromRealm()
                }
            }
        }
    }

    override fun addCanceledChatSpecialOfferId(offerId: String) {
        ensureRealmAvailable()

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val value = CancelledChatSpecialOfferDB(specialOfferId = offerId)
                realm.insertOrUpdate(value)
            }
        }
    }

    override fun getCanceledChatSpecialOfferIds(): List<String> {
        ensureRealmAvailable()
        return Realm.getDefaultInstance().use { realm ->
            val results = realm.where(CancelledChatSpecialOfferDB::class.java).findAll()
            results.map { it.specialOfferId }
        }
    }

    override fun saveCoupon(coupon: Coupon) {
        ensureRealmAvailable()
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Clearing all coupons and coupon items first leaves at most the one coupon
                // inserted below, which is the row getCoupon's findFirst returns.
                realm.where(CouponDB::class.java).findAll().deleteAllFromRealm()
                realm.where(CouponItemDB::class.java).findAll().deleteAllFromRealm()
                val value = CouponDB.fromCoupon(coupon)
                realm.insertOrUpdate(value)
            }
        }
    }

    override fun getCoupon(): Coupon? {
        ensureRealmAvailable()
        return Realm.getDefaultInstance().use { realm ->
            val result = realm.where(CouponDB::class.java).findFirst()
            result?.toCoupon()
        }
    }

    override fun setMarketTypeForSportType(sportId: Long, gameType: String) {
        // gameType is non-null here, so setExpandedSportType always writes it, both to a new row
        // and over an existing one.
        setExpandedSportType(sportId, gameType)
    }

    private fun findFavouriteMarketType(realm: Realm, categoryId: Int, marketType: Int): FavouriteMarketTypeDB? {
        ensureRealmAvailable()
        return realm
                .where(FavouriteMarketTypeDB::class.java)
                .equalTo("categoryId", categoryId)
                .equalTo("marketType", marketType)
                .findFirst()
    }

    private fun setExpandedMarketType(categoryId: Int, marketType: Int, expanded: Boolean) {
        ensureRealmAvailable()

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val value = ExpandedMarketTypeDB.create(categoryId = categoryId, marketType = marketType, expanded = expanded)
                realm.insertOrUpdate(value)
            }
        }
    }

    private fun setExpandedSportType(sportId: Long, selectedGameType: String?) {
        ensureRealmAvailable()
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // An existing row for the sport is reused, and a new row already carries
                // selectedGameType when none exists.
                val updated = realm.where(ExpandedSportTypeDB::class.java)
                        .equalTo("sportId", sportId)
                        .findFirst()
                        ?: ExpandedSportTypeDB(sportId = sportId, selectedGameType = selectedGameType)
                // On an existing row, a null selectedGameType keeps the stored value, so only
                // non-null values overwrite it.
                selectedGameType?.let {
                    updated.selectedGameType = selectedGameType
                }
                realm.insertOrUpdate(updated)
            }
        }
    }

    private fun setExpandedGameType(gameTypeId: String, expanded: Boolean? = null, isFavourite: Boolean? = null) {
        ensureRealmAvailable()
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // A missing row is created with null flags defaulting to false. For example,
                // addGameTypeToFavourite("x") on an empty table creates expanded=false and
                // isFavourite=true.
                val updated = realm.where(ExpandedGameTypeDB::class.java)
                        .equalTo("gameTypeId", gameTypeId)
                        .findFirst()
                        ?: ExpandedGameTypeDB(gameTypeId = gameTypeId, expanded = expanded ?: false, isFavourite = isFavourite
                                ?: false)
                // Only flags passed as non-null are applied. Continuing the example, a later
                // addExpandedGameType("x") finds the row and sets expanded=true while isFavourite
                // stays true.
                expanded?.let {
                    updated.expanded = expanded
                }
                isFavourite?.let {
                    updated.isFavourite = isFavourite
                }
                // The row is written back inside the same transaction as the lookup, so the read
                // and the update happen together.
                realm.insertOrUpdate(updated)
            }
        }
    }
}
