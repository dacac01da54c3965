/*
 * Runs the account verification screen and keeps all form state in a view model that belongs to
 * the presenter, not to any single attached view. Each input change writes into that model, clears
 * the matching field error and recomputes whether sending is allowed. On send, the bank account
 * format is checked locally first. Then the document number and the account number are checked for
 * uniqueness on the server, and the photos are uploaded only when both are unique. ID cards upload
 * two photo files and passports upload only the first, and attaching a view refills it from the
 * model.
 */
package pl.lorlalio.screen.account.verification

import android.net.Uri
import io.reactivex.rxjava3.functions.BiFunction
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.extension.toFile
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.DocumentType
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.DataType
import pl.lorlalio.communication.model.exceptions.AccountVerificationException
import kotlin.Pair

class AccountVerificationPresenter(
    val communicationService: CommunicationService,
    val resourcesProvider: ResourcesProvider
    ) : BaseMVPPresenter<AccountVerificationView>() {

    /**
     * Kept across view attachments and replayed by initView, so entered values and picked photos
     * are shown again on a newly attached view.
     */
    val viewModel = AccountVerificationViewModel()

    /**
     * Clearing the error on every edit keeps an old validation message from staying next to text
     * that has since changed.
     */
    fun onAccountNumberChanged(text: String) {
        viewModel.accountNumber = text

        view?.hideBankAccountNumberError()
        updateSendButtonState()
    }

    fun onDocumentNumberChanged(text: String) {
        viewModel.documentNumber = text

        view?.hideDocumentNumberError()
        updateSendButtonState()
    }

    fun onSendDocumentsClicked() {
        // The network uniqueness check starts only after the account number, with spaces removed,
        // passes BankAccountRule.
        if (viewModel.isBankAccountValid()) {
            checkUniqueness()
        } else {
            view?.showBankAccountNumberError(resourcesProvider.getString(R.string.account_verification_bank_account_is_not_valid))
        }
    }

    fun updateDocumentType(documentType: DocumentType) {
        viewModel.documentType = documentType

        view?.setSecondPictureInputVisibility(viewModel.documentType == DocumentType.ID_CARD)

        updateFirstPhotoTitle()
        // Calling this with the unchanged number clears the document number error and recomputes
        // the send button, which is needed because switching to PASSPORT drops the second photo
        // requirement.
        onDocumentNumberChanged(viewModel.documentNumber)
    }

    fun updateFirstPhoto(firstPhotoUri: Uri?) {
        // Passing null clears the stored photo, so sending becomes disabled again until a new one
        // is picked.
        viewModel.firstSideUri = firstPhotoUri

        view?.setFirstSidePhoto(viewModel.firstSideUri)

        updateSendButtonState()
    }

    fun updateSecondPhoto(secondPhotoUri: Uri?) {
        viewModel.secondSideUri = secondPhotoUri

        view?.setSecondSidePhoto(viewModel.secondSideUri)

        updateSendButtonState()
    }

    override fun onAttachView(view: AccountVerificationView) {
        super.onAttachView(view)
        initView(view)
    }

    private fun initView(view: AccountVerificationView) = view.apply {
        setDocumentType(viewModel.documentType)
        setFirstSidePhoto(viewModel.firstSideUri)
        setSecondSidePhoto(viewModel.secondSideUri)
        setBankAccountNumber(viewModel.accountNumber)
        setDocumentNumberInputText(viewModel.documentNumber)
    }

    /**
     * The when covers both DocumentType values, so a new type needs a branch here and in
     * sendDocuments.
     */
    private fun updateFirstPhotoTitle() = view?.setFirstPhotoTitle(
        when(viewModel.documentType) {
            DocumentType.ID_CARD -> resourcesProvider.getString(R.string.document_first_side)
            DocumentType.PASSPORT -> resourcesProvider.getString(R.string.passport_data)
        }
    )

    private fun updateSendButtonState() {
        // isAllowedToSendData only checks that values are present; the account number format is
        // checked later, in onSendDocumentsClicked.
        sendToView { it.setSendButtonEnabled(viewModel.isAllowedToSendData()) }
    }

    /**
     * zipWith emits only after both uniqueness singles succeed, and a failure of either goes to
     * the error callback as a quick info message. The pair holds (document number unique, account
     * unique), so each false shows its own error. For example, (false, true) shows only the
     * document number error and sends nothing.
     */
    private fun checkUniqueness() {
        communicationService.isUniqueData(DataType.DOCUMENT_NUMBER, viewModel.documentNumber)
            .zipWith(
                communicationService.isUniqueData(DataType.BANK_ACCOUNT_NUMBER, viewModel.accountNumber),
                BooleanPairCombiner()
            )
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe(
                {
                    if (!it.first) view?.showDocumentNumberError(resourcesProvider.getString(R.string.account_verification_document_number_is_not_unique_error))
                    if (!it.second) view?.showBankAccountNumberError(resourcesProvider.getString(R.string.account_verification_bank_account_is_not_unique_error))

                    if (it.first && it.second) {
                        sendDocuments()
                    }
                },
                {
                    it.message?.let { errorMessage -> view?.showQuickInfo(errorMessage) }
                }
            )
    }

    /**
     * Joins the two uniqueness results into a Pair, keeping the zip order with the document number
     * first.
     */
    private class BooleanPairCombiner : BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> {
        override fun apply(first: Boolean, second: Boolean): Pair<Boolean, Boolean> {
            return Pair(first, second)
        }
    }

    private fun sendDocuments() {
        // Both handleVerificationSuccess and handleVerificationError hide this loading indicator.
        view?.showLoading()

        when (viewModel.documentType) {
            DocumentType.ID_CARD -> verifyWithBothSides()
            DocumentType.PASSPORT -> verifyWithFirstSideOnly()
        }
    }

    private fun verifyWithBothSides() {
        communicationService.verifyAccount(
                documentType = viewModel.documentType,
                documentNumber = viewModel.documentNumber,
                bankAccountNumber = viewModel.accountNumber,
                file1 = viewModel.firstSideUri?.toFile(),
                file2 = viewModel.secondSideUri?.toFile()
            )
            .compose(RxTransformers.applyCompletableIoSchedulers())
            .subscribe(
                { handleVerificationSuccess() },
                { handleVerificationError(it) }
            )
    }

    /**
     * A second photo left over from an earlier ID_CARD selection is not sent here.
     */
    private fun verifyWithFirstSideOnly() {
        communicationService.verifyAccount(
                documentType = viewModel.documentType,
                documentNumber = viewModel.documentNumber,
                bankAccountNumber = viewModel.accountNumber,
                file1 = viewModel.firstSideUri?.toFile(),
                file2 = null
            )
            .compose(RxTransformers.applyCompletableIoSchedulers())
            .subscribe(
                { handleVerificationSuccess() },
                { handleVerificationError(it) }
            )
    }

    private fun handleVerificationSuccess() {
        view?.hideLoading()
        view?.showSuccessDialog()
    }

    private fun handleVerificationError(throwable: Throwable) {
        view?.hideLoading()
        // Shows the exception's own description when there is one, and otherwise the generic
        // throwable message.
        if (throwable is AccountVerificationException) {
            view?.showErrorDialog(throwable.description)
        } else {
            view?.showErrorDialog(throwable.message ?: "")
        }
    }
}
