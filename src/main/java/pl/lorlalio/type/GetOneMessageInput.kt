/*
 * Input for fetching one message, where id is required and comment pagination is optional.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.Optional

data class GetOneMessageInput(
  val comments: Optional<CursorPaginationInput?> = Optional.Absent,
  val id: String
)
