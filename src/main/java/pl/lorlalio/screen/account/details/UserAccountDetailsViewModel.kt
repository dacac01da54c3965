/*
 * Holds the fetched customer info, optional bank details and the request handles. It turns them
 * into an ordered row list: personal section, contact section, bank section, then a trailing
 * change-data info row. Building rows requires userInfo to be set; bank details may be absent.
 */
package pl.lorlalio.screen.account.details

import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale
import pl.lorlalio.R
import pl.lorlalio.base.BaseViewModel
import pl.lorlalio.communication.model.CustomerBankDetails
import pl.lorlalio.communication.model.CustomerInfo
import pl.lorlalio.screen.account.details.items.UserAccountChangeDataInfoItem
import pl.lorlalio.screen.account.details.items.UserAccountDetailsBaseItem
import pl.lorlalio.screen.account.details.items.UserAccountDetailsItem
import pl.lorlalio.screen.account.details.items.UserAccountSectionLabelItem
import pl.lorlalio.screen.account.details.items.UserAccountSeparatorItem

/**
 * All four properties default to null; the presenter fills them as responses arrive.
 */
class UserAccountDetailsViewModel(
    var userInfo: CustomerInfo? = null,
    var customerBankDetails: CustomerBankDetails? = null,
    var userInfoRequest: Disposable? = null,
    var customerBankDetailsRequest: Disposable? = null,
) : BaseViewModel() {

    private fun buildPersonalItems(): List<UserAccountDetailsBaseItem> {
        // Each userInfo!! throws NullPointerException when userInfo is null, so callers check it
        // first, as refreshView does. The country row is the display name for countryCode in the
        // default locale; for example "PL" gives "Poland" under an English locale.
        val items = listOf(
            UserAccountSectionLabelItem(R.string.account_details_personal_data),
            UserAccountDetailsItem(R.string.account_details_username, userInfo!!.loginName),
            UserAccountDetailsItem(R.string.account_details_name, userInfo!!.firstName),
            UserAccountDetailsItem(R.string.account_details_surname, userInfo!!.lastName),
            UserAccountDetailsItem(R.string.account_details_birth_date, userInfo!!.dateOfBirth),
            UserAccountDetailsItem(R.string.account_details_address, userInfo!!.address),
            UserAccountDetailsItem(R.string.account_details_city, userInfo!!.city),
            UserAccountDetailsItem(R.string.account_details_country, Locale("", userInfo!!.countryCode).displayCountry),
            UserAccountSeparatorItem(),
        )

        return items
    }

    /**
     * The phone row reuses a registration string resource for its label.
     */
    private fun buildContactItems(): List<UserAccountDetailsBaseItem> {
        val items = listOf(
            UserAccountSectionLabelItem(R.string.account_details_contact_data),
            UserAccountDetailsItem(R.string.account_details_email, userInfo!!.email),
            UserAccountDetailsItem(R.string.registration_form_phone_placeholder, userInfo!!.mobileNumber),
            UserAccountSeparatorItem()
        )

        return items
    }

    private fun buildBankAccountItems(): List<UserAccountDetailsBaseItem> {
        // If bank details are null, the account number and bank name rows show no value, while
        // currency still comes from userInfo. Unlike the other sections, this one has no trailing
        // separator.
        val items = listOf(
            UserAccountSectionLabelItem(R.string.account_details_bank_account),
            UserAccountDetailsItem(R.string.account_details_currency, userInfo!!.currencyCode),
            UserAccountDetailsItem(R.string.account_details_bank_account_number, customerBankDetails?.accountNumber ?: ""),
            UserAccountDetailsItem(R.string.account_details_bank, customerBankDetails?.bankName ?: "")
        )

        return items
    }

    /**
     * Example: personal gives 9 rows (label, 7 details, separator), contact gives 4, bank gives 4,
     * plus 1 info row, for 18 in total.
     */
    fun getUserAccountDetailsItems(): List<UserAccountDetailsBaseItem> {
        val list = mutableListOf<UserAccountDetailsBaseItem>()

        list.addAll(buildPersonalItems())
        list.addAll(buildContactItems())
        list.addAll(buildBankAccountItems())
        list.add(UserAccountChangeDataInfoItem())

        return list
    }

    /**
     * Passes both handles to BaseViewModel.isAnyRequestInProgress. On attach, the presenter uses
     * the result to choose between showLoading and hideLoading.
     */
    fun isUserInfoRequestInProgress(): Boolean = isAnyRequestInProgress(userInfoRequest, customerBankDetailsRequest)
}
