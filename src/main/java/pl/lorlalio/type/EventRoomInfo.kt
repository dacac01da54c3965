/*
 * Exposes the EventRoomInfo interface type descriptor, declared as extending the RoomInfo
 * interface descriptor.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.InterfaceType

class EventRoomInfo {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("EventRoomInfo").interfaces(listOf(RoomInfo.type)).build()
  }
}
