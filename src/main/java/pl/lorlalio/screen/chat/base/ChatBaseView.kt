/*
 * Defines the contract a chat screen's presenter uses to drive its view. It covers message list
 * rendering, refresh and scroll state, the message input, coupon sharing, special offers,
 * reactions, and navigation to event, live event or coupon details. getLiveEventId is the only
 * query; every other member returns Unit and pushes state to the view.
 */
package pl.lorlalio.screen.chat.base

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.communication.model.chat.ChatReactionType
import pl.lorlalio.communication.model.chat.ChatSpecialOffer
import pl.lorlalio.screen.chat.items.viewmodels.ChatBaseItem
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatMessageBaseItem

interface ChatBaseView : BaseMVPView {

    fun scrollToBottom()

    fun setRefreshing(isRefreshing: Boolean)

    fun displayMessages(items: List<ChatBaseItem>)

    fun setShareCouponsButtonVisibility(isVisible: Boolean)

    fun setVisibilityOfNewMessagesInfo(visibility: Boolean)

    fun showSendMessageError()

    /**
     * The resource annotations let lint flag calls that pass an id of the wrong resource type.
     */
    fun setInputIcon(@DrawableRes iconRes: Int, clickable: Boolean)

    fun setInputEnabled(isEnabled: Boolean)

    fun setInputText(inputText: String, itemsToSend: List<ChatMessageBaseItem>)

    fun setInputEmptyState(@StringRes textRes: Int)

    fun setInputClickableForLogin(isClickable: Boolean)

    fun getLiveEventId(): Long?

    fun updateMessagesList(items: List<ChatBaseItem>)

    fun displayMessagesWithSamePosition(items: List<ChatBaseItem>)

    /**
     * Kotlin overrides cannot redeclare defaults, so every call through this interface that omits
     * isCollapsed passes false.
     */
    fun setSpecialOfferInfo(specialOffer: ChatSpecialOffer, isCollapsed: Boolean = false)

    fun openUrlRedirection(url: String)

    fun setSendButtonEnabled(clickable: Boolean)

    fun showCouponsToShareSelectionView()

    fun displayCouponDetails(couponId: Long, userName: String)

    fun showEventDetails(eventId: Long)

    fun showLiveEventDetails(eventId: Long, gameId: Long?)

    fun showChatReactionBottomSheet(chatBaseItem: ChatMessageBaseItem, selectedReaction: ChatReactionType?)

    fun showLoginBottomDialogToReactToMessage()
}
