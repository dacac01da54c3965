/*
 * Runs a chat screen: it loads message history page by page, keeps live streams of added, removed
 * and modified messages, and sets up the message input based on login and account suspension.
 * Subclasses supply the five request methods, and the presenter keeps disposables, messages, input
 * text and the paging cursor on chatItemsViewModel. Startup goes getCustomerToken, then
 * onCustomerTokenReceived, then getChatUserId, then getMessages plus observeMessages. Older pages
 * come through onItemVisible, requestMessageHistory and onMessagesRefreshed. Input state goes
 * openTextInput, requestUserInfo, requestUserSuspensionInfo and finally
 * updateInputForAccountState.
 */
package pl.lorlalio.screen.chat.base

import android.os.Bundle
import android.util.Log
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.io.EOFException
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.model.AccountLimit
import pl.lorlalio.communication.model.UserInfo
import pl.lorlalio.communication.model.chat.ChatMessage
import pl.lorlalio.communication.model.chat.ChatMessageChanges
import pl.lorlalio.communication.model.chat.ChatReactionType
import pl.lorlalio.communication.model.chat.ChatRoomAllMessages
import pl.lorlalio.communication.model.chat.ChatSpecialOffer
import pl.lorlalio.communication.model.exceptions.NoNetworkConnectionException
import pl.lorlalio.communication.network.ChatCommunicationService
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.screen.chat.inititems.CouponToSendItem
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatMessageBaseItem
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatReactionItem

/**
 * couponToSendItems holds coupons waiting to be put into the input, consumed once the input is
 * shown for an active user. hasLoadedEventsBefore switches displayLoadedMessages from
 * displayMessages to displayMessagesWithSamePosition after the first display.
 */
