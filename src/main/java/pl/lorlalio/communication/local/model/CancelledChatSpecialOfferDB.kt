/*
 * Realm record holding only a special-offer id as its primary key.
 */
package pl.lorlalio.communication.local.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CancelledChatSpecialOfferDB(
    @PrimaryKey var specialOfferId: String = ""
) : RealmObject()
