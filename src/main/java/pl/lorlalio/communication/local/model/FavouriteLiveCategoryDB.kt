/*
 * Realm record marking a live category as favourite, keyed by its id.
 */
package pl.lorlalio.communication.local.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FavouriteLiveCategoryDB(@PrimaryKey var categoryId: Long = -1) : RealmObject() {}
