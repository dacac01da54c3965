package pl.lorlalio.common.customview.chatspecialoffer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import kotlin.jvm.JvmOverloads
import pl.lorlalio.communication.model.chat.ChatSpecialOffer
import pl.lorlalio.databinding.ViewChatSpecialOfferBinding

/**
 * The special offer pinned over a chat. Hidden until an offer is set; then it shows the offer's
 * title and content, and minimized only its title. Tapping the title opens the offer's url, the
 * info icon shows or hides the content, and the cancel icon hides the offer for good.
 */
class ChatSpecialOfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewChatSpecialOfferBinding.inflate(LayoutInflater.from(context), this, true)

    private var specialOffer: ChatSpecialOffer? = null

    private var openUrlListener: (url: String) -> Unit = {}

    private var onCloseClickListener: (specialOffer: ChatSpecialOffer) -> Unit = {}

    private val isMinimized: Boolean
        get() = binding.contentTv.visibility != VISIBLE

    init {
        visibility = GONE
        binding.titleTv.setOnClickListener { specialOffer?.let { openUrlListener(it.url) } }
        binding.infoIv.setOnClickListener { if (isMinimized) maximize() else minimize() }
        binding.cancelIv.setOnClickListener {
            visibility = GONE
            specialOffer?.let { onCloseClickListener(it) }
            specialOffer = null
        }
    }

    /**
     * A new offer always shows in full.
     */
    fun setSpecialOffer(specialOffer: ChatSpecialOffer) {
        this.specialOffer = specialOffer
        binding.titleTv.text = specialOffer.title
        binding.contentTv.text = specialOffer.content
        maximize()
        visibility = VISIBLE
    }

    fun minimize() {
        binding.contentTv.visibility = GONE
    }

    private fun maximize() {
        binding.contentTv.visibility = VISIBLE
    }

    fun setOpenUrlListener(listener: (url: String) -> Unit) {
        openUrlListener = listener
    }

    fun setOnCloseClickListener(listener: (specialOffer: ChatSpecialOffer) -> Unit) {
        onCloseClickListener = listener
    }
}
