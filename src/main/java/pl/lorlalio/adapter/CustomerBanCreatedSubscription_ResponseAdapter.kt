/*
 * Converts each event of CustomerBanCreatedSubscription to and from its Kotlin classes through
 * three nested adapters: Data, CustomerBanCreated and Ban. Ban mixes its own __typename field with
 * the fields of UserBanFragment. To read it, CustomerBanCreated opens the ban object with a
 * buffering obj(true). Ban reads __typename, rewinds, and lets the fragment adapter read the same
 * object from its start. When writing, Ban emits __typename and then the fragment's fields, all
 * within one object.
 */
package pl.lorlalio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.CustomerBanCreatedSubscription
import pl.lorlalio.fragment.UserBanFragment
import pl.lorlalio.fragment.UserBanFragmentImpl_ResponseAdapter

object CustomerBanCreatedSubscription_ResponseAdapter {

  /**
   * @see [CustomerBanCreatedSubscription.Data]
   */
  object Data : Adapter<CustomerBanCreatedSubscription.Data> {
    /**
     * The position of each name in this list is the case number matched in fromJson, so
     * "customerBanCreated" is 0.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "customerBanCreated",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerBanCreatedSubscription.Data {
      var _customerBanCreated: CustomerBanCreatedSubscription.CustomerBanCreated? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj() wrapper consumes the nested JSON object around the fields that
          // CustomerBanCreated reads.
          0 -> _customerBanCreated = CustomerBanCreated.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if customerBanCreated never appeared in the response.
      return CustomerBanCreatedSubscription.Data(
        customerBanCreated = _customerBanCreated!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CustomerBanCreatedSubscription.Data) {
      writer.name("customerBanCreated")
      CustomerBanCreated.obj().toJson(writer, customScalarAdapters, value.customerBanCreated)
    }
  }

  /**
   * @see [CustomerBanCreatedSubscription.CustomerBanCreated]
   */
  object CustomerBanCreated : Adapter<CustomerBanCreatedSubscription.CustomerBanCreated> {
    val RESPONSE_NAMES: List<String> = listOf(
        "ban",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerBanCreatedSubscription.CustomerBanCreated {
      var _ban: CustomerBanCreatedSubscription.Ban? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole ban object, which is what lets Ban.fromJson call
          // reader.rewind(). A plain obj() would not let the reader go back to the start.
          0 -> _ban = Ban.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerBanCreatedSubscription.CustomerBanCreated(
        ban = _ban!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CustomerBanCreatedSubscription.CustomerBanCreated) {
      writer.name("ban")
      Ban.obj(true).toJson(writer, customScalarAdapters, value.ban)
    }
  }

  /**
   * @see [CustomerBanCreatedSubscription.Ban]
   */
  object Ban : Adapter<CustomerBanCreatedSubscription.Ban> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerBanCreatedSubscription.Ban {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind returns to the start of the buffered ban object, so the fragment adapter sees
      // every field, __typename included, no matter what the loop above consumed.
      reader.rewind()
      val userBanFragment: UserBanFragment = UserBanFragmentImpl_ResponseAdapter.UserBanFragment.fromJson(reader,
          customScalarAdapters)

      // The !! throws when __typename was absent, even if the fragment fields parsed.
      return CustomerBanCreatedSubscription.Ban(
        __typename = _typename!!,
        userBanFragment = userBanFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CustomerBanCreatedSubscription.Ban) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter is called without obj(), so its fields go into the object already
      // opened for the ban, after __typename.
      UserBanFragmentImpl_ResponseAdapter.UserBanFragment.toJson(writer, customScalarAdapters, value.userBanFragment)
    }
  }
}
