/*
 * Exposes a GraphQL object type descriptor named CustomerBan through its companion object.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class CustomerBan {
  companion object {
    val type: ObjectType = ObjectType.Builder("CustomerBan").build()
  }
}
