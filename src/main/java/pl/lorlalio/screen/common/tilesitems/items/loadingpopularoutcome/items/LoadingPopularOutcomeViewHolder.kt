/*
 * Holds one loading outcome row inflated from cell_popular_outcome_loading, exposes the parent as
 * a property, and binds nothing.
 */
package pl.lorlalio.screen.common.tilesitems.items.loadingpopularoutcome.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate

class LoadingPopularOutcomeViewHolder(val parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.cell_popular_outcome_loading))
