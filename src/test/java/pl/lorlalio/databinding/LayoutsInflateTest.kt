package pl.lorlalio.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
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
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val bindings = File("src/main/res/layout").list()!!.map { layout ->
            layout.removeSuffix(".xml").split("_").joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
        }
        val failures = bindings.sorted().mapNotNull { name ->
            try {
                val binding = Class.forName("pl.lorlalio.databinding.$name")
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
                while (cause.cause != null) cause = cause.cause!!
                "$name: $cause"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
