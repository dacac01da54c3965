package pl.lorlalio.screen.payments.payin.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.lorlalio.databinding.CellProviderBinding

/**
 * Draws one provider row. It loads the logo with Glide, copies the checked flag to the radio
 * button and shows the name. A tap passes only the provider id to the listener, so the owner must
 * update the flags and rebind.
 */
class PayInViewHolder(

    itemView: View,

    val providerClickedListener: ((providerId: Int) -> Unit)

) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bound once per holder and reused for every item the row shows.
     */
    val binding: CellProviderBinding = CellProviderBinding.bind(itemView)

    private fun setClickListener(providerId: Int) {

        itemView.setOnClickListener {

            providerClickedListener.invoke(providerId)
        }
    }

    fun bind(item: PayInItem) {

        with(binding) {

            Glide.with(itemView.context)
                .load(item.paymentsProvider.logo)
                .into(providerIv)

            providerRb.isChecked = item.isChecked
            providerNameTv.text = item.paymentsProvider.providerName
        }

        // Set again on each bind, so a recycled row reports the id of the item it now shows.
        setClickListener(item.paymentsProvider.providerId)
    }
}
