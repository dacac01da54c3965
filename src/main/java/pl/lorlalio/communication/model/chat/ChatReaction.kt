/*
 * Holds one reaction kind on a message, with its count and the ids of the users who reacted.
 */
package pl.lorlalio.communication.model.chat

import pl.lorlalio.fragment.ReactionFragment

data class ChatReaction(
    val type: ChatReactionType,
    val amount: Int,
    val userIds: List<String>
) {
    /**
     * first throws if the fragment's name matches no reactionKey.
     */
    constructor(reactionFragment: ReactionFragment) : this(
        type = ChatReactionType.values().first { it.reactionKey == reactionFragment.name.name },
        amount = reactionFragment.count,
        userIds = reactionFragment.reactedCustomers.map { it.id }
    )

    /**
     * Matches only exact ids.
     */
    fun isUserReaction(userId: String): Boolean = userIds.any { it == userId }
}
