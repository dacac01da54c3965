/*
 * Maps the built-in GraphQL Boolean scalar to kotlin.Boolean in this type metadata.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
