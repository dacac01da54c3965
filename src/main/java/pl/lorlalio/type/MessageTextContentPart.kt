/*
 * Holds the Apollo ObjectType descriptor naming the MessageTextContentPart schema object.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class MessageTextContentPart {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "MessageTextContentPart"
    ).build()
  }
}
