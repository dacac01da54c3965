/*
 * Describes the RoomMessageComment schema interface, which implements EdgeNode and RoomItem like
 * RoomMessage.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.InterfaceType

class RoomMessageComment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(
      name = "RoomMessageComment"
    ).interfaces(listOf(EdgeNode.type, RoomItem.type)).build()
  }
}
