/*
 * Holds the schema descriptor for the UpdateRoomMessagePayload GraphQL object type.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class UpdateRoomMessagePayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("UpdateRoomMessagePayload").build()
  }
}
