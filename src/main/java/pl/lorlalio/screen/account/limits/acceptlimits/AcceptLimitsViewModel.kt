/*
 * Uses BaseLimitsViewModel's shared limits state unchanged, as a concrete type for the accept
 * presenter.
 */
package pl.lorlalio.screen.account.limits.acceptlimits

import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.screen.account.limits.baselimits.BaseLimitsViewModel

class AcceptLimitsViewModel(resourcesProvider: ResourcesProvider) :
    BaseLimitsViewModel(resourcesProvider = resourcesProvider)
