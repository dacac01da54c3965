/*
 * Holds the Apollo ObjectType descriptor naming the MessagesInfo schema object.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class MessagesInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "MessagesInfo"
    ).build()
  }
}
