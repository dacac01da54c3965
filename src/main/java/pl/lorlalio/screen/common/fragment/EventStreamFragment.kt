/*
 * Shows one event's live stream inside a fragment and moves it to a rotated full-screen overlay
 * when the device turns to landscape. The page flow runs through view creation (which builds the
 * inline view and the overlay), resume (which creates one ExoMediaPlayer for signed-in users), and
 * orientation callbacks (which hand that one player between the inline and overlay video views).
 * The videoView field always names whichever view currently holds the player, so pause and play
 * act on the visible one. The views shown follow the sign-in and stream state from
 * CommunicationService, and are refreshed on start, on stop, on visibility changes and on
 * broadcast events.
 */
package pl.lorlalio.screen.common.fragment

import android.graphics.Matrix
import android.graphics.RectF
import android.hardware.SensorManager
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.devbrackets.android.exomedia.core.exoplayer.ExoMediaPlayer
import com.github.florent37.viewanimator.ViewAnimator
import javax.inject.Inject
import pl.lorlalio.ForbetApplication
import pl.lorlalio.R
import pl.lorlalio.common.customview.videoview.ForbetVideoView
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.extension.setVisibleInvisible
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.databinding.FragmentEventStreamBinding
import pl.lorlalio.databinding.ViewVideoFullScreenBinding
import pl.lorlalio.screen.common.listener.OrientationManager
import pl.lorlalio.screen.login.LoginBottomDialogFragment

class EventStreamFragment : Fragment(), OrientationManager.OrientationListener {
    private lateinit var binding: FragmentEventStreamBinding
    private lateinit var orientationManager: OrientationManager
    private lateinit var fullScreenStreamBinding: ViewVideoFullScreenBinding
    @Inject
    lateinit var communicationService: CommunicationService
    /**
     * Set at the end of onViewCreated; setUserVisibleHint can be called before the view exists and
     * returns early until then.
     */
    private var viewCreated = false
    /**
     * Points at the inline or the full-screen video view, whichever the player was last attached
     * to; null until a player is attached.
     */
    private var videoView: ForbetVideoView? = null
    /**
     * Created once in onResume and released only in onDestroy, so it outlives view recreation.
     */
    private var player: ExoMediaPlayer? = null
    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster

