/*
 * Carries the event fields the bet builder dialog needs as a Parcelable, so they can travel in its
 * arguments bundle. The secondary constructor copies them from an Event, and isLiveEvent asks the
 * stored event type.
 */
package pl.lorlalio.screen.common.dialogs.betbuilder

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.android.parcel.Parcelize
import pl.lorlalio.communication.model.BetBuilder
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.EventType

@Parcelize
class BetBuilderInitData(
        val id: Long
        , val name: String
        , val startDate: ZonedDateTime
        , var eventType: EventType
        , var category1Id: Int
        , val category3Id: Int?
        , var category3Name: String?
        , val betBuilderModel: BetBuilder?
): Parcelable {
    constructor(event: Event) : this(
            event.id
            , event.name
            , event.startDate
            , event.eventType
            , event.category1Id
            , event.category3Id
            , event.category3Name
            , event.betBuilderModel
    )

    fun isLiveEvent() = eventType.isLiveEvent()
}
