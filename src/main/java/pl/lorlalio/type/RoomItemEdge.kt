/*
 * Describes the RoomItemEdge schema interface, declared as implementing the shared Edge interface.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.InterfaceType

class RoomItemEdge {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(
      name = "RoomItemEdge"
    ).interfaces(listOf(Edge.type)).build()
  }
}
