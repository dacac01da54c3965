/*
 * Cursor pagination arguments, where before or last left Absent are omitted rather than sent as
 * null.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.Optional

data class CursorPaginationInput(
  val before: Optional<String?> = Optional.Absent,
  val last: Optional<Int?> = Optional.Absent
)
