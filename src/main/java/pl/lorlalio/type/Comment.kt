/*
 * Builds the Comment object type, marked as implementing ChatItem and EdgeNode.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class Comment {
  companion object {
    val type: ObjectType = ObjectType.Builder("Comment")
        .interfaces(listOf(ChatItem.type, EdgeNode.type))
        .build()
  }
}
