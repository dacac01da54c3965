/*
 * Shows a bottom sheet with the six reaction icons plus reply and report actions for a message.
 * getInstance puts the current reaction, the title and the reply flag into the arguments, and the
 * lazy properties read them once the view is set up. Each tap calls one of the three callback
 * fields and then dismisses the sheet. The callbacks are plain fields that default to no-ops, not
 * arguments, so they must be set on the instance that is shown.
 */
package pl.lorlalio.screen.chat.customview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pl.lorlalio.R
import pl.lorlalio.communication.model.chat.ChatReactionType
import pl.lorlalio.databinding.BottomSheetFragmentChatReactionBinding

class ChatReactionBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetFragmentChatReactionBinding

    var onReactionClickListener: (ChatReactionType) -> Unit = {}
    var onReportMessageClickListener: () -> Unit = {}
    var onResponseMessageClickListener: () -> Unit = {}

    /**
     * When the key is absent, this falls back to true and the reply action stays visible.
     */
    private val hasResponseOption: Boolean by lazy {
        requireArguments().getBoolean(HAS_RESPONSE_OPTION, true)
    }

    private val selectedReactionType: ChatReactionType? by lazy {
        // This is null when the message has no reaction yet; then no icon is marked selected.
        requireArguments().getSerializable(SELECTED_REACTION_TYPE) as ChatReactionType?
    }

    private val title: String by lazy { requireArguments().getString(TITLE_KEY)!! }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFragmentChatReactionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * The when is an expression over the enum, so it must be exhaustive: a new ChatReactionType
     * will not compile until it gets an icon here.
     */
    private fun getReactionIcon(reactionType: ChatReactionType) = when (reactionType) {
        ChatReactionType.LOVE -> binding.loveIv
        ChatReactionType.ANGRY -> binding.angryIv
        ChatReactionType.HAHA -> binding.hahaIv
        ChatReactionType.LIKE -> binding.likeIv
        ChatReactionType.SAD -> binding.sadIv
        ChatReactionType.WOW -> binding.wowIv
    }

    private fun initListeners() = with(binding) {
        // Every reaction gets a listener that reports its type and dismisses the sheet. isSelected
        // is true only for the icon that matches the current reaction; for example, with LIKE
        // passed in, likeIv is selected and the other five are cleared.
        ChatReactionType.values().forEach { reactionType ->
            getReactionIcon(reactionType).setOnClickListener {
                onReactionClickListener.invoke(reactionType)
                dismiss()
            }
            getReactionIcon(reactionType).isSelected = (reactionType == selectedReactionType)
        }
        responseTv.setOnClickListener {
            onResponseMessageClickListener()
            dismiss()
        }
        reportTv.setOnClickListener {
            onReportMessageClickListener()
            dismiss()
        }
    }

    private fun setupViews() = binding.apply {
        initListeners()
        titleTv.text = title
        // GONE rather than INVISIBLE, so the hidden reply row takes no space.
        responseTv.visibility = if (hasResponseOption) View.VISIBLE else View.GONE
    }

    companion object {

        private const val SELECTED_REACTION_TYPE = "SELECTED_REACTION_TYPE"
        private const val TITLE_KEY = "TITLE_KEY"
        private const val HAS_RESPONSE_OPTION = "HAS_RESPONSE_OPTION"

        /**
         * Building through this factory matters because the lazy properties call requireArguments,
         * which throws on a fragment with no arguments.
         */
        fun getInstance(
            selectedReactionType: ChatReactionType?,
            title: String,
            hasResponseOption: Boolean
        ) =
            ChatReactionBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(SELECTED_REACTION_TYPE, selectedReactionType)
                    putString(TITLE_KEY, title)
                    putBoolean(HAS_RESPONSE_OPTION, hasResponseOption)
                }
            }
    }
}
