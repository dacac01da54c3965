/*
 * Builds the flat, ordered list of rows for the account screen from state held in the view model's
 * properties. getOptionItems makes the logged-in list: an optional temporary-account row, an
 * optional documents row, the account section, then the information section.
 * getUnloggedOptionItems makes only the information section, with no session time and no logout
 * button. Each row implements OptionBaseItem, and its viewType tells the row kinds apart. Values
 * are copied into the rows when the list is built, so a caller that changes a property must build
 * the list again to see the change.
 */
package pl.lorlalio.screen.account.useraccount

import io.reactivex.rxjava3.disposables.Disposable
import java.time.ZonedDateTime
import pl.lorlalio.R
import pl.lorlalio.base.BaseViewModel
import pl.lorlalio.communication.model.AdditionalDocumentsInfo
import pl.lorlalio.communication.model.DarkModeState
import pl.lorlalio.communication.model.TemporaryAccountType
import pl.lorlalio.communication.model.UserInfo
import pl.lorlalio.communication.model.UserTemporaryAccountInfo
import pl.lorlalio.screen.account.useraccount.items.AccountFooterItem
import pl.lorlalio.screen.account.useraccount.items.OptionBaseItem
import pl.lorlalio.screen.account.useraccount.items.OptionDarkModeItem
import pl.lorlalio.screen.account.useraccount.items.OptionItem
import pl.lorlalio.screen.account.useraccount.items.OptionItem.EventType.*
import pl.lorlalio.screen.account.useraccount.items.OptionItemWithCounter
import pl.lorlalio.screen.account.useraccount.items.OptionTitleItem
import pl.lorlalio.screen.account.useraccount.items.TemporaryAccountItem
import pl.lorlalio.screen.account.useraccount.items.TransferHistoryOptionItem
import pl.lorlalio.screen.account.useraccount.items.UploadAdditionalDocumentsItem

/**
 * All properties are mutable and are read only when a list is built. Set them first, then call
 * getOptionItems or getUnloggedOptionItems.
 */
