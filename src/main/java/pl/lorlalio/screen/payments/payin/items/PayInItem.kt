package pl.lorlalio.screen.payments.payin.items

import pl.lorlalio.communication.model.PaymentsProvider

/**
 * Pairs a provider with a mutable checked flag, which the view model scans to find the selection.
 */
class PayInItem(

    val paymentsProvider: PaymentsProvider,
    var isChecked: Boolean = false
)
