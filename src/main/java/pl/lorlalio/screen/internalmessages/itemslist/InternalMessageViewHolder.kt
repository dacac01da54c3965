/*
 * Binds one InternalMessageItem to a list row. It sets the title, the formatted date and the
 * category icon, and sends row taps to a caller-supplied callback with the message id. The isBold
 * flag drives both the title style and the icon tint.
 */
package pl.lorlalio.screen.internalmessages.itemslist

import android.graphics.PorterDuff
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import pl.lorlalio.R
import pl.lorlalio.common.extension.formatDayMonthYear
import pl.lorlalio.databinding.CellInternalMessageBinding

class InternalMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = CellInternalMessageBinding.bind(itemView)

    fun bind(item: InternalMessageItem, onItemClickListener: (Long) -> Unit) {
        with(binding) {
            titleTv.text = item.title
            dateTv.text = item.date.formatDayMonthYear()
            messageIconIv.setImageResource(item.icon)

            // Both styles are set explicitly because a recycled row still carries the previous
            // item's appearance.
            TextViewCompat.setTextAppearance(
                titleTv,
                if (item.isBold) {
                    R.style.TextBold
                } else R.style.TextRegular
            )
        }

        // The listener is replaced on every bind, so a recycled row reports the id of its current
        // item.
        itemView.setOnClickListener {
            dispatchItemClick(onItemClickListener, item, it)
        }

        binding.messageIconIv.setColorFilter(ContextCompat.getColor(itemView.context, if (item.isBold) R.color.orange else R.color.cloudy_blue_two), PorterDuff.Mode.SRC_IN)
    }

    private fun dispatchItemClick(onItemClickListener: (Long) -> Unit, item: InternalMessageItem, view: View) {
        onItemClickListener(item.id)
    }
}
