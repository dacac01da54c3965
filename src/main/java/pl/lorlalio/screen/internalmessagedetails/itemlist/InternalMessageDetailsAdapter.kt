/*
 * Shows the parts of one message as rows. getItemViewType reads each item's itemViewType, and
 * onCreateViewHolder maps it to one of four holders. Every holder is bound through the shared base
 * bind method. Only the HTML content holder and the button holder get callbacks; the header and
 * date holders are display only.
 */
package pl.lorlalio.screen.internalmessagedetails.itemlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.screen.internalmessagedetails.itemlist.itemmodels.InternalMessageDetailsButton
import pl.lorlalio.screen.internalmessagedetails.itemlist.itemmodels.InternalMessageDetailsDate
import pl.lorlalio.screen.internalmessagedetails.itemlist.itemmodels.InternalMessageDetailsHeader
import pl.lorlalio.screen.internalmessagedetails.itemlist.itemmodels.InternalMessageDetailsHtmlContent
import pl.lorlalio.screen.internalmessagedetails.itemlist.itemmodels.InternalMessageDetailsItem

/**
 * Rows of one internal message: header, HTML content, optional button and dates, each picked by
 * the item's itemViewType. The listeners are read at event time, so they may be set after the
 * holders exist.
 */
class InternalMessageDetailsAdapter : RecyclerView.Adapter<InternalMessageDetailsBaseViewHolder>() {

    /**
     * Public and replaceable. The holders call these through wrapping lambdas and never receive
     * the fields themselves.
     */
    var onButtonClicked: () -> Unit = {}
    var onHtmlContentLoadingFinished: () -> Unit = {}
    var onUrlClicked: (String) -> Unit = {}

    /**
     * Starts empty, so no rows are shown until setItems is called.
     */
    private var items: List<InternalMessageDetailsItem> = emptyList()

    fun setItems(items: List<InternalMessageDetailsItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Must be one of the four VIEW_TYPE constants handled below. Any other value throws
     * IllegalStateException when the row's holder is created.
     */
    override fun getItemViewType(position: Int): Int = items[position].itemViewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InternalMessageDetailsBaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            InternalMessageDetailsHeader.VIEW_TYPE -> InternalMessageDetailsHeaderViewHolder(
                inflater.inflate(R.layout.cell_internal_message_details_header, parent, false)
            )
            // Two callbacks go in: one for when the HTML finishes loading and one for links tapped
            // inside the content.
            InternalMessageDetailsHtmlContent.VIEW_TYPE -> InternalMessageDetailsHtmlContentViewHolder(
                inflater.inflate(R.layout.cell_internal_message_details_html_content, parent, false),
                onHtmlContentLoadingFinished = { onHtmlContentLoadingFinished() },
                onUrlClicked = { onUrlClicked(it) }
            )
            InternalMessageDetailsButton.VIEW_TYPE -> InternalMessageDetailsButtonViewHolder(
                inflater.inflate(R.layout.cell_internal_message_check_button, parent, false)
            ) { onButtonClicked() }
            InternalMessageDetailsDate.VIEW_TYPE -> InternalMessageDetailsDateViewHolder(
                inflater.inflate(R.layout.cell_internal_message_details_date, parent, false)
            )
            else -> throw IllegalStateException("Wrong view type")
        }
    }

    override fun onBindViewHolder(holder: InternalMessageDetailsBaseViewHolder, position: Int) {
        // The same call works for every row type; the holder's own bind decides what to do with
        // the item.
        holder.bind(items[position])
    }
}
