/*
 * Inflates one banner row, loads the banner image with Glide (centre-cropped, rounded corners) and
 * reports taps as the banner's redirection URL. bind stores the banner it was given, so a tap
 * always reports the URL of the banner most recently bound to this reused holder.
 */
package pl.lorlalio.screen.banners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import pl.lorlalio.R
import pl.lorlalio.communication.model.banner.Banner
import pl.lorlalio.databinding.ItemBannerHomeBinding

class BannerItemViewHolder(
    val parent: ViewGroup,
    private var itemClickListener: (String?) -> Unit = NoOpUrlListener
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_banner_home, parent, false)
) {

    val binding: ItemBannerHomeBinding = ItemBannerHomeBinding.bind(itemView)

    private var currentBanner: Banner? = null

    /**
     * The corner radius is the margin_small dimension in pixels, read once when the holder is
     * created.
     */
    private val cornerRadius = parent.context.resources.getDimensionPixelSize(R.dimen.margin_small)

    private fun handleClick(it: View) {
        itemClickListener(currentBanner?.redirectionUrL)
    }

    fun bind(item: Banner) {
        currentBanner = item
        // Glide is given the application context, so the image load is not tied to an activity's
        // lifecycle.
        Glide.with(itemView.context.applicationContext)
            .load(item.imageUrL)
            .centerCrop()
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(cornerRadius)
                )
            )
            .into(binding.bannerIv)
        binding.bannerIv.setOnClickListener {
            handleClick(it)
        }
    }

    /**
     * This default listener ignores taps, so the holder works even when no listener is passed.
     */
    private object NoOpUrlListener : (String?) -> Unit {
        override fun invoke(url: String?) {
        }
    }
}
