/*
 * Plain option row with a string resource title, the event it stands for, and an enabled flag that
 * defaults to true.
 */
package pl.lorlalio.screen.account.useraccount.items

import androidx.annotation.StringRes

class OptionItem(
    @StringRes val titleRes: Int,
    val eventType: EventType,
    val isEnabled: Boolean = true
): OptionBaseItem {

    /**
     * Identifies which action a row triggers. OptionItemWithCounter uses this same enum rather
     * than its own.
     */
    enum class EventType {
        COUPONS_HISTORY,
        INTERNAL_MESSAGES,
        BONUSES,
        TRANSACTION_HISTORY,
        CHANGE_PASSWORD,
        CHANGE_PIN,
        USER_DETAILS,
        SECURITY_SETTINGS,
        EDIT_CHAT_NICK,
        SETTINGS,
        CONTACT,
        CHAT_WITH_CONSULTANT,
        LOAD_COUPON_CODE,
        LIMITS,
        GAME_SUSPENSION,
        UPDATE_INFO,
        REGULATIONS,
        SUPPORT,
        SESSION_HISTORY,
        GIIF_FORMULA,
        UPLOAD_DOCUMENTS,
        MARKETING_CONTENTS,
        LOG_OUT
    }

    companion object {
        const val VIEW_TYPE = 51234
    }

    override val viewType: Int = VIEW_TYPE

}
