/*
 * Builds the rows for a country chooser dialog: once a view attaches, it fetches category flags
 * from the communication service and pairs each given dialog item with a flag drawable and a
 * selected state. While the request runs the view shows a loading indicator, which is hidden on
 * success or on error. The list is handed to the view only on success, so on error it is never
 * set. Every view call is null-safe, so a result that arrives after the view detaches is dropped.
 */
package pl.lorlalio.common.customview.choosecountrydialog

import androidx.annotation.DrawableRes
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.customview.choosecountrydialog.adapter.CategoryFlagItem
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.Country
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.CategoryFlag

class ChooseCountryPresenter(
        private val dialogItems: List<ChooseCountryDialogItem> = emptyList(),
        private val selectedItemId: Int,
        val communicationService: CommunicationService) : BaseMVPPresenter<ChooseCountryView>() {

    /**
     * Attaching a view starts a new load, so each attach fetches the flags again.
     */
    override fun onAttachView(view: ChooseCountryView) {
        super.onAttachView(view)
        loadCategoryFlags()
    }

    private fun loadCategoryFlags() {

        view?.showLoadingListIndicator()

        communicationService.getCategoryFlags()
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe(this::onCategoryFlagsLoaded, this::onCategoryFlagsError)
    }

    /**
     * The output keeps the order and count of dialogItems, and an item is selected when its id
     * equals selectedItemId.
     */
    private fun onCategoryFlagsLoaded(categoryFlags: List<CategoryFlag>) {

        val items = dialogItems.map {
            val country = findCountry(categoryFlags, it)
            val flagRes = resolveFlagRes(country, it)

            CategoryFlagItem(
                    it.id,
                    it.name,
                    flagRes,
                    it.id == selectedItemId
            )
        }

        view?.hideLoadingListIndicator()
        view?.setCategoryFlagItems(items)
    }

    private fun onCategoryFlagsError(error: Throwable) {
        view?.hideLoadingListIndicator()
    }

    /**
     * The first flag whose id equals the item's id gives the country code, and with no match null
     * is passed on to Country.fromCountryCode.
     */
    private fun findCountry(categoryFlags: List<CategoryFlag>, dialogItem: ChooseCountryDialogItem): Country? {
        return Country.fromCountryCode(categoryFlags
                .find { it.id == dialogItem.id }
                ?.countryCode)
    }

    /**
     * A known country's drawable always wins; otherwise id 0 gets ALL_CATEGORIES_FLAG and any
     * other id, such as 5, gets DEFAULT_COUNTRY_FLAG.
     */
    @DrawableRes
    private fun resolveFlagRes(country: Country?, dialogItem: ChooseCountryDialogItem): Int {
        return country?.drawableRes?: if (dialogItem.id == 0) {
            CategoryFlagItem.ALL_CATEGORIES_FLAG
        } else CategoryFlagItem.DEFAULT_COUNTRY_FLAG
    }
}
