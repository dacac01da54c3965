package pl.lorlalio.screen.sessionhistory.items

/**
 * Common type for session list rows; viewType tells date headers apart from session rows.
 */
interface SessionListBaseItem {
    val viewType: Int
}
