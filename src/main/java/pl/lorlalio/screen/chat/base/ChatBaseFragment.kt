/*
 * Base fragment for a chat screen in an MVP pair: it draws the message list, the input field, the
 * send button and an optional special-offer banner. Subclasses supply the concrete views through
 * the abstract properties. onViewCreated wires those views to the presenter, so every abstract
 * view must already exist by then. The presenter then drives the screen through the ChatBaseView
 * methods: it swaps list contents, toggles the input state and asks for navigation, which is
 * passed to communicationListener as an action plus a Bundle. Coupon tags in the input text are
 * shown as bitmaps of the matching message layout.
 */
package pl.lorlalio.screen.chat.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.customview.chatspecialoffer.ChatSpecialOfferView
import pl.lorlalio.common.extension.addTextChangedListener
import pl.lorlalio.common.extension.scrollToBottom
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.extension.setVisibleInvisibleWithAnimation
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.common.utils.KeyboardUtil
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.model.chat.ChatSpecialOffer
import pl.lorlalio.communication.network.ChatCommunicationService
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.screen.chat.items.ChatAdapter
import pl.lorlalio.screen.chat.items.viewmodels.ChatBaseItem
import pl.lorlalio.screen.chat.messageitems.UserMessagesAdapter
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatMessageBaseItem
import pl.lorlalio.screen.couponshistory.ShareCouponsFragment
import pl.lorlalio.screen.login.LoginBottomDialogFragment

