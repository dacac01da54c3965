/*
 * A FrameLayout compound view that inflates the toolbar layout into itself, applies optional XML
 * attributes for title, left icon, logo and background, and forwards taps to caller-supplied
 * callbacks. Taps on the account icon, user status, search and settings all go to one Int
 * callback, carrying a code from ForbetToolbarAction, while the left action and the logo each have
 * a no-argument callback. Each constructor must inflate the binding before it applies attributes
 * or wires listeners, because both steps read binding. Logo and title take turns through
 * setLogoVisibility: setting a title hides the logo and search icons, and setting a logo shows
 * them and hides the title.
 */
package pl.lorlalio.common.customview.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.lorlalio.R
import pl.lorlalio.common.extension.getCurrencyString
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.extension.setVisibleInvisible
import pl.lorlalio.common.provider.ViewAnimationProvider
import pl.lorlalio.communication.model.UserInfo
import pl.lorlalio.databinding.ViewToolbarLayoutBinding

class ForbetToolbar : FrameLayout {

    /**
     * Without an AttributeSet there is nothing to parse, so only inflation and listener wiring
     * run.
     */
    constructor(context: Context) : super(context) {
        initBinding()
        setupListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
        attrs?.let(::applyAttributes)
        setupListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initBinding()
        attrs?.let(::applyAttributes)
        setupListeners()
    }

    companion object {
        const val ANIMATION_DURATION = 300L
    }

    /**
     * The defaults are no-ops, so a tap before any callback is registered does nothing.
     */
    private var actionListener: (Int) -> Unit = {}
    private var leftActionListener: () -> Unit = {}
    var logoClickListener: () -> Unit = {}
    private lateinit var binding: ViewToolbarLayoutBinding
    /**
     * Assigned in setupListeners, which every constructor calls, so fadeIn and fadeOut have a
     * provider once the view is constructed.
     */
    lateinit var titleViewAnimationProvider: ViewAnimationProvider

    /**
     * Reads and writes the same field as setRightActionListener, so whichever of the two is called
     * last decides the callback.
     */
    var toolbarActionListener: (Int) -> Unit
        get() = actionListener
        set(value) {
            actionListener = value
        }

