/*
 * Turns three fragment types (a room message, its detailed form, and a comment) into one
 * ChatMessage model. Each secondary constructor reads the id, author, timestamp, content and
 * reactions from its fragment and hands the harder parts to private companion helpers, which pick
 * a content variant, filter and order reactions, and move the timestamp into the local zone. Only
 * the RoomMessageFragment constructor fills commentInfo; comments for a detailed message are built
 * separately by getCommentsFromRoomMessage.
 */
package pl.lorlalio.communication.model.chat

import java.time.ZoneId
import java.time.ZonedDateTime
import pl.lorlalio.fragment.MessageCommentFragment
import pl.lorlalio.fragment.ReactionFragment
import pl.lorlalio.fragment.RoomMessageDetailsFragment
import pl.lorlalio.fragment.RoomMessageFragment

data class ChatMessage(
    val messageId: String,
    val user: ChatUser,
    val createdAt: ZonedDateTime,
    val content: ChatBaseContent,
    val reactions: List<ChatReaction>,
    val commentInfo: CommentInfo?,
){
    /**
     * The author must be non-null, because the !! throws NullPointerException otherwise.
     */
    constructor(roomMessage: RoomMessageFragment) : this(
        messageId = roomMessage.baseMessage.id,
        user = ChatUser(roomMessage.baseMessage.author!!.authorFragment),
        createdAt = parseCreatedAt(roomMessage.baseMessage.createdAt),
        content = roomMessage.getContent(),
        reactions = roomMessage.baseMessage.reactions?.map { it.reactionFragment }.getReactions(),
        commentInfo = roomMessage.getCommentInfo()
    )

    /**
     * The id is converted with toString here, and commentInfo is always null for this source.
     */
    constructor(roomMessage: RoomMessageDetailsFragment) : this(
        messageId = roomMessage.baseMessage.id.toString(),
        user = ChatUser(roomMessage.baseMessage.author!!.authorFragment),
        createdAt = parseCreatedAt(roomMessage.baseMessage.createdAt),
        content = roomMessage.getContent(),
        reactions = roomMessage.baseMessage.reactions?.map { it.reactionFragment }.getReactions(),
        commentInfo = null
    )

    constructor(commentData: MessageCommentFragment) : this(
        messageId = commentData.id.toString(),
        user = ChatUser(commentData.author!!.authorFragment),
        createdAt = parseCreatedAt(commentData.createdAt),
        content = commentData.getContent(),
        reactions = commentData.reactions?.map { it.reactionFragment }.getReactions(),
        commentInfo = null
    )

    companion object {
        // Parses the value's string form as a zoned date-time and keeps the same instant in the
        // system zone, so 12:00+00:00 becomes 14:00 on a device at +02:00. Text that does not
        // parse throws DateTimeParseException.
        private fun parseCreatedAt(createdAt: Any): ZonedDateTime =
            ZonedDateTime.parse(
                createdAt.toString()
            ).withZoneSameInstant(ZoneId.systemDefault())

        private fun RoomMessageFragment.getCommentInfo() = this.onRoomMessageWithComments?.let {
            CommentInfo(it.commentsInfo.roomMessageCommentInfoFragment)
        }

        // A coupon takes precedence (the with-comments variant is tried first), then text content
        // parts, and finally the raw content string.
        private fun RoomMessageFragment.getContent() : ChatBaseContent =
            ((this.onMessageCouponWithComments?.details?.messageCouponFragment ?:
            this.onMessageCoupon?.details?.messageCouponFragment))?.let {
                CouponChatMessage(it)
            } ?: (this.onMessageText?.details?.messageTextDetailsFragment?.contentParts ?:
            this.onMessageTextWithComments?.details?.messageTextDetailsFragment?.contentParts)?.let {
                TextChatMessageWithUrl(it)
            } ?: TextChatMessage(this.content)

        // Drops zero or negative counts and orders by count descending, then by enum ordinal, so
        // counts A=3, B=0, C=3, D=5 give D, then A and C by ordinal, and B is removed. A null list
        // yields an empty list.
        private fun List<ReactionFragment>?.getReactions() =
            this?.map { ChatReaction(it) }?.filter { it.amount > 0 }
                ?.sortedWith(compareByDescending<ChatReaction> { it.amount }
                    .thenBy { it.type.ordinal })?.let { it } ?: emptyList()

        // Takes the comment connection from the text or coupon variant, whichever is present
        // first, and maps each edge's node to a ChatMessage; if neither variant is present, the
        // result is an empty list.
        fun getCommentsFromRoomMessage(roomMessage: RoomMessageDetailsFragment):  List<ChatMessage> =
            (roomMessage.onRoomMessageWithComments?.comments?.roomMessageCommentConnectionFragment ?:
            roomMessage.onMessageCouponWithComments?.comments?.roomMessageCommentConnectionFragment)
                ?.edges?.map { ChatMessage(it.node.messageCommentFragment) } ?: emptyList()

        // Unlike the RoomMessageFragment version, this checks the plain coupon variant before the
        // with-comments one.
        private fun RoomMessageDetailsFragment.getContent() : ChatBaseContent =
            (this.onMessageCoupon?.details?.messageCouponFragment ?: this.onMessageCouponWithComments?.details?.messageCouponFragment)?.let {
                CouponChatMessage(it)
            } ?: (this.onMessageText?.details?.messageTextDetailsFragment?.contentParts ?:
            this.onMessageTextWithComments?.details?.messageTextDetailsFragment?.contentParts)?.let {
                TextChatMessageWithUrl(it)
            } ?: TextChatMessage(this.content)

        // Comments have only coupon and text variants, with the same fallback to the raw content
        // string.
        private fun MessageCommentFragment.getContent() : ChatBaseContent =
            this.onCommentCoupon?.details?.messageCouponFragment?.let {
                CouponChatMessage(it)
            } ?: this.onCommentText?.details?.messageTextDetailsFragment?.contentParts?.let {
                TextChatMessageWithUrl(it)
            } ?: TextChatMessage(this.content)
    }
}
