package pl.lorlalio.screen.blockedapp

import pl.lorlalio.base.BaseMVPView

/**
 * MVP View
 */
interface BlockedAppView : BaseMVPView {

    /**
     * Opens the dashboard.
     */
    fun openDashboard()

    /**
     * Method to update information about access to the blocked application.
     *
     * @param title new title
     * @param content new message to be disclosed to the user
     */
    fun updateContent(title: String, content: String)
}
