/*
 * Turns each incoming JSON string into a BetBuilderMessage and adds the bet builder selection to
 * the coupon through CouponProvider. If the coupon already holds a virtual event item, the view
 * shows a mixed-event error instead. Adding happens only if the view runs the callback it was
 * given, which clears the coupon first. Each add logs analytics when an item comes back,
 * broadcasts a coupon change and opens the coupon. On attach, the view gets HTML from the init
 * data's model.
 */
package pl.lorlalio.screen.common.dialogs.betbuilder

import android.util.Log
import com.google.gson.Gson
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.analytics.events.fireproduct.AddEventToCouponEvent
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.model.BetBuilderMessage

class BetBuilderPresenter(
        private val initData: BetBuilderInitData?,
        val gson: Gson,
        val couponProvider: CouponProvider,
        val eventsBroadcaster: EventsBroadcaster,
        val analyticsService: AnalyticsService
) : BaseMVPPresenter<BetBuilderView>() {

	fun onMessageReceived(message: String) {
		try {
			val betBuilderMessage = gson.fromJson(message, BetBuilderMessage::class.java)

			// The callback given to displayEventMixedError clears and adds only when the view
			// invokes it, so nothing changes until the user confirms.
			couponProvider.updateCoupon { coupon ->
				if (coupon.containsVirtualEventItem()) {
					view?.displayEventMixedError {
						coupon.clear()
						addBetBuilderToCoupon(initData, betBuilderMessage)
					}
				} else {
					addBetBuilderToCoupon(initData, betBuilderMessage)
				}
			}
		} catch (exception: Exception) {
			// JSON parse or coupon update failures are swallowed and logged at info level, with an
			// empty text when the exception has no message.
			Log.i("Message exception", exception.message ?: "")
		}
	}

	private fun addBetBuilderToCoupon(initData: BetBuilderInitData?, betBuilderMessage: BetBuilderMessage) {
		couponProvider.updateCoupon { coupon ->
			coupon.handleAddItemToCoupon(this.initData, betBuilderMessage)?.let {
				analyticsService.logEvent(AddEventToCouponEvent(it))
			}
		}

		// The broadcast and openCoupon run even when no item was returned above.
		eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)
		view?.openCoupon()
	}

	override fun onAttachView(view: BetBuilderView) {
		super.onAttachView(view)

		// No HTML is loaded when either the init data or its bet builder model is null.
		initData?.betBuilderModel?.let { betBuilderModel ->
			view.loadHtmlContent(betBuilderModel.getHTML())
		}
	}

}
