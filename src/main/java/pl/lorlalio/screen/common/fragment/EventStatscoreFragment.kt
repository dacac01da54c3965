/*
 * Shows the stats widget page for one event in a WebView whose height follows the page content.
 * getInstance packs the event id and a live flag into the arguments. onViewCreated enables
 * scripting on the WebView, then registers a bridge object named Mobile and loads HTML generated
 * for the event. The page script calls sizeChanged with its content height, which is posted to the
 * UI thread and applied as new layout params on the root view.
 */
package pl.lorlalio.screen.common.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.JavascriptInterface
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import pl.lorlalio.common.extension.toPx
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.communication.model.statscore.StatScoreConfiguration
import pl.lorlalio.databinding.ViewStatscoreWebviewPageBinding

class EventStatscoreFragment : Fragment() {

    private lateinit var binding: ViewStatscoreWebviewPageBinding

    /**
     * Falls back to -1 when the argument is absent; the value goes into getHtml as text.
     */
    private val eventId get() = requireArguments().getLong("event_id", -1)

    /**
     * Defaults to live when absent, matching the default of getInstance.
     */
    private val isLiveConfig get() = requireArguments().getBoolean("live_config", true)

    @SuppressLint("JavascriptInterface")
    private fun loadStatScoreHtml() {
        val configuration = if (isLiveConfig) StatScoreConfiguration.LIVE else StatScoreConfiguration.PREGAME

        // The page script reports its content height so the layout can follow it
        binding.eventLiveScoreWebView.addJavascriptInterface(object {
            @JavascriptInterface
            fun sizeChanged(data: String) {
                resizeWebView(data.toInt())
            }
        }, "Mobile")
        // The asset base URL lets relative references in the generated HTML resolve against the
        // app's assets folder.
        binding.eventLiveScoreWebView.loadDataWithBaseURL(
                "file:///android_asset/",
                configuration.getHtml(eventId.toString()),
                "text/html",
                "UTF-8",
                null
        )
    }

    private fun resizeWebView(height: Int) {
        // The root is read before posting; if the fragment has no activity, the resize is dropped.
        val root = binding.root
        activity?.runOnUiThread { resizeLayout(height, root) }
    }

    private fun resizeLayout(height: Int, layout: RelativeLayout) {
        // Skips the change while the layout is detached from a window, or when the reported value
        // equals its current height.
        if (height != layout.height && layout.isAttachedToWindow) {
            // Replaces the params with pager params at full width, with the reported height passed
            // through toPx.
            layout.layoutParams = ViewPager.LayoutParams().apply {
                width = MATCH_PARENT
                this.height = height.toPx
            }
        }
    }

    private fun configureWebView() {
        binding.eventLiveScoreWebView.settings.javaScriptEnabled = true
        binding.eventLiveScoreWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.eventLiveScoreWebView.settings.domStorageEnabled = true
        binding.eventLiveScoreWebView.isLongClickable = true
        binding.eventLiveScoreWebView.setOnLongClickListener { consumeLongClick(it) }
    }

    /**
     * Returning true consumes every long press, so the WebView's own long-press handling does not
     * run.
     */
    private fun consumeLongClick(v: View?) = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ViewStatscoreWebviewPageBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureWebView()
        loadStatScoreHtml()
    }

    companion object {
        fun getInstance(eventId: Long, live: Boolean = true): EventStatscoreFragment =
                EventStatscoreFragment().apply {
                    arguments = BundleBuilder()
                            .putLong("event_id", eventId)
                            .putBoolean("live_config", live)
                            .build()
                }
    }
}
