/*
 * One reaction chip that shows a reaction icon, its count and a selected state, inflated either
 * into itself or into a given parent.
 */
package pl.lorlalio.screen.chat.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import pl.lorlalio.communication.model.chat.ChatReactionType
import pl.lorlalio.databinding.ViewChatReactionItemBinding

class ChatReactionItemView @JvmOverloads constructor(
    context: Context, parent: ViewGroup? = null, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * When a parent is given, the layout is attached to that parent instead of to this view, which
     * then has no children of its own.
     */
    private val binding =
        ViewChatReactionItemBinding.inflate(LayoutInflater.from(context), parent ?: this, true)

    fun setReactionAmount(amount: Int) {
        binding.reactionAmountTv.text = amount.toString()
        invalidate()
    }

    fun setReactionSelected(isSelected: Boolean) {
        // The state is set on the inflated root, not on this view, so it is the root's selected
        // state that changes.
        binding.root.isSelected = isSelected
    }

    fun setReactionType(type: ChatReactionType) {
        binding.reactionIv.setImageResource(type.drawableRes)
    }
}
