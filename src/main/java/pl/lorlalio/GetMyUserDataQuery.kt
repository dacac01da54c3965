/*
 * A GraphQL query with no parameters that fetches the signed-in session's user through Apollo. The
 * companion supplies the operation's id, text and name, and id(), document() and name() pass these
 * to the runtime. adapter() and rootField() describe how the JSON reply maps onto Data.me.user.
 * The user's own fields arrive in UserFragment, which is nullable, so readers must handle its
 * absence.
 */
package pl.lorlalio

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.adapter.GetMyUserDataQuery_ResponseAdapter
import pl.lorlalio.fragment.UserFragment
import pl.lorlalio.selections.GetMyUserDataQuerySelections

public class GetMyUserDataQuery() : Query<GetMyUserDataQuery.Data> {
  public data class Data(
    public val me: Me,
  ) : Query.Data

  public data class Me(
    public val user: User,
  )

  public data class User(
    public val __typename: String,
    public val userFragment: UserFragment?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "f99acd6a2fd47a32e35e727308c3a5cca4aef61e5d1c9d6431962b95f0c00412"

    public val OPERATION_DOCUMENT: String
      get() =
          "query GetMyUserData { me { user { __typename ...UserFragment } } }  fragment UserFragment on CustomerSession { id nick isDefaultNick avatarText avatarBackground activeBans { restrictions } }"

    public const val OPERATION_NAME: String = "GetMyUserData"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetMyUserDataQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = pl.lorlalio.type.Query.type
  )
  .selections(GetMyUserDataQuerySelections.__root)
  .build()

  /**
   * Every instance is equal to every other one, since the query holds no state.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == GetMyUserDataQuery::class

  /**
   * Hashing by the class keeps the hash consistent with equals, which ignores instance identity.
   */
  public override fun hashCode(): Int = GetMyUserDataQuery::class.hashCode()
}
