/*
 * Bottom-aligned dialog that lists countries with flags and returns the one tapped. getInstance
 * stores the items and selected id in arguments, which are read lazily to build the presenter
 * together with the injected CommunicationService. The presenter drives the loading indicator and
 * the CategoryFlagItem list through the view callbacks. A tapped flag is turned back into a
 * ChooseCountryDialogItem, handed to onItemClickListener, and followed by dismiss. Every dismiss
 * slides the root down first and only then really closes.
 */
package pl.lorlalio.common.customview.choosecountrydialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.github.florent37.viewanimator.ViewAnimator
import javax.inject.Inject
import pl.lorlalio.base.BaseMVPDialogFragment
import pl.lorlalio.common.customview.choosecountrydialog.adapter.CategoryFlagAdapter
import pl.lorlalio.common.customview.choosecountrydialog.adapter.CategoryFlagItem
import pl.lorlalio.common.extension.alignToBottom
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.databinding.FragmentChooseCountryDialogBinding
import pl.lorlalio.di.ComponentsProvider

class ChooseCountryDialogFragment : BaseMVPDialogFragment<ChooseCountryPresenter, ChooseCountryView>(),
    ChooseCountryView {

    companion object {

        /**
         * Use this instead of the constructor, because the lazy fields call requireArguments,
         * which throws when no arguments are set.
         */
        fun getInstance(
            selectedItemId: Int,
            chooseCountryDialogItems: List<ChooseCountryDialogItem>
        ) = ChooseCountryDialogFragment().apply {
            arguments = BundleBuilder().apply {
                putInt(SELECTED_ITEM_ID, selectedItemId)
                putParcelableArray(CHOOSE_COUNTRY_DIALOG_ITEMS, chooseCountryDialogItems.toTypedArray())
            }.build()
        }

        private const val SELECTED_ITEM_ID = "SELECTED_ITEM_ID"
        private const val CHOOSE_COUNTRY_DIALOG_ITEMS = "CHOOSE_COUNTRY_DIALOG_ITEMS"
    }

    @Inject
    lateinit var communicationService: CommunicationService

    private lateinit var binding: FragmentChooseCountryDialogBinding
    private val categoryAdapter by lazy { CategoryFlagAdapter() }
    /**
     * A missing array gives an empty list, and any element that is not a ChooseCountryDialogItem
     * is dropped.
     */
    private val chooseCountryItems by lazy {
        requireArguments().getParcelableArray(CHOOSE_COUNTRY_DIALOG_ITEMS)?.toList()
            ?.filterIsInstance<ChooseCountryDialogItem>().orEmpty()
    }
    /**
     * getInt yields 0 when the key is absent.
     */
    private val selectedItemId by lazy { requireArguments().getInt(SELECTED_ITEM_ID) }

    /**
     * Defaults to a no-op, so a caller must set it to receive the chosen item, which may be null.
     */
    var onItemClickListener: (ChooseCountryDialogItem?) -> Unit = {}

    /**
     * Slides the root down by its own height over 200 ms and closes only when the animation stops.
     * The close button and item taps both come through here.
     */
    override fun dismiss() {
        ViewAnimator
            .animate(binding.root)
            .translationY(0F, binding.root.height.toFloat())
            .duration(200)
            .onStop { dismissAfterAnimation() }
            .start()
    }

    override fun hideLoadingListIndicator() {
        binding.loadingListView.visibility = View.GONE
        binding.categoryFlagsRv.visibility = View.VISIBLE
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentChooseCountryDialogBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) =
        componentsProvider.applicationComponent.inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        alignToBottom()
        setupCloseButton()
        showLayout()
        setupCategoryFlagsList()
    }

    override fun setCategoryFlagItems(items: List<CategoryFlagItem>) {
        categoryAdapter.items = items
        // An empty list hides the RecyclerView even after hideLoadingListIndicator has shown it.
        binding.categoryFlagsRv.isVisible = items.isNotEmpty()
    }

    /**
     * Starts 1000 px below its resting place and slides up over 200 ms.
     */
    fun showLayout() {
        ViewAnimator
            .animate(binding.root)
            .translationY(1000F, 0F)
            .duration(200)
            .start()
    }

    override fun showLoadingListIndicator() {
        binding.categoryFlagsRv.visibility = View.GONE
        binding.loadingListView.visibility = View.VISIBLE
    }

    /**
     * communicationService is lateinit, so injection must have run before this is called.
     */
    override fun providePresenter() = ChooseCountryPresenter(
        dialogItems = chooseCountryItems,
        selectedItemId = selectedItemId,
        communicationService = communicationService,
    )

    /**
     * Reaches the base dismiss directly, because calling the overridden dismiss here would start
     * the slide-out again.
     */
    private fun dismissAfterAnimation() = super.dismiss()

    private fun setupCategoryFlagsList() {
        categoryAdapter.onCategoryFlagClickListener = {
            onItemClickListener(it.toChooseCountryDialogItem())
            dismiss()
        }
        binding.categoryFlagsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.categoryFlagsRv.adapter = categoryAdapter
    }

    private fun setupCloseButton() {
        binding.closeButtonIv.setOnClickListener(::onCloseButtonClicked)
    }

    /**
     * The View parameter is unused and only makes the signature fit setOnClickListener as a method
     * reference.
     */
    private fun onCloseButtonClicked(view: View) = dismiss()
}
