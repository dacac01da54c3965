/*
 * Shows the details of a suspension that is already in force. getInstance stores the AccountLimit
 * in the fragment arguments, and providePresenter reads it back under the same key. It then hands
 * the limit, together with the injected ResourcesProvider, to the presenter. The presenter calls
 * showFinishedGameSuspensionInfo, which writes the two info texts through the binding.
 * resourcesProvider must be injected before providePresenter runs, or the lateinit access throws.
 */
package pl.lorlalio.screen.account.gamesuspension.finished

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.model.AccountLimit
import pl.lorlalio.databinding.FragmentFinishedGameSuspensionBinding
import pl.lorlalio.di.ComponentsProvider

class FinishedGameSuspensionFragment : BaseMVPFragment<FinishedGameSuspensionPresenter, FinishedGameSuspensionView>(),
    FinishedGameSuspensionView {

    lateinit var binding: FragmentFinishedGameSuspensionBinding

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    companion object {
        /**
         * This single key is used both to write the argument in getInstance and to read it in
         * providePresenter.
         */
        private const val ACCOUNT_LIMIT = "ACCOUNT_LIMIT"
        fun getInstance(accountLimit: AccountLimit): FinishedGameSuspensionFragment {
            return FinishedGameSuspensionFragment().apply {
                arguments = BundleBuilder()
                    .putParcelable(ACCOUNT_LIMIT, accountLimit)
                    .build()
            }
        }
    }

    override fun getToolbarName(): String {
        return resources.getString(R.string.self_exlusion_title)
    }

    /**
     * showFinishedGameSuspensionInfo writes through binding, so inflation must happen before the
     * presenter reports.
     */
    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentFinishedGameSuspensionBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun providePresenter(): FinishedGameSuspensionPresenter {
        // This is null when arguments or the key are missing, and the presenter then displays
        // nothing.
        val accountLimit: AccountLimit? = arguments?.getParcelable(ACCOUNT_LIMIT)
        return FinishedGameSuspensionPresenter(resourcesProvider, accountLimit)
    }

    override fun showFinishedGameSuspensionInfo(
        suspensionDate: String,
        suspensionDuration: String,
        suspensionFinishDate: String
    ) {
        // The bold line combines the start date and duration; the normal line carries the end
        // date.
        binding.boldInfoTv.text = resources.getString(R.string.self_exlusion_finished_description_bold, suspensionDate, suspensionDuration)
        binding.normalInfoTv.text = resources.getString(R.string.self_exlusion_finished_description_normal, suspensionFinishDate)
    }
}
