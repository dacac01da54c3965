/*
 * Wraps a row view for a RecyclerView list and binds no data to it.
 */
package pl.lorlalio.screen.coupondetails.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CouponAcceptBookmakerChangesVH(itemView: View) : RecyclerView.ViewHolder(itemView)
