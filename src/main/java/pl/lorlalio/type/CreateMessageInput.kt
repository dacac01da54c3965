/*
 * Input for creating a message, where content is required and roomId and roomType left Absent are
 * omitted from the request.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.Optional

data class CreateMessageInput(
  val content: String,
  val roomId: Optional<String?> = Optional.Absent,
  val roomType: Optional<RoomType?> = Optional.Absent
)
