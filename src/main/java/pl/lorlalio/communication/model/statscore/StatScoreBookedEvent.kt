/*
 * Pairs an id with a client event id, both required.
 */
package pl.lorlalio.communication.model.statscore

class StatScoreBookedEvent(
        val id : Long,
        val clientEventId: Long,
)
