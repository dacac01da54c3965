/*
 * Describes RoomMessageCommentEdge as a concrete object type that implements the Edge interface.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class RoomMessageCommentEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "RoomMessageCommentEdge"
    ).interfaces(listOf(Edge.type)).build()
  }
}