abstract class ChatBasePresenter<V : ChatBaseView>(
	val chatCommunicationService: ChatCommunicationService,
	val communicationService: CommunicationService,
	val persistenceStore: PersistenceStore, val eventsBroadcaster: EventsBroadcaster,
	val resourcesProvider: ResourcesProvider, val couponProvider: CouponProvider,
	var couponToSendItems: List<CouponToSendItem>?,
	val miscCommunicationService: MiscCommunicationService,
	val localCommunicationService: LocalCommunicationService,
	var hasLoadedEventsBefore: Boolean = false,
) : BaseMVPPresenter<V>() {

	companion object {
		/**
		 * onItemVisible treats any position at or below this value as the top of the list and asks
		 * for an older page.
		 */
		const val CHAT_LIST_BORDER = 0
		/**
		 * Page size passed to every history request, both the first load and later refreshes.
		 */
		const val CHAT_LIST_SIZE_PER_PAGE = 40
	}

	abstract val chatItemsViewModel: ChatBaseViewModel

	/**
	 * The user id is stored only on success, but messages are loaded and observed on failure too,
	 * so the chat still appears without a user id.
	 */
	protected fun getChatUserId() {
		chatCommunicationService.getChatUserId()
				.compose(RxTransformers.applySingleIoSchedulers())
				.subscribe({ chatUserId ->
					chatItemsViewModel.chatUserId = chatUserId
					getMessages()
					observeMessages()
				}, {
					getMessages()
					observeMessages()
				})
	}

	/**
	 * A null token, which also stands for a failed fetch, leaves the stored session token
	 * untouched but still continues to loading messages.
	 */
	private fun onCustomerTokenReceived(customerToken: String?) {
		if (customerToken != null) {
			persistenceStore.setChatSessionToken(customerToken)
		}
		getChatUserId()
	}

	abstract fun sendMessageRequest(message: String): Completable

	abstract fun getMessagesRequest(firstMessageId: String?, pageSize: Int): Single<ChatRoomAllMessages>

	abstract fun observeAddedMessageRequest(): Flowable<List<ChatMessage>>

	abstract fun observeModifiedMessageRequest(): Flowable<ChatMessageChanges>

	abstract fun observeRemovedMessageRequest(): Flowable<String>

	/**
	 * Errors are mapped to a null token so the chain to message loading always continues.
	 */
	open fun getCustomerToken() {
		communicationService.getCustomerToken()
				.compose(RxTransformers.applySingleIoSchedulers())
				.subscribe({ onCustomerTokenReceived(it) }, { onCustomerTokenReceived(null) })
	}

	/**
	 * The result goes to onMessagesLoaded, not onMessagesRefreshed. The disposable is kept in
	 * getMessageHistory so onItemVisible can tell whether a page request is still running.
	 */
	open fun getMessages() {
		view?.showLoading()
		chatItemsViewModel.getMessageHistory = getMessagesRequest(chatItemsViewModel.firstMessageIdFromLastPage, CHAT_LIST_SIZE_PER_PAGE)
				.compose(RxTransformers.applySingleIoSchedulers())
				.subscribe({ onMessagesLoaded(it) }, { onObserveMessagesFailed(it) })
	}

	/**
	 * Coupons with ids 5 and 7 produce "<coupon>5</coupon> <coupon>7</coupon> " with a trailing
	 * space. Clearing couponToSendItems makes this run once, because handlePendingCouponItems
	 * calls it on every updateInputForAccountState for an active user.
	 */
	fun handleViewWasOpenedFromOtherCoupon(couponToSendItems: List<CouponToSendItem>) {
		chatItemsViewModel.addCouponItemsToSend(*couponToSendItems.toTypedArray())
		view?.setInputText(couponToSendItems.joinToString(transform = { "<coupon>${it.couponId}</coupon>" }, separator = " ", postfix = " "), chatItemsViewModel.itemsToSend)
		this.couponToSendItems = null
	}

	/**
	 * Resetting the cursor to null makes requestMessageHistory fetch the newest page, whose
	 * results onMessagesRefreshed merges by message id. The receiver registered here is
	 * unregistered in onDetachView.
	 */
	fun loadNewMessages() {
		chatItemsViewModel.firstMessageIdFromLastPage = null
		requestMessageHistory()
		observeMessages()
		openTextInput()
		eventsBroadcaster.registerReceiver(::onLocalBroadcast)
	}

	open fun observeMessages() {
		// Streams still open are kept, so no message is missed while new ones would subscribe.
		if (listOf(chatItemsViewModel.observeMessageAdded, chatItemsViewModel.observeMessageRemoved, chatItemsViewModel.observeMessageModified).all { it?.isDisposed == false }) return
		// Reached when any of the three streams is null or disposed, so all three are torn down
		// and recreated together, and no stale subscription runs beside a new one.
		chatItemsViewModel.observeMessageAdded?.dispose()
		chatItemsViewModel.observeMessageRemoved?.dispose()
		chatItemsViewModel.observeMessageModified?.dispose()
		chatItemsViewModel.observeMessageAdded = observeAddedMessageRequest()
				.compose(RxTransformers.applyFlowableIoSchedulers())
				.subscribe({ onMessagesAdded(it) }, { onObserveMessagesFailed(it) })
		chatItemsViewModel.observeMessageRemoved = observeRemovedMessageRequest()
				.compose(RxTransformers.applyFlowableIoSchedulers())
				.subscribe({ onMessageRemoved(it) }, { onObserveMessagesFailed(it) })
		chatItemsViewModel.observeMessageModified = observeModifiedMessageRequest()
				.compose(RxTransformers.applyFlowableIoSchedulers())
				.subscribe({ onMessageModified(it) }, { onObserveMessagesFailed(it) })
	}

	/**
	 * The sheet receives the type of the user's own existing reaction when the item is a
	 * ChatReactionItem that has one, and null otherwise.
	 */
	fun onChatBaseItemLongClicked(chatBaseItem: ChatMessageBaseItem) {
		if (isLoggedIn()) {
			view?.showChatReactionBottomSheet(chatBaseItem, (chatBaseItem as? ChatReactionItem)?.reactions?.firstOrNull { reaction -> reaction.isUserReaction }?.type)
		} else {
			view?.showLoginBottomDialogToReactToMessage()
		}
	}

	/**
	 * Clearing the reply target matters because sendMessage puts its toString in front of the
	 * outgoing text.
	 */
	fun onCloseShowResponseMessageItemInput() {
		chatItemsViewModel.responseMessageItem = null
		updateInputForAccountState()
	}

	override fun onDetachView() {
		eventsBroadcaster.unregisterReceiver(::onLocalBroadcast)
		chatItemsViewModel.observeMessageAdded?.dispose()
		chatItemsViewModel.observeMessageRemoved?.dispose()
		chatItemsViewModel.observeMessageModified?.dispose()
		super.onDetachView()
	}

	fun onEventClicked(eventId: Long, gameId: Long?, isLive: Boolean) {
		view?.also { view ->
			if (isLive) {
				view.showLiveEventDetails(eventId, gameId)
			} else {
				view.showEventDetails(eventId)
			}
		}
	}

	/**
	 * For example, position 0 with a finished history request and a non-empty last page starts a
	 * request, while position 3 does not. A null getMessageHistory, meaning no request yet, also
	 * starts nothing, because null is not equal to true.
	 */
	fun onItemVisible(position: Int, isLast: Boolean) {
		if (position <= CHAT_LIST_BORDER) {
			// only request the next page when the previous request has finished
			if (chatItemsViewModel.getMessageHistory?.isDisposed == true && !chatItemsViewModel.isLastMessagePageEmpty) {
				requestMessageHistory()
			}
		}
		if (isLast) {
			view?.setVisibilityOfNewMessagesInfo(false)
		}
	}

	/**
	 * On a login change the token is fetched again, which reloads the chat user id, the messages
	 * and the streams, and the input is set up again for the new login state.
	 */
	open fun onLocalBroadcast(action: Int, data: Bundle?) {
		when (action) {
			EventsBroadcaster.ACTION_LOGIN_STATUS_CHANGED -> {
				getCustomerToken()
				openTextInput()
			}
		}
	}

	/**
	 * For example, if the stored text is "hi <coupon>5</coupon>" and the new text is "hi
	 * <coupon>5</coupon", the whole coupon is dropped and the input becomes "hi ".
	 */
	fun onMessageTextChanged(text: String) {
		view?.setSendButtonEnabled(text.isNotBlank())
		if (isSpecialItemDeleted(text, "</coupon>")) {
			removeSpecialItemFromInput("<coupon>")
		} else {
			// the input is redrawn only when the text was not just extended or shortened at its end
			val updateInput = !(text.indexOf(chatItemsViewModel.inputMessage) == 0 || chatItemsViewModel.inputMessage.indexOf(text) == 0)
			chatItemsViewModel.inputMessage = text
			// For example, stored "abc" and new "abcd" is a prefix match, so there is no redraw;
			// stored "abc" and new "xbc" matches neither way, so the input is redrawn.
			if (updateInput) {
				view?.setInputText(chatItemsViewModel.inputMessage, chatItemsViewModel.itemsToSend)
			}
		}
	}

	/**
	 * Shared error handler for page loads and live streams, so it always clears both the loading
	 * and the refreshing indicator first.
	 */
	protected fun onObserveMessagesFailed(throwable: Throwable) {
		view?.hideLoading()
		view?.setRefreshing(false)
		// Lost connectivity is broadcast app-wide instead of being shown as a quick info.
		if (throwable is NoNetworkConnectionException) {
			eventsBroadcaster.sendBroadcast(EventsBroadcaster.NO_INTERNET_CONNECTION)
		} else if (throwable.cause !is EOFException) { // a connection closed at end of stream is not reported to the user
			throwable.message?.let { message -> view?.showQuickInfo(message) }
		}
	}

	/**
	 * Does nothing when the item has no full message id. A successful reaction causes no local
	 * update here.
	 */
	fun onReactMessageClicked(chatBaseItem: ChatMessageBaseItem, reactionType: ChatReactionType) {
		chatBaseItem.fullMessageId?.also { fullMessageId ->
			chatCommunicationService.setMessageReaction(fullMessageId, reactionType)
					.compose(RxTransformers.applyCompletableIoSchedulers())
					.subscribe({ onReactionSent() }, { error ->
						error.message?.also { userMessage -> view?.showQuickInfo(userMessage) }
					})
		}
	}

	fun onShareCouponsClicked() {
		view?.showCouponsToShareSelectionView()
	}

	/**
	 * The id is stored locally, and both onMessagesLoaded and onMessagesRefreshed skip offers
	 * whose ids are in that stored list.
	 */
	fun onSpecialOfferClosed(specialOffer: ChatSpecialOffer) {
		Log.i("Cancel offer", specialOffer.id)
		localCommunicationService.addCanceledChatSpecialOfferId(specialOffer.id)
	}

	fun onUrlClicked(url: String) {
		view?.openUrlRedirection(url)
	}

	/**
	 * A logged-out user gets the locked state. A known user gets the account check. Otherwise user
	 * info is requested, unless a request is still pending: a null request gives isDisposed !=
	 * false as true and counts as not pending.
	 */
	fun openTextInput() {
		if (!isLoggedIn()) {
			showLoggedOutState()
		} else {
			if (chatItemsViewModel.userInfo != null) {
				updateInputForAccountState()
			} else {
				if (chatItemsViewModel.userInfoRequest?.isDisposed != false) {
					requestUserInfo()
				}
			}
		}
	}

	fun reportMessage(messageId: String) {
		chatCommunicationService.reportMessage(messageId)
				.compose(RxTransformers.applyCompletableIoSchedulers())
				.subscribe({ onReportSucceeded() }, { onReportFailed(it) })
	}

	/**
	 * Each special-item match that contains "<coupon>" has its tags turned into spaces before
	 * sending. If sending fails, the unprocessed input is put back into the field.
	 */
	fun sendMessage(message: String) {
		var processedMessage = message
		val matches = ChatBaseViewModel.CHAT_INPUT_SPECIAL_ITEM.findAll(message)
		matches.forEach { matchResult ->
			val value = matchResult.value
			processedMessage = processedMessage.replace(value, if (value.contains("<coupon>")) stripCouponTags(value) else value)
		}
		val convertedResponseMessageItem = chatItemsViewModel.responseMessageItem?.toString()
		// With no reply target the prefix is empty and the text goes out unchanged.
		processedMessage = buildString { append(convertedResponseMessageItem ?: ""); append(processedMessage) }
		sendMessageRequest(processedMessage)
				.compose(RxTransformers.applyCompletableIoSchedulers())
				.subscribe({ onMessageSent() }, { restoreFailedMessage(message) })
	}

	/**
	 * Both the send icon state and the send button follow whether the stored input is non-empty.
	 */
	open fun showInputForActiveUser() {
		view?.also { view ->
			view.setInputIcon(R.drawable.ic_send_white, chatItemsViewModel.inputMessage.isNotEmpty())
			view.setInputEmptyState(R.string.chat_placeholder)
			view.setInputClickableForLogin(false)
			view.setInputEnabled(true)
			view.setSendButtonEnabled(chatItemsViewModel.inputMessage.isNotEmpty())
			view.setShareCouponsButtonVisibility(true)
		}
	}

	/**
	 * Only the first display may reset the list position; every later one keeps it so the reader's
	 * scroll position is not lost.
	 */
	private fun displayLoadedMessages() {
		view?.hideLoading()
		val newItems = chatItemsViewModel.getChatBaseItems()
		if (hasLoadedEventsBefore) {
			view?.displayMessagesWithSamePosition(newItems)
		} else {
			view?.displayMessages(newItems)
			hasLoadedEventsBefore = true
		}
	}

	/**
	 * Compares the cursor with the oldest message in the whole list. If both are null, for example
	 * with no messages and no cursor, it returns false.
	 */
	private fun hasOlderMessagesToLoad(): Boolean {
		return chatItemsViewModel.firstMessageIdFromLastPage != chatItemsViewModel.messages.minByOrNull { message -> message.createdAt }?.messageId
	}

	private fun isLoggedIn(): Boolean = persistenceStore.sessionToken != null

	/**
	 * Only catches deletion at the end of the text: the previous text was longer, ended with the
	 * closing key, and the new text no longer does.
	 */
	private fun isSpecialItemDeleted(currentMessage: String, specialItemEndKey: String): Boolean {
		return chatItemsViewModel.inputMessage.length > currentMessage.length
			&& chatItemsViewModel.inputMessage.endsWith(specialItemEndKey)
			&& !currentMessage.endsWith(specialItemEndKey)
	}

	/**
	 * Only reactions and commentInfo change, and null fields in the change keep the old values. An
	 * unknown id leaves the list as it is, but the view is still refreshed.
	 */
	private fun onMessageModified(messageModified: ChatMessageChanges) {
		val existingMessages = chatItemsViewModel.messages
		val modifiedMessage = existingMessages.indexOfFirst { it.messageId == messageModified.messageId }
		if (modifiedMessage != -1) {
			val originalMessage = existingMessages[modifiedMessage]
			val newMessage = originalMessage.copy(reactions = messageModified.reactions
				?: originalMessage.reactions, commentInfo = messageModified.commentInfo
				?: originalMessage.commentInfo)
			existingMessages[modifiedMessage] = newMessage
		}
		view?.updateMessagesList(chatItemsViewModel.getChatBaseItems())
	}

	/**
	 * The view is redrawn through displayLoadedMessages even when the id was not found, which
	 * keeps the list position after the first display.
	 */
	private fun onMessageRemoved(messageId: String) {
		chatItemsViewModel.messages.firstOrNull { messageId == it.messageId }?.also {
			chatItemsViewModel.messages.remove(it)
		}
		displayLoadedMessages()
	}

	private fun onMessageSent() {
	}

	/**
	 * Added messages always go through displayMessages, not the same-position variant.
	 */
	private fun onMessagesAdded(messages: List<ChatMessage>) {
		chatItemsViewModel.addMessages(messages)
		view?.displayMessages(chatItemsViewModel.getChatBaseItems())
	}

	/**
	 * The cursor becomes the id of this page's oldest message, or null for an empty page. Without
	 * a view, only the special offer step is skipped.
	 */
	private fun onMessagesLoaded(chatRoomAllMessages: ChatRoomAllMessages) {
		view?.also { view ->
			chatRoomAllMessages.specialOffer?.also { specialOffer ->
				if (!localCommunicationService.getCanceledChatSpecialOfferIds().contains(specialOffer.id)) {
					view.setSpecialOfferInfo(specialOffer)
				}
			}
		}
		chatItemsViewModel.firstMessageIdFromLastPage = chatRoomAllMessages.messages.minByOrNull { message -> message.createdAt }?.messageId
		chatItemsViewModel.addMessages(chatRoomAllMessages.messages)
		displayLoadedMessages()
	}

	/**
	 * The page counts as the last one when it is empty or its oldest message equals the previous
	 * cursor, so the server gave nothing older. The cursor moves only when the page has messages,
	 * and only messages with unseen ids are appended.
	 */
	private fun onMessagesRefreshed(chatRoomAllMessages: ChatRoomAllMessages) {
		view?.setRefreshing(false)
		chatItemsViewModel.isLastMessagePageEmpty = chatRoomAllMessages.messages.isEmpty() || chatRoomAllMessages.messages.minByOrNull { message -> message.createdAt }?.messageId == chatItemsViewModel.firstMessageIdFromLastPage
		chatRoomAllMessages.messages.minByOrNull { it.createdAt }?.messageId?.also {
			chatItemsViewModel.firstMessageIdFromLastPage = it
		}
		val addMessages = mutableListOf<ChatMessage>()
		chatRoomAllMessages.messages.forEach { potentialNewMessage ->
			if (chatItemsViewModel.messages.none { it.messageId == potentialNewMessage.messageId }) {
				addMessages.add(potentialNewMessage)
			}
		}
		chatItemsViewModel.messages.addAll(addMessages)
		chatRoomAllMessages.specialOffer?.also { specialOffer ->
			if (!localCommunicationService.getCanceledChatSpecialOfferIds().contains(specialOffer.id)) {
				view?.setSpecialOfferInfo(specialOffer, true)
			}
		}
		// For example, after loadNewMessages resets the cursor, the newest page's oldest message
		// m50 is newer than the list's oldest m10, so another page is requested. This repeats
		// until the cursor reaches the list's oldest message and the list is shown.
		if (hasOlderMessagesToLoad()) {
			requestMessageHistory()
		} else {
			view?.displayMessagesWithSamePosition(chatItemsViewModel.getChatBaseItems())
		}
	}

	private fun onReactionSent() {
	}

	/**
	 * The cause's string form is shown in preference to the exception's own message.
	 */
	private fun onReportFailed(throwable: Throwable) {
		(throwable.cause?.toString() ?: throwable.message)?.let { info -> view?.showQuickInfo(info) }
	}

	private fun onReportSucceeded() {
		view?.showQuickInfo(R.string.chat_report_success_message)
	}

	/**
	 * User info is stored first, then the suspension check runs, and only that check updates the
	 * input.
	 */
	private fun onUserInfoReceived(userInfo: UserInfo) {
		chatItemsViewModel.userInfo = userInfo
		requestUserSuspensionInfo()
	}

	/**
	 * The input is still set up from whatever accountLimit is stored; a null limit gives the
	 * active-user input.
	 */
	private fun onUserSuspensionFailed(throwable: Throwable) {
		updateInputForAccountState()
		throwable.message?.run {
			view?.showErrorDialog(this)
		}
	}

	private fun onUserSuspensionReceived(accountLimit: AccountLimit) {
		chatItemsViewModel.accountLimit = accountLimit
		updateInputForAccountState()
	}

	private fun removeSpecialItemFromInput(specialItemStartKey: String) {
		chatItemsViewModel.inputMessage = chatItemsViewModel.inputMessage.substringBeforeLast(specialItemStartKey)
		view?.setInputText(chatItemsViewModel.inputMessage, chatItemsViewModel.itemsToSend)
	}

	/**
	 * Same request as getMessages, but it uses the refresh indicator and sends results to
	 * onMessagesRefreshed for merging and page chaining.
	 */
	private fun requestMessageHistory() {
		view?.setRefreshing(true)
		chatItemsViewModel.getMessageHistory = getMessagesRequest(chatItemsViewModel.firstMessageIdFromLastPage, CHAT_LIST_SIZE_PER_PAGE)
			.compose(RxTransformers.applySingleIoSchedulers())
			.subscribe({ onMessagesRefreshed(it) }, { onObserveMessagesFailed(it) })
	}

	/**
	 * Errors are ignored, so the input stays as it is until openTextInput is called again.
	 */
	private fun requestUserInfo() {
		chatItemsViewModel.userInfoRequest?.dispose()
		chatItemsViewModel.userInfoRequest = communicationService.updateUserLoginInfo()
			.compose(RxTransformers.applySingleIoSchedulers())
			.subscribe({ onUserInfoReceived(it) }, { })
	}

	private fun requestUserSuspensionInfo() {
		communicationService.getUserSuspensionInfo()
			.compose(RxTransformers.applySingleIoSchedulers())
			.subscribe({ onUserSuspensionReceived(it) }, { onUserSuspensionFailed(it) })
	}

	/**
	 * sendMessage passes its original input here, coupon tags included, so the user can retry with
	 * the same text.
	 */
	private fun restoreFailedMessage(processedMessage: String) {
		view?.also { view ->
			view.setInputText(processedMessage, chatItemsViewModel.itemsToSend)
			view.showSendMessageError()
		}
	}

	/**
	 * Differs from the logged-out state only in the placeholder text and in the input not being
	 * clickable for login.
	 */
	private fun showBlockedAccountState() {
		view?.also { view ->
			view.setSendButtonEnabled(true)
			view.setInputIcon(R.drawable.ic_chat_lock, true)
			view.setInputEmptyState(R.string.chat_blocked_account)
			view.setShareCouponsButtonVisibility(false)
			view.setInputEnabled(false)
			view.setInputClickableForLogin(false)
		}
	}

	private fun showLoggedOutState() {
		view?.also { view ->
			view.setSendButtonEnabled(true)
			view.setInputIcon(R.drawable.ic_chat_lock, true)
			view.setInputEmptyState(R.string.chat_login_empty_state)
			view.setShareCouponsButtonVisibility(false)
			view.setInputEnabled(false)
			view.setInputClickableForLogin(true)
		}
	}

	/**
	 * For example, "<coupon>5</coupon>" becomes " 5 ".
	 */
	private fun stripCouponTags(couponMessagePart: String): String {
		return couponMessagePart.replace("<coupon>", " ").replace("</coupon>", " ")
	}

	/**
	 * A null accountLimit, meaning no suspension info yet or a failed check, is treated like NONE.
	 * Pending coupons are inserted only for an active user.
	 */
	private fun updateInputForAccountState() {
		if (chatItemsViewModel.accountLimit == AccountLimit.NONE || chatItemsViewModel.accountLimit == null) {
			showInputForActiveUser()
			handlePendingCouponItems()
		} else {
			showBlockedAccountState()
		}
	}

	private fun handlePendingCouponItems() {
		this.couponToSendItems?.also { couponToSendItems ->
			handleViewWasOpenedFromOtherCoupon(couponToSendItems)
		}
	}

	fun couponRedirectionClicked(couponId: Long, userName: String) {
		view?.displayCouponDetails(couponId, userName)
	}
}
