/*
 * Network form of a game type's id and default name, copied unchanged into GameTypeDetails.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.GameTypeDetails

class GameTypeDetailsAPI(
        val gameTypeId: Int,
        val defaultGameName: String
) {

    fun toGameTypeDetails() = GameTypeDetails(
            gameTypeId = gameTypeId,
            defaultGameName = defaultGameName
    )
}
