/*
 * The contract the presenter uses to update the drawer's toolbar and switch between its child
 * screens.
 */
package pl.lorlalio.screen.rightdashboarddrawer

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.communication.model.UserInfo

interface RightDashboardDrawerView: BaseMVPView {

    fun updateCouponBadgeInToolbar(badge: Int)
    fun updateUserInfoInToolbar(userInfo: UserInfo?)
    fun openUserAccount()
    fun showBetslip()
    fun showLuckyBet()

}
