/*
 * Holds bet builder data from the network and maps it into the BetBuilder domain model.
 */
package pl.lorlalio.communication.network.model.events

import pl.lorlalio.communication.model.BetBuilder

data class BetBuilderAPI(
    val remoteId: Long,
    val customBetFixtureId: Long,
    val eventId: Long?,
    val eventIds: List<Long>?,
) {
    /**
     * Nullable event fields pass through unchanged.
     */
    fun toBetBuilder(): BetBuilder =
        BetBuilder(
            remoteId = remoteId,
            customBetFixtureId = customBetFixtureId,
            eventId = eventId,
            eventIds = eventIds,
        )
}
