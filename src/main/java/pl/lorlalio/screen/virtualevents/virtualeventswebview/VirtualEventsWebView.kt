/*
 * View contract the presenter drives to load the virtual page and offer found items for copying.
 */
package pl.lorlalio.screen.virtualevents.virtualeventswebview

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.communication.model.CouponItem

interface VirtualEventsWebView : BaseMVPView {
    fun openUrlInWebView(virtualUrl: String)
    fun showCopyingLayout(couponItems: List<CouponItem>)
}
