/*
 * Feeds a list of session rows and date headers to a RecyclerView through the loading-aware base
 * adapter, which asks this class for the normal rows' count, type, holder and binding.
 */
package pl.lorlalio.screen.sessionhistory

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.common.customview.recycler.LoadingRecyclerViewAdapter
import pl.lorlalio.screen.sessionhistory.items.SessionListBaseItem
import pl.lorlalio.screen.sessionhistory.items.dateheader.SessionDateHeaderItem
import pl.lorlalio.screen.sessionhistory.items.dateheader.SessionDateViewHolder
import pl.lorlalio.screen.sessionhistory.items.session.SessionItem
import pl.lorlalio.screen.sessionhistory.items.session.SessionViewHolder

class SessionHistoryAdapter : LoadingRecyclerViewAdapter<RecyclerView.ViewHolder>() {

    var sessionItems: List<SessionListBaseItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override val normalItemCount get() = sessionItems.size

    override fun getNormalItemViewType(position: Int): Int {
        // The item's own viewType picks the holder in onCreateNormalViewHolder, so each item class
        // must report the VIEW_TYPE that matches its holder.
        return sessionItems[position].viewType
    }

    override fun onBindNormalViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on that pairing. A mismatched item would throw ClassCastException, and a
        // holder of any other class is left unbound.
        when (holder) {
            is SessionViewHolder -> holder.bind(sessionItems[position] as SessionItem)
            is SessionDateViewHolder -> holder.bind(sessionItems[position] as SessionDateHeaderItem)
        }
    }

    override fun onCreateNormalViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        SessionItem.VIEW_TYPE -> SessionViewHolder(parent)
        SessionDateHeaderItem.VIEW_TYPE -> SessionDateViewHolder(parent)
        else -> error("Invalid view type")
    }
}