    private fun applyAttributes(attrs: AttributeSet) {
        // defStyleAttr and defStyleRes are passed as 0, so only the XML attributes and theme
        // values apply. The finally block recycles the typed array even if a lookup throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ForbetToolbar, 0, 0).apply {
            try {
                // The title is applied before the logo, so when a layout sets both, setLogo runs
                // last and the logo stays visible while the title is hidden.
                getString(R.styleable.ForbetToolbar_toolbar_title)?.let(::setTitle)
                getDrawable(R.styleable.ForbetToolbar_toolbar_leftIcon)?.let {
                    binding.leftActionIconIv.setImageDrawable(getDrawable(R.styleable.ForbetToolbar_toolbar_leftIcon))
                    binding.leftActionContainer.visibility = View.VISIBLE
                }
                getDrawable(R.styleable.ForbetToolbar_toolbar_logo)?.let(::setLogo)
                getDrawable(R.styleable.ForbetToolbar_toolbar_background)?.let {
                    // Only the inner content container gets this background, not the FrameLayout
                    // itself.
                    binding.contentContainer.background = getDrawable(R.styleable.ForbetToolbar_toolbar_background)
                }
            } finally {
                recycle()
            }
        }
    }

    private fun initBinding() {
        // attachToRoot is true, so the inflated layout is added as a child of this view.
        binding = ViewToolbarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setupListeners() {
        binding.leftActionContainer.setOnClickListener(::onLeftActionClick)
        binding.userStatusContainer.setOnClickListener(::onUserStatusClick)
        binding.accountIv.setOnClickListener(::onAccountClick)
        binding.searchIv.setOnClickListener(::onSearchClick)
        binding.settingsIv.setOnClickListener(::onSettingsClick)

        binding.titleTv.apply {
            // Inside apply, this is titleTv, so the provider animates the title text.
            titleViewAnimationProvider = ViewAnimationProvider(this)
        }
    }

    fun hideAccountIcon() {
        binding.accountIv.visibility = View.GONE
    }

    fun hideLeftIcon() {
        binding.leftActionContainer.visibility = View.GONE
    }

    fun hideToolbarText() {
        binding.titleTv.visibility = View.GONE
    }

    fun fadeInToolbarText() {
        titleViewAnimationProvider.fadeIn()
    }

    fun fadeOutToolbarText() {
        titleViewAnimationProvider.fadeOut()
    }

    fun setBadge(badge: Int) {
        binding.badgeTv.setVisibleGone(badge > 0)
        // The text is written even when the badge is hidden, so a 0 still writes "0".
        binding.badgeTv.text = "$badge"
    }

    fun setLeftAction(listener: () -> Unit) {
        leftActionListener = listener
    }

    fun setLeftIconRes(@DrawableRes res: Int) {
        binding.leftActionIconIv.setImageResource(res)
        binding.leftActionContainer.visibility = View.VISIBLE
    }

    fun setLogo(drawable: Drawable?) {
        binding.logoIv.setImageDrawable(drawable)
        setLogoVisibility(true)
        binding.logoIv.setOnClickListener(::onLogoClick)
        // The logo's width is capped at the drawable's own intrinsic width.
        drawable?.intrinsicWidth?.let { binding.logoIv.maxWidth = it }
    }

    /**
     * true shows the logo and search icons and hides the title. false does the reverse.
     */
    fun setLogoVisibility(isVisible: Boolean) {
        binding.logoIv.setVisibleGone(isVisible)
        binding.searchIv.setVisibleGone(isVisible)
        binding.titleTv.setVisibleGone(!isVisible)
    }

    fun setNewMessagesBadge(badge: Int) {
        // The message badge uses setVisibleInvisible rather than setVisibleGone, unlike setBadge.
        binding.newMessagesBadgeTv.setVisibleInvisible(badge > 0)
        binding.newMessagesBadgeTv.text = "$badge"
    }

    fun setRightActionListener(actionListener: (Int) -> Unit) {
        this.actionListener = actionListener
    }

    fun setSettingsVisibility(isVisible: Boolean) {
        binding.hideUserInfoView.setVisibleGone(isVisible)
        binding.settingsIv.setVisibleGone(isVisible)
    }

    fun setTitle(text: String) {
        binding.titleTv.text = text
        setLogoVisibility(false)
    }

    /**
     * With null user info, both badges are hidden and the status container is hidden too. With
     * user info, the balance is formatted from its amount and currency code.
     */
    fun setUserInfoInToolbar(userInfo: UserInfo?) {
        userInfo?.let {
            binding.userAccountBalanceTv.text = resources.getCurrencyString(it.balance, it.currencyCode)
            binding.temporaryAccountBadge.setVisibleGone(it.isTemporaryAccount())
        } ?: run {
            binding.newMessagesBadgeTv.setVisibleGone(false)
            binding.temporaryAccountBadge.setVisibleGone(false)
        }

        binding.userStatusContainer.setVisibleGone(hasUserInfo(userInfo))
    }

    private fun onLeftActionClick(@Suppress("UNUSED_PARAMETER") view: View) {
        leftActionListener()
    }

    private fun onUserStatusClick(@Suppress("UNUSED_PARAMETER") view: View) {
        actionListener(ForbetToolbarAction.OPEN_USER_ACCOUNT_VIEW)
    }

    private fun onLogoClick(@Suppress("UNUSED_PARAMETER") view: View) {
        logoClickListener()
    }

    private fun onAccountClick(@Suppress("UNUSED_PARAMETER") view: View) {
        actionListener(ForbetToolbarAction.OPEN_USER_ACCOUNT_VIEW)
    }

    private fun onSearchClick(@Suppress("UNUSED_PARAMETER") view: View) {
        actionListener(ForbetToolbarAction.SHOW_SEARCH_FRAGMENT)
    }

    private fun onSettingsClick(@Suppress("UNUSED_PARAMETER") view: View) {
        actionListener(ForbetToolbarAction.OPEN_SETTING_FRAGMENT)
    }

    private fun hasUserInfo(userInfo: UserInfo?): Boolean = userInfo != null

    fun getSpecialInfoContainer(): FrameLayout = binding.specialInfoContainer

    fun getTitleTv(): TextView = binding.titleTv

    /**
     * Reads the count back from the badge text, and returns null when that text isn't an integer.
     */
    fun getInternalMessagesCounter(): Int? = binding.newMessagesBadgeTv.text.toString().toIntOrNull()

    /**
     * Resolves the string resource, then uses the String overload, so it also hides the logo.
     */
    fun setTitle(@StringRes textRes: Int) = setTitle(resources.getString(textRes))
}
