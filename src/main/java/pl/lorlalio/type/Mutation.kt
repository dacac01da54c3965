/*
 * Holds the Apollo ObjectType descriptor for the schema's Mutation root.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "Mutation"
    ).build()
  }
}
