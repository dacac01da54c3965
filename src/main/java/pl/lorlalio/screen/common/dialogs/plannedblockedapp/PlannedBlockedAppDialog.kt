/*
 * Shows the planning title and content for a blocked app, passed in as a serialized BlockedAppInfo
 * in the arguments. providePresenter hands that info, with the injected PersistenceStore, to the
 * presenter. The presenter writes the text back through setPlanningInfo. persistenceStore must be
 * injected through initInjects before providePresenter runs, because the presenter is built with
 * it. The close icon only dismisses the dialog.
 */
package pl.lorlalio.screen.common.dialogs.plannedblockedapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import pl.lorlalio.base.BaseMVPDialogFragment
import pl.lorlalio.communication.model.BlockedAppInfo
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.databinding.DialogPlannedBlockedAppBinding
import pl.lorlalio.di.ComponentsProvider

class PlannedBlockedAppDialog : BaseMVPDialogFragment<PlannedBlockedAppPresenter, PlannedBlockedAppView>(),
    PlannedBlockedAppView {

    @Inject
    lateinit var persistenceStore: PersistenceStore
    lateinit var binding: DialogPlannedBlockedAppBinding

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = DialogPlannedBlockedAppBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelIv.setOnClickListener { dismissOnClick(it) }
    }

    override fun setPlanningInfo(title: String, content: String) {
        binding.titleTv.setText(title)
        binding.descriptionTv.setText(content)
    }

    override fun providePresenter(): PlannedBlockedAppPresenter {
        // The safe cast gives null when the argument is missing or of another type; the presenter
        // then leaves the view untouched.
        val blockedAppInfo = arguments?.getSerializable("blocked_app_info") as? BlockedAppInfo
        return PlannedBlockedAppPresenter(persistenceStore, blockedAppInfo)
    }

    companion object {

        fun getInstance(blockedAppInfo: BlockedAppInfo): PlannedBlockedAppDialog {
            val dialog = PlannedBlockedAppDialog()
            val args = Bundle().apply {
                putSerializable("blocked_app_info", blockedAppInfo)
            }
            dialog.arguments = args
            return dialog
        }
    }

}
