/*
 * Runs the live-event stream pages end to end in Robolectric. openLive goes from the bottom
 * navigation to a live row and returns its details fragment. showStream taps the last statistics
 * tab until a resumed stream fragment of the wanted type is found. The tests cover a logged-out
 * viewer who logs in from the stream page, then plays an .mpd stream and turns to full screen and
 * back through accelerometer events. They also cover a user whose .m3u8 stream is prepared but
 * hidden, and the web view and BetGeniusStreamFragment pages with the JavaScript bridge fetching
 * for the page. The player and the full-screen binding are private fields read by reflection.
 */
package pl.lorlalio.screen.common.fragment

import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.devbrackets.android.exomedia.core.exoplayer.ExoMediaPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import pl.lorlalio.R
import pl.lorlalio.common.customview.inputfield.ForbetInputField
import pl.lorlalio.databinding.ViewVideoFullScreenBinding
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.common.fragment.betgenius.BetGeniusStreamFragment
import pl.lorlalio.screen.dashboard.DashboardActivity
import pl.lorlalio.screen.liveeventdetails.LiveEventDetailsFragment
import pl.lorlalio.screen.liveevents.Dashboards
import pl.lorlalio.screen.liveevents.LiveEventsFragment
import pl.lorlalio.screen.login.LoginBottomDialogFragment

