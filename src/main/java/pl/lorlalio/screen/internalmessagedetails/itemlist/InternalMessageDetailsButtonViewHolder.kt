/*
 * Renders a button item as a text view whose click calls the holder's no-argument callback, so the
 * listener passes on no item data.
 */
package pl.lorlalio.screen.internalmessagedetails.itemlist

import android.view.View
import android.widget.TextView
import pl.lorlalio.screen.internalmessagedetails.itemlist.itemmodels.InternalMessageDetailsButton
import pl.lorlalio.screen.internalmessagedetails.itemlist.itemmodels.InternalMessageDetailsItem

class InternalMessageDetailsButtonViewHolder(
    itemView: View,
    var onButtonClicked: () -> Unit
) : InternalMessageDetailsBaseViewHolder(itemView) {
    /**
     * If the root view is not a TextView or the item is not a button, bind changes nothing and any
     * earlier listener stays attached.
     */
    override fun bind(item: InternalMessageDetailsItem) {
        (itemView as? TextView)?.let { button ->
            (item as? InternalMessageDetailsButton)?.let { buttonItem ->
                button.text = buttonItem.name
                // Because onButtonClicked is a var read when the click happens, reassigning it
                // after binding still takes effect.
                button.setOnClickListener {
                    onButtonClicked()
                }
            }
        }
    }
}
