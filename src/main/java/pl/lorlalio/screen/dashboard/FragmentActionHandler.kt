/*
 * Adapts the dashboard activity to a plain (FragmentAction, Bundle?) -> Unit function so it can be
 * passed as a callback. Each call is forwarded unchanged to handleFragmentAction.
 */
package pl.lorlalio.screen.dashboard

import android.os.Bundle
import pl.lorlalio.base.FragmentAction

internal class FragmentActionHandler(private val activity: DashboardActivity) : (FragmentAction, Bundle?) -> Unit {

    override fun invoke(action: FragmentAction, data: Bundle?) = dispatchFragmentAction(action, data)

    private fun dispatchFragmentAction(action: FragmentAction, data: Bundle?) {
        activity.handleFragmentAction(action, data)
    }
}
