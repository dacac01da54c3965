/*
 * Runs the password-reset flow in one container: on a fresh start it shows the input fragment, and
 * when that fragment reports success it replaces it with the completed fragment. The two fragments
 * are linked through a fragment lifecycle callback. The callback is registered in onCreate and
 * removed in onDestroy. It attaches the success listener whenever an input fragment's view is
 * created, so a fragment restored after recreation is linked again.
 */
package pl.lorlalio.screen.passwordreset

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import pl.lorlalio.R
import pl.lorlalio.databinding.ActivityPasswordResetBinding
import pl.lorlalio.screen.passwordreset.complete.PasswordResetCompletedFragment
import pl.lorlalio.screen.passwordreset.input.PasswordResetInputFragment

class PasswordResetActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPasswordResetBinding

    /**
     * The input fragment's listener defaults to a no-op, so without this hook a success would not
     * lead to the completed screen.
     */
    private val fragmentLifecycleCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            if (f is PasswordResetInputFragment) {
                f.passwordResetSuccessListener = { onPasswordResetSuccess() }
            }
        }
    }

    private fun showInputFragment() {
        replaceFragment(PasswordResetInputFragment())
    }

    private fun showCompletedFragment() {
        replaceFragment(PasswordResetCompletedFragment())
    }

    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, fragment)
                .commit()
    }

    private fun onPasswordResetSuccess() {
        showCompletedFragment()
    }

    private fun setupToolbar(savedInstanceState: Bundle?) {
        with(binding.toolbar) {
            setLeftAction { this@PasswordResetActivity.finish() }
        }
        // After recreation the fragment manager restores the current fragment itself, so adding
        // another here would replace it with a fresh input screen.
        if (savedInstanceState == null) {
            showInputFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The false flag watches only fragments held directly by this manager, not nested child
        // fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallback, false)
        binding = ActivityPasswordResetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(savedInstanceState)
    }

    override fun onDestroy() {
        // Unregistered before super so the manager keeps no reference to this activity's callback
        // after destruction.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallback)
        super.onDestroy()
    }
}
