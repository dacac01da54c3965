/*
 * Turns whichever event data is present (a statistics flag, a statscore id, a stream URL, a web
 * view stream URL, a betgenius id) into the ordered tabs of an event view pager. Count, item, icon
 * and type lookups each rebuild the tab list from the current nullable fields, so changing a var
 * field followed by notifyDataSetChanged reshapes the tabs. instantiateItem keeps the statscore
 * and statistics fragments for callers. setPrimaryItem needs a WrappingViewPager: it reports the
 * shown page's view to it and moves the visibility hint between pages.
 */
package pl.lorlalio.screen.common.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import pl.lorlalio.R
import pl.lorlalio.screen.common.expandableitems.viewpager.WrappingViewPager
import pl.lorlalio.screen.common.fragment.EventStatisticsFragment
import pl.lorlalio.screen.common.fragment.EventStatscoreFragment
import pl.lorlalio.screen.common.fragment.EventStreamFragment
import pl.lorlalio.screen.common.fragment.EventStreamWebViewFragment
import pl.lorlalio.screen.common.fragment.betgenius.BetGeniusStreamFragment

class StatisticsFragmentPagerAdapter(
        fm: FragmentManager,
        val context: Context,
        var statscoreEventId: Long?,
        var eventId: Long?,
        private val isLiveEvent: Boolean,
        private val appStatisticsAvailable: Boolean,
        var streamUrl: String?,
        var betgeniusRemoteId: String?,
        var streamWebViewUrl: String?,
        private val eventTitle: String,
        private val eventLeague: String
) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        const val TYPE_STATSCORE = 0
        const val TYPE_STREAM_WEBVIEW = 1
        const val TYPE_FOOTBALL_VIDEO_STREAM = 2
        const val TYPE_EVENT_STATISTICS = 3
        const val TYPE_BETGENIUS_VIDEO_STREAM = 4
    }

    /**
     * Fixed order of statistics, statscore, stream, web view stream, betgenius. For example, with
     * statistics off, statscoreEventId 5, streamUrl set and the rest null, the list is
     * [TYPE_STATSCORE, TYPE_FOOTBALL_VIDEO_STREAM], so the count is 2 and position 1 is the
     * football stream.
     */
    private fun buildTabTypes(): List<Int> = mutableListOf<Int>().also {
        if (appStatisticsAvailable) it.add(TYPE_EVENT_STATISTICS)
        if (hasStatscoreEventId()) it.add(TYPE_STATSCORE)
        if (hasStreamUrl()) it.add(TYPE_FOOTBALL_VIDEO_STREAM)
        if (hasStreamWebViewUrl()) it.add(TYPE_STREAM_WEBVIEW)
        if (hasBetgeniusRemoteId()) it.add(TYPE_BETGENIUS_VIDEO_STREAM)
    }

    /**
     * Rebuilt on every call. A position at or past the list size throws IndexOutOfBoundsException.
     */
    private fun getTabType(position: Int) = buildTabTypes()[position]

    private fun hasBetgeniusRemoteId() = betgeniusRemoteId != null

    private fun hasStatscoreEventId() = statscoreEventId != null

    private fun hasStreamUrl() = streamUrl != null

    private fun hasStreamWebViewUrl() = streamWebViewUrl != null

    override fun getCount(): Int = buildTabTypes().size

    /**
     * A tab type exists only while its field is non-null, so the -1 and "" fallbacks are used only
     * if a field becomes null after the list was built. eventId is not checked, so a null eventId
     * gives the betgenius page "". The else branch serves TYPE_EVENT_STATISTICS.
     */
    override fun getItem(position: Int): Fragment =
            when (getTabType(position)) {
                TYPE_STATSCORE -> EventStatscoreFragment.getInstance(statscoreEventId ?: -1, isLiveEvent)
                TYPE_BETGENIUS_VIDEO_STREAM -> BetGeniusStreamFragment.getInstance(
                        eventId?.toString() ?: "", betgeniusRemoteId ?: "")
                TYPE_FOOTBALL_VIDEO_STREAM -> EventStreamFragment.getInstance(streamUrl ?: "", eventTitle, eventLeague)
                TYPE_STREAM_WEBVIEW -> EventStreamWebViewFragment.getInstance(streamWebViewUrl ?: "", eventTitle, eventLeague)
                else -> EventStatisticsFragment()
            }

    /**
     * Both stream types and betgenius share the video selector.
     */
    fun getItemIcon(position: Int): Int {
        return when (getTabType(position)) {
            TYPE_STATSCORE -> R.drawable.selector_scores
            TYPE_FOOTBALL_VIDEO_STREAM, TYPE_STREAM_WEBVIEW -> R.drawable.selector_video
            TYPE_EVENT_STATISTICS -> R.drawable.selector_stats
            TYPE_BETGENIUS_VIDEO_STREAM -> R.drawable.selector_video
            else -> R.drawable.selector_stats
        }
    }

    /**
     * Every page counts as removed on each data set change, so all pages are recreated. This is
     * needed because the type at a given position can change when a field changes.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    /**
     * super may return a fragment it already holds rather than a new one, so caching its result
     * keeps the fields on the instance the pager actually shows.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val createdObject = super.instantiateItem(container, position)

        if (createdObject is EventStatscoreFragment) {
            statscoreFragment = createdObject
        } else if (createdObject is EventStatisticsFragment) {
            statisticsFragment = createdObject
        }

        return createdObject
    }

    fun isStatsScoreItemType(position: Int) = getTabType(position) == TYPE_STATSCORE

    /**
     * Set only by instantiateItem. It is null until a page of that type has been instantiated.
     */
    var statscoreFragment: EventStatscoreFragment? = null
        private set

    var statisticsFragment: EventStatisticsFragment? = null
        private set

    /**
     * Starts at -1 so that the first primary page, at any position, counts as a change.
     */
    private var currentPosition = -1

    /**
     * The page last told through setUserVisibleHint that it is shown.
     */
    private var shownPage: Fragment? = null

    /**
     * The pager calls this repeatedly. Both the position report and the hint wait until the
     * fragment has a view, so a call made before the view exists is retried on a later call.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)

        if (container !is WrappingViewPager) {
            throw UnsupportedOperationException("ViewPager is not a WrappingViewPager")
        }

        val fragment = `object` as Fragment
        // For example, the first call for position 0 before the view exists leaves currentPosition
        // at -1. The next call, with a view, sets it to 0 and calls onPageChanged once.
        if (position != currentPosition) {
            if (fragment.view != null) {
                currentPosition = position
                container.onPageChanged(fragment.requireView())
            }
        }

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT sends no setUserVisibleHint, on which the stream
        // pages turn their orientation listener on and off and show or pause the video, so the
        // pages are told here, once the shown one has a view.
        if (fragment != shownPage && fragment.view != null) {
            // The previous page is hidden before the new one is shown, so at most one page holds
            // the visible hint.
            shownPage?.setUserVisibleHint(false)
            fragment.setUserVisibleHint(true)
            shownPage = fragment
        }
    }
}
