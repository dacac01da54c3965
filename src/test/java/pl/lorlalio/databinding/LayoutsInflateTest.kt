/*
 * Checks that every layout in src/main/res/layout inflates under the app's theme through its
 * generated binding. It derives each binding's class name from the file name, calls that class's
 * static inflate by reflection, and collects one line per failure. The failures go into a single
 * assertion at the end.
 */
package pl.lorlalio.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {

    @Test
    fun everyBindingInflatesItsLayoutWithTheAppTheme() {
        // An activity, as the layouts that name their fragments need one.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() runs onCreate, so the layouts' theme attributes resolve
        // against AppTheme.
        controller.get().setTheme(R.style.AppTheme)
        val context = controller.setup().get()
        val inflater = LayoutInflater.from(context)
        // Example: "fragment_user_account.xml" splits into fragment, user and account, which are
        // capitalized and joined as "FragmentUserAccountBinding". The path is relative to the
        // working directory, so list() gives null and the !! throws when the test runs elsewhere.
        val bindings = File("src/main/res/layout").list()!!.map { layout ->
            layout.removeSuffix(".xml").split("_").joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
        }
        val failures = bindings.sorted().mapNotNull { name ->
            try {
                val binding = Class.forName("pl.lorlalio.databinding.$name")
                // A binding whose layout needs a parent has only the two-argument inflate, so it
                // gets a throwaway FrameLayout as its parent.
                val parentless = binding.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 1 }
                if (parentless != null) {
                    parentless.invoke(null, inflater)
                } else {
                    binding.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                }
                null
            } catch (e: Throwable) {
                var cause: Throwable = e
                // The cause chain is walked to its end because invoke wraps the real error, and
                // the deepest cause names the failing view or attribute.
                while (cause.cause != null) cause = cause.cause!!
                "$name: $cause"
            }
        }
        // Comparing against "" makes a failure print every broken binding, sorted, in one message.
        assertEquals("", failures.joinToString("\n"))
    }
}
