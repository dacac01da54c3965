/*
 * Holds the loading banner row, inflated from item_loading_banner_home into the parent; it has no
 * bind step.
 */
package pl.lorlalio.screen.common.tilesitems.items.loadingbanner

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate

class LoadingBannerViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_loading_banner_home))
