/*
 * Realm record keyed by game type id, storing whether it is expanded and favourited.
 */
package pl.lorlalio.communication.local.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ExpandedGameTypeDB(
    @PrimaryKey var gameTypeId: String = "-1",
    var expanded: Boolean = true,
    var isFavourite: Boolean = false
) : RealmObject()
