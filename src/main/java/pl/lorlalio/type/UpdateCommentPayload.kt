/*
 * Holds the schema descriptor for the UpdateCommentPayload GraphQL object type.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class UpdateCommentPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("UpdateCommentPayload").build()
  }
}
