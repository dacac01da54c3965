/*
 * Shows the banners followed by one extra trailing cell. getItemCount adds one slot,
 * getItemViewType gives the last slot type -1, and onCreateViewHolder turns -1 into an empty cell.
 * Every other slot becomes a BannerItemViewHolder that gets the adapter's click listener.
 */
package pl.lorlalio.screen.banners

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pl.lorlalio.R
import pl.lorlalio.communication.model.banner.Banner
import pl.lorlalio.screen.common.expandableitems.viewholder.EmptyVH

class BannersOfferAdapter(
    var banners: List<Banner> = emptyList(),
    var itemClickListener: (String?) -> Unit = NoOpItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {}

    override fun getItemCount(): Int {
        // With three banners the count is 4 and position 3 is the trailing cell. With no banners
        // the list still has that one cell.
        return banners.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (itemCount - 1 == position) return -1
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only banner holders are bound, so banners[position] is never read at the trailing
        // position.
        if (holder is BannerItemViewHolder) {
            holder.bind(banners[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == -1) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.cell_empty, parent, false)
            EmptyVH(view)
        } else {
            // Each holder keeps the listener it was built with. Changing itemClickListener later
            // only reaches holders created after the change.
            BannerItemViewHolder(parent, itemClickListener)
        }
    }

    private object NoOpItemClickListener : (String?) -> Unit {
        override fun invoke(url: String?) {
        }
    }
}
