/*
 * Maps the built-in GraphQL ID scalar to kotlin.String, so IDs are handled as text.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
