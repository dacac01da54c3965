/*
 * Wraps a row inflated from item_popular_offer_loading into the parent; with no bind method, the
 * row always shows its layout as inflated.
 */
package pl.lorlalio.screen.common.tilesitems.items.loadingevettile

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate

class LoadingTileEventViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_popular_offer_loading))
