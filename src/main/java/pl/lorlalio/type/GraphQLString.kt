/*
 * Maps the built-in GraphQL String scalar to kotlin.String in this type metadata.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
