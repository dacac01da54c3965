/*
 * Registers SpecialOffer as a GraphQL object type descriptor.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class SpecialOffer {
  companion object {
    val type: ObjectType = ObjectType.Builder("SpecialOffer").build()
  }
}