@RunWith(RobolectricTestRunner::class)
class StreamJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    /**
     * Opens the live list from the bottom bar, then the event row found by team name; each screen
     * is taken from Dashboards.await before it is used.
     */
    private fun openLive(dashboard: DashboardActivity, team: String): LiveEventDetailsFragment {
        AppHost.tap(dashboard.binding.viewBottomNavigation.livesContainer)
        val lives = Dashboards.await<LiveEventsFragment>(dashboard)
        AppHost.tap(Dashboards.row(lives.binding.gamesRv, team).findViewById<View>(R.id.cellGameLive)!!)
        return Dashboards.await<LiveEventDetailsFragment>(dashboard)
    }

    /** Waits for the event's stream page of type [T] and shows it (the last statistics tab). */
    private inline fun <reified T : Fragment> showStream(details: LiveEventDetailsFragment): T {
        val pager = details.binding.statisticsViewPager
        check(Dashboards.runUntil {
            // The tap is retried on each poll because the adapter and tab may not exist yet. A tab
            // view that is not shown is skipped, and the last tab is the one holding the stream
            // page.
            pager.adapter?.let { details.binding.statisticsTl.getTabAt(it.count - 1)?.view?.takeIf { v -> v.isShown }?.let(AppHost::tap) }
            details.childFragmentManager.fragments.any { it is T && it.isResumed }
        }) { "no ${T::class.simpleName}" }
        // The reified T lets both the is-check and the cast use the caller's type; the first match
        // is returned.
        return details.childFragmentManager.fragments.first { it is T } as T
    }

    /**
     * Reads the private player field by reflection; it stays null until the fragment has created
     * its player.
     */
    private fun player(stream: EventStreamFragment) =
        EventStreamFragment::class.java.getDeclaredField("player").apply { isAccessible = true }.get(stream) as ExoMediaPlayer?

    private fun fullScreen(stream: EventStreamFragment) = EventStreamFragment::class.java.getDeclaredField("fullScreenStreamBinding")
        .apply { isAccessible = true }.get(stream) as ViewVideoFullScreenBinding

    /**
     * True only for VISIBLE, so GONE and INVISIBLE both count as not shown; a missing id throws.
     */
    private fun shown(stream: Fragment, id: Int) = stream.requireView().findViewById<View>(id)!!.visibility == View.VISIBLE

    @Test
    fun loggedOutViewerLogsInFromTheStreamAndWatchesTheBetradarStream() {
        // The phone's accelerometer, which the stream's orientation listener looks up when the page is built.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // The sensor is added to the shadow SensorManager before the dashboard opens, so the
        // orientation listener finds it when the page is built.
        val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
        sensors.addSensor(accelerometer)
        val dashboard = Dashboards.open()
        val details = openLive(dashboard, "Aston Villa")
        var stream = showStream<EventStreamFragment>(details)
        // While logged out, the page shows the login prompt in place of the video view.
        assertTrue(shown(stream, R.id.loginRequiredContainer))
        assertFalse(shown(stream, R.id.forbetVideoView))

        val loginButton = stream.requireView().findViewById<View>(R.id.loginButtonTv)!!
        // The pager scrolls to the stream's page as frames are drawn, which the host draws as a display does.
        assertTrue(Dashboards.runUntil { AppHost.drawFrame(dashboard); loginButton.height > 0 && loginButton.getGlobalVisibleRect(Rect()) })
        // The tap needs the button laid out and on screen, which the loop above waits for.
        AppHost.tap(loginButton)
        // The login opens as a child dialog of the details fragment, not of the activity.
        assertTrue(Dashboards.runUntil { details.childFragmentManager.fragments.any { it is LoginBottomDialogFragment && it.isResumed } })
        val login = details.childFragmentManager.fragments.first { it is LoginBottomDialogFragment } as LoginBottomDialogFragment
        login.binding.usernameInputField.setText("demo")
        login.binding.passwordInputField.setText("Demo12345")
        AppHost.tap(login.binding.signInTv)
        // Both authorization and stream availability must be true before returning to the stream
        // page.
        assertTrue(Dashboards.runUntil { dashboard.communicationService.isUserAuthorized() && dashboard.communicationService.isUserStreamAvailable() })

        // Back on the stream page, the player gets the betradar stream.
        AppHost.tap(details.binding.statisticsTl.getTabAt(0)!!.view)
        // The stream fragment is looked up again rather than reused, and the rest of the test
        // works on this instance.
        stream = showStream(details)
        assertTrue(Dashboards.runUntil { player(stream) != null })
        // After login, the player is given the .mpd stream.
        assertEquals("https://apim.sportsbook.example/standin/stream/lco-5102.mpd", player(stream)!!.getUri().toString())
        assertTrue(shown(stream, R.id.forbetVideoView))
        val play = stream.requireView().findViewById<View>(R.id.playPlaceholderContainer)!!
        assertTrue(Dashboards.runUntil { play.isShown && play.height > 0 })
        AppHost.tap(play)
        // isPlaying is read right after the tap, without polling.
        assertTrue(player(stream)!!.isPlaying)

        // Turning the phone onto its left side (gravity along the accelerometer's x axis) shows the full-screen player.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(9.81f, 0f, 0f)).build())
        // 9.81 along x is the reading that puts the phone on its side; the full-screen root is
        // polled until it is shown.
        assertTrue(Dashboards.runUntil { fullScreen(stream).root.isShown })
        assertTrue(fullScreen(stream).forbetVideoView.isShown)

        // A finger swiping across the full-screen video from the screen's middle leaves the page under it and the playing stream as they were.
        val page = details.binding.statisticsViewPager.currentItem
        val decor = dashboard.window.decorView
        // Sends eleven events 20 ms apart: DOWN at step 0, UP at step 10 and MOVE between them.
        // step / 2 is integer division, so x runs 5/10, 5/10, 6/10, 6/10 … up to 10/10 of the
        // width at step 10, while y stays at half height.
        for (step in 0..10) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            decor.dispatchTouchEvent(MotionEvent.obtain(0, step * 20L, action, decor.width * (5 + step / 2) / 10f, decor.height / 2f, 0))
        }
        // Runs queued main-looper work, such as anything the pager posted, before the page is
        // compared.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(page, details.binding.statisticsViewPager.currentItem)
        assertTrue(player(stream)!!.isPlaying)

        // Turning the phone upright again closes the full-screen player.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 9.81f, 0f)).build())
        // With gravity along y, the full-screen root is hidden again.
        assertTrue(Dashboards.runUntil { !fullScreen(stream).root.isShown })
    }

    @Test
    fun withoutTurnoverTheImgStreamIsPreparedButNotShown() {
        val dashboard = Dashboards.open()
        Dashboards.login(dashboard, "kibic", "Kibic12345")
        // Cracovia has no betradar stream, so the IMG stream is asked for.
        val stream = showStream<EventStreamFragment>(openLive(dashboard, "Cracovia"))
        assertTrue(Dashboards.runUntil { player(stream) != null })
        // The .m3u8 stream is loaded into the player even though the video view is not shown.
        assertEquals("https://apim.sportsbook.example/standin/stream/4401.m3u8", player(stream)!!.getUri().toString())
        // The turnover notice is visible while the video view is not.
        assertTrue(shown(stream, R.id.turnoverRequired))
        assertFalse(shown(stream, R.id.forbetVideoView))
    }

    @Test
    fun webViewAndBetGeniusStreamsLoadTheirPagesAndTheBridgeFetchesForThePage() {
        val dashboard = Dashboards.open()
        val web = showStream<EventStreamWebViewFragment>(openLive(dashboard, "Milwaukee Bucks"))
        val webView = web.requireView().findViewById<WebView>(R.id.streamWebView)!!
        // The web view page loads a URL carrying the event number in its path.
        assertEquals("https://www.bookmaker.example/transmisja/51004", shadowOf(webView).lastLoadedUrl)

        // Back leaves these details before the next live event is opened.
        dashboard.onBackPressed()
        val genius = showStream<BetGeniusStreamFragment>(openLive(dashboard, "Casper Ruud"))
        val page = genius.requireView().findViewById<WebView>(R.id.streamWebView)!!
        assertEquals(
            "https://misc.betting.example/cms/?page=place-betgenius-native&platform=android&event=51003&remoteId=9051003",
            shadowOf(page).lastLoadedUrl
        )
        // The bridge is the object the page registered under "NativeApp", cast to its class.
        val bridge = shadowOf(page).getJavascriptInterface("NativeApp") as pl.lorlalio.common.jsinterface.BetGeniusStreamJavascriptInterface
        // Calls the bridge's fetch as the page would, with request id "7"; the callback has to
        // carry the same id back.
        bridge.native_fetch("7", "https://apim.sportsbook.example/livebetting-api/rest/livebetting/v1/api/running/multi/51003", "GET", null, "false")
        // The answer arrives asynchronously as evaluated JavaScript that calls
        // native_fetchCallback with that id and the fetched data, which names the event.
        assertTrue(Dashboards.runUntil {
            shadowOf(page).lastEvaluatedJavascript?.let { it.startsWith("window.native_fetchCallback(\"7\"") && "Casper Ruud" in it } == true
        })
    }
}
