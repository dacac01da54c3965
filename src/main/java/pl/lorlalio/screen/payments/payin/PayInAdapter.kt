/*
 * Shows PayInItem rows in a RecyclerView, inflating cell_provider for each row and giving every
 * new holder the current click callback. Replacing the list redraws all rows.
 */
package pl.lorlalio.screen.payments.payin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.screen.payments.payin.items.PayInItem
import pl.lorlalio.screen.payments.payin.items.PayInViewHolder

class PayInAdapter : RecyclerView.Adapter<PayInViewHolder>() {

    var paymentMethodList: List<PayInItem> = emptyList()
        set(value) {
            field = value
            // Every row is rebound, because no diff against the old list is computed.
            notifyDataSetChanged()
        }

    /**
     * Only onCreateViewHolder reads this, so set it before rows are created. Holders built earlier
     * keep the lambda they were given.
     */
    var providerClickedListener: (Int) -> Unit = {}

    override fun getItemCount(): Int {
        return paymentMethodList.size
    }

    override fun onBindViewHolder(
        holder: PayInViewHolder,
        position: Int
    ) {
        holder.bind(paymentMethodList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PayInViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PayInViewHolder(
            inflater.inflate(R.layout.cell_provider, parent, false),
            providerClickedListener
        )
    }
}
