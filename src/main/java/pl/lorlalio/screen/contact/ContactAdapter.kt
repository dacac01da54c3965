/*
 * Cells read the public contactItems list when counting and binding. ContactVH is an inner class,
 * so each click reads the adapter's current onEmailClickListener.
 */
package pl.lorlalio.screen.contact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.databinding.CellContactBinding

/**
 * Grid of department cells (title and email). Replacing contactItems needs a notify call; a click
 * on a cell hands its email to the listener.
 */
class ContactAdapter : RecyclerView.Adapter<ContactAdapter.ContactVH>() {

    var contactItems: List<ContactItem> = emptyList()

    private var onEmailClickListener: (String) -> Unit = {}

    fun setOnEmailClickListener(listener: (String) -> Unit) {
        onEmailClickListener = listener
    }

    override fun getItemCount() = contactItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactVH =
        ContactVH(CellContactBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ContactVH, position: Int) {
        holder.bind(contactItems[position])
    }

    /**
     * Inner, so the click handler sees whatever listener was set last, even one set after binding.
     */
    inner class ContactVH(private val binding: CellContactBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ContactItem) {
            binding.contactTitleTv.text = item.title
            binding.contactEmailTv.text = item.email
            // Reassigned on every bind, so a recycled cell hands over the email of the item it now
            // shows.
            itemView.setOnClickListener { onEmailClickListener(item.email) }
        }
    }
}
