/*
 * Describes RoomMessageCommentConnection as a concrete object type that implements the Connection
 * interface.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class RoomMessageCommentConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "RoomMessageCommentConnection"
    ).interfaces(listOf(Connection.type)).build()
  }
}
