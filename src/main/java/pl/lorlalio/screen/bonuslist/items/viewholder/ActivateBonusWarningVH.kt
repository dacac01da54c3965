/*
 * View holder for the activation warning row, which binds no data.
 */
package pl.lorlalio.screen.bonuslist.items.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ActivateBonusWarningVH(
    itemView: View
) : RecyclerView.ViewHolder(itemView)
