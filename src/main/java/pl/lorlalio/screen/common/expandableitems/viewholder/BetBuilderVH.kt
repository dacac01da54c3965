/*
 * Binds a bet builder cell by filling the description text from string resources with a clickable
 * URL part and forwarding taps on the builder label to the callback the caller passes in.
 */
package pl.lorlalio.screen.common.expandableitems.viewholder

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.utils.createUrlClickableSpannable
import pl.lorlalio.databinding.CellBetbuilderBinding

class BetBuilderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = CellBetbuilderBinding.bind(itemView)

    private fun onBetBuilderClick(
        betBuilderClickListener: () -> Unit,
        view: View,
    ) {
        betBuilderClickListener()
    }

    fun bind(
        betBuilderClickListener: () -> Unit,
    ) {
        // The helper runs inside apply with the SpannableString as receiver, so the string itself
        // becomes the text, not whatever the helper returns.
        binding.betbuilderDescriptionTv.text = SpannableString(itemView.context.getString(R.string.betarchitekt_description)).apply {
            createUrlClickableSpannable(
                itemView.context,
                itemView.context.getString(R.string.betarchitekt_clickable_description),
                itemView.context.getString(R.string.betarchitekt_clickable_url),
            )
        }

        // Clickable spans react to touches only while the TextView has LinkMovementMethod set.
        binding.betbuilderDescriptionTv.movementMethod = LinkMovementMethod.getInstance()

        binding.betbuilderTv.setOnClickListener {
            onBetBuilderClick(betBuilderClickListener, it)
        }
    }
}
