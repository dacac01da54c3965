/*
 * Tab view for one top menu entry: it inflates its own layout and shows a MenuItem's name as its
 * label.
 */
package pl.lorlalio.screen.popularoffer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import pl.lorlalio.communication.model.menu.MenuItem
import pl.lorlalio.databinding.ViewTopMenuItemBinding

class TopMenuItemView : ConstraintLayout {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Runs after the superclass constructor, so context is set; the inflated views attach directly
     * to this layout.
     */
    private val binding = ViewTopMenuItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Copies only the item's name; calling again replaces the label.
     */
    fun setTopMenuTabItem(item: MenuItem) {

        with(binding) {
            tabText.text = item.name
        }
    }
}
