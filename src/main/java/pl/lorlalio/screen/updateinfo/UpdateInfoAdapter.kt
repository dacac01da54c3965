/*
 * Shows update information as a RecyclerView with three kinds of row: version headers, description
 * lines and a download button. getItemViewType takes each item's own updateInfoViewType.
 * onCreateViewHolder maps that number to a layout and holder. onBindViewHolder then casts the item
 * at the position to the type that holder expects. A run of description rows ends at the list end
 * or before a header or download item, and each description bind checks this. The click callback
 * is copied into download holders when they are created, so it must be set before the first one is
 * built.
 */
package pl.lorlalio.screen.updateinfo

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.formatDayMonthYear
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.databinding.CellDownloadUpdateItemBinding
import pl.lorlalio.databinding.CellNewsItemBinding
import pl.lorlalio.databinding.CellNewsVersionBinding
import pl.lorlalio.screen.updateinfo.infoitems.UpdateDescriptionItem
import pl.lorlalio.screen.updateinfo.infoitems.UpdateDownloadItem
import pl.lorlalio.screen.updateinfo.infoitems.UpdateHeaderItem
import pl.lorlalio.screen.updateinfo.infoitems.UpdateInfoItem

/**
 * Both properties are public vars read on every call. A caller that replaces updateItems must
 * notify the adapter itself, because nothing here calls notify.
 */
class UpdateInfoAdapter(
        var updateItems: List<UpdateInfoItem> = emptyList(),
        var updateButtonClickListener: () -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = updateItems.size

    // The numbers matched in onCreateViewHolder come from the items through this value, so an
    // item's updateInfoViewType decides its layout and holder.
    override fun getItemViewType(position: Int): Int = updateItems[position].updateInfoViewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class picks the branch, not the item. This relies on getItemViewType and
        // onCreateViewHolder agreeing; otherwise the cast throws ClassCastException.
        when (holder) {
            is UpdateHeaderVH -> holder.bind(updateItems[position] as UpdateHeaderItem)
            is UpdateDescriptionVH -> holder.bind(updateItems[position] as UpdateDescriptionItem, isLastDetailItem(position))
            is UpdateDownloadVH -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 123675: header view type, 12332998: download button view type
        return when (viewType) {
            123675 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_news_version, parent, false)
                return UpdateHeaderVH(view)
            }
            12332998 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_download_update_item, parent, false)
                // The listener's current value is passed into the holder. Assigning
                // updateButtonClickListener later does not reach holders that already exist.
                return UpdateDownloadVH(view, updateButtonClickListener)
            }
            else -> {
                // Every view type not matched above, including unknown ones, becomes a description
                // row.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_news_item, parent, false)
                return UpdateDescriptionVH(view)
            }
        }
    }

    // A description row is the last of its run when the next item is a header or the download
    // button. For example, [header, desc, desc, download] gives false for position 1 and true for
    // position 2.
    private fun isLastDetailItem(position: Int): Boolean {
        val nextPosition = position + 1
        // The final position returns early, so nextPosition is never read past the end of the
        // list.
        return if (position == updateItems.size - 1) {
            true
        } else {
            updateItems[nextPosition] is UpdateHeaderItem || updateItems[nextPosition] is UpdateDownloadItem
        }
    }

    class UpdateHeaderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: CellNewsVersionBinding = CellNewsVersionBinding.bind(itemView)

        fun bind(item: UpdateHeaderItem) {
            binding.versionNameTv.text = itemView.context.getString(R.string.news_version_label, item.versionName)
            binding.updateDateTv.text = item.updateDate.formatDayMonthYear()
            // The availability label appears only on headers whose update is available.
            binding.updateIsAvailableLabel.setVisibleGone(item.updateIsAvailable)
        }
    }

    class UpdateDescriptionVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: CellNewsItemBinding = CellNewsItemBinding.bind(itemView)

        fun bind(item: UpdateDescriptionItem, isLastDetail: Boolean) {
            // isNew is checked first, so an item flagged both new and attention shows the new
            // label. Attention-only items keep the label's space but hide it. Plain items drop it
            // with GONE.
            binding.newsLabelTv.visibility = when {
                item.isNew -> View.VISIBLE
                item.isAttention -> View.INVISIBLE
                else -> View.GONE
            }
            binding.attentionLabelTv.setVisibleGone(item.isAttention)
            binding.newsDescriptionTv.text = item.description
            // The size is read in pixels and applied as COMPLEX_UNIT_PX, so it is not scaled
            // again. Attention text uses the small size and all other text uses the medium size.
            binding.newsDescriptionTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimensionPixelSize(if (item.isAttention) R.dimen.text_size_small else R.dimen.text_size_medium).toFloat())
        }
    }

    class UpdateDownloadVH(
        itemView: View,
        private var updateButtonClickListener: () -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        val binding: CellDownloadUpdateItemBinding = CellDownloadUpdateItemBinding.bind(itemView)

        fun bind() {
            // The listener is set on each bind and replaces the one left on a reused view.
            binding.downloadUpdateTv.setOnClickListener { onButtonClick(it) }
        }

        /**
         * Runs the callback this holder received when it was constructed.
         */
        private fun onButtonClick(view: View) = with(updateButtonClickListener) { invoke() }
    }
}
