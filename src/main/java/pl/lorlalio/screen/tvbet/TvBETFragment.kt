/*
 * Shows a web page in a WebView and moves it between an in-layout view and a rotated full-screen
 * view as the device turns. The presenter supplies the address through showTvBet, and
 * onPageFinished reports back through onLoadingFinished. An OrientationManager created in
 * onViewCreated forwards sensor orientation to the presenter, which answers with setFullScreenView
 * or setNormalScreenView. Both move the rotateLayout view between the activity's content root and
 * fragmentParentView. onDestroyView restores the normal view and disables the listener, so it
 * depends on onViewCreated having created orientationManager.
 */
package pl.lorlalio.screen.tvbet

import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import androidx.webkit.WebViewClientCompat
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.common.extension.getIntOrNull
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.communication.IntegrationService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.databinding.FragmentTvBetBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.common.listener.OrientationManager
import pl.lorlalio.screen.common.listener.OrientationManager.OrientationListener
import pl.lorlalio.screen.common.listener.OrientationManager.ScreenOrientation

class TvBETFragment : BaseMVPFragment<TvBETPresenter, TvBETView>(), TvBETView {

    lateinit var binding: FragmentTvBetBinding

    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster

    private lateinit var orientationManager: OrientationManager

    @Inject
    lateinit var integrationService: IntegrationService

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentTvBetBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    /**
     * gameId is null when the fragment has no arguments bundle, or when getInstance was given null
     * and left the key out.
     */
    override fun providePresenter(): TvBETPresenter {
        return TvBETPresenter(
            arguments?.getIntOrNull(GAME_ID),
            integrationService,
            eventsBroadcaster
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Puts rotateLayout back into fragmentParentView and shows the system bars again before
        // the view goes away, so a teardown in landscape does not leave the activity in
        // full-screen.
        setNormalScreenView()
        orientationManager.disable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The clients are assigned before any loadUrl, so onPageFinished is already hooked up when
        // the presenter calls showTvBet.
        binding.webWidget.webViewClient = webViewClient
        binding.webWidget.webChromeClient = webChromeClient
        binding.webWidget.settings.run {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            allowContentAccess = true
            domStorageEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            loadWithOverviewMode = true
            setGeolocationEnabled(true)
            databaseEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true
        }
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webWidget, true)
        CookieManager.setAcceptFileSchemeCookies(true)
        // Runs last, so orientation callbacks can only reach the presenter once the WebView is
        // configured.
        startOrientationListener()
    }

    /**
     * Rotates the layout, hides the system bars, then moves rotateLayout into the activity's
     * content view so it covers the whole window. The view is detached from its old parent first
     * because a view that already has a parent cannot be added to another. If the id is not found,
     * the layout is rotated but not moved.
     */
    override fun setFullScreenView(screenOrientation: ScreenOrientation) {
        binding.rotateLayout.setAngle(screenOrientation.angle)
        hideSystemUi()
        val root = requireActivity().findViewById<View>(R.id.rotateLayout)
        if (root != null) {
            (root.parent as? ViewGroup)?.removeView(root)
            requireActivity().findViewById<ViewGroup>(android.R.id.content)?.addView(root)
        }
    }

    /**
     * Reverses setFullScreenView. It sets the angle to 0 and moves rotateLayout back under
     * fragmentParentView, again detaching it first.
     */
    override fun setNormalScreenView() {
        showSystemUi()
        binding.rotateLayout.setAngle(0)
        val root = requireActivity().findViewById<View>(R.id.rotateLayout)
        if (root != null) {
            (root.parent as? ViewGroup)?.removeView(root)
            requireActivity().findViewById<ViewGroup>(R.id.fragmentParentView)?.addView(root)
        }
    }

    /**
     * Each orientation change goes to the presenter, which waits 500 ms before acting, so quick
     * swings do not reparent the view repeatedly.
     */
    private fun startOrientationListener() {
        orientationManager =
            OrientationManager(requireContext(), SensorManager.SENSOR_DELAY_NORMAL, object : OrientationListener {
                override fun onOrientationChange(screenOrientation: ScreenOrientation) {
                    presenter.onScreenRotated(screenOrientation)
                }
            })
        orientationManager.enable()
    }

    /**
     * The address may carry a game id fragment appended by the presenter.
     */
    override fun showTvBet(widget: String) {
        binding.webWidget.loadUrl(widget)
    }

    /**
     * Unlike showSystemUi, this uses requireActivity and throws when the fragment is detached.
     */
    private fun hideSystemUi() {
        requireActivity().window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Hide the nav bar and status bar
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    /**
     * Does nothing when the fragment has no activity. Otherwise it replaces every flag with
     * LAYOUT_STABLE, which clears the immersive and fullscreen bits set by hideSystemUi.
     */
    private fun showSystemUi() {
        activity?.let {
            it.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    /**
     * Each finished page load tells the presenter to hide the loading indicator it showed in
     * onAttachView.
     */
    val webViewClient = object : WebViewClientCompat() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            presenter.onLoadingFinished()
        }
    }

    val webChromeClient = WebChromeClient()

    companion object {
        private const val GAME_ID = "GAME_ID"

        // The GAME_ID key is written only for a non-null gameId, which is how providePresenter
        // later gets null.
        fun getInstance(gameId: Int?): TvBETFragment {
            return TvBETFragment().apply {
                arguments = BundleBuilder().run {
                    gameId?.let { putInt(GAME_ID, it) }
                    build()
                }
            }
        }
    }
}