abstract class ChatBaseFragment<P : ChatBasePresenter<V>, V : ChatBaseView> : BaseMVPFragment<P, V>(),
    ChatBaseView {

    /**
     * Opacity levels for the send button, applied only by setSendButtonEnabled, and the fade time
     * for the new-messages label.
     */
    companion object {
        private const val ENABLED_ALPHA = 1.0f
        private const val DISABLED_ALPHA = 0.5f

        private const val VISIBILITY_ANIMATION_DURATION = 1000L
    }

    @Inject
    lateinit var chatCommunicationService: ChatCommunicationService

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var couponProvider: CouponProvider

    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster

    @Inject
    lateinit var localCommunicationService: LocalCommunicationService

    @Inject
    lateinit var miscCommunicationService: MiscCommunicationService

    @Inject
    lateinit var persistenceStore: PersistenceStore

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    /**
     * A single adapter is kept for the fragment's lifetime; every list update replaces its items
     * through setChatItems.
     */
    private val chatAdapter: ChatAdapter by lazy { ChatAdapter() }

    abstract val swipeChatLayout: SwipeRefreshLayout

    abstract val chatRv: RecyclerView

    abstract val chatLayout: ViewGroup

    abstract val chatNewMessagesTv: TextView

    abstract val sendMessageIv: ImageView

    abstract val messageInput: EditText

    /**
     * Nullable so a subclass may have no banner; every use goes through a safe call, so a null
     * banner makes those steps no-ops.
     */
    abstract val chatSpecialOffer: ChatSpecialOfferView?

    abstract val shareCouponsIv: ImageView

    /**
     * Keeps the user's caret only when both the old field text and the new text are non-empty;
     * otherwise the caret goes to the end of the new text. Example: old text of 10 chars with
     * caret at 7 and new text of 5 chars gives setSelection(min(7, 5)) = 5. Empty new text gives
     * 0.
     */
    override fun setInputText(inputText: String, itemsToSend: List<ChatMessageBaseItem>) {
        val initialCaret = if (messageInput.text.isNotEmpty() && inputText.isNotEmpty()) {
            messageInput.selectionStart
        } else {
            inputText.length
        }

        val spannedText = SpannableString(inputText)

        // Each match is expected to be a tag wrapping a numeric item id; after the tags are
        // stripped, toLong throws NumberFormatException if what is left is not a number.
        ChatBaseViewModel.CHAT_INPUT_SPECIAL_ITEM.findAll(inputText).forEach { mr ->
            val itemToSend = mr.value.replace("<coupon>", "")
                .replace("</coupon>", "")
                .toLong()
            // A tag whose id has no match in itemsToSend stays as plain text with no image.
            val couponToSend = itemsToSend.find { it.itemId == itemToSend }
            couponToSend?.run {
                insertImageSpan(spannedText, this, mr.value)
            }
        }

        messageInput.setText(spannedText)
        messageInput.setSelection(kotlin.math.min(initialCaret, inputText.length))
    }

    /**
     * The span covers the first occurrence of the tag text, so the tag characters are still in the
     * field but are drawn as the image.
     */
    private fun insertImageSpan(spanned: SpannableString, chatCouponItem: ChatMessageBaseItem, itemId: String) {
        val stringText = spanned.toString()
        val start = stringText.indexOf(itemId)
        val end = start + itemId.length
        val drawable: Drawable = renderItemToDrawable(chatCouponItem)
        // The rendered view is scaled to 85% of its natural size. Example: a 200x100 bitmap gets
        // bounds of 170x85.
        drawable.setBounds(
            0,
            0,
            (drawable.intrinsicWidth * 0.85).toInt(),
            (drawable.intrinsicHeight * 0.85).toInt()
        )
        spanned.setSpan(ImageSpan(drawable), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    /**
     * Unlike setSendButtonEnabled, this leaves the alpha as it is.
     */
    override fun setInputIcon(@DrawableRes iconRes: Int, clickable: Boolean) {
        sendMessageIv.setImageResource(iconRes)
        sendMessageIv.isEnabled = clickable
        sendMessageIv.isClickable = clickable
        sendMessageIv.isFocusable = clickable
    }

    /**
     * Blocking focus stops typing and the keyboard but keeps the view clickable, so the login
     * click listener from setInputClickableForLogin can still fire.
     */
    override fun setInputEnabled(isEnabled: Boolean) {
        messageInput.isFocusable = isEnabled
        messageInput.isFocusableInTouchMode = isEnabled
    }

    override fun setInputEmptyState(@StringRes textRes: Int) {
        messageInput.hint = getString(textRes)
    }

    override fun setSendButtonEnabled(clickable: Boolean) {
        sendMessageIv.isEnabled = clickable
        sendMessageIv.isClickable = clickable
        sendMessageIv.isFocusable = clickable
        sendMessageIv.alpha = if (clickable) ENABLED_ALPHA else DISABLED_ALPHA
    }

    /**
     * While set, a tap on the input opens the login sheet instead of acting as a normal edit.
     * Passing false removes the listener.
     */
    override fun setInputClickableForLogin(isClickable: Boolean) {
        if (isClickable) {
            messageInput.setOnClickListener {
                LoginBottomDialogFragment.getInstance(
                    titleRes = R.string.login_to_send_chat_message
                ).show(parentFragmentManager, null)
            }
        } else {
            messageInput.setOnClickListener(null)
        }
    }

    /**
     * The layout is enabled only while refreshing, so the user cannot start a pull-to-refresh; the
     * spinner shows only when the presenter asks for it.
     */
    override fun setRefreshing(isRefreshing: Boolean) {
        swipeChatLayout.isEnabled = isRefreshing
        swipeChatLayout.isRefreshing = isRefreshing
    }

    /**
     * The list and the listeners are set up here, after the view exists, because they touch the
     * abstract views and the presenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupChatList()
        initListeners()
    }

    /**
     * Reads the event id once. Bundle.getLong gives 0 when the key is missing. Any other value
     * clears all arguments, so a later call gets 0. With no arguments the result is null and
     * nothing is cleared.
     */
    override fun getLiveEventId(): Long? {
        return arguments?.getLong(IntentConstants.EVENT_ID)
            .also {
                if (it != 0L) arguments?.clear()
            }
    }

    override fun showEventDetails(eventId: Long) {
        communicationListener(
            FragmentAction.SHOW_EVENT_DETAILS,
            BundleBuilder()
                .putLong(IntentConstants.EVENT_ID, eventId)
                .build()
        )
    }

    /**
     * The game id is added only when it is known, so the receiver must treat GAME_ID as optional.
     */
    override fun showLiveEventDetails(eventId: Long, gameId: Long?) {
        communicationListener(
            FragmentAction.SHOW_LIVE_EVENT_DETAILS,
            BundleBuilder().putLong(IntentConstants.EVENT_ID, eventId).apply {
                gameId?.let { this.putLong(IntentConstants.GAME_ID, it) }
            }.build()
        )
    }

    override fun displayCouponDetails(couponId: Long, userName: String) {
        communicationListener(
            FragmentAction.SHOW_COUPON_DETAILS,
            BundleBuilder()
                .putLong(IntentConstants.COUPON_ID, couponId)
                .putString(IntentConstants.USER_NAME, userName)
                .build()
        )
    }

    override fun openUrlRedirection(url: String) {
        communicationListener(
            FragmentAction.OPEN_URL,
            BundleBuilder()
                .putString(IntentConstants.REDIRECTION_URL, url)
                .build()
        )
    }

    /**
     * Shown as a long red Snackbar on the fragment's root view; requireView throws if the view is
     * already gone.
     */
    override fun showSendMessageError() {
        Snackbar.make(
            requireView(),
            R.string.chat_send_message_error,
            Snackbar.LENGTH_LONG
        ).setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.red))
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white_font))
            .show()
    }

    /**
     * The dialog is dismissed before the report is sent, so the report runs even though the dialog
     * is closed.
     */
    fun showReportDialog(messageId: String) {
        val context = requireContext()
        val d = MaterialDialog(context)
        d.title(res = R.string.chat_report_message)
        d.message(res = R.string.chat_report_message_dialog_content)
        d.positiveButton(res = R.string.chat_report_message_dialog_yes) {
            d.dismiss()
            presenter.reportMessage(messageId)
        }
        d.negativeButton(res = R.string.chat_report_message_dialog_no) {
            d.dismiss()
        }
        d.show()
    }

    override fun showLoginBottomDialogToReactToMessage() {
        LoginBottomDialogFragment.getInstance(
            titleRes = R.string.login_to_react_to_message
        ).show(parentFragmentManager, null)
    }

    /**
     * The previous count and the last visible position are read before the items are replaced. The
     * list follows new messages only if the user was at the last item. Example: 20 items with
     * position 19 visible scrolls down; position 12 visible shows the new-messages label instead.
     * On an empty list, NO_POSITION (-1) equals 0 - 1, so it scrolls.
     */
    override fun displayMessages(items: List<ChatBaseItem>) {
        val previousItemCount = chatAdapter.itemCount
        val layoutManager = (chatRv.layoutManager as LinearLayoutManager)
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        chatAdapter.setChatItems(items)

        if (lastVisibleItemPosition == previousItemCount - 1) {
            chatRv.scrollToBottom(resources.getDimension(R.dimen.margin_medium).toInt())
        } else {
            setVisibilityOfNewMessagesInfo(true)
        }
    }

    /**
     * Keeps the same message on screen after older items are added above it by shifting the first
     * fully visible position by the growth in item count. Example: position 3 visible, 30 items
     * growing to 50, scrolls to 23 with zero offset.
     */
    override fun displayMessagesWithSamePosition(items: List<ChatBaseItem>) {
        val previousItemCount = chatAdapter.itemCount
        val layoutManager = (chatRv.layoutManager as LinearLayoutManager)
        val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()

        chatAdapter.setChatItems(items)
        val newPositionInListToScroll =
            firstVisibleItemPosition + (chatAdapter.itemCount - previousItemCount); //add proper way to calculate position of first loaded messages
        (chatRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(newPositionInListToScroll, 0)
    }

    /**
     * Replaces the items with no scrolling and no new-messages label, for changes to messages
     * already shown.
     */
    override fun updateMessagesList(items: List<ChatBaseItem>) {
        chatAdapter.setChatItems(items)
    }

    override fun setShareCouponsButtonVisibility(isVisible: Boolean) {
        shareCouponsIv.setVisibleGone(isVisible)
    }

    /**
     * The picked coupons go straight to the presenter through the sheet's callback.
     */
    override fun showCouponsToShareSelectionView() {
        val fragment = ShareCouponsFragment()
        fragment.onCouponsSelected = presenter::handleViewWasOpenedFromOtherCoupon
        fragment.show(parentFragmentManager, null)
    }

    override fun scrollToBottom() {
        chatRv.smoothScrollToPosition(chatAdapter.itemCount - 1)
    }

    /**
     * Fades the label in or out over VISIBILITY_ANIMATION_DURATION.
     */
    override fun setVisibilityOfNewMessagesInfo(visibility: Boolean) {
        chatNewMessagesTv.setVisibleInvisibleWithAnimation(
            visible = visibility,
            duration = VISIBILITY_ANIMATION_DURATION
        )
    }

    /**
     * The offer content is always set; the banner is only minimized here and never expanded.
     */
    override fun setSpecialOfferInfo(specialOffer: ChatSpecialOffer, isCollapsed: Boolean) {
        chatSpecialOffer?.setSpecialOffer(specialOffer)
        if (isCollapsed) chatSpecialOffer?.minimize()
    }

    /**
     * Returning false lets the touch go on to the RecyclerView, so scrolling still works while the
     * keyboard is hidden.
     */
    private fun setupChatList() {
        chatRv.adapter = chatAdapter
        chatRv.setOnTouchListener { _, _ ->
            KeyboardUtil.hideKeyboard(activity)
            false
        }
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the banner
        // is not minimized on scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            chatRv.setOnScrollChangeListener { _, _, _, _, oldScrollY: Int ->
                if (oldScrollY > 0) {
                    chatSpecialOffer?.minimize()
                }
            }
        }
        // Item clicks, long clicks and binds go to the presenter. The replies click is handled
        // here because it only navigates.
        chatAdapter.setOnCouponClicked(presenter::couponRedirectionClicked)
        chatAdapter.setOnEventClicked(presenter::onEventClicked)
        chatAdapter.setOnBindViewHolderListener(presenter::onItemVisible)
        chatAdapter.setOnUrlClicked(presenter::onUrlClicked)
        chatAdapter.setOnItemLongClicked(presenter::onChatBaseItemLongClicked)
        chatAdapter.setOnResponsesClicked(::onResponseMessageClicked)
    }

    /**
     * Messages with no fullMessageId do nothing when their replies are tapped.
     */
    protected fun onResponseMessageClicked(chatBaseItem: ChatMessageBaseItem) {
        chatBaseItem.fullMessageId?.let { messageId ->
            communicationListener(
                FragmentAction.SHOW_CHAT_REPLIES,
                BundleBuilder().putString(IntentConstants.MESSAGE_ID, messageId).build()
            )
        }
    }

    /**
     * The text is read and sent before the field is cleared; in the other order an empty string
     * would be sent.
     */
    private fun initListeners() {
        sendMessageIv.setOnClickListener {
            presenter.sendMessage(messageInput.text.toString())
            messageInput.text.clear()
            hideKeyboard()
        }
        messageInput.addTextChangedListener(presenter::onMessageTextChanged)
        // Returning true uses up the touch, so any touch on the label scrolls the list to the
        // bottom.
        chatNewMessagesTv.setOnTouchListener { _, _ ->
            scrollToBottom()
            true
        }
        shareCouponsIv.setOnClickListener {
            presenter.onShareCouponsClicked()
        }

        // Banner links use the same OPEN_URL navigation as openUrlRedirection.
        chatSpecialOffer?.setOpenUrlListener { url ->
            communicationListener(
                FragmentAction.OPEN_URL,
                BundleBuilder().putString(IntentConstants.REDIRECTION_URL, url).build()
            )
        }
        chatSpecialOffer?.setOnCloseClickListener(presenter::onSpecialOfferClosed)
    }

    /**
     * If no view has focus there is no window token to hide from, so it returns early.
     */
    private fun hideKeyboard() {
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocus = requireActivity().currentFocus ?: return
        inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
    }

    /**
     * Makes an off-screen copy of the message layout. A one-item adapter creates and binds a view
     * holder, with chatLayout passed only as the parent for inflation. The view is then measured
     * and laid out at its natural size and drawn into an ARGB_8888 bitmap.
     */
    private fun renderItemToDrawable(chatItem: ChatMessageBaseItem): Drawable {
        val userMessagesAdapter = UserMessagesAdapter(
            isNotificationAboutFailedMessageNeeded = false
        )

        userMessagesAdapter.setItems(listOf(chatItem))

        val viewHolder = userMessagesAdapter.onCreateViewHolder(
            chatLayout,
            chatItem.itemViewType.layout
        )
        userMessagesAdapter.onBindViewHolder(viewHolder, 0)

        val wrapViewHolder = viewHolder.itemView

        // UNSPECIFIED is a spec with no limit, so the view takes the size its content wants.
        wrapViewHolder.measure(
            UNSPECIFIED,
            UNSPECIFIED
        )

        val bitmap = Bitmap.createBitmap(
            wrapViewHolder.measuredWidth,
            wrapViewHolder.measuredHeight,
            Bitmap.Config.ARGB_8888
        )

        // Layout must come after measure; without it the view would draw with zero bounds.
        wrapViewHolder.layout(0, 0, wrapViewHolder.measuredWidth, wrapViewHolder.measuredHeight)
        wrapViewHolder.draw(Canvas(bitmap))

        return BitmapDrawable(wrapViewHolder.resources, bitmap)
    }
}
