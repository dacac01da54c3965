/*
 * Mirrors the ReactionOption schema enum, whose raw values are lowercase; unmatched strings
 * resolve to UNKNOWN__, which appears in neither type.values nor knownValues.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.EnumType

enum class ReactionOption(val rawValue: String) {
  angry("angry"),
  haha("haha"),
  like("like"),
  love("love"),
  sad("sad"),
  wow("wow"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "ReactionOption",
      values = listOf("angry", "haha", "like", "love", "sad", "wow")
    )

    fun knownValues(): Array<ReactionOption> = arrayOf(angry, haha, like, love, sad, wow)

    /**
     * Comparison is exact, so "Like" gives UNKNOWN__ rather than like.
     */
    fun safeValueOf(rawValue: String): ReactionOption = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
