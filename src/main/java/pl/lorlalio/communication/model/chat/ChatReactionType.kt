/*
 * Lists the supported reactions and pairs each one with its icon and the key that incoming
 * fragment names are matched against. toReactionOption maps each one back to the outgoing option.
 * Declaration order breaks ties when reactions are sorted.
 */
package pl.lorlalio.communication.model.chat

import androidx.annotation.DrawableRes
import pl.lorlalio.R
import pl.lorlalio.type.ReactionOption

enum class ChatReactionType(
    @DrawableRes val drawableRes: Int,
    val reactionKey: String,
) {
    LIKE(R.drawable.ic_like, "like"),
    LOVE(R.drawable.ic_love, "love"),
    HAHA(R.drawable.ic_haha,"haha"),
    WOW(R.drawable.ic_wow, "wow"),
    SAD(R.drawable.ic_sad, "sad"),
    ANGRY(R.drawable.ic_angry, "angry");

    /**
     * The when covers every constant, so a new constant without a branch fails to compile.
     */
    fun toReactionOption(): ReactionOption = when (this) {
        LIKE -> ReactionOption.like
        LOVE -> ReactionOption.love
        HAHA -> ReactionOption.haha
        WOW -> ReactionOption.wow
        SAD -> ReactionOption.sad
        ANGRY -> ReactionOption.angry
    }
}
