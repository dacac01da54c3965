/*
 * Exposes a GraphQL object type descriptor named CustomerBanSession through its companion object.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class CustomerBanSession {
  companion object {
    val type: ObjectType = ObjectType.Builder("CustomerBanSession").build()
  }
}
