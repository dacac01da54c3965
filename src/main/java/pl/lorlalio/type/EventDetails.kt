/*
 * Exposes a GraphQL object type descriptor named EventDetails through its companion object.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class EventDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder("EventDetails").build()
  }
}
