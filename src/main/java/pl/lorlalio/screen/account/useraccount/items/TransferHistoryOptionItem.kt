/*
 * Transfer history row carrying whether cancelling a payment is available.
 */
package pl.lorlalio.screen.account.useraccount.items

class TransferHistoryOptionItem(val isCancelPaymentAvailable: Boolean):OptionBaseItem {

    companion object {
        const val VIEW_TYPE = 18751
    }

    override val viewType = VIEW_TYPE
}
