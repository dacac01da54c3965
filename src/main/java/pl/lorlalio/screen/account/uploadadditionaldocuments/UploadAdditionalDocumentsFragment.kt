/*
 * A screen where the user attaches photos of a document's first and second sides and sends them
 * for an additional-document request. The fragment turns button and photo clicks into presenter
 * calls and draws whatever the presenter pushes back through the view interface. The request data
 * travels in the fragment arguments: getInstance stores it, and onViewCreated reads it and hands
 * it to the presenter. Dialogs for the upload result are shown after the screen is popped.
 */
package pl.lorlalio.screen.account.uploadadditionaldocuments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.photopicker.PhotoPickInteractor
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.model.AdditionalDocumentsInfo
import pl.lorlalio.databinding.FragmentUploadAdditionalDocumentsBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.common.dialogs.infodialog.InfoDialog

class UploadAdditionalDocumentsFragment :
    BaseMVPFragment<UploadAdditionalDocumentsPresenter, UploadAdditionalDocumentsView>(),
    UploadAdditionalDocumentsView {

    lateinit var binding: FragmentUploadAdditionalDocumentsBinding

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    /**
     * Built together with the fragment instance, before any view or binding exists.
     */
    private val photoPickInteractor = PhotoPickInteractor(this)

    companion object {

        // Stores the info under ADDITIONAL_DOCUMENTS_INFO. onViewCreated reads it back with the
        // same key, so both sides must keep using that key.
        fun getInstance(additionalDocumentsInfo: AdditionalDocumentsInfo): UploadAdditionalDocumentsFragment {
            val fragment = UploadAdditionalDocumentsFragment()
            fragment.arguments = BundleBuilder()
                .apply { putSerializable(IntentConstants.ADDITIONAL_DOCUMENTS_INFO, additionalDocumentsInfo) }
                .build()
            return fragment
        }

    }

    private fun onSendButtonClick(view: View) {
        presenter.sendDocuments()
    }

    /**
     * Each add action opens the picker and passes the picked URI to the presenter. Each remove
     * action sends null, which clears that side and re-checks whether the send button may be
     * enabled.
     */
    private fun initPhotoListeners() {
        binding.firstSidePhoto.onAddImageClickListener = {
            photoPickInteractor.pickPhoto { uri -> presenter.updateFirstPhoto(uri) }
        }
        binding.secondSidePhoto.onAddImageClickListener = {
            photoPickInteractor.pickPhoto { uri -> presenter.updateSecondPhoto(uri) }
        }
        binding.firstSidePhoto.onRemoveImageClickListener = {
            presenter.updateFirstPhoto(null)
        }
        binding.secondSidePhoto.onRemoveImageClickListener = {
            presenter.updateSecondPhoto(null)
        }
    }


    private fun initListeners() {
        binding.sendButton.setOnClickListener { view -> onSendButtonClick(view) }
        initPhotoListeners()
    }

    override fun getToolbarName(): String = resources.getString(R.string.additional_document_title)

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentUploadAdditionalDocumentsBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // requireArguments throws if the fragment was not created through getInstance. The cast
        // also throws if the key is absent, because a null value cannot be cast to the non-null
        // type.
        presenter.onArgumentsReceived(requireArguments().getSerializable(IntentConstants.ADDITIONAL_DOCUMENTS_INFO) as AdditionalDocumentsInfo)
    }

    /**
     * Reads both injected fields, so it depends on initInjects having already run.
     */
    override fun providePresenter(): UploadAdditionalDocumentsPresenter =
        UploadAdditionalDocumentsPresenter(
            communicationService,
            resourcesProvider,
        )

    override fun setFirstSidePhoto(photoUri: Uri?) {
        binding.firstSidePhoto.setPhoto(photoUri)
    }

    override fun setSecondSidePhoto(photoUri: Uri?) {
        binding.secondSidePhoto.setPhoto(photoUri)

    }

    override fun setSendButtonEnabled(enabled: Boolean) {
        binding.sendButton.isEnabled = enabled
    }

    /**
     * Leaves this screen through the activity's back handling first, then shows the dialog on the
     * parent fragment manager without touching the binding.
     */
    override fun showErrorDialog() {
        activity?.onBackPressed()
        InfoDialog.getFailedInstance(
            resources.getString(R.string.send_document_failed_title),
            resources.getString(R.string.send_document_failed_description)
        ).show(parentFragmentManager,null)
    }

    override fun showSuccessDialog() {
        activity?.onBackPressed()

        InfoDialog.getSuccessInstance(
            resources.getString(R.string.send_documents_success_title),
            resources.getString(R.string.send_documents_success_description)
        ).show(parentFragmentManager,null)
    }
}
