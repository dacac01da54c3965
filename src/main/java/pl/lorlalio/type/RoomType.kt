/*
 * Mirrors the RoomType schema enum with three known room kinds, falling back to UNKNOWN__ for any
 * other raw string.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.EnumType

enum class RoomType(val rawValue: String) {
  EVENT_LIVE("EVENT_LIVE"),
  EVENT_PREGAME("EVENT_PREGAME"),
  MAIN("MAIN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "RoomType",
      values = listOf("EVENT_LIVE", "EVENT_PREGAME", "MAIN")
    )

    fun knownValues(): Array<RoomType> = arrayOf(EVENT_LIVE, EVENT_PREGAME, MAIN)

    /**
     * For example, "MAIN" returns MAIN, while "main" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RoomType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
