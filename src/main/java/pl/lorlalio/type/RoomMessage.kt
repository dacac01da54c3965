/*
 * Describes the RoomMessage schema interface, declared as implementing both EdgeNode and RoomItem.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.InterfaceType

class RoomMessage {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(
      name = "RoomMessage"
    ).interfaces(listOf(EdgeNode.type, RoomItem.type)).build()
  }
}
