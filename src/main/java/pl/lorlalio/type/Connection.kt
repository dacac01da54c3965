/*
 * Builds a single shared InterfaceType descriptor named Connection, with nothing attached.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.InterfaceType

class Connection {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Connection")
        .build()
  }
}
