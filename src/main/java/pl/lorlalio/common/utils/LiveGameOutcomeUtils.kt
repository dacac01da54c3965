/*
 * Pairs each game in newly received events with the same-id game from earlier events. It then
 * calls compareGameOutcomes on the new game, passing null when no match exists.
 */
package pl.lorlalio.common.utils

import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.Game

/**
 * Events are searched in order and the first matching game is returned. Events with null games or
 * no match go on to the next event through return@forEach.
 */
fun findGame(oldEvents: List<Event>, game: Game): Game? {
    oldEvents.forEach { oldEvent ->
        return oldEvent.games?.find { it.id == game.id } ?: return@forEach
    }
    return null
}

fun setupRateStatusForOutcomes(oldEvents: List<Event>, newEvents: List<Event>) {
    newEvents.forEach { event ->
        event.games?.forEach { game ->
            game.compareGameOutcomes(findGame(oldEvents, game))
        }
    }
}

/**
 * Only this single old event is searched for each new game's match.
 */
fun setupRateStatusForOutcomes(oldEvent: Event, newEvent: Event) {
    newEvent.games?.forEach { game ->
        game.compareGameOutcomes(oldEvent.games?.find { it.id == game.id })
    }
}
