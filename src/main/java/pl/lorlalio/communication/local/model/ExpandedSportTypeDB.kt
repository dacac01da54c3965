/*
 * Realm record keyed by sport id, holding an optional selected game type.
 */
package pl.lorlalio.communication.local.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ExpandedSportTypeDB(@PrimaryKey var sportId: Long = -1, var selectedGameType: String? = null) : RealmObject() {}
