/*
 * Lets a limits presenter redraw the whole item list, or replace the items without refreshing the
 * list.
 */
package pl.lorlalio.screen.account.limits.baselimits

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.screen.account.limits.items.viewmodels.EditLimitsBaseItem

interface BaseLimitsView : BaseMVPView {
    fun displayLimits(limits: List<EditLimitsBaseItem>)
    fun updateLimitsWithoutListRefreshing(limits: List<EditLimitsBaseItem>)
}
