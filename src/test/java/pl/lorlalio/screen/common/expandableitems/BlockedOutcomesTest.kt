/*
 * Checks blocked outcomes at two levels. createGameOutcomesExpandableItems drops them for a
 * pregame list and keeps them otherwise. EventDetailsGameOutcomesVH binds three outcome cells,
 * shows the lock icon on a blocked one and passes no click for it. In the fixture game only the
 * middle outcome has a status other than 100. The second test binds one holder twice to check that
 * a reused row does not keep the earlier outcome's click.
 */
package pl.lorlalio.screen.common.expandableitems

import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.common.utils.ApiConverterUtils
import pl.lorlalio.communication.model.Game
import pl.lorlalio.communication.model.GameOutcome
import pl.lorlalio.screen.common.expandableitems.viewholder.EventDetailsGameOutcomesVH
import pl.lorlalio.screen.common.model.GameOutcomesExpandableItem

/** Which outcomes show as blocked: any server status but 100; lists of a pregame event drop them, details show them locked. */
@RunWith(RobolectricTestRunner::class)
class BlockedOutcomesTest {

    private val outcomes = listOf(
        GameOutcome(1, "1", 2.1f, ApiConverterUtils.createOutcomeStatus(100)),
        GameOutcome(2, "X", 3.2f, ApiConverterUtils.createOutcomeStatus(0)),
        GameOutcome(3, "2", 3.5f, ApiConverterUtils.createOutcomeStatus(100)),
    )
    private val game = Game(7, "1X2", "1", null, null, 0, listOf(1), null, null, outcomes, null, null)

    /**
     * Flattens the outcome ids of every expandable item; the cast throws if an item of another
     * type is produced.
     */
    private fun shownIds(pregame: Boolean) =
        game.createGameOutcomesExpandableItems(pregame).flatMap { (it as GameOutcomesExpandableItem).outcomes.map { o -> o.id } }

    @Test
    fun blockedOutcomeIsDroppedFromPregameRowsAndLockedInDetails() {
        assertEquals(listOf(1L, 3L), shownIds(pregame = true))
        // Outside pregame, outcome 2 stays in its place between 1 and 3.
        assertEquals(listOf(1L, 2L, 3L), shownIds(pregame = false))

        val holder = EventDetailsGameOutcomesVH(FrameLayout(RuntimeEnvironment.getApplication()).inflate(R.layout.cell_live_game_outcomes))
        val tapped = mutableListOf<Long>()
        // The click callback collects tapped ids; the other list and callback are left empty.
        holder.bind(game.id, outcomes, emptyList(), { tapped += it }, {})
        val cells = listOf(holder.binding.outcomeLayout1, holder.binding.outcomeLayout2, holder.binding.outcomeLayout3)
        cells.forEach { it.performClick() }
        // Clicking all three cells records only 1 and 3, because the blocked middle cell passes
        // nothing on.
        assertEquals(listOf(1L, 3L), tapped)
        assertEquals(View.VISIBLE, cells[1].findViewById<View>(R.id.blockedIv)!!.visibility)
    }

    @Test
    fun aRowReusedForABlockedOutcomeDoesNotTapTheOutcomeItShowedBefore() {
        val open = listOf(GameOutcome(4, "1", 1.9f, ApiConverterUtils.createOutcomeStatus(100)), GameOutcome(5, "2", 1.8f, ApiConverterUtils.createOutcomeStatus(100)))
        val holder = EventDetailsGameOutcomesVH(FrameLayout(RuntimeEnvironment.getApplication()).inflate(R.layout.cell_live_game_outcomes))
        val tapped = mutableListOf<Long>()
        holder.bind(8, open, emptyList(), { tapped += it }, {})
        // Rebinding the same holder: its second cell showed open outcome 5 before and now shows
        // blocked outcome 2.
        holder.bind(game.id, outcomes, emptyList(), { tapped += it }, {})
        holder.binding.outcomeLayout2.performClick()
        // Neither 5 nor 2 is recorded by the click.
        assertEquals(emptyList<Long>(), tapped)
    }
}
