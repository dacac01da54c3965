/*
 * Holds the Apollo ObjectType descriptor naming the MessageTextDetails schema object.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class MessageTextDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "MessageTextDetails"
    ).build()
  }
}
