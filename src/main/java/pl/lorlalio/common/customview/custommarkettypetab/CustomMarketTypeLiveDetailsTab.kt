/*
 * Shows one market-type tab: its label and a favourite icon whose enabled state marks the item as
 * favourite. A null isFavourite on the item means no favourite icon, so a spacer is shown in its
 * place instead. The item set by setMarketTypeTabItem is kept so that updateFavouriteState can
 * later check it.
 */
package pl.lorlalio.common.customview.custommarkettypetab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.databinding.CellCustomMarketTypeLiveDetailsTabBinding
import pl.lorlalio.screen.liveeventdetails.MarketTypeTabItem

class CustomMarketTypeLiveDetailsTab : ConstraintLayout {
    private val binding = CellCustomMarketTypeLiveDetailsTabBinding.inflate(LayoutInflater.from(context), this, true)
    var marketTypeItem: MarketTypeTabItem? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setMarketTypeTabItem(item: MarketTypeTabItem) {
        binding.tabText.text = item.name.capitalize()
        marketTypeItem = item
        // A null flag maps to disabled here, but the icon is hidden in that case anyway.
        binding.isFavouriteView.isEnabled = item.isFavourite ?: false
        binding.isFavouriteView.setVisibleGone(item.isFavourite != null)
        binding.spaceBetweenIconAndText.setVisibleGone(item.isFavourite == null)
    }

    fun updateFavouriteState(isFavourite: Boolean) {
        // Does nothing before an item is set or when the item has no favourite flag, so a hidden
        // icon is never changed.
        if (marketTypeItem?.isFavourite != null) {
            binding.isFavouriteView.isEnabled = isFavourite
        }
    }
}
