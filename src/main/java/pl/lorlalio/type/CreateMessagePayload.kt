/*
 * Exposes a GraphQL object type descriptor named CreateMessagePayload through its companion
 * object.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class CreateMessagePayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("CreateMessagePayload").build()
  }
}
