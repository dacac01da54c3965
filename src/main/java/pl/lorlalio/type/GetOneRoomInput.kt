/*
 * Input for fetching one room, where id, pagination and room type must all be supplied.
 */
package pl.lorlalio.type

data class GetOneRoomInput(
  val id: String,
  val pagination: CursorPaginationInput,
  val type: RoomType
)
