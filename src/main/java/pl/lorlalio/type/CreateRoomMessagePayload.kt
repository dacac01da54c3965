/*
 * Exposes a GraphQL object type descriptor named CreateRoomMessagePayload through its companion
 * object.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class CreateRoomMessagePayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("CreateRoomMessagePayload").build()
  }
}
