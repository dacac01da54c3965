/*
 * Contract the presenter drives: receive the built list items and open a link.
 */
package pl.lorlalio.screen.internalmessagedetails

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.screen.internalmessagedetails.itemlist.itemmodels.InternalMessageDetailsItem

interface InternalMessageDetailsView : BaseMVPView {

    fun showMessageDetails(messageItems: List<InternalMessageDetailsItem>)

    fun openUrl(url: String)
}
