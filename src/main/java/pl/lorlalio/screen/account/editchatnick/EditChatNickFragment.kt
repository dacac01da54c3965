/*
 * Screen for editing the user's chat nickname: typing, save, reset and regulations-link taps are
 * forwarded to EditChatNickPresenter, and the presenter pushes state back through the
 * EditChatNickView methods. The two injected services go straight into the presenter, so injection
 * has to run before providePresenter reads them. The typed binding is captured as a side effect of
 * inflation, and listeners are attached in onViewCreated once the views exist. Validity, profile
 * data, blocked state and save outcomes all arrive as view calls, and the fragment keeps no
 * nickname state of its own.
 */
package pl.lorlalio.screen.account.editchatnick

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.common.extension.getChatUserAvatar
import pl.lorlalio.common.utils.CustomTabsUtils
import pl.lorlalio.common.utils.KeyboardUtil
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.model.chat.ChatUser
import pl.lorlalio.communication.network.ChatCommunicationService
import pl.lorlalio.databinding.FragmentEditProfileNickBinding
import pl.lorlalio.di.ComponentsProvider

class EditChatNickFragment : BaseMVPFragment<EditChatNickPresenter, EditChatNickView>(), EditChatNickView {

    /**
     * Both services are filled by initInjects and only handed on to the presenter.
     */
    @Inject
    lateinit var chatCommunicationService: ChatCommunicationService

    @Inject
    lateinit var communicationService: CommunicationService

    /**
     * Set inside initBiding; being lateinit, reading it before inflation throws.
     */
    lateinit var binding: FragmentEditProfileNickBinding

    /**
     * Returns the inflated binding to the base class and, through apply, also keeps the typed
     * reference in binding.
     */
    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding = FragmentEditProfileNickBinding.inflate(
        layoutInflater
    ).apply {
        binding = this
    }

    override

    fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    /**
     * Reads both lateinit services, so it depends on initInjects having run first.
     */
    override

    fun providePresenter() = EditChatNickPresenter(communicationService, chatCommunicationService)


    override

    fun getToolbarName(): String? = resources.getString(R.string.edit_chat_nick_title)

    /**
     * Called from onViewCreated, so every view in binding already exists when listeners are
     * attached.
     */
    fun initListeners() {
        binding.saveNicknameButton.setOnClickListener(::onSaveNicknameClick)
        binding.inputFieldEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Sends the whole current text on every change, so typing "abc" after "ab" sends
            // "abc"; a null text becomes the string "null" through toString.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onNicknameChanged(text.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.chatRegulationsTv.setOnClickListener(::onChatRegulationsClick)
        binding.resetNickButton.setOnClickListener(::onResetNicknameClick)
    }

    override

    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    override

    /**
     * Save is enabled and a tick is shown only for a valid nick; an invalid nick passes null,
     * which removes the drawable.
     */
    fun setNickValid(isValid: Boolean) {
        binding.saveNicknameButton.isEnabled = isValid
        // Arguments are start, top, end, bottom, so the tick sits at the end of the input field.
        binding.inputFieldEt.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            validationIcon(isValid),
            null
        )
    }

    private fun validationIcon(isValid: Boolean) =
        if (isValid) ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick) else null

    override

    /**
     * TYPE_NULL stops the field from taking keyboard input, and the warning frame explains why
     * save is disabled.
     */
    fun showDataForBlockedUser() {
        binding.noPermissionsWarningFrame.visibility = View.VISIBLE
        binding.inputFieldEt.inputType = InputType.TYPE_NULL
        binding.saveNicknameButton.isEnabled = false
        binding.saveNicknameButton.isEnabled = false
    }

    override

    fun showMyProfileData(user: ChatUser) {
        binding.apply {
            userNameTv.text = user.userName
            // If the listeners are already attached, this setText fires the TextWatcher, so the
            // presenter also receives the loaded nickname through onNicknameChanged.
            inputFieldEt.setText(user.userName)
            // When isDefaultNick is null the reset button keeps its current state; otherwise reset
            // is allowed only for a non-default nick.
            user.isDefaultNick?.let {
                resetNickButton.isEnabled = !it
                resetNickButton.isClickable = !it
            }
            // The avatar is drawn from the nickname and the user's colors; getDimension gives
            // pixels as a float, which toInt truncates.
            userAvatarIv.setImageDrawable(
                getChatUserAvatar(
                    requireContext(),
                    user.userName,
                    user.backgroundColor,
                    user.textColor,
                    requireContext().resources.getDimension(R.dimen.text_size_medium).toInt()
                )
            )
        }
    }

    override

    /**
     * The expression body returns hideKeyboard's result, and also shows the long green snackbar
     * right after the keyboard is hidden.
     */
    fun showSetNicknameSucceedInfo() = KeyboardUtil.hideKeyboard(requireActivity()).also {
        Snackbar
            .make(requireView(), R.string.edit_chat_nick_success_info, Snackbar.LENGTH_LONG)
            .setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.green))
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white_font))
            .show()
    }

    override

    /**
     * Same flow as the success message, with the duplicate-nick text on a red background.
     */
    fun showSetNicknameDuplicateErrorInfo() = KeyboardUtil.hideKeyboard(requireActivity()).also {
        Snackbar
            .make(requireView(), R.string.edit_chat_nick_duplicate_error, Snackbar.LENGTH_LONG)
            .setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.red))
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white_font))
            .show()
    }

    /**
     * The View parameter matches the click listener signature, so the function reference can be
     * passed to setOnClickListener.
     */
    private fun onSaveNicknameClick(view: View) {
        presenter.saveNickname()
    }

    /**
     * The URL comes from a string resource and opens in a custom tab rather than inside this
     * screen.
     */
    private fun onChatRegulationsClick(view: View) = CustomTabsUtils.openUrlInCustomTabs(
        requireContext(),
        resources.getString(R.string.edit_chat_nick_chat_regulations_url)
    )

    /**
     * Only forwards the tap, leaving the reset itself to the presenter.
     */
    private fun onResetNicknameClick(view: View) {
        presenter.resetNickname()
    }
}
