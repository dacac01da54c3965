/*
 * Screen contract driven by BetBuilderPresenter: HTML loading, mixed-event error prompt, coupon
 * opening.
 */
package pl.lorlalio.screen.common.dialogs.betbuilder

import pl.lorlalio.base.BaseMVPView

interface BetBuilderView : BaseMVPView {
	fun loadHtmlContent(html: String)
	fun displayEventMixedError(onReplaceItemsClicked: () -> Unit)
	fun openCoupon()
}
