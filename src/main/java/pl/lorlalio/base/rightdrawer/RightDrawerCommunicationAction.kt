package pl.lorlalio.base.rightdrawer

import android.os.Bundle

/**
 * The callback a right drawer fragment reports its actions through, with an optional payload.
 */
typealias RightDrawerCommunicationAction = (rightDrawerAction: RightDrawerAction, bundle: Bundle?) -> Unit
