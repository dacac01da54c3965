/*
 * Maps the built-in GraphQL Int scalar to kotlin.Int in this type metadata.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
