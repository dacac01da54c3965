/*
 * Base for right-drawer MVP fragments: closing sends CLOSE_RIGHT_DRAWER with no data through a
 * replaceable callback that does nothing by default, and loading state is shown and hidden through
 * the inherited dialogManager.
 */
package pl.lorlalio.base.rightdrawer

import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.communication.model.UserInfo

abstract class RightDrawerBaseFragment<P : BaseMVPPresenter<V>, V: BaseMVPView>(
        var rightDrawerCommunicationListener: RightDrawerCommunicationAction = { _, _ -> /* no-op by default */ })
    : BaseMVPFragment<P, V>() {

    override fun close() {
        rightDrawerCommunicationListener(RightDrawerAction.CLOSE_RIGHT_DRAWER, null)
    }

    override fun hideLoading() {
        dialogManager.hideLoadingDialog()
    }

    override fun showLoading() {
        dialogManager.showLoadingDialog()
    }

    // Does nothing here; subclasses may override it to react to user info, which can be null.
    open fun updateUserInfo(userInfo: UserInfo?) {
    }
}
