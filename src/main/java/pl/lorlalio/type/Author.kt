/*
 * Builds the Author object type descriptor, with no interfaces, shared through the companion.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class Author {
  companion object {
    val type: ObjectType = ObjectType.Builder("Author")
        .build()
  }
}
