/*
 * Declares the DateTime custom scalar, mapped to kotlin.Any so its values carry no specific Kotlin
 * type.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")
  }
}
