package pl.lorlalio.screen.chat

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import pl.lorlalio.host.AppHost
import pl.lorlalio.host.AppHost.runUntil
import pl.lorlalio.screen.chat.main.MainChatFragment
import pl.lorlalio.screen.dashboard.DashboardActivity
import pl.lorlalio.screen.login.LoginBottomDialogFragment

/** Shared steps of the chat job tests: start, the bottom CHAT tab, the app's own login sheet. */
object ChatJobs {

    fun dashboard(): DashboardActivity = AppHost.next(AppHost.launch(), 60_000) as DashboardActivity

    /** Every fragment under [fm], depth first. */
    fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    inline fun <reified T : Fragment> find(dashboard: DashboardActivity): T? =
        fragments(dashboard.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.view != null }

    inline fun <reified T : Fragment> await(dashboard: DashboardActivity): T {
        var found: T? = null
        check(runUntil { found = find<T>(dashboard); found != null }) { "${T::class.simpleName} not shown" }
        return found!!
    }

    /** Bottom navigation CHAT → the main chat page of ChatFragment. */
    fun openMainChat(dashboard: DashboardActivity): MainChatFragment {
        AppHost.tap(dashboard.binding.viewBottomNavigation.chatContainer)
        return await(dashboard)
    }

    /** Fills and sends the login sheet the app shows (or one opened on the dashboard). */
    fun login(dashboard: DashboardActivity, user: String = "demo", password: String = "Demo12345") {
        val sheet = find<LoginBottomDialogFragment>(dashboard)
            ?: LoginBottomDialogFragment.getInstance(null).also { it.show(dashboard.supportFragmentManager, null) }
        runUntil { sheet.view != null }
        sheet.binding.usernameInputField.setText(user)
        sheet.binding.passwordInputField.setText(password)
        AppHost.tap(sheet.binding.signInTv)
        check(runUntil { !sheet.isAdded }) { "login sheet stayed" }
    }

    /** The first shown TextView under [root] whose text satisfies [match]. */
    fun textView(root: View, match: (String) -> Boolean): TextView? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView -> root.takeIf { match(it.text.toString()) }
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), match) }
        else -> null
    }

    /** Scrolls [list] up from its end, as a reader does, until a text satisfying [match] shows. */
    fun scrollToText(list: RecyclerView, match: (String) -> Boolean): TextView {
        var position = list.adapter!!.itemCount
        var found: TextView? = null
        check(runUntil {
            found = textView(list, match)
            if (found == null && position > 0) list.scrollToPosition(--position)
            found != null
        }) { "no such text in the list" }
        return found!!
    }
}
