/*
 * Binds the upload additional documents row, so that a tap anywhere in it invokes the caller's
 * callback with no arguments.
 */
package pl.lorlalio.screen.account.useraccount.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.databinding.CellUploadAdditionalDocumentsBinding

class UploadAdditionalDocumentsViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(parent.inflate(R.layout.cell_upload_additional_documents)) {
    val binding = CellUploadAdditionalDocumentsBinding.bind(itemView)

    fun bind(onClickListener: (() -> Unit)) {
        // The listener is replaced on each bind, so a recycled holder calls only the latest
        // callback.
        itemView.setOnClickListener { onDocumentsClick(onClickListener, it) }
    }

    private fun onDocumentsClick(onClickListener: () -> Unit, view: View) {
        onClickListener.invoke()
    }
}
