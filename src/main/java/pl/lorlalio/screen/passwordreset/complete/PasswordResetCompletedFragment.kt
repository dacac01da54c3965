/*
 * Inflates the completion layout and makes its close text finish the hosting activity. The binding
 * is set in onCreateView and read in onViewCreated, which Android calls afterwards, so the
 * listener is never attached before the binding exists.
 */
package pl.lorlalio.screen.passwordreset.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import pl.lorlalio.databinding.FragmentPasswordResetCompletedBinding

/**
 * Last screen of the password reset flow; close ends the flow.
 */
class PasswordResetCompletedFragment : Fragment() {

    lateinit var binding: FragmentPasswordResetCompletedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPasswordResetCompletedBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activity is null once the fragment is detached, so a late tap is ignored rather than
        // throwing.
        binding.closeTv.setOnClickListener { activity?.finish() }
    }
}
