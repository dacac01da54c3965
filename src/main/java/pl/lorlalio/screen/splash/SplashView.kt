/*
 * Callbacks the splash presenter uses to move the splash screen on.
 */
package pl.lorlalio.screen.splash

import pl.lorlalio.base.BaseMVPView

interface SplashView : BaseMVPView {

    fun showUpdateDialog(version: Int, info: String?, url: String, isBlocked: Boolean)

    fun startDashboardActivity()
}
