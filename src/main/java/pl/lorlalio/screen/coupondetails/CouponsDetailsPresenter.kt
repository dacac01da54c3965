/*
 * Drives the coupon details screen: it loads a transaction by id, may fetch a cashout offer for
 * it, and pushes the assembled section list to the view, while also handling copying its events
 * into the current coupon, sharing, clipboard copy and cashout payout. Request results and coupon
 * errors are kept in CouponsDetailsViewModel, so onAttachView can replay them through
 * handleViewModelState when a view attaches. Network calls run on IO schedulers and their
 * disposables are stored in view model fields. onCouponInfoFetched must run first, because every
 * request reads viewModel.transactionId.
 */
package pl.lorlalio.screen.coupondetails

import com.google.gson.JsonSyntaxException
import java.time.ZonedDateTime
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.analytics.events.cashout.CashoutPayoutErrorAnalyticsEvent
import pl.lorlalio.communication.analytics.events.cashout.CashoutPayoutSuccessAnalyticsEvent
import pl.lorlalio.communication.analytics.events.cashout.CashoutPayoutTapAnalyticsService
import pl.lorlalio.communication.analytics.events.coupon.CouponShareConfirmAnalyticsEvent
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.model.Cashout
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.CouponStatus
import pl.lorlalio.communication.model.Transaction
import pl.lorlalio.communication.model.exceptions.CashoutChangedException
import pl.lorlalio.communication.model.exceptions.ForbetCommunicationException
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.screen.chat.inititems.CouponToSendItem

