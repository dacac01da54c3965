/*
 * Describes the RoomItemConnection schema interface, which itself implements the shared Connection
 * interface.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.InterfaceType

class RoomItemConnection {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(
      name = "RoomItemConnection"
    ).interfaces(listOf(Connection.type)).build()
  }
}
