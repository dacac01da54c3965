/*
 * Holds the Apollo ObjectType descriptor naming the ReactedCustomerInfo schema object.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class ReactedCustomerInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ReactedCustomerInfo"
    ).build()
  }
}
