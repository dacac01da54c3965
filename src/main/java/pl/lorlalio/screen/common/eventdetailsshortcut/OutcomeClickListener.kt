package pl.lorlalio.screen.common.eventdetailsshortcut

/**
 * Tap on an outcome tile of the event details shortcut: the game id and the outcome id.
 */
typealias OutcomeClickListener = (gameId: Long, outcomeId: Long) -> Unit
