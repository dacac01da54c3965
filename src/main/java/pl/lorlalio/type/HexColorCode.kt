/*
 * Declares the HexColorCode custom scalar, represented in Kotlin as a plain String.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.CustomScalarType

class HexColorCode {
  companion object {
    val type: CustomScalarType = CustomScalarType("HexColorCode", "kotlin.String")
  }
}
