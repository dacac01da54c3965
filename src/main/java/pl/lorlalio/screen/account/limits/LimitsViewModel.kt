/*
 * Keeps a snapshot of the edit items as LimitBody values, taken when limits load, and compares the
 * current items with it to detect user changes.
 */
package pl.lorlalio.screen.account.limits

import pl.lorlalio.common.extension.orZero
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.network.model.LimitBody
import pl.lorlalio.screen.account.limits.baselimits.BaseLimitsViewModel
import pl.lorlalio.screen.account.limits.items.viewmodels.EditLimitsItem

class LimitsViewModel(resourcesProvider: ResourcesProvider) : BaseLimitsViewModel(
    resourcesProvider = resourcesProvider
) {
    var initLimitsBody: List<LimitBody>? = null

    /**
     * orZero turns a missing amount into zero, so an emptied field is compared as 0.
     */
    private fun EditLimitsItem.toLimitBody() = LimitBody(type.id, amount.orZero())

    /**
     * True when there is no baseline, or when any current type and amount pair is not found in the
     * baseline by equals.
     */
    fun hasUserChangedLimits() = (initLimitsBody?.containsAll(limitListItems?.filterIsInstance<EditLimitsItem>()?.map { it.toLimitBody() }.orEmpty()) ?: false).not()

    fun updateInitLimits() { initLimitsBody = limitListItems?.filterIsInstance<EditLimitsItem>()?.map { it.toLimitBody() } }

}
