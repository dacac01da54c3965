/*
 * Feeds the contact screen. At construction it builds four entries from string resources and sends
 * them whenever a view attaches. It then fetches customer-service info off the main thread. That
 * text is shown only if the info is visible and the current time lies inside its window; fetch
 * errors are dropped, so the panel stays hidden.
 */
package pl.lorlalio.screen.contact

import androidx.annotation.StringRes
import java.time.LocalDateTime
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.RealTimeCommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.CustomerServiceInfo

class ContactPresenter(
    val resourcesProvider: ResourcesProvider,
    val realTimeCommunicationService: RealTimeCommunicationService
) : BaseMVPPresenter<ContactView>() {

    /**
     * Resolved once at construction and reused on every attach.
     */
    private val contactItems = listOf(
        createContactItem(R.string.client_support_title, R.string.client_support_email),
        createContactItem(R.string.client_complaint_title, R.string.client_complaint_email),
        createContactItem(R.string.marketing_title, R.string.marketing_email),
        createContactItem(R.string.cooperation_title, R.string.cooperation_email)
    )

    override fun onAttachView(view: ContactView) {
        super.onAttachView(view)
        view.showContactInfo(contactItems)
        loadCustomerInfo()
    }

    private fun createContactItem(@StringRes title: Int, @StringRes email: Int) = ContactItem(
        resourcesProvider.getString(title),
        resourcesProvider.getString(email)
    )

    private fun loadCustomerInfo() {
        // Errors go to IgnoreErrorConsumer, so a failed fetch simply leaves the panel hidden.
        realTimeCommunicationService.getCustomerServiceInfo().compose(RxTransformers.applyMaybeIoSchedulers())
            .subscribe(this::showCustomerInfoIfActive, IgnoreErrorConsumer)

    }

    @Suppress("ComplexCondition")
    private fun showCustomerInfoIfActive(customerServiceInfo: CustomerServiceInfo) {
        // Both bounds are exclusive. For example, with start 10:00 and finish 12:00, the text
        // shows at 11:00 but not at exactly 10:00. getView may be null if the view has detached,
        // and then nothing happens.
        if (customerServiceInfo.visible && customerServiceInfo.startDate.isBefore(LocalDateTime.now())
            && customerServiceInfo.finishDate.isAfter(LocalDateTime.now())
        ) getView()?.showCustomerInfo(customerServiceInfo.content)
    }
}
