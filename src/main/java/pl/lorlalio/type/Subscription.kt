/*
 * Holds the schema descriptor for the GraphQL Subscription root object type.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class Subscription {
  companion object {
    val type: ObjectType = ObjectType.Builder("Subscription").build()
  }
}
