/*
 * Loads one customer message by id, turns it into an ordered list of display items and pushes them
 * to the view, then handles the message's button. After a successful load, attaching again reuses
 * latestMessage and skips the request. A failed load leaves latestMessage null, so the next attach
 * retries. onButtonClicked also reads its target URL from the stored message.
 */
package pl.lorlalio.screen.internalmessagedetails

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.internalmessages.InternalMessage
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.communication.system.SystemService
import pl.lorlalio.screen.internalmessagedetails.itemlist.itemmodels.InternalMessageDetailsButton
import pl.lorlalio.screen.internalmessagedetails.itemlist.itemmodels.InternalMessageDetailsDate
import pl.lorlalio.screen.internalmessagedetails.itemlist.itemmodels.InternalMessageDetailsHeader
import pl.lorlalio.screen.internalmessagedetails.itemlist.itemmodels.InternalMessageDetailsHtmlContent
import pl.lorlalio.screen.internalmessagedetails.itemlist.itemmodels.InternalMessageDetailsItem

class InternalMessageDetailsPresenter(
    val miscCommunicationService: MiscCommunicationService,
    val systemService: SystemService,
    val messageId: Long,
) : BaseMVPPresenter<InternalMessageDetailsView>() {

    private var latestMessage: InternalMessage? = null

    override fun onAttachView(view: InternalMessageDetailsView) {
        super.onAttachView(view)

        if (latestMessage == null) {
            loadMessage(messageId)
        }
    }

    private fun loadMessage(messageId: Long) {
        view?.showLoading()
        // The shared transformer moves the work onto IO schedulers, and the result goes to
        // onMessageLoaded or showLoadError.
        miscCommunicationService.getCustomerMessage(messageId)
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe(this::onMessageLoaded, this::showLoadError)
    }

    private fun showLoadError(error: Throwable) {
        // Falls back to an empty string when the throwable carries no message.
        view?.showErrorDialog(error.message ?: "")
        view?.hideLoading()
    }

    private fun onMessageLoaded(messageItem: InternalMessage) {
        view?.hideLoading()
        latestMessage = messageItem
        view?.showMessageDetails(buildItems(messageItem))
    }

    /**
     * Items come in a fixed order: header, HTML content, optional button, dates. A message with a
     * button gives four items, and one without gives three.
     */
    private fun buildItems(internalMessageDetails: InternalMessage): List<InternalMessageDetailsItem> {
        val list = mutableListOf<InternalMessageDetailsItem>()
        list.add(
            InternalMessageDetailsHeader(
                internalMessageDetails.subject,
                internalMessageDetails.imageUrl
            )
        )
        list.add(
            InternalMessageDetailsHtmlContent(
                internalMessageDetails.content,
                systemService.isDarkModeEnabled()
            )
        )
        if (internalMessageDetails.hasButton()) {
            list.add(
                InternalMessageDetailsButton(
                    internalMessageDetails.buttonName!!,
                    internalMessageDetails.buttonUrl!!
                )
            )
        }
        list.add(
            InternalMessageDetailsDate(
                internalMessageDetails.creationDate,
                internalMessageDetails.expireDate
            )
        )
        return list
    }

    /**
     * Reports the click and opens the link without waiting for the report, and a failed report
     * only shows an error dialog. Nothing opens if the message never loaded or has no button URL.
     */
    fun onButtonClicked() {
        miscCommunicationService.sendCustomerMessageButtonClickedAction(messageId)
            .compose(RxTransformers.applyCompletableIoSchedulers())
            .subscribe(this::noOp) {
                view?.showErrorDialog(it.message ?: "")
            }

        latestMessage?.buttonUrl?.let {
            view?.openUrl(it)
        }
    }

    private fun noOp() {
    }
}
