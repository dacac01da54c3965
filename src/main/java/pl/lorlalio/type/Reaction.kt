/*
 * Holds the Apollo ObjectType descriptor naming the Reaction schema object.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class Reaction {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "Reaction"
    ).build()
  }
}
