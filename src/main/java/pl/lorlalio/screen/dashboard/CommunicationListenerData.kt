/*
 * Turns an Intent's "url" string extra into an OPEN_URL fragment action whose bundle carries that
 * same string under the redirection URL key.
 */
package pl.lorlalio.screen.dashboard

import android.content.Intent
import android.os.Bundle
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.helper.BundleBuilder

class CommunicationListenerData(val action: FragmentAction, val data: Bundle?) {

    companion object {

        const val URL = "url"

        /**
         * Returns null when the intent is null, the extra is missing or it is blank (for example "
         * "). Otherwise the extra is read a second time to fill the bundle.
         */
        fun instantiateFromIntentData(intent: Intent?): CommunicationListenerData? =
            intent?.getStringExtra(URL)
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    CommunicationListenerData(
                            FragmentAction.OPEN_URL,
                            BundleBuilder().putString(IntentConstants.REDIRECTION_URL, intent!!.getStringExtra(URL)!!).build())
                }
    }

}
