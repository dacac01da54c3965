/*
 * Declares the view calls any screen's presenter can make, from closing and loading state to
 * messages, dialogs and coupon display.
 */
package pl.lorlalio.base

import androidx.annotation.StringRes
import net.grandcentrix.thirtyinch.TiView

interface BaseMVPView : TiView {

    fun close()

    fun showInstallAppView(appPath: String)

    fun showLoading()

    fun hideLoading()

    fun showQuickInfo(text: String)

    fun showQuickInfo(@StringRes textRes: Int)

    fun showErrorDialog(message: String)

    fun showUpdateDownloadFailureDialog()

    fun showCoupon()
}
