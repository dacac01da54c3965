/*
 * Inflates the session cell and fills its three text views from a SessionItem, with a dash
 * wherever a session has no logout yet.
 */
package pl.lorlalio.screen.sessionhistory.items.session

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pl.lorlalio.R
import pl.lorlalio.common.extension.countdown
import pl.lorlalio.common.extension.formatHourMinuteSecond
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.databinding.CellSessionBinding

class SessionViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.cell_session)) {

    val binding = CellSessionBinding.bind(itemView)

    fun bind(sessionItem: SessionItem) {
        // A session with no logout has no duration, so the dash stands in for it.
        binding.sessionTimeTv.text = sessionItem.sessionTime?.countdown() ?: "-"
        binding.loginTimeTv.text = sessionItem.loginTime.formatHourMinuteSecond()
        binding.logoutTimeTv.text = sessionItem.logoutTime?.formatHourMinuteSecond() ?: "-"
    }
}
