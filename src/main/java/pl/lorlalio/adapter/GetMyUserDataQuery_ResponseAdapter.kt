/*
 * Converts the GetMyUserDataQuery response between JSON and its Kotlin model, one nested adapter
 * per level. Data reads the "me" object, Me reads "user", and User reads "__typename". User then
 * re-reads the same object through the UserFragment adapter, but only when the type matches. Me
 * wraps User with obj(true) so the user object is held in a buffer, which is what lets
 * User.fromJson rewind it. Each toJson walks the same chain and writes the same field names that
 * fromJson reads.
 */
package pl.lorlalio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import pl.lorlalio.GetMyUserDataQuery
import pl.lorlalio.fragment.UserFragment
import pl.lorlalio.fragment.UserFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantExplicitType", "IncorrectFormatting", "TestFunctionName")
public object GetMyUserDataQuery_ResponseAdapter {
  /**
   * pl/lorlalio.GetMyUserDataQuery.Data
   */
  public object Data : Adapter<GetMyUserDataQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("me")

    /**
     * Reads fields until selectName returns anything other than 0, and a repeated "me" keeps the
     * last value read. If "me" never appears, me!! throws NullPointerException, so such a response
     * fails rather than producing a Data.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyUserDataQuery.Data {
      var me: pl.lorlalio.GetMyUserDataQuery.Me? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain obj() without buffering is enough here because Me.fromJson never calls rewind.
          0 -> me = Me.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMyUserDataQuery.Data(
        me = me!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyUserDataQuery.Data,
    ) {
      writer.name("me")
      Me.obj().toJson(writer, customScalarAdapters, value.me)
    }
  }

  /**
   * pl/lorlalio.GetMyUserDataQuery.Me
   */
  public object Me : Adapter<GetMyUserDataQuery.Me> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyUserDataQuery.Me {
      var user: pl.lorlalio.GetMyUserDataQuery.User? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the user object so that User.fromJson can rewind and read it a
          // second time for the fragment.
          0 -> user = User.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMyUserDataQuery.Me(
        user = user!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyUserDataQuery.Me,
    ) {
      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * pl/lorlalio.GetMyUserDataQuery.User
   */
  public object User : Adapter<GetMyUserDataQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyUserDataQuery.User {
      var userFragment: UserFragment? = null
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException with this message before any type test
      // runs.
      check(__typename != null) {
        "__typename was not found"
      }

      // This is true only when __typename is in the set {"CustomerSession"}. For "CustomerSession"
      // the fragment is parsed; for any other name userFragment stays null, and the result still
      // carries the typename.
      val evaluate_1 = possibleTypes("CustomerSession").evaluate(
        customScalarAdapters.adapterContext.variables(),
        __typename,
        customScalarAdapters.adapterContext,
        null)
      if (evaluate_1) {
        // Rewinding goes back to the start of the buffered object, so the fragment adapter sees
        // every field, including those the loop above stopped at.
        reader.rewind()
        userFragment =
            UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)

      }

      return GetMyUserDataQuery.User(
        __typename = __typename,
        userFragment = userFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyUserDataQuery.User,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // With a null fragment only __typename is written. Otherwise the fragment's fields go into
      // the same JSON object right after it, matching how fromJson reads both from one object.
      if (value.userFragment != null) {
        UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
      }
    }
  }
}
