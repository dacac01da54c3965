/*
 * The calls the presenter makes on the screen: load the widget address and switch between normal
 * and full-screen layouts.
 */
package pl.lorlalio.screen.tvbet

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.screen.common.listener.OrientationManager.ScreenOrientation

interface TvBETView : BaseMVPView {

    fun showTvBet(widget: String)

    fun setFullScreenView(screenOrientation: ScreenOrientation)

    fun setNormalScreenView()
}
