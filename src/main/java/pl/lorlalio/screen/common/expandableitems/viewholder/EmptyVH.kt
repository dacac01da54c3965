/*
 * Bare view holder for a cell that needs no binding; it only wraps the view.
 */
package pl.lorlalio.screen.common.expandableitems.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyVH(itemView: View) : RecyclerView.ViewHolder(itemView)
