/*
 * Holds the dashboard's mutable state between calls. This covers the current user and coupon,
 * pin-code and limits flags, and the session start time. It also keeps the Disposable handles of
 * running requests, so their progress can be checked or they can be disposed of.
 */
package pl.lorlalio.screen.dashboard

import io.reactivex.rxjava3.disposables.Disposable
import pl.lorlalio.base.BaseViewModel
import pl.lorlalio.common.parser.UrlParser
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.UserInfo
import java.time.ZonedDateTime

class DashboardViewModel(
        var userInfo: UserInfo? = null,
        var userInfoRequest: Disposable? = null,
        var currentCoupon: Coupon = Coupon(),
        var removePinCodeSuccess: Boolean? = null,
        var removePinCodeRequest: Disposable? = null,
        var urlParser: UrlParser? = null,
        var  sessionStartTime: ZonedDateTime = ZonedDateTime.now(),
        var observeBlockedAppInfoRequest: Disposable? = null,
        var checkLimitsRequest: Disposable? = null,
        var isLimitChecked: Boolean = false,
        var providePinCodeShown: Boolean = false,
        var providePinCodeSucceed: Boolean = false)
    : BaseViewModel() {

    /**
     * Delegates to the base class check on the stored checkLimitsRequest handle, which may still
     * be null.
     */
    fun isCheckLimitsRequestInProgress() = isRequestInProgress(checkLimitsRequest)

}
