/*
 * Loads the marketing consents when a view attaches, caches them, and shows the email and SMS
 * entries on the view's checkboxes. A checkbox click copies the cached consent of that type with
 * the new accepted flag and sends it. Then it reloads the whole list whether the save succeeds or
 * fails, so the checkboxes end up matching the reloaded list. The loading indicator is shown
 * around each request.
 */
package pl.lorlalio.screen.account.marketingconsents

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.Consent

class MarketingConsentsPresenter(val communicationService: CommunicationService) : BaseMVPPresenter<MarketingConsentsView>() {

    /**
     * Last loaded list. It is empty until the first load succeeds, so clicks before then send
     * nothing.
     */
    private var consents = emptyList<Consent>()

    override fun onAttachView(view: MarketingConsentsView) {
        super.onAttachView(view)
        loadConsents()
    }

    private fun loadConsents() {
        view?.showLoading()
        communicationService.getMarketingConsents()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe(::onConsentsLoaded, ::onLoadError)
    }

    private fun onConsentsLoaded(consents: List<Consent>) {
        view?.hideLoading()
        this.consents = consents
        updateCheckboxes()
    }

    /**
     * An error without a message just hides loading; the cached list and the checkboxes stay
     * unchanged.
     */
    private fun onLoadError(t: Throwable) {
        view?.hideLoading()
        t.message?.let {
            view?.showQuickInfo(it)
        }
    }

    private fun updateCheckboxes() {
        // If a type is missing from the list, its checkbox is left as it was.
        consents.find { it.consentType == Consent.ConsentType.EMAIL }?.let {
            view?.setEmailCheckboxChecked(it.accepted)
        }
        consents.find { it.consentType == Consent.ConsentType.SMS }?.let {
            view?.setSmsCheckboxChecked(it.accepted)
        }
    }

    private fun updateConsent(consentType: Consent.ConsentType, isAccepted: Boolean) {
        view?.showLoading()
        // Without a loaded consent of this type nothing is sent and the loading indicator is hidden.
        consents.firstOrNull { it.consentType == consentType }?.let {
            communicationService.setMarketingConsent(it.copy(accepted = isAccepted))
                .compose(RxTransformers.applyCompletableIoSchedulers())
                .subscribe({ loadConsents() }, { t ->
                    t.message?.let { view?.showQuickInfo(it) }
                    loadConsents()
                })
        } ?: view?.hideLoading()
    }

    fun onEmailCheckboxClicked(isChecked: Boolean) {
        updateConsent(Consent.ConsentType.EMAIL, isChecked)
    }

    fun onSMSCheckboxClicked(isChecked: Boolean) {
        updateConsent(Consent.ConsentType.SMS, isChecked)
    }
}
