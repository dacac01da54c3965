/*
 * Screen contract for choosing a suspension: toggling the send button, confirming, and opening the
 * finished screen.
 */
package pl.lorlalio.screen.account.gamesuspension

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.communication.model.AccountLimit

interface GameSuspensionView : BaseMVPView {

    fun setSendButtonEnabled(isEnabled: Boolean)
    fun showConfirmation(text: String)
    fun openFinishedGameSuspensionFragment(accountLimit: AccountLimit)

}
