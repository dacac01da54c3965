/*
 * Pairs an Int sport id with the list of game type ids allowed for it.
 */
package pl.lorlalio.communication.model

class SportAllowedGameTypes(
    val sportId: Int,
    val allowedGameTypes: List<Int>
)
