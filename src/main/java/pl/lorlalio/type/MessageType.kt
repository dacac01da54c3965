/*
 * Mirrors the MessageType schema enum with five known kinds; UNKNOWN__ stands in for any value
 * outside the list, and is left out of both type.values and knownValues.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.EnumType

enum class MessageType(val rawValue: String) {
  COUPON("COUPON"),
  EVENT_GAME_OUTCOME_LIVE("EVENT_GAME_OUTCOME_LIVE"),
  EVENT_LIVE("EVENT_LIVE"),
  TEXT("TEXT"),
  URL("URL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "MessageType",
      values = listOf("COUPON", "EVENT_GAME_OUTCOME_LIVE", "EVENT_LIVE", "TEXT", "URL")
    )

    fun knownValues(): Array<MessageType> = arrayOf(COUPON, EVENT_GAME_OUTCOME_LIVE, EVENT_LIVE, TEXT, URL)

    /**
     * A linear scan over every entry, UNKNOWN__ included, so "UNKNOWN__" maps to itself and any
     * other unmatched string also yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MessageType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
