/*
 * Row showing the temporary account state. The view model decides which TemporaryAccountType it
 * carries.
 */
package pl.lorlalio.screen.account.useraccount.items

import pl.lorlalio.communication.model.TemporaryAccountType

class TemporaryAccountItem(val temporaryAccountType: TemporaryAccountType): OptionBaseItem {
    companion object {
        const val VIEW_TYPE = 6231
    }

    override val viewType = VIEW_TYPE
}
