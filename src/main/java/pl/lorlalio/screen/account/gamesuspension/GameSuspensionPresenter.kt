/*
 * Drives the screen where a user suspends their own play. When a view attaches, it asks the server
 * for the current limit and moves straight to the finished-suspension screen if one exists.
 * Otherwise the user picks an option, which is kept in selectedOption and enables the send button.
 * The user then gets a confirmation text and finally a suspendUser request. The server's resulting
 * AccountLimit opens the finished screen. suspendUser sends nothing until an option has been
 * chosen.
 */
package pl.lorlalio.screen.account.gamesuspension

import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.AccountLimit

class GameSuspensionPresenter(
    val communicationService: CommunicationService,
    val resourcesProvider: ResourcesProvider
) : BaseMVPPresenter<GameSuspensionView>() {

    /**
     * Stays null until the user picks an option. It is public, so setting it directly skips
     * enabling the send button.
     */
    var selectedOption: GameSuspensionOption? = null

    /**
     * Fills the description template with the chosen duration's text. With no option selected, the
     * text of R.string.empty is inserted instead.
     */
    private fun buildSuspensionConfirmationText(): String {
        return String.format(
            resourcesProvider.getString(R.string.self_exlusion_dialog_description),
            resourcesProvider.getString(getSelectedOptionDurationRes())
        )
    }

    /**
     * This when is a returned expression with no else, so it must cover every option. A new option
     * needs a branch here or the code won't compile.
     */
    private fun getSelectedOptionDurationRes(): Int {
        return when (selectedOption) {
            null -> R.string.empty
            GameSuspensionOption.ONE_DAY -> R.string.suspension_24_hours
            GameSuspensionOption.TWO_DAYS -> R.string.suspension_48_hours
            GameSuspensionOption.THREE_DAYS -> R.string.suspension_72_hours
            GameSuspensionOption.THREE_MONTHS -> R.string.self_exlusion_3_months
            GameSuspensionOption.SIX_MONTHS -> R.string.self_exlusion_6_months
        }
    }

    /**
     * Both result handlers call hideLoading, so the spinner shown here is cleared whether the
     * request succeeds or fails.
     */
    private fun loadUserSuspensionInfo() {
        view?.showLoading()
        communicationService.getUserSuspensionInfo()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe(this::handleLoadedUserSuspensionInfo, this::handleLoadError)
    }

    /**
     * NONE means there is no active limit, so the user stays on this screen to choose one.
     */
    private fun handleLoadedUserSuspensionInfo(accountLimit: AccountLimit) {
        view?.hideLoading()
        if (accountLimit != AccountLimit.NONE) {
            // Mamy ogranicznie użytkownika.
            openFinishedSuspensionScreen(accountLimit)
        }
    }

    /**
     * An error dialog appears only when the throwable has a message. With a null message, the user
     * sees only the spinner disappear.
     */
    private fun handleLoadError(throwable: Throwable) {
        view?.hideLoading()
        throwable.message?.run { view?.showErrorDialog(this) }
    }

    private fun openFinishedSuspensionScreen(accountLimit: AccountLimit) {
        view?.openFinishedGameSuspensionFragment(accountLimit)
    }

    /**
     * Unlike handleLoadError, nothing is hidden here, because suspendUser never shows loading.
     */
    private fun showSuspendError(throwable: Throwable) {
        throwable.message?.run { view?.showErrorDialog(this) }
    }

    /**
     * Only shows the confirmation; the request itself is sent by suspendUser.
     */
    fun onSuspendUserClicked() {
        val confirmationText = buildSuspensionConfirmationText()
        view?.showConfirmation(confirmationText)
    }

    fun setGameSuspensionOption(selectedOption: GameSuspensionOption) {
        this.selectedOption = selectedOption
        view?.setSendButtonEnabled(true)
    }

    /**
     * Inside run, this is the selected option, so the presenter's handlers need the qualified
     * this. A null selection means nothing is sent.
     */
    fun suspendUser() {
        selectedOption?.run {
            communicationService.suspendUser(this)
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe(this@GameSuspensionPresenter::openFinishedSuspensionScreen, this@GameSuspensionPresenter::showSuspendError)
        }
    }

    /**
     * Runs on every attach, so each reattached view triggers a fresh request.
     */
    override fun onAttachView(view: GameSuspensionView) {
        super.onAttachView(view)
        loadUserSuspensionInfo()
    }
}
