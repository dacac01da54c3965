package pl.lorlalio.screen.common

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.host.AppHost.runUntil
import pl.lorlalio.screen.dashboard.DashboardActivity
import pl.lorlalio.screen.popularoffer.PopularOfferFragment

/** Steps the browse-job tests share: start the app, find shown views, tap them as a user does. */
object Browse {

    fun settle(ms: Long = 300) = runUntil(ms) { false }

    /** Launcher → Splash → Dashboard, once the home list shows the stand-in's events. */
    fun dashboard(): DashboardActivity {
        val dashboard = AppHost.next(AppHost.launch(), 30_000) as DashboardActivity
        assertTrue(runUntil { dashboard.content() is PopularOfferFragment && dashboard.shows("Legia Warszawa - Lech Poznań") })
        return dashboard
    }

    fun DashboardActivity.content(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /** Waits until the content container holds a [T] whose view shows all [texts]. */
    inline fun <reified T : Fragment> DashboardActivity.awaitContent(vararg texts: String): T {
        val shown = runUntil {
            val f = content()
            f is T && f.view != null && texts.all { f.requireView().textView(it) != null }
        }
        assertTrue("${T::class.simpleName} showing ${texts.toList()}; shown: ${content()} ${content()?.view?.let { AppHost.texts(it) }}", shown)
        return content() as T
    }

    fun DashboardActivity.shows(text: String) = window.decorView.textView(text) != null

    fun View.all(): Sequence<View> = sequence {
        if (visibility != View.VISIBLE) return@sequence
        yield(this@all)
        if (this@all is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).all())
    }

    fun View.textView(text: String): TextView? = all().filterIsInstance<TextView>().firstOrNull { it.text?.toString() == text }

    inline fun <reified T : View> View.views(id: Int): List<T> = all().filter { it.id == id }.filterIsInstance<T>().toList()

    /** Taps the shown text: clicks the nearest view around it that reacts to clicks. */
    fun View.tap(text: String) {
        var v: View? = textView(text) ?: throw AssertionError("'$text' not shown")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        tap(v ?: throw AssertionError("'$text' is not clickable"))
    }

    fun tap(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners() && !v.isClickable) v = v.parent as? View
        AppHost.tap(v ?: throw AssertionError("$view is not clickable"))
        settle()
    }

    /** The list row [this] view is in. */
    fun View.row(): View = if (parent is RecyclerView) this else (parent as View).row()

    /** Waits for a row showing [text], scrolled into view; its text view. */
    fun RecyclerView.scrollTo(text: String): TextView {
        var found: TextView? = null
        assertTrue("no row shows '$text'", runUntil {
            found = (0 until (adapter?.itemCount ?: 0)).firstNotNullOfOrNull { holderAt(it).itemView.textView(text) }
            found != null
        })
        return found!!
    }

    /** The holder at [position], scrolled into view. */
    fun RecyclerView.holderAt(position: Int): RecyclerView.ViewHolder {
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0) ?: scrollToPosition(position)
        var holder: RecyclerView.ViewHolder? = null
        runUntil { holder = findViewHolderForAdapterPosition(position); holder != null }
        return holder!!
    }
}
