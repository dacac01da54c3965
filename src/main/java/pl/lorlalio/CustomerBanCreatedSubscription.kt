/*
 * Describes a GraphQL subscription with no variables whose events each carry a ban parsed into
 * Data, CustomerBanCreated and Ban. Ban keeps __typename next to a UserBanFragment, matching the
 * fragment spread on CustomerBan in OPERATION_DOCUMENT. Because the class holds no state, equality
 * and hashing depend only on the class, so any two instances count as the same operation.
 */
package pl.lorlalio

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.adapter.CustomerBanCreatedSubscription_ResponseAdapter
import pl.lorlalio.fragment.UserBanFragment
import pl.lorlalio.selections.CustomerBanCreatedSubscriptionSelections

class CustomerBanCreatedSubscription : Subscription<CustomerBanCreatedSubscription.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data", pl.lorlalio.type.Subscription.type)
    .selections(CustomerBanCreatedSubscriptionSelections.__root)
    .build()

  override fun adapter(): Adapter<Data> = CustomerBanCreatedSubscription_ResponseAdapter.Data.obj()

  /**
   * There are no variables, so nothing is written to the JSON writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = Unit

  /**
   * Compares runtime classes rather than using an is check, so an instance of a subclass is never
   * equal to a plain instance.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == this.javaClass

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val customerBanCreated: CustomerBanCreated
  ) : Subscription.Data

  data class CustomerBanCreated(
    val ban: Ban
  )

  /**
   * __typename is read together with the fragment because the document selects it beside the
   * spread; the fragment object holds customerId and restrictions.
   */
  data class Ban(
    val __typename: String,
    val userBanFragment: UserBanFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "f6f3110011c10970ea8a7f3f8d384da67b5a68a64b4bfb2ae4a00afa7104caf6"

    /**
     * The fragment definition follows the operation in the same string, so the server receives
     * both in one document.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription CustomerBanCreated { customerBanCreated { ban { __typename ...UserBanFragment } } }  fragment UserBanFragment on CustomerBan { customerId restrictions }"

    const val OPERATION_NAME: String = "CustomerBanCreated"
  }
}
