/*
 * Holds the schema descriptor for the ToggleReactionPayload GraphQL object type.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class ToggleReactionPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ToggleReactionPayload").build()
  }
}