    private fun hasPlayer(): Boolean = player != null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEventStreamBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orientationManager = OrientationManager(requireContext(), SensorManager.SENSOR_DELAY_NORMAL, this)
        injectDependencies()
        setupListeners()
        // A player kept from an earlier view of this same fragment instance is attached to the new
        // inline view.
        if (hasPlayer()) {
            binding.forbetVideoView.setPlayer(player)
            videoView = binding.forbetVideoView
        }
        viewCreated = true
        // Registration needs eventsBroadcaster, so it must come after injectDependencies.
        registerBroadcastListener()
    }

    override fun onDestroyView() {
        eventsBroadcaster.unregisterReceiver(::onEventReceived)
        super.onDestroyView()
    }

    /**
     * Requires onViewCreated to have run, since orientationManager and fullScreenStreamBinding are
     * lateinit. The overlay lives in the activity's content view, not the fragment's view, so it
     * must be removed here explicitly.
     */
    override fun onDestroy() {
        showSystemUi()
        releasePlayer()
        removeFullScreenView()
        disableOrientationListener()
        super.onDestroy()
    }

    override fun onOrientationChange(screenOrientation: OrientationManager.ScreenOrientation) {
        // Without a player there is nothing to show full screen, so orientation changes are
        // ignored.
        if (!hasPlayer()) return
        when (screenOrientation) {
            OrientationManager.ScreenOrientation.PORTRAIT -> exitFullScreen()
            OrientationManager.ScreenOrientation.LANDSCAPE -> enterFullScreen(false)
            OrientationManager.ScreenOrientation.REVERSED_LANDSCAPE -> enterFullScreen(true)
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Unauthorized users get no player; it is tried again on each resume until one exists.
        if (!hasPlayer() && communicationService.isUserAuthorized()) createPlayer()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!viewCreated) return
        // The orientation sensor only runs while this page is visible, so a hidden page never
        // switches to full screen.
        if (isVisibleToUser) enableOrientationListener() else disableOrientationListener()
        updateVisibility(isVisibleToUser)
    }

    override fun onStart() {
        super.onStart()
        updateVisibility(userVisibleHint)
    }

    override fun onStop() {
        super.onStop()
        updateVisibility(false)
    }

    /**
     * Update visibility of views depending on current authorization state and availability of the stream
     */
    private fun updateVisibility(isVisible: Boolean) {
        // Example: signed in but stream unavailable gives hidden placeholders and video view, a
        // visible turnover message, a hidden login prompt, and a paused video. A signed-out user
        // sees the login prompt, and the turnover message still depends only on stream
        // availability.
        binding.playPlaceholderContainer?.setVisibleGone(communicationService.isUserAuthorized() && communicationService.isUserStreamAvailable())
        fullScreenStreamBinding.playPlaceholderContainer?.setVisibleGone(communicationService.isUserAuthorized() && communicationService.isUserStreamAvailable())
        binding.loginRequiredContainer?.setVisibleGone(!communicationService.isUserAuthorized())
        binding.forbetVideoView?.setVisibleGone(communicationService.isUserAuthorized() && communicationService.isUserStreamAvailable())
        binding.turnoverRequired?.setVisibleGone(!communicationService.isUserStreamAvailable())
        if (!isVisible || !communicationService.isUserStreamAvailable()) {
            pauseVideo()
        }
    }

    private fun hideSystemUi() {
        // Immersive sticky mode lets a swipe show the bars briefly without leaving full screen.
        requireActivity().window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    private fun showSystemUi() {
        // Uses safe calls so it does nothing once the fragment has no activity.
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    private fun createPlayer() {
        // The player is prepared before being attached, and updateVisibility then runs so the
        // placeholders and pause state match the current authorization.
        val player = ExoMediaPlayer(requireContext()).apply {
            setUri(Uri.parse(requireArguments().getString(KEY_STREAM_URL, "")))
            setAudioStreamType(AudioManager.STREAM_MUSIC)
            prepare()
        }
        binding.forbetVideoView?.setPlayer(player)
        videoView = binding.forbetVideoView
        this.player = player
        updateVisibility(userVisibleHint)
    }

    private fun createFullScreenView() {
        // Removing any earlier overlay keeps one overlay at most in the content view when the
        // fragment's view is created again.
        if (::fullScreenStreamBinding.isInitialized) removeFullScreenView()
        fullScreenStreamBinding = ViewVideoFullScreenBinding.inflate(LayoutInflater.from(context))
        fullScreenStreamBinding.forbetVideoView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        fullScreenStreamBinding.forbetVideoView.setVisibleInvisible(false)
        // Returning true consumes every touch, so the full-screen video view does not react to
        // taps.
        fullScreenStreamBinding.forbetVideoView.setOnTouchListener { _, _ -> return@setOnTouchListener true }
        fullScreenStreamBinding.playPlaceholderContainer.setOnClickListener {
            hidePlaceholdersAndPlay()
        }
        // Adding the overlay to the activity's content view puts it above all fragment content.
        val contentView: ViewGroup = requireActivity().findViewById<ViewGroup>(android.R.id.content)!!
        contentView.addView(fullScreenStreamBinding.root)
    }

    private fun injectDependencies() {
        val forbetApplication = ForbetApplication.getInstance(requireContext())
        forbetApplication.componentsProvider.applicationComponent.inject(this)
    }

    private fun setupListeners() {
        binding.loginButtonTv.setOnClickListener {
            LoginBottomDialogFragment.getInstance(R.string.login_to_watch_stream).show(parentFragmentManager, null)
        }
        binding.playPlaceholderContainer.setOnClickListener {
            hidePlaceholdersAndPlay()
        }
        // Building the overlay here makes fullScreenStreamBinding ready before onStart calls
        // updateVisibility.
        createFullScreenView()
        showEventInfo()
    }

    private fun removeFullScreenView() {
        fullScreenStreamBinding.forbetVideoView.setPlayer(null)
        val contentView: ViewGroup = requireActivity().findViewById<ViewGroup>(android.R.id.content)!!
        contentView.removeView(fullScreenStreamBinding.root)
    }

    private fun pauseVideo() {
        videoView?.pausePlayback()
    }

    private fun disableOrientationListener() {
        orientationManager.disable()
    }

    private fun enableOrientationListener() {
        orientationManager.enable()
    }

    private fun releasePlayer() {
        player?.stop()
        player?.release()
        player = null
    }

    private fun enterFullScreen(isReversedLandscape: Boolean) {
        // Repeated landscape callbacks while the overlay is visible are ignored.
        if (isFullScreenVisible()) return
        hideSystemUi()
        // System bars are hidden at once, while the overlay fades from 0.5 to full alpha 100 ms
        // later and is made visible when the fade starts.
        Handler().postDelayed({
            ViewAnimator.animate(fullScreenStreamBinding.root)
                    .alpha(HIDDEN_ALPHA, SHOWN_ALPHA)
                    .duration(ANIMATION_DURATION)
                    .onStart {
                        showFullScreenVideo(isReversedLandscape)
                    }
                    .start()
        }, 100)
    }

    private fun showFullScreenVideo(isReversedLandscape: Boolean) {
        fullScreenStreamBinding.root.setVisibleInvisible(true)
        fullScreenStreamBinding.forbetVideoView.setVisibleInvisible(true)
        // The callback applies the rotation transform once the full-screen view calls it with the
        // player.
        fullScreenStreamBinding.forbetVideoView?.setPlayer(player) {
            updateFullScreenTransform(isReversedLandscape)
        }
        // From here on, pause and play act on the full-screen view.
        videoView = fullScreenStreamBinding.forbetVideoView
    }

    fun updateFullScreenTransform(isReversedLandscape: Boolean) {
        if (binding.forbetVideoView == null) return
        // The locals are named crosswise, so computeTransformMatrix receives the full-screen
        // view's real width and height, then the inline view's real width and height.
        val parentHeight: Int = fullScreenStreamBinding.forbetVideoView.width
        val parentWidth: Int = fullScreenStreamBinding.forbetVideoView.height
        val videoHeight: Int = binding.forbetVideoView.width
        val videoWidth: Int = binding.forbetVideoView.height
        val matrix: Matrix = computeTransformMatrix(parentHeight, parentWidth, videoHeight, videoWidth, isReversedLandscape)
        fullScreenStreamBinding.forbetVideoView.setTransformation(matrix)
        // The play icon turns by the same angle as the video.
        fullScreenStreamBinding.playIv.rotation = if (isReversedLandscape) 270f else 90f
    }

    /**
     * The video content is first fitted into a rectangle with the inline sides swapped, centred in
     * the parent. It is then scaled to a box of parentHeight by parentWidth and rotated by 90 or
     * 270 degrees so that it exactly fills the parent. Example: parent 1080x1920 and inline
     * 1080x608 give a video rectangle of 608x1080 at (236,420). The scale factors are 1920/608 and
     * 1080/1080, which give a 1920x1080 box centred at (540,960), and after a 90 degree turn this
     * becomes 1080x1920. A zero inline size makes the float divisions infinite.
     */
    private fun computeTransformMatrix(parentWidth: Int, parentHeight: Int, videoWidth: Int, videoHeight: Int, isReversedLandscape: Boolean): Matrix {
        val matrix = Matrix()
        val parentRect = RectF(0f, 0f, parentWidth.toFloat(), parentHeight.toFloat())
        // the video is rotated by 90 degrees, so its sides are swapped
        val videoRect = RectF(0f, 0f, videoHeight.toFloat(), videoWidth.toFloat())
        val px = parentRect.centerX()
        val py = parentRect.centerY()
        videoRect.offset(px - videoRect.centerX(), py - videoRect.centerY())
        matrix.setRectToRect(parentRect, videoRect, Matrix.ScaleToFit.FILL)
        matrix.postScale(parentHeight.toFloat() / videoHeight.toFloat(), parentWidth.toFloat() / videoWidth.toFloat(), px, py)
        matrix.postRotate((if (isReversedLandscape) 270f else 90f), px, py)
        return matrix
    }

    private fun isFullScreenVisible(): Boolean = fullScreenStreamBinding.root.visibility == View.VISIBLE

    /**
     * Both placeholders are hidden so neither view shows one after playback starts; nothing plays
     * if no view holds the player yet.
     */
    private fun hidePlaceholdersAndPlay() {
        binding.playPlaceholderContainer.setVisibleGone(false)
        fullScreenStreamBinding.playPlaceholderContainer.setVisibleGone(false)
        startVideoPlayback()
    }

    private fun exitFullScreen() {
        if (!isFullScreenVisible()) return
        // Fades from full to 0.5 alpha; only when the fade stops is the overlay hidden and the
        // player returned to the inline view.
        ViewAnimator.animate(fullScreenStreamBinding.root)
                .alpha(SHOWN_ALPHA, HIDDEN_ALPHA)
                .duration(ANIMATION_DURATION)
                .onStop {
                    exitFullScreenAnimationEnded()
                }
                .start()
    }

    private fun exitFullScreenAnimationEnded() {
        fullScreenStreamBinding.root.setVisibleInvisible(false)
        showSystemUi()
        binding.forbetVideoView.setPlayer(player)
        videoView = binding.forbetVideoView
    }

    private fun startVideoPlayback() = videoView?.startPlayback()

    private fun registerBroadcastListener() {
        eventsBroadcaster.registerReceiver(::onEventReceived)
    }

    private fun onEventReceived(eventType: Int, data: Bundle?) {
        // event type 8 refreshes the stream views
        when (eventType) {
            8 -> updateVisibility(userVisibleHint)
        }
    }

    fun showEventInfo() {
        binding.eventTitleTv.text = requireArguments().getString(KEY_EVENT_TITLE, "")
        binding.eventLeagueTv.text = requireArguments().getString(KEY_EVENT_LEAGUE, "")
    }

    companion object {
        /**
         * The fades run between these two values, so the overlay is never fully transparent while
         * animating.
         */
        private const val SHOWN_ALPHA = 1f
        private const val HIDDEN_ALPHA = .5f
        private const val ANIMATION_DURATION = 200L
        private const val KEY_STREAM_URL = "stream_url"
        private const val KEY_EVENT_TITLE = "event_title"
        private const val KEY_EVENT_LEAGUE = "event_league"

        /**
         * The three strings travel in the fragment arguments; readers fall back to an empty string
         * when a key is absent.
         */
        fun getInstance(streamUrl: String, eventTitle: String, eventLeague: String): EventStreamFragment {
            val args = BundleBuilder()
                    .putString(KEY_STREAM_URL, streamUrl)
                    .putString(KEY_EVENT_TITLE, eventTitle)
                    .putString(KEY_EVENT_LEAGUE, eventLeague)
                    .build()
            val fragment = EventStreamFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
