/*
 * Plays an event stream page in a WebView and switches to a rotated full-screen layout when the
 * device is turned. onViewCreated builds an OrientationManager with this fragment as listener,
 * fills the title and league texts, sets up cookies and WebView clients, and loads the stream URL
 * from the arguments. The listener runs only while the page is the visible one: setUserVisibleHint
 * and onResume enable it, and a hidden hint or onStop disables it. On landscape the fragment view
 * is moved out of its parent into the activity's content view and rotated. Portrait and onStop put
 * it back into the remembered parent.
 */
package pl.lorlalio.screen.common.fragment

import android.hardware.SensorManager.SENSOR_DELAY_NORMAL
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.github.rongi.rotate_layout.layout.RotateLayout
import javax.inject.Inject
import pl.lorlalio.ForbetApplication
import pl.lorlalio.R
import pl.lorlalio.common.extension.applyForbetSettings
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.databinding.FragmentEventWebviewStreamBinding
import pl.lorlalio.screen.common.listener.OrientationManager
import pl.lorlalio.screen.common.listener.OrientationManager.OrientationListener
import pl.lorlalio.screen.common.listener.OrientationManager.ScreenOrientation
import pl.lorlalio.screen.common.listener.OrientationManager.ScreenOrientation.LANDSCAPE
import pl.lorlalio.screen.common.listener.OrientationManager.ScreenOrientation.PORTRAIT
import pl.lorlalio.screen.common.listener.OrientationManager.ScreenOrientation.REVERSED_LANDSCAPE

class EventStreamWebViewFragment : Fragment(), OrientationListener {

    private lateinit var binding: FragmentEventWebviewStreamBinding
    private lateinit var orientationManager: OrientationManager
    /**
     * Set once onViewCreated has started the load, and guards use of orientationManager, which
     * exists only from then on. It does not mean the page has finished loading.
     */
    private var pageLoaded = false
    @Inject
    lateinit var communicationService: CommunicationService

    /**
     * The container that held the view before the first landscape switch, kept so
     * setNormalScreenView can return the view to it.
     */
    private var originalParent: ViewGroup? = null

    private fun injectDependencies() {
        ForbetApplication.Factory.getInstance(requireContext())
            .componentsProvider.applicationComponent.inject(this)
    }

    private fun enableOrientationListener() {
        orientationManager.enable()
    }

    private fun applyLandscapeLayout(isReversedLandscape: Boolean) {
        // Captured only once, because after the first switch the view's parent is the content
        // view.
        if (originalParent == null) {
            originalParent = view?.parent as? ViewGroup
        }

        originalParent?.removeView(view)

        val rootView = requireActivity().findViewById<ViewGroup>(android.R.id.content)!!
        binding.appBarContentLayout?.visibility = View.GONE
        // Rotates the inner layout rather than the activity: 90 for reversed landscape, 270 for
        // normal landscape.
        view?.findViewById<RotateLayout>(R.id.rotateLayout)?.angle =
            if (isReversedLandscape) 90 else 270
        // Removing first means a repeated landscape event moves the view to the end of the content
        // view; adding a view that still has a parent would throw.
        rootView.removeView(view)

        if (view != null) {
            rootView.addView(view)
        }

        hideSystemUi()
    }

    private fun hideSystemUi() {
        // Immersive sticky full screen: status and navigation bars are hidden, and a swipe brings
        // them back only briefly.
        requireActivity().window.decorView.systemUiVisibility = (SYSTEM_UI_FLAG_LAYOUT_STABLE
                or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or SYSTEM_UI_FLAG_FULLSCREEN
                or SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    private fun showSystemUi() {
        // A no-op when detached; keeping only LAYOUT_STABLE clears the full-screen flags and
        // brings the bars back.
        activity?.apply { window.decorView.systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_STABLE }
    }

    private fun disableOrientationListener() {
        orientationManager.disable()
    }

    private fun setNormalScreenView() {
        showSystemUi()

        // Detaches the view from whichever container holds it before reattaching, since addView
        // fails on a view that still has a parent.
        requireActivity().findViewById<ViewGroup>(android.R.id.content)?.removeView(view)
        originalParent?.removeView(view)
        view?.findViewById<RotateLayout>(R.id.rotateLayout)?.angle = 0
        binding.appBarContentLayout?.visibility = View.VISIBLE

        // Before any landscape switch originalParent is null, so nothing is re-added.
        if (view != null) {
            originalParent?.addView(view)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEventWebviewStreamBinding.inflate(inflater)
        return binding.root
    }

    override fun onOrientationChange(screenOrientation: ScreenOrientation) {
        // Orientations other than the three handled ones are ignored.
        when (screenOrientation) {
            PORTRAIT -> {
                setNormalScreenView()
                view?.rotation = 0F
            }
            LANDSCAPE -> applyLandscapeLayout(false)
            REVERSED_LANDSCAPE -> applyLandscapeLayout(true)
            else -> { }
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers both returning from the background and a visibility hint that arrived before the
        // view was created. Only the shown page of the pager is resumed.
        if (pageLoaded && userVisibleHint) {
            enableOrientationListener()
        }
    }

    override fun onStop() {
        // The listener is stopped before restoring, so no orientation event can move the view
        // again while the fragment stops.
        disableOrientationListener()
        setNormalScreenView()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orientationManager = OrientationManager(
            context = requireContext(),
            rate = SENSOR_DELAY_NORMAL,
            listener = this
        )
        injectDependencies()
        showEventInfo()
        // A plain WebViewClient keeps navigation inside this WebView instead of handing links to
        // another app.
        binding.streamWebView.webViewClient = WebViewClient()
        binding.streamWebView.webChromeClient = WebChromeClient()
        // Third-party cookies are accepted for this WebView only, while the file-scheme cookie
        // setting is static and applies to the whole process.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.streamWebView, true)
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.setAcceptFileSchemeCookies(true)

        binding.streamWebView.applyForbetSettings()

        binding.streamWebView.loadUrl(requireArguments().getString(streamUrlKey, ""))
        pageLoaded = true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Hints can arrive before the view exists; in that case the hint is only recorded, and
        // onResume enables the listener later.
        if (!pageLoaded) return

        if (isVisibleToUser) {
            enableOrientationListener()
        } else {
            disableOrientationListener()
        }
    }

    fun showEventInfo() {
        binding.eventTitleTv.text = requireArguments().getString(eventTitleKey, "")
        binding.eventLeagueTv.text = requireArguments().getString(eventLeagueKey, "")
    }

    companion object {
        /**
         * Argument keys shared by getInstance and the readers in onViewCreated and showEventInfo.
         */
        private val streamUrlKey = "stream_url"
        private val eventTitleKey = "event_title"
        private val eventLeagueKey = "event_league"

        fun getInstance(streamUrl: String, eventTitle: String, eventLeague: String): EventStreamWebViewFragment {
            val fragmentArgs = BundleBuilder()
                .putString(streamUrlKey, streamUrl)
                .putString(eventTitleKey, eventTitle)
                .putString(eventLeagueKey, eventLeague)
                .build()
            return EventStreamWebViewFragment().apply {
                arguments = fragmentArgs
            }
        }
    }
}
