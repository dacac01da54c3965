/*
 * Backs a RecyclerView list of account options, a title, a footer and account banners, all held as
 * OptionBaseItem. Each item's viewType picks the holder built in onCreateViewHolder, and
 * onBindViewHolder then casts the item to the class that holder expects. Clicks are passed to the
 * screen through the listener properties, which start as no-op lambdas and can be replaced at any
 * time.
 */
package pl.lorlalio.screen.account.useraccount

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.communication.model.DarkModeState
import pl.lorlalio.screen.account.useraccount.items.AccountFooterItem
import pl.lorlalio.screen.account.useraccount.items.OptionBaseItem
import pl.lorlalio.screen.account.useraccount.items.OptionDarkModeItem
import pl.lorlalio.screen.account.useraccount.items.OptionItem
import pl.lorlalio.screen.account.useraccount.items.OptionItemWithCounter
import pl.lorlalio.screen.account.useraccount.items.OptionSwitchItem
import pl.lorlalio.screen.account.useraccount.items.OptionTitleItem
import pl.lorlalio.screen.account.useraccount.items.TemporaryAccountItem
import pl.lorlalio.screen.account.useraccount.items.TransferHistoryOptionItem
import pl.lorlalio.screen.account.useraccount.viewholders.AccountFooterViewHolder
import pl.lorlalio.screen.account.useraccount.viewholders.OptionDarkModeViewHolder
import pl.lorlalio.screen.account.useraccount.viewholders.OptionSwitchViewHolder
import pl.lorlalio.screen.account.useraccount.viewholders.OptionTitleViewHolder
import pl.lorlalio.screen.account.useraccount.viewholders.OptionViewHolder
import pl.lorlalio.screen.account.useraccount.viewholders.OptionWithCounterViewHolder
import pl.lorlalio.screen.account.useraccount.viewholders.TemporaryAccountViewHolder
import pl.lorlalio.screen.account.useraccount.viewholders.TransferHistoryOptionViewHolder
import pl.lorlalio.screen.account.useraccount.viewholders.UploadAdditionalDocumentsViewHolder

class UserAccountAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * An item's runtime class must match the holder its viewType maps to, or the cast in
     * onBindViewHolder fails.
     */
    var items: List<OptionBaseItem> = emptyList()
        set(value) {
            // The field is assigned before notifying, so the redraw reads the new list.
            field = value
            // Every visible row is rebound with no diffing, so even one changed item redraws the
            // whole list.
            notifyDataSetChanged()
        }

    /**
     * Shared by plain options, counter options and transfer history rows, which all report an
     * OptionItem.EventType.
     */
    var onOptionClickedListener: (OptionItem.EventType) -> Unit = { }

    var onSwitchOptionClickedListener: (OptionSwitchItem.EventType, Boolean) -> Unit = { _, _ -> }

    var onLogoutClickedListner: () -> Unit = { }

    var onDarkModeClickListener: (DarkModeState) -> Unit = { }

    var onVerifyAccountClickListener: () -> Unit = { }

    var onUploadAdditionalDocumentsListener: () -> Unit = { }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    /**
     * The holder's class, not the item, picks the branch. A mismatched item throws
     * ClassCastException, and a holder of any other class is left unbound. Listeners are read here
     * on every bind, so reassigning one takes effect the next time a row is bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is OptionTitleViewHolder -> holder.bind(items[position] as OptionTitleItem)
        is OptionViewHolder -> holder.bind(
            item = items[position] as OptionItem,
            onClickListener = onOptionClickedListener
        )
        is AccountFooterViewHolder -> holder.bind(
            item = items[position] as AccountFooterItem,
            logoutListener = onLogoutClickedListner
        )
        is OptionSwitchViewHolder -> holder.bind(
            item = items[position] as OptionSwitchItem,
            onClickListener = onSwitchOptionClickedListener
        )
        is OptionWithCounterViewHolder -> holder.bind(
            item = items[position] as OptionItemWithCounter,
            onClickListener = onOptionClickedListener
        )
        is OptionDarkModeViewHolder -> holder.bind(
            item = items[position] as OptionDarkModeItem,
            onClickListener = onDarkModeClickListener
        )
        is TemporaryAccountViewHolder -> holder.bind(items[position] as TemporaryAccountItem)
        is UploadAdditionalDocumentsViewHolder -> holder.bind(onUploadAdditionalDocumentsListener)
        is TransferHistoryOptionViewHolder -> holder.bind(
            isCancelPaymentAvailable = (items[position] as TransferHistoryOptionItem).isCancelPaymentAvailable,
            onClickListener = onOptionClickedListener
        )
        else -> Unit
    }

    // View type ids match the values returned by OptionBaseItem.viewType
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        51234 -> OptionViewHolder(parent)
        // Only this holder gets its listener at construction. Replacing
        // onVerifyAccountClickListener later does not reach holders that already exist.
        6231 -> TemporaryAccountViewHolder(parent, onVerifyAccountClickListener)
        2935 -> AccountFooterViewHolder(parent)
        1932 -> OptionTitleViewHolder(parent)
        718 -> OptionSwitchViewHolder(parent)
        1526 -> OptionWithCounterViewHolder(parent)
        1241703 -> OptionDarkModeViewHolder(parent)
        // Its bind takes only the listener and never reads the item at this position.
        512541 -> UploadAdditionalDocumentsViewHolder(parent)
        // Its bind receives only the isCancelPaymentAvailable flag from the item, with the shared
        // option listener.
        18751 -> TransferHistoryOptionViewHolder(parent)
        else -> error("Invalid view type")
    }
}
