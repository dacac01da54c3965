/*
 * Transport form of a game type; toGameType builds a GameType with a null id and parses the
 * display-mode name through ArgumentTypeInOutcomeCell.fromName.
 */
package pl.lorlalio.communication.model

class GameTypeAPI(val ids : List<String>, val columns : List<String>, val name : String, val argumentTypeInOutcomeCell : String)
{
    fun toGameType() : GameType
    {
        return GameType(null, ids, columns, name, ArgumentTypeInOutcomeCell.fromName(argumentTypeInOutcomeCell))
    }
}
