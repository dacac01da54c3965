/*
 * Lists the operations a user can be banned from, and maps BannableOperation values onto them.
 */
package pl.lorlalio.communication.model.chat

import pl.lorlalio.type.BannableOperation

enum class UserBanType {
    ADD_COMMENT,
    CHANGE_NICK,
    CREATE_MESSAGE,
    REPORT_MESSAGE;

    companion object {
        /**
         * Returns null for any BannableOperation other than the four matched here, so callers must
         * handle an unmapped operation.
         */
        fun fromBannableOperation(bannableOperation: BannableOperation) = when(bannableOperation) {
            BannableOperation.addComment -> ADD_COMMENT
            BannableOperation.changeNick -> CHANGE_NICK
            BannableOperation.createMessage -> CREATE_MESSAGE
            BannableOperation.reportMessage -> REPORT_MESSAGE
            else -> null
        }
    }
}
