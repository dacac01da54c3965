/*
 * Maps the BannableOperation GraphQL enum to Kotlin constants, each carrying its wire string, with
 * UNKNOWN__ for values not listed. type and knownValues both leave out UNKNOWN__.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.EnumType

enum class BannableOperation(
  val rawValue: String,
) {
  addComment("addComment"),
  changeNick("changeNick"),
  createMessage("createMessage"),
  reportMessage("reportMessage"),
  toggleReaction("toggleReaction"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BannableOperation", listOf("addComment", "changeNick", "createMessage", "reportMessage", "toggleReaction"))

    fun knownValues(): Array<BannableOperation> = arrayOf(addComment, changeNick, createMessage, reportMessage, toggleReaction)

    /**
     * Searches every constant by rawValue, so "deleteRoom" falls back to UNKNOWN__ and never
     * throws.
     */
    fun safeValueOf(rawValue: String): BannableOperation = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
