/*
 * Exposes a GraphQL object type descriptor named DeleteMessagePayload through its companion
 * object.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class DeleteMessagePayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("DeleteMessagePayload").build()
  }
}
