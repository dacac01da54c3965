/*
 * Loads the signed-in user's chat profile when the view attaches, then fetches account suspension
 * info. It also sends nickname edits, saves and resets to the chat service. A single
 * EditChatNickViewModel holds the typed nickname, the last loaded ChatUser and the suspension
 * limit, and the validity check reads from it. Each request shows loading first, and after a
 * profile success loading is hidden only by the suspension handlers. The blocked-user state
 * appears on a CHANGE_NICK ban, on any limit other than NONE, or when the suspension request
 * fails.
 */
package pl.lorlalio.screen.account.editchatnick

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.AccountLimit
import pl.lorlalio.communication.model.chat.ChatUser
import pl.lorlalio.communication.model.chat.UserBanType
import pl.lorlalio.communication.model.exceptions.DuplicateNicknameException
import pl.lorlalio.communication.network.ChatCommunicationService

class EditChatNickPresenter(private val communicationService: CommunicationService,
                            private val chatCommunicationService: ChatCommunicationService) : BaseMVPPresenter<EditChatNickView>() {

    private val viewModel = EditChatNickViewModel()

    override fun onAttachView(view: EditChatNickView) {
        super.onAttachView(view)

        // Every attach starts a fresh load, so reattaching a view refetches both the profile and
        // the suspension info.
        loadUserProfile()
    }

    private fun loadUserProfile() {
        view?.showLoading()

        chatCommunicationService.getMyProfile()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe(
                { userModel ->
                    view?.showMyProfileData(userModel)
                    // Resets validity after each load, so the view stays invalid until
                    // onNicknameChanged checks a new entry.
                    view?.setNickValid(false)
                    // Chained only on profile success; hideLoading for this path comes from the
                    // suspension handlers.
                    loadSuspensionInfo()
                    // Stored so isNicknameValid can reject a nickname equal to the current
                    // userName.
                    viewModel.chatUser = userModel
                    // The "== true" check treats a null ban list as not banned.
                    if (userModel.userBans?.any { userban -> userban == UserBanType.CHANGE_NICK } == true) {
                        view?.showDataForBlockedUser()
                    }
                },
                { throwable ->
                    view?.hideLoading()
                    throwable.message?.let { view?.showQuickInfo(it) }
                }
            )
    }

    private fun loadSuspensionInfo() {
        communicationService.getUserSuspensionInfo()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe(
                { accountLimit -> handleSuspensionInfo(accountLimit) },
                { throwable -> handleSuspensionInfoError(throwable) }
            )
    }

    private fun handleSuspensionInfoError(throwable: Throwable) {
        // A failed suspension lookup is treated like an active limit, so the screen stays blocked.
        view?.showDataForBlockedUser()
        view?.hideLoading()
        throwable.message?.let { view?.showErrorDialog(it) }
    }

    private fun handleSuspensionInfo(accountLimit: AccountLimit) {
        view?.hideLoading()
        viewModel.suspensionInfo = accountLimit
        // Any limit other than NONE, including unknown ones, blocks nickname editing.
        if (accountLimit != AccountLimit.NONE) {
            view?.showDataForBlockedUser()
        }
    }

    private fun onNicknameSaved() {
        view?.showSetNicknameSucceedInfo()
        // The reload refreshes the displayed nickname and the stored chatUser used by validation.
        loadUserProfile()
    }

    private fun handleSaveNicknameError(throwable: Throwable) {
        view?.hideLoading()
        // Compared by equality with the DuplicateNicknameException object; only that case reloads
        // the profile, and other errors just show their message.
        if (throwable == DuplicateNicknameException) {
            view?.showSetNicknameDuplicateErrorInfo()
            loadUserProfile()
        } else {
            throwable.message?.let { view?.showQuickInfo(it) }
        }
    }

    private fun handleResetNicknameError(throwable: Throwable) {
        view?.hideLoading()
        throwable.message?.let { view?.showQuickInfo(it) }
    }

    fun onNicknameChanged(nickname: String) {
        viewModel.nickname = nickname
        // For example, "ab" fails the 4 to 30 character rule and gives false, while "nick_01"
        // gives true unless it equals the loaded userName.
        view?.setNickValid(viewModel.isNicknameValid())
    }

    fun resetNickname() {
        view?.showLoading()
        chatCommunicationService.resetNickname()
            .compose(RxTransformers.applyCompletableIoSchedulers())
            .subscribe(
                { loadUserProfile() },
                { throwable -> handleResetNicknameError(throwable) }
            )
    }

    fun saveNickname() {
        view?.showLoading()
        // Sends the last text passed to onNicknameChanged, which is the empty default if nothing
        // was typed.
        chatCommunicationService.setNickname(nickname = viewModel.nickname)
            .compose(RxTransformers.applyCompletableIoSchedulers())
            .subscribe(
                { onNicknameSaved() },
                { throwable -> handleSaveNicknameError(throwable) }
            )
    }

}
