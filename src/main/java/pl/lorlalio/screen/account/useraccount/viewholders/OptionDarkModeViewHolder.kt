/*
 * Binds a three-way dark mode selector. The button checked in the toggle group reflects the item's
 * state, and each button reports its fixed DarkModeState to the caller's callback. Clicks never
 * change the checked state here, so the caller must rebind with a new item for the selection to
 * update.
 */
package pl.lorlalio.screen.account.useraccount.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.communication.model.DarkModeState
import pl.lorlalio.databinding.CellUserAccountDarkmodeOptionBinding
import pl.lorlalio.screen.account.useraccount.items.OptionDarkModeItem

class OptionDarkModeViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(parent.inflate(R.layout.cell_user_account_darkmode_option)) {
    val binding = CellUserAccountDarkmodeOptionBinding.bind(itemView)

    fun bind(item: OptionDarkModeItem, onClickListener: ((DarkModeState) -> Unit)) {
        checkState(item.state)
        bindClickListeners(onClickListener)
    }

    /**
     * Listeners are replaced on every bind, so a recycled holder always reports to the latest
     * callback instead of a stale one.
     */
    private fun bindClickListeners(onClickListener: (DarkModeState) -> Unit) {
        binding.darkModeOn.setOnClickListener { onDarkModeOnClick(onClickListener, it) }
        binding.darkModeAuto.setOnClickListener { onDarkModeAutoClick(onClickListener, it) }
        binding.darkModeOff.setOnClickListener { onDarkModeOffClick(onClickListener, it) }
    }

    private fun onDarkModeOnClick(onClickListener: (DarkModeState) -> Unit, view: View) {
        onClickListener.invoke(DarkModeState.ON)
    }

    private fun onDarkModeAutoClick(onClickListener: (DarkModeState) -> Unit, view: View) {
        onClickListener.invoke(DarkModeState.AUTO)
    }

    private fun onDarkModeOffClick(onClickListener: (DarkModeState) -> Unit, view: View) {
        onClickListener.invoke(DarkModeState.OFF)
    }

    /**
     * The when covers all three states with no else branch, so a new enum value must be mapped
     * here to compile. For example, AUTO checks the darkModeAuto button.
     */
    private fun checkState(state: DarkModeState) {
        binding.toggleGroup.check(when (state) {
            DarkModeState.ON -> { R.id.darkModeOn }
            DarkModeState.OFF -> { R.id.darkModeOff }
            DarkModeState.AUTO -> { R.id.darkModeAuto }
        })
    }
}
