/*
 * Callback contract that receives a direct request's body or error together with its request id.
 */
package pl.lorlalio.screen.common.fragment.betgenius

import pl.lorlalio.base.BaseMVPView

interface BetGeniusStreamView : BaseMVPView {

    fun onDirectRequestFetched(success: String, error: String, id: String)
}
