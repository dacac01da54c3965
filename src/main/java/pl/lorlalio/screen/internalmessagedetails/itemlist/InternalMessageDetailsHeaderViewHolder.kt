/*
 * Binds a header item by setting its title text and loading an optional image with Glide into the
 * image view, which is shown only when an image url is present.
 */
package pl.lorlalio.screen.internalmessagedetails.itemlist

import android.view.View
import com.bumptech.glide.Glide
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.databinding.CellInternalMessageDetailsHeaderBinding
import pl.lorlalio.screen.internalmessagedetails.itemlist.itemmodels.InternalMessageDetailsHeader
import pl.lorlalio.screen.internalmessagedetails.itemlist.itemmodels.InternalMessageDetailsItem

class InternalMessageDetailsHeaderViewHolder(itemView: View) : InternalMessageDetailsBaseViewHolder(itemView) {

    private val binding = CellInternalMessageDetailsHeaderBinding.bind(itemView)

    override fun bind(item: InternalMessageDetailsItem) {
        if (item !is InternalMessageDetailsHeader) return

        // Glide is called whenever the url is non-null, so a blank url is still handed over even
        // though the view is hidden just below.
        item.imageUrl?.let {
            Glide.with(itemView.context).load(it).into(binding.internalMessageIv)
        }
        // Visibility uses isNullOrBlank, so a null, empty or whitespace-only url hides the image
        // view.
        binding.internalMessageIv.setVisibleGone(!item.imageUrl.isNullOrBlank())
        binding.internalMessageTitleTv.text = item.title
    }
}
