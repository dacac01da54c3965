/*
 * Exposes the dashboard activity as an (Int) -> Unit callback that hands each toolbar action id to
 * showShortcutActions.
 */
package pl.lorlalio.screen.dashboard

internal class ToolbarActionHandler(private val activity: DashboardActivity) : (Int) -> Unit {

    override fun invoke(action: Int) = dispatchToolbarAction(action)

    private fun dispatchToolbarAction(action: Int) {
        activity.showShortcutActions(action)
    }
}