class CouponsDetailsPresenter(
		var communicationService: CommunicationService,
		var persistenceStore: PersistenceStore,
		val resourcesProvider: ResourcesProvider,
		private val analyticsService: AnalyticsService,
		val couponProvider: CouponProvider,
		val eventsBroadcaster: EventsBroadcaster
) : BaseMVPPresenter<CouponsDetailsView>() {

	private val viewModel: CouponsDetailsViewModel = CouponsDetailsViewModel(resourcesProvider)

	/**
	 * Only events that are not finished are copied. The coupon is saved and ACTION_COUPON_CHANGED
	 * is broadcast even when the list is empty, in which case the view reports failure instead of
	 * success.
	 */
	private fun addItemsToCouponAndSave(coupon: Coupon) {
		val couponItems = viewModel.transaction?.transactionDetails
				?.filter { !it.isEventFinished() }
				?.map { it.toCouponItem() }
				?: listOf()

		coupon.addItemsToCoupon(couponItems)
		couponProvider.saveCoupon(coupon)
		eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)

		if (couponItems.isEmpty()) {
			view?.showCopyCouponFailedInfo()
		} else {
			view?.showCopyCouponSucceedInfo()
		}
	}

	private fun onCashoutFetched(cashout: Cashout) {
		viewModel.cashout = cashout
		showCouponDetails()
	}

	/**
	 * The stored error is cleared first, so the next handleViewModelState does not show it again.
	 * Unparsable JSON and a server code of 500 both count as "coupon not found". Other
	 * communication errors show their own message, and any other throwable shows the generic text.
	 */
	private fun handleCouponError(throwable: Throwable) {
		viewModel.getCouponError = null

		when (throwable) {
			is JsonSyntaxException -> view?.showCouponNotFoundError()
			is ForbetCommunicationException -> {
				if (throwable.code == 500) {
					view?.showCouponNotFoundError()
				} else {
					view?.showErrorDialog(throwable.message!!)
				}
			}
			else -> view?.showErrorDialog(resourcesProvider.getString(R.string.common_error_unknown_with_code))
		}
		view?.hideLoading()
	}

	private fun onTransactionFetched(transaction: Transaction) {
		viewModel.transaction = transaction

		// The cashout offer is fetched only when the transaction allows it and the screen was
		// opened with cashout visible. Otherwise the details are shown at once, without a cashout.
		if (transaction.isCashoutable && viewModel.isCashoutVisible) {
			requestCashout()
		} else {
			showCouponDetails()
		}
	}

	/**
	 * A loaded transaction takes priority over a stored error. A new request starts only when
	 * neither exists and no request is running.
	 */
	private fun handleViewModelState() {
		if (viewModel.isCouponRequestInProgress()) {
			view?.showLoading()
		} else {
			view?.hideLoading()
		}
		val transaction = viewModel.transaction
		val couponError = viewModel.getCouponError

		when {
			transaction != null -> onTransactionFetched(transaction)
			couponError != null -> handleCouponError(couponError)
			!viewModel.isCouponRequestInProgress() -> requestCoupon()
		}
	}

	/**
	 * CashoutChangedException hands both amounts to the view. Any other error has its message
	 * formatted into the generic cashout error text.
	 */
	private fun handleCashoutError(throwable: Throwable) {
		analyticsService.logEvent(CashoutPayoutErrorAnalyticsEvent())
		view?.hideProceedCashoutView()

		when (throwable) {
			is CashoutChangedException -> view?.cashoutChangedError(throwable.oldCashout, throwable.newCashout)
			else -> view?.showErrorDialog(resourcesProvider.getString(R.string.cashout_unknown_error).format(throwable.message))
		}
	}

	private fun handleCashoutSuccess() {
		analyticsService.logEvent(CashoutPayoutSuccessAnalyticsEvent())
		view?.hideProceedCashoutView()
		view?.showCashoutCompletedFragment()
	}

	/**
	 * A failed cashout offer fetch shows no error: the cashout is cleared and the details are
	 * displayed without it.
	 */
	private fun handleCashoutRequestError(throwable: Throwable) {
		viewModel.cashout = null
		showCouponDetails()
	}

	/**
	 * The first lambda shows the error right away. The second stores it as getCouponError, which
	 * handleViewModelState handles on a later attach.
	 */
	private fun handleCouponRequestError(throwable: Throwable) {
		runWithViewAttached(
				{ handleCouponError(throwable) },
				{ viewModel.getCouponError = throwable }
		)
	}

	/**
	 * Requires viewModel.cashout to be non-null, since its amount is asserted with !!. It is
	 * reached only from cashoutPayoutClicked when countDownRequired is true.
	 */
	private fun prepareCashoutCountdown() {
		// the payout is requested whether the countdown preparation succeeds or fails
		val disposable = communicationService.prepareCashoutCountdown(viewModel.transactionId, viewModel.cashout?.amount!!)
				.compose(RxTransformers.applyCompletableIoSchedulers())
				.subscribe(
						{ cashoutPayout() },
						{ cashoutPayout() }
				)

		viewModel.prepareCashoutCountdownRequest = disposable
	}

	private fun cashoutPayout() {
		val disposable = communicationService.cashoutPayout(viewModel.transactionId, viewModel.cashout?.amount!!)
				.compose(RxTransformers.applyCompletableIoSchedulers())
				.subscribe(
						{ handleCashoutSuccess() },
						{ handleCashoutError(it) }
				)

		viewModel.cashoutRequest = disposable
	}

	private fun requestCoupon() {
		view?.showLoading()

		// requestCashout stores its cashout fetch in this same getCouponRequest field.
		viewModel.getCouponRequest = communicationService.getCoupon(viewModel.transactionId)
				.compose(RxTransformers.applySingleIoSchedulers())
				.subscribe(
						{ onTransactionFetched(it) },
						{ handleCouponRequestError(it) }
				)
	}

	/**
	 * Returns early while a cashout is in progress, so a repeated tap starts no new request. A
	 * countdown is prepared before payout only when the loaded cashout requires it. A null cashout
	 * goes straight to cashoutPayout.
	 */
	fun cashoutPayoutClicked() {
		if (viewModel.isCashoutInProgress()) {
			return
		}

		view?.showProceedCashoutView()
		analyticsService.logEvent(CashoutPayoutTapAnalyticsService())

		if (viewModel.cashout?.countDownRequired == true) {
			prepareCashoutCountdown()
		} else {
			cashoutPayout()
		}
	}

	/**
	 * When the current coupon is empty, the items are added directly, and an empty list then
	 * yields failure info. A coupon that already holds items makes the view ask first, through
	 * showCopyCouponDialog.
	 */
	fun copyCouponItems() {
		val couponItems = viewModel.transaction?.transactionDetails
				?.filter { !it.isEventFinished() }
				?.map { it.toCouponItem() }
				?: listOf()

		when {
			couponProvider.currentCoupon.isEmpty -> addItemsToCouponAndSave(couponProvider.currentCoupon)
			couponItems.isEmpty() -> view?.showCopyCouponFailedInfo()
			else -> view?.showCopyCouponDialog(couponItems)
		}
	}

	fun copyCouponNumberToChat() {
		val transaction = viewModel.transaction

		if (transaction != null) {
			view?.showChatWithCouponId(CouponToSendItem(transaction.transactionId, CouponStatus.fromTransaction(transaction), transaction.stake, transaction.possibleOrConfirmedReturn))
		}
	}

	/**
	 * Copies are throttled to one per 3 seconds. A tap 2 seconds after the last copy is ignored;
	 * one at exactly 3 seconds passes, because the limit is then no longer after now.
	 */
	fun onCopyCouponNumberClicked() {
		val previousCopyTime = viewModel.lastCopiedCouponTime
		val limit = previousCopyTime?.plusSeconds(3)

		if (limit?.isAfter(ZonedDateTime.now()) == true) {
			return
		}

		viewModel.lastCopiedCouponTime = ZonedDateTime.now()

		view?.showQuickInfo(resourcesProvider.getString(R.string.copy_coupon_number_success_message))
		view?.copyCouponNumberToClipboard(viewModel.transaction!!.transactionId.toString())
	}

	/**
	 * Sets the id, user name and cashout flag before requesting, since requestCoupon uses
	 * transactionId and onTransactionFetched reads isCashoutVisible.
	 */
	fun onCouponInfoFetched(couponId: Long, userName: String, isCashoutVisible: Boolean) {
		viewModel.transactionId = couponId
		viewModel.userName = userName
		viewModel.isCashoutVisible = isCashoutVisible

		requestCoupon()
	}

	fun onEventClicked(eventId: Long, isLive: Boolean) {
		if (isLive) {
			view?.showLiveEventDetails(eventId)
		} else {
			view?.showEventDetails(eventId)
		}
	}

	fun onShareClick() {
		analyticsService.logEvent(CouponShareConfirmAnalyticsEvent())

		// Requires a loaded transaction, because it is asserted with !!.
		view?.shareCoupon(viewModel.transaction!!.transactionId)
	}

	fun requestCashout() {
		view?.showLoading()

		viewModel.getCouponRequest = communicationService.getMaximumCashout(viewModel.transactionId)
				.compose(RxTransformers.applySingleIoSchedulers())
				.subscribe(
						{ onCashoutFetched(it) },
						{ handleCashoutRequestError(it) }
				)
	}

	/**
	 * Used both with and without a loaded cashout. The view model builds the section list, share
	 * buttons included, from whatever it currently holds.
	 */
	fun showCouponDetails() {
		view?.hideLoading()
		view?.displayCouponDetails(viewModel.createCouponDetailsItemListWithShareButtons())
	}

	/**
	 * Replays any stored request outcome, then reads the user's currency code into the view model.
	 */
	override fun onAttachView(view: CouponsDetailsView) {
		super.onAttachView(view)

		handleViewModelState()

		viewModel.currency = persistenceStore.userCurrencyCode
	}

	companion object
}
