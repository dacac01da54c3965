/*
 * Realm record marking an event as favourite, keyed by its id.
 */
package pl.lorlalio.communication.local.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FavouriteEventDB(@PrimaryKey var eventId: Long = 0) : RealmObject() {}
