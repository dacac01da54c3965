package pl.lorlalio.screen.common.tilesitems.items.banner

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.customview.ifiniteviewpager.InfiniteViewPagerAdapter
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.communication.model.banner.Banner
import pl.lorlalio.databinding.ItemBannerContainerHomeBinding
import pl.lorlalio.screen.banners.BannerItemViewHolder

/**
 * The home banner carousel: the banners of a BannerItem in an endless pager. A tap reports the
 * tapped banner's redirection URL.
 */
class BannerViewHolder(
    parent: ViewGroup,
    private val bannersUrlClickListener: (String?) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_banner_container_home)) {

    val binding = ItemBannerContainerHomeBinding.bind(itemView)

    fun bind(item: BannerItem) {
        // A new adapter each bind, since the adapter decides once from its list whether to wrap
        // around.
        binding.bannersIVP.setAdapter(BannersPagerAdapter(item.banners, bannersUrlClickListener))
    }

    private class BannersPagerAdapter(
        private val banners: List<Banner>,
        private val bannersUrlClickListener: (String?) -> Unit
    ) : InfiniteViewPagerAdapter<Banner>(banners) {

        override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View =
            BannerItemViewHolder(container, bannersUrlClickListener).let { holder ->
                holder.itemView.also { it.tag = holder }
            }

        override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
            (convertView.tag as BannerItemViewHolder).bind(banners[listPosition])
        }
    }
}
