/*
 * Displays the account list footer: version info, an optional ticking session countdown and an
 * optional logout button. Each call to bind first cancels any pending countdown tick, then starts
 * a new one only when the item carries an expiry time. The countdown runs as a self-repeating
 * loop: dateCounterRunnable calls updateCountdown, which posts the same runnable again one second
 * later.
 */
package pl.lorlalio.screen.account.useraccount.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.time.ZonedDateTime
import pl.lorlalio.R
import pl.lorlalio.common.extension.countdownOnlyTime
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.databinding.CellUserAccountFooterBinding
import pl.lorlalio.screen.account.useraccount.items.AccountFooterItem

class AccountFooterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(parent.inflate(R.layout.cell_user_account_footer)) {
    val binding = CellUserAccountFooterBinding.bind(itemView)

    /**
     * Starts at the creation time. It is replaced only by a non-null expiry from an item, so it
     * keeps the last expiry shown.
     */
    private var sessionExpiredTime: ZonedDateTime? = ZonedDateTime.now()

    fun bind(item: AccountFooterItem, logoutListener: () -> Unit) {
        binding.versionNameTv.text = itemView.context.getString(R.string.app_version_info, "2.9.75", 2975)
        (listOf(binding.sessionTimeTitleTv, binding.sessionTimeValueTv)).forEach { view -> view.setVisibleGone(item.sessionExpiredZonedDateTime != null) }
        // Without this, a recycled holder bound again would run two loops at once. removeCallbacks
        // matches pending posts by reference, so it relies on the single shared runnable.
        itemView.removeCallbacks(dateCounterRunnable)
        item.sessionExpiredZonedDateTime?.let {
            sessionExpiredTime = it
            // Runs the first tick synchronously so the value appears at once. When the expiry is
            // null the loop stays stopped.
            dateCounterRunnable.run()
        }
        binding.logoutButton.setOnClickListener { onLogoutClick(logoutListener, it) }
        binding.logoutButton.setVisibleGone(item.isLogoutButtonVisible)
    }

    private fun onLogoutClick(logoutListener: () -> Unit, view: View) {
        logoutListener.invoke()
    }


    // Refreshes the session countdown and schedules itself again one second later
    private fun updateCountdown() {
        binding.sessionTimeValueTv.text = String.format(itemView.context.getString(R.string.second_formatter), sessionExpiredTime?.countdownOnlyTime())
        // The loop never stops by itself. Only the removeCallbacks in the next bind ends it.
        itemView.postDelayed(dateCounterRunnable, 1000)
    }

    /**
     * A single Runnable instance, reused for every scheduling.
     */
    val dateCounterRunnable: Runnable = Runnable {
            updateCountdown()
        }

    companion object
}
