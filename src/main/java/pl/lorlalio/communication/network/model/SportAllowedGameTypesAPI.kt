/*
 * Pairs a sport id with its allowed game type ids and maps both unchanged into the
 * SportAllowedGameTypes model.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.SportAllowedGameTypes

class SportAllowedGameTypesAPI(
    val sportId: Int,
    val allowedGameTypes: List<Int>,
) {

    fun toSportAllowedGameTypes() = SportAllowedGameTypes(
        sportId = sportId,
        allowedGameTypes = allowedGameTypes
    )
}
