/*
 * Holds the warning row, shown as inflated without per-item binding.
 */
package pl.lorlalio.screen.account.limits.items.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AcceptLimitsWarningViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView)
