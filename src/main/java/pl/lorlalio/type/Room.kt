/*
 * Holds the Apollo InterfaceType descriptor naming the Room schema interface.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.InterfaceType

class Room {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(
      name = "Room"
    ).build()
  }
}
