/*
 * Row that opens one calendar day in the session list, always reporting the same view type
 * constant.
 */
package pl.lorlalio.screen.sessionhistory.items.dateheader

import pl.lorlalio.screen.sessionhistory.items.SessionListBaseItem
import java.time.LocalDate

class SessionDateHeaderItem(val localDate: LocalDate) : SessionListBaseItem {

    override val viewType: Int get() = VIEW_TYPE

    companion object {
        val VIEW_TYPE = 41235
    }
}
