/*
 * Describes a chat participant's nick and avatar colours, built from either a message author
 * fragment or a full user fragment; only the user fragment supplies default-nick and ban data.
 */
package pl.lorlalio.communication.model.chat

import pl.lorlalio.fragment.AuthorFragment
import pl.lorlalio.fragment.UserFragment

data class ChatUser(
    val userName: String,
    val textColor: String,
    val backgroundColor: String,
    val isDefaultNick: Boolean?,
    val userBans: List<UserBanType>?,
) {

    /**
     * Author data carries no ban or default-nick information, so both stay null rather than false
     * or empty.
     */
    constructor(user: AuthorFragment) : this(
        userName = user.nick,
        textColor = user.avatar.text,
        backgroundColor = user.avatar.background,
        isDefaultNick = null,
        userBans = null
    )

    constructor(user: UserFragment) : this(
        userName = user.nick,
        textColor = user.avatarText,
        backgroundColor = user.avatarBackground,
        isDefaultNick = user.isDefaultNick,
        userBans = user.activeBans.flatMap { banFragment ->
            banFragment.restrictions.mapNotNull { bannableOperation ->
                UserBanType.fromBannableOperation(bannableOperation)
            }
        }
    )
}
