/*
 * Exposes a GraphQL object type descriptor named MePayload through its companion object.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class MePayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("MePayload").build()
  }
}
