/*
 * Describes the RoomItem schema interface, declared as extending the EdgeNode interface.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.InterfaceType

class RoomItem {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(
      name = "RoomItem"
    ).interfaces(listOf(EdgeNode.type)).build()
  }
}
