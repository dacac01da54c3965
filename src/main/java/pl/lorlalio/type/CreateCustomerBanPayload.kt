/*
 * Builds the CreateCustomerBanPayload object type, created once when its companion is first used.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class CreateCustomerBanPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("CreateCustomerBanPayload")
        .build()
  }
}
