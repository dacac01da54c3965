/*
 * Works out when the suspension started by subtracting the limit's amount, in days, from
 * limitValidTo. For example, an end date of 10 minus an amount of 3 gives a start of 7. The
 * presenter sends the formatted start date, the duration name and the formatted end date to the
 * view. Nothing is shown if the limit or its end date is null.
 */
package pl.lorlalio.screen.account.gamesuspension.finished

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.extension.formatFullZonedDateTime
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.model.AccountLimit
import pl.lorlalio.screen.account.gamesuspension.GameSuspensionOption

class FinishedGameSuspensionPresenter(
    val resourcesProvider: ResourcesProvider,
    val accountLimit: AccountLimit?
) : BaseMVPPresenter<FinishedGameSuspensionView>() {

    override fun onAttachView(view: FinishedGameSuspensionView) {
        super.onAttachView(view)
        accountLimit?.run {
            limitValidTo?.run {
                val validFrom = limitValidTo.minusDays(getAmount().toLong())
                view.showFinishedGameSuspensionInfo(
                    validFrom.formatFullZonedDateTime(),
                    resourcesProvider.getString(GameSuspensionOption.fromDaysAmount(getAmount().toInt()).durationNameRes),
                    limitValidTo.formatFullZonedDateTime()
                )
            }
        }
    }
}
