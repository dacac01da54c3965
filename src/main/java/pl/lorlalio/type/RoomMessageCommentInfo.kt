/*
 * Holds the Apollo ObjectType descriptor naming the RoomMessageCommentInfo schema object.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class RoomMessageCommentInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "RoomMessageCommentInfo"
    ).build()
  }
}
