/*
 * Exposes one ObjectType named Avatar through its companion for field types.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class Avatar {
  companion object {
    val type: ObjectType = ObjectType.Builder("Avatar")
        .build()
  }
}
