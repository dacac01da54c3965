/*
 * Holds the Apollo ObjectType descriptor naming the ResetNickPayload schema object.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class ResetNickPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ResetNickPayload"
    ).build()
  }
}
