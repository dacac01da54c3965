/*
 * Realm record keyed by league id, storing whether that league is pinned.
 */
package pl.lorlalio.communication.local.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ExpandedLeagueDB(
    @PrimaryKey var leagueId: Long = -1,
    var isPinned: Boolean = false
) : RealmObject()
