/*
 * Holds the Apollo InterfaceType descriptor naming the RoomInfo schema interface.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.InterfaceType

class RoomInfo {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(
      name = "RoomInfo"
    ).build()
  }
}
