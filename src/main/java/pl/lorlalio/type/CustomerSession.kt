/*
 * Exposes a GraphQL object type descriptor named CustomerSession through its companion object.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class CustomerSession {
  companion object {
    val type: ObjectType = ObjectType.Builder("CustomerSession").build()
  }
}
