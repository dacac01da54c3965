/*
 * Exposes the Edge GraphQL interface type descriptor, declared with no parent interfaces.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.InterfaceType

class Edge {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Edge").build()
  }
}
