/*
 * Contract for showing a finished suspension's start date, duration and end date as preformatted
 * strings.
 */
package pl.lorlalio.screen.account.gamesuspension.finished

import pl.lorlalio.base.BaseMVPView

interface FinishedGameSuspensionView : BaseMVPView {

    fun showFinishedGameSuspensionInfo(
        suspensionDate: String,
        suspensionDuration: String,
        suspensionFinishDate: String
    )
}
