/*
 * Custom container that inflates the top menu drawer layout into itself.
 */
package pl.lorlalio.screen.popularoffer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import pl.lorlalio.databinding.ViewTopMenuDrawerBinding

class TopMenuDrawerView : ConstraintLayout {

    /**
     * Each constructor ends in the three-argument one, passing null attrs and 0 defStyle when they
     * are absent.
     */
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view.
     */
    private val binding = ViewTopMenuDrawerBinding.inflate(LayoutInflater.from(context), this, true)


}
