/*
 * Realm-stored expanded flag for one market type in a category, keyed by a string that joins both
 * numbers.
 */
package pl.lorlalio.communication.local.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ExpandedMarketTypeDB(@PrimaryKey var itemId: String = "", var categoryId: Int = -1, var marketType: Int = -1, var expanded: Boolean = true) : RealmObject() {

    companion object {

        fun create(categoryId: Int, marketType: Int, expanded: Boolean = true): ExpandedMarketTypeDB{
            // Category 3 with market type 7 gives the key "3-7", so each pair has one row.
            val itemId = String.format("%d-%d", categoryId, marketType)
            return ExpandedMarketTypeDB(itemId, categoryId, marketType, expanded)
        }

    }

}
