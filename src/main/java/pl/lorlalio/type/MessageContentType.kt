/*
 * Mirrors the MessageContentType schema enum; safeValueOf maps raw strings to entries, and
 * UNKNOWN__ catches any value besides LINK and TEXT.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.EnumType

enum class MessageContentType(val rawValue: String) {
  LINK("LINK"),
  TEXT("TEXT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "MessageContentType",
      values = listOf("LINK", "TEXT")
    )

    fun knownValues(): Array<MessageContentType> = arrayOf(LINK, TEXT)

    /**
     * Matching is case-sensitive, so "link" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MessageContentType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
