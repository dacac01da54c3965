/*
 * View contract for rendering a league table widget from its script text.
 */
package pl.lorlalio.screen.leaguetable

import pl.lorlalio.base.BaseMVPView

interface LeagueTableView : BaseMVPView{
    fun showLeagueTable(widget: String)
}
