/*
 * Declares the shared parent of the message-details list holders, whose bind accepts any item and
 * narrows its type itself.
 */
package pl.lorlalio.screen.internalmessagedetails.itemlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.screen.internalmessagedetails.itemlist.itemmodels.InternalMessageDetailsItem

abstract class InternalMessageDetailsBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: InternalMessageDetailsItem)
}
