package pl.lorlalio.communication.model

import androidx.annotation.StringRes
import pl.lorlalio.R

/**
 * The games the event shortcut shows as tiles, fixed in the app: the game type id they match, the
 * name shown above the tiles and the name of each outcome column (in outcome order).
 */
enum class HardcodedProGameType(
    val gameTypeId: String,
    @StringRes val gameNameRes: Int,
    val columns: Columns
) {
    FINAL_SCORE(
        Game.GAME_TYPE_FINAL_SCORE.toString(),
        R.string.pro_game_final_score,
        Columns(listOf(R.string.pro_game_column_home, R.string.pro_game_column_draw, R.string.pro_game_column_away))
    ),
    WINNER(
        Game.GAME_TYPE_WINNER.toString(),
        R.string.pro_game_winner,
        Columns(listOf(R.string.pro_game_column_home, R.string.pro_game_column_away))
    );

    /**
     * When arguments is true each column name is a template that takes the game's argument.
     */
    class Columns(
        val columnsNameRes: List<Int>,
        val arguments: Boolean = false
    )

    companion object {

        fun getGameTypeFromId(gameTypeId: String?): HardcodedProGameType? =
            values().firstOrNull { it.gameTypeId == gameTypeId }

        /**
         * The event's games that have a pro game type, in the order of this enum; an event without
         * games gives an empty list.
         */
        fun getProGamesForEvent(event: Event): List<Game> =
            event.games.orEmpty()
                .filter { it.proGameType != null }
                .sortedBy { it.proGameType!!.ordinal }
    }
}
