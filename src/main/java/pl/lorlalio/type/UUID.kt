/*
 * Declares the UUID custom scalar, represented in Kotlin as a plain String.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.CustomScalarType

class UUID {
  companion object {
    val type: CustomScalarType = CustomScalarType("UUID", "kotlin.String")
  }
}
