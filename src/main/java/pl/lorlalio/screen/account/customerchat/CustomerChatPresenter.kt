/*
 * Loads the customer's details when a view attaches and passes the name and email to the view to
 * start the chat. If the lookup fails, the chat starts without those details.
 */
package pl.lorlalio.screen.account.customerchat

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.CustomerInfo

class CustomerChatPresenter(
	val communicationService: CommunicationService,
) : BaseMVPPresenter<CustomerChatView>() {
	/**
	 * Set on success and on failure once a view has taken the result, so later attaches skip the
	 * request.
	 */
	var isUserDataLoaded: Boolean = false

	private fun handleUserInfo(userInfo: CustomerInfo) {
		view?.initLiveChat(userInfo.getCustomerName(), userInfo.email)
		// If the view detached before the response arrived, the flag stays false and the next
		// attach requests the details again.
		isUserDataLoaded = view != null
	}

	private fun handleUserInfoError(throwable: Throwable) {
		// On failure the chat still opens, only without a name or email.
		view?.initLiveChat(null, null)
		isUserDataLoaded = view != null
	}

	override fun onAttachView(view: CustomerChatView) {
		super.onAttachView(view)
		if (!isUserDataLoaded) {
			communicationService.getUserInfo()
				.compose(RxTransformers.applySingleIoSchedulers())
				.subscribe(
					this::handleUserInfo,
					this::handleUserInfoError
				)
		}
	}

}
