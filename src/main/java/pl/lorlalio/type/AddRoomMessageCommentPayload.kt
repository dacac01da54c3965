/*
 * Builds the ObjectType named AddRoomMessageCommentPayload, held as one companion value.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class AddRoomMessageCommentPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("AddRoomMessageCommentPayload")
        .build()
  }
}
