/*
 * Methods the drawer presenter calls to render HTML and open links.
 */
package pl.lorlalio.screen.leftdrawer

import pl.lorlalio.base.BaseMVPView

interface LeftDrawerView: BaseMVPView {
    fun openHtmlInWebview(html: String, isDarkmodeEnabled: Boolean)
    fun handleUrl(url: String)
}
