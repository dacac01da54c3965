/*
 * Hosts the BetGenius stream page. onViewCreated sets up the WebView, registers a JavaScript
 * bridge named NativeApp that passes the page's fetch requests to the presenter, and loads the
 * page with the event and remote ids. The presenter answers through onDirectRequestFetched, which
 * calls back into the page. An OrientationManager, active only between onResume and onPause,
 * reports device turns. A landscape turn moves the binding root into the activity content and
 * rotates rotateLayout. A portrait turn or a pause puts the root back into the parent remembered
 * in originalParent.
 */
package pl.lorlalio.screen.common.fragment.betgenius

import android.annotation.SuppressLint
import android.hardware.SensorManager.SENSOR_DELAY_NORMAL
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import org.json.JSONObject
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.common.extension.applyForbetSettings
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.jsinterface.BetGeniusStreamJavascriptInterface
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.databinding.FragmentBetgeniusStreamBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.common.listener.OrientationManager
import pl.lorlalio.screen.common.listener.OrientationManager.OrientationListener
import pl.lorlalio.screen.common.listener.OrientationManager.ScreenOrientation

/**
 * The BetGenius live stream page of an event in a WebView (a tab of the statistics pager). The page
 * checks the user's access through native_fetch; turning the device sideways shows it full screen.
 */
class BetGeniusStreamFragment : BaseMVPFragment<BetGeniusStreamPresenter, BetGeniusStreamView>(), BetGeniusStreamView, OrientationListener {

    /**
     * initInjects fills this field, and providePresenter passes it to the presenter, so injection
     * must come first.
     */
    @Inject
    lateinit var communicationService: CommunicationService

    private lateinit var binding: FragmentBetgeniusStreamBinding
    /**
     * Created in onViewCreated and null before that, which the safe calls in onResume and onPause
     * allow for.
     */
    private var orientationManager: OrientationManager? = null

    /**
     * The pager page the view sat in before a landscape turn moved it into the activity content.
     */
    private var originalParent: ViewGroup? = null

    companion object {
        private const val EVENT_ID_KEY = "event_id"
        private const val BETGENIUS_REMOTE_ID_KEY = "betgenius_remote_id"

        /**
         * Both ids are stored in the fragment arguments, where onViewCreated reads them back; a
         * missing id is read as an empty string.
         */
        fun getInstance(eventId: String, betgeniusRemoteId: String): BetGeniusStreamFragment =
            BetGeniusStreamFragment().apply {
                arguments = BundleBuilder()
                    .putString(EVENT_ID_KEY, eventId)
                    .putString(BETGENIUS_REMOTE_ID_KEY, betgeniusRemoteId)
                    .build()
            }
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    /**
     * Keeps the inflated binding in a field as well as returning it, because onViewCreated and the
     * screen moves use it.
     */
    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding =
        FragmentBetgeniusStreamBinding.inflate(layoutInflater).also { binding = it }

    override fun providePresenter(): BetGeniusStreamPresenter = BetGeniusStreamPresenter(communicationService)

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orientationManager = OrientationManager(requireContext(), SENSOR_DELAY_NORMAL, this)
        with(binding.streamWebView) {
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
            applyForbetSettings()
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
            CookieManager.getInstance().setAcceptCookie(true)
            // Each request the bridge receives goes to presenter.handleNativeFetchRequest, and the
            // answer comes back in onDirectRequestFetched.
            addJavascriptInterface(BetGeniusStreamJavascriptInterface(presenter::handleNativeFetchRequest), "NativeApp")
            // An id missing from the arguments leaves an empty value in its query parameter.
            loadUrl(
                "https://misc.betting.example/cms/?page=place-betgenius-native&platform=android&event=" +
                    requireArguments().getString(EVENT_ID_KEY, "") +
                    "&remoteId=" + requireArguments().getString(BETGENIUS_REMOTE_ID_KEY, "")
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The pager resumes only its current page, so only the page on screen follows rotation.
        orientationManager?.enable()
    }

    /**
     * The manager is disabled first so no further turn can move the view. setNormalScreenView then
     * puts a full-screen view back into the pager before the fragment leaves the screen; if the
     * view was not moved, it does nothing.
     */
    override fun onPause() {
        orientationManager?.disable()
        setNormalScreenView()
        super.onPause()
    }

    /**
     * JSONObject.quote makes each value a quoted string literal with its quotes and backslashes
     * escaped, so any body text reaches the page intact.
     */
    override fun onDirectRequestFetched(success: String, error: String, id: String) {
        // Answers the page's native_fetch call with the request id, the response body and the
        // error message (one of the two is empty).
        binding.streamWebView.evaluateJavascript(
            "window.native_fetchCallback(${JSONObject.quote(id)}, ${JSONObject.quote(success)}, ${JSONObject.quote(error)})",
            null
        )
    }

    override fun onOrientationChange(screenOrientation: ScreenOrientation) {
        // Any other orientation leaves the view where it is.
        when (screenOrientation) {
            ScreenOrientation.PORTRAIT -> setNormalScreenView()
            ScreenOrientation.LANDSCAPE, ScreenOrientation.REVERSED_LANDSCAPE -> setFullScreenView(screenOrientation)
            else -> { }
        }
    }

    private fun setFullScreenView(screenOrientation: ScreenOrientation) {
        val root = binding.root
        // Only the first landscape turn records the parent. A turn from landscape straight to
        // reversed landscape finds the root already in the content view and must not record that
        // as its parent.
        if (originalParent == null) {
            originalParent = root.parent as? ViewGroup
        }
        (root.parent as? ViewGroup)?.removeView(root)
        // rotateLayout turns the content by the orientation's angle; setNormalScreenView resets it
        // to 0.
        binding.rotateLayout.angle = screenOrientation.angle
        // Adding the root to the activity's content view lets the stream cover the whole screen.
        requireActivity().findViewById<ViewGroup>(android.R.id.content)?.addView(root)
    }

    private fun setNormalScreenView() {
        // Returns at once when the view was never moved, for example on a pause in portrait.
        val parent = originalParent ?: return
        val root = binding.root
        (root.parent as? ViewGroup)?.removeView(root)
        binding.rotateLayout.angle = 0
        parent.addView(root)
        // Cleared so the next landscape turn records the parent again.
        originalParent = null
    }
}
