/*
 * Offset paging input; each field defaults to Optional.Absent, which Apollo omits from the
 * request.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.Optional

data class OffsetPaginationInput(
  val limit: Optional<Int?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent
)
