package pl.lorlalio.screen.common.eventdetailsshortcut

/**
 * Long press on an outcome tile of the event details shortcut: the game id and the outcome id.
 */
typealias OutcomeLongClickListener = (gameId: Long, outcomeId: Long) -> Unit