class UserAccountViewModel(
    var userInfo: UserInfo? = null,
    var temporaryAccountInfo: UserTemporaryAccountInfo? = null,
    var bonusesAmount: Int? = null,
    var isAddedGiifType:Boolean = false,
    var internalMessagesCounter:Int = 0,
    var userInfoRequest: Disposable? = null,
    var isCancelPaymentAvailable: Boolean = false,
    var additionalDocumentsInfo: AdditionalDocumentsInfo? = null,
    var darkModeState: DarkModeState = DarkModeState.AUTO,
): BaseViewModel() {

    /**
     * Returns a fixed order of ten rows: a title, then nine options. Two of the options show
     * counters and one shows the transfer-history flag, all read from the current properties.
     */
    private fun buildAccountOptions(): List<OptionBaseItem> {
        val optionList = mutableListOf<OptionBaseItem>().apply {
            add(
                OptionTitleItem(
                    titleRes = R.string.account_main_info_section
                )
            )
            add(
                OptionItem(
                    titleRes = R.string.account_settings_options_coupon_history,
                    eventType = COUPONS_HISTORY
                )
            )
            add(
                OptionItemWithCounter(
                    titleRes = R.string.account_settings_messages,
                    eventType = INTERNAL_MESSAGES,
                    counter = internalMessagesCounter
                )
            )
            add(
                OptionItemWithCounter(
                    titleRes = R.string.bonus_and_offerts_title,
                    eventType = BONUSES,
                    counter = bonusesAmount ?: 0
                )
            )
            add(
                TransferHistoryOptionItem(isCancelPaymentAvailable = isCancelPaymentAvailable)
            )
            add(
                OptionItem(
                    titleRes = R.string.account_security_settings,
                    eventType = SECURITY_SETTINGS
                )
            )
            add(
                OptionItem(
                    titleRes = R.string.account_settings_section,
                    eventType = SETTINGS
                )
            )
            add(
                OptionItem(
                    titleRes = R.string.edit_chat_nick_title,
                    eventType = EDIT_CHAT_NICK
                )
            )
            add(
                OptionItem(
                    titleRes = R.string.account_details_title,
                    eventType = USER_DETAILS
                )
            )
            add(
                OptionItem(
                    titleRes = R.string.session_title,
                    eventType = SESSION_HISTORY
            ))

        }
        return optionList
    }

    /**
     * Returns nine rows: a title, six options, the dark mode row and a footer. The first eight
     * match buildUnloggedOptions; only the footer differs.
     */
    private fun buildInformationOptions(time: ZonedDateTime): List<OptionBaseItem> {
        val optionList = mutableListOf<OptionBaseItem>().apply {
            add(
                OptionTitleItem(
                    titleRes = R.string.account_informations_section
                )
            )
            add(
                OptionItem(
                    titleRes = R.string.support_chat_button,
                    eventType = CHAT_WITH_CONSULTANT
                )
            )
            add(
                OptionItem(
                    titleRes = R.string.contact_title,
                    eventType = CONTACT
                )
            )
            add(
                OptionItem(
                    titleRes = R.string.client_support_help,
                    eventType = SUPPORT
                )
            )

            add(
                OptionItem(
                    titleRes = R.string.load_coupon_number_title,
                    eventType = LOAD_COUPON_CODE
                )
            )
            add(
                OptionItem(
                    titleRes = R.string.client_support_regulations,
                    eventType = REGULATIONS
                )
            )
            add(
                OptionItem(
                    titleRes = R.string.dashboard_tab_whats_new,
                    eventType = UPDATE_INFO
                )
            )
            add(
                OptionDarkModeItem(
                    state = darkModeState
                ))

            add(
                AccountFooterItem(
                    sessionExpiredZonedDateTime = time,
                    isLogoutButtonVisible = true
                )
            )

        }
        return optionList
    }

    /**
     * Builds the same nine rows as buildInformationOptions, except for the footer.
     */
    private fun buildUnloggedOptions(isDarkmodeEnabled: Boolean): List<OptionBaseItem> {
        val optionList = mutableListOf<OptionBaseItem>().apply {
            add(
                OptionTitleItem(
                    titleRes = R.string.account_informations_section
                )
            )
            add(
                OptionItem(
                    titleRes = R.string.support_chat_button,
                    eventType = CHAT_WITH_CONSULTANT
                )
            )
            add(
                OptionItem(
                    titleRes = R.string.contact_title,
                    eventType = CONTACT
                )
            )
            add(
                OptionItem(
                    titleRes = R.string.client_support_help,
                    eventType = SUPPORT
                )
            )

            add(
                OptionItem(
                    titleRes = R.string.load_coupon_number_title,
                    eventType = LOAD_COUPON_CODE
                )
            )
            add(
                OptionItem(
                    titleRes = R.string.client_support_regulations,
                    eventType = REGULATIONS
                )
            )
            add(
                OptionItem(
                    titleRes = R.string.dashboard_tab_whats_new,
                    eventType = UPDATE_INFO
                )
            )
            add(
                OptionDarkModeItem(
                    state = darkModeState
            ))

            add(
                AccountFooterItem(
                    sessionExpiredZonedDateTime = null,
                    isLogoutButtonVisible = false
                )
            )

        }
        return optionList
    }

    /**
     * Picks the row's TemporaryAccountType. The branches are tested in order and the first match
     * wins.
     */
    private fun createTemporaryAccountItem(): TemporaryAccountItem =
        when {
            // Checked first, so an account waiting for approval shows the verification state even
            // when validUntil is still in the future.
            temporaryAccountInfo?.isWaitingForAdminApproval() == true -> {
                TemporaryAccountItem(
                    temporaryAccountType = TemporaryAccountType.AccountDuringVerificationItem
                )
            }

            // A validUntil one hour from now gives an info row carrying that time. One hour ago
            // fails isAfter and falls to the locked row.
            temporaryAccountInfo?.validUntil?.isAfter(ZonedDateTime.now()) == true -> {
                TemporaryAccountItem(
                    temporaryAccountType = TemporaryAccountType.TemporaryAccountInfoItem(
                        temporaryAccountInfo!!.validUntil
                    )
                )
            }

            else -> {
                // Reached when validUntil is null, in the past, or exactly now, since isAfter is
                // strict.
                TemporaryAccountItem(
                    temporaryAccountType = TemporaryAccountType.LockedTemporaryAccountItem
                )
            }
        }

    /**
     * The result holds 19 to 21 rows: up to two optional rows, then the ten account rows and the
     * nine information rows, in that order. Each call returns a new list, so the caller may change
     * it freely.
     */
    fun getOptionItems(sessionStartTime: ZonedDateTime): MutableList<OptionBaseItem> {
        return mutableListOf<OptionBaseItem>().apply {
            // Both conditions are needed. A null userInfo, or a null temporaryAccountInfo, leaves
            // the row out.
            if (userInfo?.isTemporaryAccount() == true && temporaryAccountInfo != null) {
                add(createTemporaryAccountItem())
            }
            if (additionalDocumentsInfo != null) {
                // Only whether additionalDocumentsInfo is null is checked; its contents are not
                // read here.
                add(UploadAdditionalDocumentsItem)
            }
            addAll(buildAccountOptions())
            addAll(buildInformationOptions(sessionStartTime))
        }
    }

    /**
     * Returns a new mutable list with the nine rows of the logged-out information section.
     */
    fun getUnloggedOptionItems(isDarkmodeEnabled: Boolean): MutableList<OptionBaseItem> {
        return mutableListOf<OptionBaseItem>().apply {
                addAll(buildUnloggedOptions(isDarkmodeEnabled))
            }
    }
}
