/*
 * Turns a message update or a reply update from the subscriptions into one change record for a
 * chat message. Both secondary constructors feed the primary one, and each sends its reactions
 * through the shared getReactions helper, so filtering and sorting match for either source. Only
 * top-level message updates can carry comment info.
 */
package pl.lorlalio.communication.model.chat

import pl.lorlalio.MessageUpdatedSubscription
import pl.lorlalio.ReplyUpdatedSubscription
import pl.lorlalio.fragment.ReactionFragment

class ChatMessageChanges(
    val messageId: String,
    val reactions: List<ChatReaction>?,
    val commentInfo: CommentInfo?
) {
    /**
     * Null reaction entries are dropped by mapNotNull. A null reaction list leaves reactions null
     * rather than empty.
     */
    constructor(messageData: MessageUpdatedSubscription.RoomMessageUpdated) : this(
        messageId = messageData.id,
        reactions = messageData.reactions?.mapNotNull { it?.reactionFragment }?.getReactions(),
        commentInfo = messageData.commentsInfo?.roomMessageCommentInfoFragment?.let {
            CommentInfo(it)
        }
    )

    /**
     * Reply updates never carry comment info, so commentInfo is always null here.
     */
    constructor(messageData: ReplyUpdatedSubscription.RoomMessageCommentUpdated) : this(
        messageId = messageData.id,
        reactions = messageData.reactions?.map { it.reactionFragment }?.getReactions(),
        commentInfo = null
    )

    /**
     * Example: LOVE 3, LIKE 3, WOW 0 gives LIKE then LOVE, because the tie goes to the lower
     * ordinal, and WOW is dropped.
     */
    companion object {
        // Keeps only reactions with a positive amount, most frequent first, ties by type order
        private fun List<ReactionFragment>.getReactions(): List<ChatReaction> =
            this.map { ChatReaction(it) }
                .filter { it.amount > 0 }
                .sortedWith(
                    compareByDescending<ChatReaction> { it.amount }
                        .thenBy { it.type.ordinal }
                )
    }
}
