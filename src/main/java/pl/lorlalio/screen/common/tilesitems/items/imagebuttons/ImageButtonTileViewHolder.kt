/*
 * Inflates the image-button tile cell and fills up to two image slots from the tile item's menu
 * entries. Each picture is loaded with Glide, center-cropped and then corner-rounded. Tapping a
 * loaded image passes its menu entry to the callback given at construction.
 */
package pl.lorlalio.screen.common.tilesitems.items.imagebuttons

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import pl.lorlalio.R
import pl.lorlalio.communication.model.menu.MenuItem
import pl.lorlalio.databinding.CellImageButtonTileBinding

class ImageButtonTileViewHolder(
    val parent: ViewGroup,
    private var onMenuUrlClicked: (MenuItem) -> Unit = {}
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.cell_image_button_tile, parent, false)
) {
    val binding: CellImageButtonTileBinding = CellImageButtonTileBinding.bind(itemView)
    // Corner radius in pixels, read once from a dimension resource and reused for every image
    // load.
    private val cornerRadius: Int = parent.context.resources.getDimensionPixelSize(R.dimen.margin_small)

    private fun loadImage(image: String, view: ImageView, onImageClick: () -> Unit) {
        Glide.with(binding.root.context)
            .load(image)
            .centerCrop()
            .apply(RequestOptions.bitmapTransform(RoundedCorners(cornerRadius)))
            .into(view)
        view.setOnClickListener {
            onImageClick()
        }
    }

    fun bind(item: ImageButtonsTileItem) {
        // Slots are filled by position, so entries past the second are ignored. A missing entry or
        // a null image skips that slot, leaving its view and click listener untouched.
        item.images.getOrNull(0)?.image?.let { image ->
            loadImage(image, binding.firstImageIV, {onMenuUrlClicked(item.images[0])})
        }
        item.images.getOrNull(1)?.image?.let { image ->
            loadImage(image, binding.secondImageImageIV, {onMenuUrlClicked(item.images[1])})
        }
    }
}
