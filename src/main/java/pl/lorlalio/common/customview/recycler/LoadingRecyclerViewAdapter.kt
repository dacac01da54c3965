/*
 * Base adapter that adds one footer row after the subclass's items and shows a spinner in it while
 * loading is set. Subclasses supply the count, view types, creation and binding for the normal
 * rows. Every bind, footer included, is then reported to an optional listener.
 */
package pl.lorlalio.common.customview.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.databinding.CellLoadingNextPageBinding

abstract class LoadingRecyclerViewAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val LOADING_VIEW_TYPE = -1
    }

    private var loading = false
    private var bindListener: (position: Int) -> Unit = {}

    override fun getItemCount(): Int {
        // The footer row is always present: 10 normal items give 11 rows, and position 10 is the
        // footer.
        return normalItemCount + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) {
            LOADING_VIEW_TYPE

        } else {
            // Subclasses must not return -1 here, or onCreateViewHolder would build a footer for a
            // normal row.
            getNormalItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == LOADING_VIEW_TYPE) {
            val loadingView = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.cell_loading_next_page, parent, false)

            LoadingCellVH(loadingView)

        } else {
            onCreateNormalViewHolder(parent, viewType)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (getItemViewType(position) != LOADING_VIEW_TYPE) {
            // The cast holds because every non-footer type is created by onCreateNormalViewHolder,
            // which returns T.
            onBindNormalViewHolder(holder as T, position)

        } else if (holder is LoadingCellVH) {
            holder.bind(loading)
        }

        notifyBoundListener(holder, position)
    }

    private fun notifyBoundListener(holder: RecyclerView.ViewHolder, position: Int) {
        // Posting to the item view runs the listener after the current bind and layout pass
        // instead of during it.
        holder.itemView.post {
            bindListener.invoke(position)
        }
    }

    fun setLoading(loading: Boolean) {
        // Unchanged values return early so the footer is not rebound for nothing; a real change
        // rebinds only the last row.
        if(this.loading == loading) return
        this.loading = loading
        notifyItemChanged(itemCount - 1)
    }

    fun setOnBindViewHolderListener(onBindViewHolderListener: (position: Int) -> Unit = {}) {
        bindListener = onBindViewHolderListener
    }

    protected abstract val normalItemCount: Int

    protected abstract fun getNormalItemViewType(position: Int): Int

    protected abstract fun onBindNormalViewHolder(holder: T, position: Int)

    protected abstract fun onCreateNormalViewHolder(parent: ViewGroup, viewType: Int): T

    class LoadingCellVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = CellLoadingNextPageBinding.bind(itemView)

        fun bind(isLoading: Boolean) {
            binding.progressBar.setVisibleGone(isLoading)
        }
    }
}
