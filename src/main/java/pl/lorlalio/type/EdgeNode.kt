/*
 * Exposes the EdgeNode GraphQL interface type descriptor, which Message lists among its
 * interfaces.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.InterfaceType

class EdgeNode {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("EdgeNode").build()
  }
}
