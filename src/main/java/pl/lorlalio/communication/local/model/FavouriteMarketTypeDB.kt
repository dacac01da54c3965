/*
 * Realm record marking a market type within a category as favourite, keyed by a string that joins
 * both numbers.
 */
package pl.lorlalio.communication.local.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FavouriteMarketTypeDB(@PrimaryKey var itemId: String = "", var categoryId: Int = -1, var marketType: Int = -1): RealmObject() {

    companion object {

        fun create(categoryId: Int, marketType: Int): FavouriteMarketTypeDB{
            // Same key format as ExpandedMarketTypeDB, so 3 and 7 give "3-7".
            val itemId = String.format("%d-%d", categoryId, marketType)
            return FavouriteMarketTypeDB(itemId, categoryId, marketType)
        }

    }

}
