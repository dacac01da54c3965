/*
 * Describes a payment provider shown to the user, with its currencies, active state, optional
 * settings, minimum amount and logo. fromDeposit builds one from a Deposit and marks it as a
 * deposit provider. That provider has no currencies, settings or minimum amount.
 */
package pl.lorlalio.communication.model

data class PaymentsProvider(
    val providerId: Int,
    val providerName: String,
    val isDeposit: Boolean,
    val currencies: List<String>,
    val active: Boolean,
    val settings: PaymentSettings?,
    val minAmount: Int?,
    val logo: String = ""
) {
    companion object {
        /**
         * Chooses the deposit's dark or light logo URL from the theme flag, so the logo matches
         * the current mode.
         */
        fun fromDeposit(deposit: Deposit, isDarkModeEnabled: Boolean): PaymentsProvider {
            return PaymentsProvider(
                providerId = deposit.providerId,
                providerName = deposit.name,
                isDeposit = true,
                currencies = emptyList(),
                active = deposit.active,
                settings = null,
                minAmount = null,
                logo = if (isDarkModeEnabled) deposit.logo.darkUrl else deposit.logo.lightUrl
            )
        }
    }
}
