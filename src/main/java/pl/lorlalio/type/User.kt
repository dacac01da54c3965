/*
 * Declares the User union, whose only possible member is CustomerSession.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.UnionType

class User {
  companion object {
    val type: UnionType = UnionType("User", CustomerSession.type)
  }
}
