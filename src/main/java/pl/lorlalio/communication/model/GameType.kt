/*
 * Game type model, with a lookup that finds a type from any of the ids it accepts.
 */
package pl.lorlalio.communication.model

data class GameType(
        val id: String? = null,

        val allowedIds: List<String>,

        val columns: List<String>,

        val name: String,

        // how it should look like on Outcome cells
        val shouldShowGameTypeInOutcomeCells : ArgumentTypeInOutcomeCell
)
{
    companion object
    {
        fun List<GameType>.getGameTypeFromId(gameTypeId : String?) : GameType?
        {
            // The first type whose allowedIds contains the id wins, and the returned copy stores
            // the requested id; if nothing matches, the result is null.
            return firstOrNull { type -> type.allowedIds.any { id -> id == gameTypeId } }?.copy(id = gameTypeId)
        }
    }
}
