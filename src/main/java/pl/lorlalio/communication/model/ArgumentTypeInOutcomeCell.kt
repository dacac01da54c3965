/*
 * Four constants with a case-sensitive lookup by constant name that falls back to NONE when
 * nothing matches.
 */
package pl.lorlalio.communication.model

enum class ArgumentTypeInOutcomeCell(name: String) {
    HANDICAP("HANDICAP"),
    COMPLETE("COMPLETE"),
    NORMAL("NORMAL"),
    NONE("NONE"),
    ;

    companion object {
        fun fromName(name: String): ArgumentTypeInOutcomeCell =
            values().firstOrNull { it.name == name } ?: NONE
    }
}
