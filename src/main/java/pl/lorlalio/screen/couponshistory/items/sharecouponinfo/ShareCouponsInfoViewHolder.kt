/*
 * Wraps the row view that the parent's inflate extension builds from the item_share_coupons_info
 * layout; nothing is bound to it afterwards.
 */
package pl.lorlalio.screen.couponshistory.items.sharecouponinfo

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate

class ShareCouponsInfoViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_share_coupons_info))
