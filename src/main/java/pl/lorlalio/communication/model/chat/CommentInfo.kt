/*
 * Summarises a message's comments as a count and the latest comment's creation time.
 */
package pl.lorlalio.communication.model.chat

import java.time.ZoneId
import java.time.ZonedDateTime

import pl.lorlalio.fragment.RoomMessageCommentInfoFragment

data class CommentInfo(
    val count: Int,
    val createdAt: ZonedDateTime,
) {
    constructor(commentsInfo: RoomMessageCommentInfoFragment)
            : this(
        count = commentsInfo.count,
        createdAt = commentsInfo.latest?.let {
            // The timestamp is parsed from its string form into the device's default zone; with no
            // latest comment the current time is used instead.
            ZonedDateTime.parse(it.messageCommentFragment.createdAt.toString())
                .withZoneSameInstant(ZoneId.systemDefault())
        } ?: ZonedDateTime.now()
    )
}
